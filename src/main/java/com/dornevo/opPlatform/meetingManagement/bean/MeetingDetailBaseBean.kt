package com.dornevo.opPlatform.meetingManagement.bean

/**
 * 其他会议详情返回的参数
 * */
data class MeetingDetailBaseBean (val msg: String?, val code: Int?, val data: MeetingDetailDataBean?)
