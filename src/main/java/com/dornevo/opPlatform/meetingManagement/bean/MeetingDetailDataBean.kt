package com.dornevo.opPlatform.meetingManagement.bean

/**
 * 其他会议详情的响应参数
 * */
data class MeetingDetailDataBean (val signButton: String?, val updButton: String?, val meet: MeetingBean?)
