/*
 * Shaped like the company-list envelope, with the same OrgAvgTimeStatisticsCompany item type.
 */
package com.dornevo.opPlatform.bean.res

import java.util.ArrayList

data class OrgAvgTimeStatisticsDetailBaseBean(
    val data: ArrayList<OrgAvgTimeStatisticsCompany>?,
    //状态码
    val code: Int?,
    //错误信息，异常时存在
    val msg: String?
)
