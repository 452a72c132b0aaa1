package com.dornevo.opPlatform.meetingManagement.bean

/**
 * 创建会议的实体
 */
data class AddMeetingBaseBean(
    var meetingName:String?,            // 会议名称
    var startTime:String?,              // 会议开始时间
    var endHour:String?,                // 延长几分钟
    var meetingAddress:String?,         // 会议地址
    var content:String?,                // 会议内容
    var meetingUserS:List<MeetingUserItemBean?>?// 参会人员列表
);
