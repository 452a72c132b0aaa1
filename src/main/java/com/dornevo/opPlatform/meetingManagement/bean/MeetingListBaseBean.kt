package com.dornevo.opPlatform.meetingManagement.bean

/**
 * 其他会议列表返回的参数
 * */
data class MeetingListBaseBean (val msg: String?,
                                val code: Int?,
                                val data: MeetingDataBean?)
