/*
 * Carries a selection event whose type tells presenters which nullable payload to read.
 */
package com.dornevo.opPlatform.personnelManagement.bean

import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserBean

data class SelectPersonMessage(var isValue:Boolean = false, var type: Int, val bean: MeetingUserBean?, val org: OrgBean?)
