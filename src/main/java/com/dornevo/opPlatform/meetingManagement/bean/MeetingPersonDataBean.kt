package com.dornevo.opPlatform.meetingManagement.bean

/**
 * 会议状态统计的响应参数
 * */
data class MeetingPersonDataBean (val mapO: List<OrgListBean>?,
                                  val mapD: List<OrgListBean>?)
