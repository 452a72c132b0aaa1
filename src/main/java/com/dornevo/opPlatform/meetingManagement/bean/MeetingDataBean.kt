/*
 * Carries meeting data split into unfinished and finished lists, plus one in-progress meeting.
 */
package com.dornevo.opPlatform.meetingManagement.bean

/**
 * All fields and list entries are nullable, so callers must handle absent values.
 */
data class MeetingDataBean(
	val listUnfinish: List<MeetingBean?>?,  // 未完成的会议
	val listFinish: List<MeetingBean?>?,    // 已完成的会议
	val firstMeet: MeetingBean?, // 第一个进行中的会议
	val newTime: String?        // 最新的时间
);
