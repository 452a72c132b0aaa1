package com.dornevo.opPlatform.meetingManagement.bean

//其他会议详情
data class MeetingDetailMessage(var refresh: Boolean = false)
