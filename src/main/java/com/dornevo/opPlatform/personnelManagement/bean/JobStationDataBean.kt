/*
 * One entry of JobStationBaseBean.data, pairing typeName and businessType with its RoleListBean
 * entries.
 */
package com.dornevo.opPlatform.personnelManagement.bean

data class JobStationDataBean(
    val typeName: String?,
    val roleList: List<RoleListBean>?,
    val businessType: Int?
)
