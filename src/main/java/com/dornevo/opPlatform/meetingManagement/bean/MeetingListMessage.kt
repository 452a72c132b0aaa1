package com.dornevo.opPlatform.meetingManagement.bean

//其他会议列表
data class MeetingListMessage(var refresh: Boolean = false)
