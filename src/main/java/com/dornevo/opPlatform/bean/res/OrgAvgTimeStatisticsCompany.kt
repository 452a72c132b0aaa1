/*
 * Minimal id-and-name pair for an organization, where either field may be null.
 */
package com.dornevo.opPlatform.bean.res

data class OrgAvgTimeStatisticsCompany (
    //机构id
    val companyId: String?,
    //机构名称
    val companyName: String?,
)
