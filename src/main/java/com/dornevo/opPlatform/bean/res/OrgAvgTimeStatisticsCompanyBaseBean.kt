/*
 * Response envelope carrying a nullable list of organization id-name pairs with status fields.
 */
package com.dornevo.opPlatform.bean.res

import java.util.ArrayList

data class OrgAvgTimeStatisticsCompanyBaseBean(
    val data: ArrayList<OrgAvgTimeStatisticsCompany>?,
    //状态码
    val code: Int?,
    //错误信息，异常时存在
    val msg: String?
)
