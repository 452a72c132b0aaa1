/*
 * Holds one attendee row for a meeting; attendUser is an Int here, while MeetingUserItemBean keeps
 * it as a String.
 */
package com.dornevo.opPlatform.meetingManagement.bean

data class MeetingUsersBean(
    val id: Int?,
    val meetingId: Int?,
    val attendUser: Int?,
    val attendUserName: String?,
    val orgCode: String?,
    val orgName: String?,
    val state: Int?,
    val signTime: String?,
    val phone: String?
)
