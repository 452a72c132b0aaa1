package com.dornevo.opPlatform.meetingManagement.bean

/**
 * 其他会议增加主持人列表返回的参数
 * */
data class MeetingSearchBaseBean (val msg: String?,
                                   val code: Int?,
                                   val data: List<MeetingUserBean>?)
