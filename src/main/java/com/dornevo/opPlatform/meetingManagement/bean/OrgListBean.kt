/*
 * Pairs an organization name with its user list and a mutable expand flag, collapsed by default.
 */
package com.dornevo.opPlatform.meetingManagement.bean

data class OrgListBean(val orgName:String?,
                       val userList:List<MeetingUserBean>?,
                       var isExpand :Boolean = false
)
