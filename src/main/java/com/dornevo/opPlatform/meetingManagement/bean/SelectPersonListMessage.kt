package com.dornevo.opPlatform.meetingManagement.bean

//已选人员
data class SelectPersonListMessage(var isValue:Boolean = false
                              ,val beanList :List<MeetingUserBean>?)
