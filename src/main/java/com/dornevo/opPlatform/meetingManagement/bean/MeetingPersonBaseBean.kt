package com.dornevo.opPlatform.meetingManagement.bean

/**
 * 会议状态统计返回的参数
 * */
data class MeetingPersonBaseBean (val msg: String?,
                                  val code: Int?,
                                  val data: MeetingPersonDataBean?)
