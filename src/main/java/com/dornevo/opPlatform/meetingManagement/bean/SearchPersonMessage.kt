package com.dornevo.opPlatform.meetingManagement.bean

//搜索部门和人员列表
data class SearchPersonMessage(var isValue:Boolean = false
                               ,val bean: MeetingUserBean?
)
