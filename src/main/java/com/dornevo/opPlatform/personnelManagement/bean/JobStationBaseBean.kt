/*
 * Response of getJobStationList; code and msg come with the nullable data list.
 */
package com.dornevo.opPlatform.personnelManagement.bean

data class JobStationBaseBean(
    val code: Int?,
    val msg: String?,
    val data: List<JobStationDataBean>?
)
