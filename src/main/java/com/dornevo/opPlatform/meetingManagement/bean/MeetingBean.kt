package com.dornevo.opPlatform.meetingManagement.bean

/**
 * 会议
 */
data class MeetingBean(
	val meetingId: Int?,
	val meetingName: String?,           // 会议名称
	val startTime: String?,             // 开始时间
	val endTime: String?,               // 结束时间
	val meetingAddress: String?,        // 会议地点
	val content: String?,               // 会议内容
	val createUser: Int?,
	val createUserName: String?,
	val createTime: String?,            // 创建时间
	val state: Int?,
	val updateUser: Int?,
	val updateTime: String?,
	val orgCode: String?,
	val orgName: String?,
	val orgPreCode: String?,
	val orgPreName: String?,
	val userPhone: String?,             // 手机号
	val cancelTime: String?,            // 取消时间
	val meetingUserS: List<MeetingUsersBean>?,  // 参会人员
	val userCount: Int?,                // 参会人数
	val signCount: Int?,                // 签到人数
	val stateName: String?,
	val endHour: String?                // 延长时间
);
