/*
 * Holds one attendee entry whose four fields are all nullable and mutable.
 */
package com.dornevo.opPlatform.meetingManagement.bean

data class MeetingUserItemBean(
    var attendUser: String?,
    var attendUserName: String?,
    var phone: String?,
    var orgCode: String?
)
