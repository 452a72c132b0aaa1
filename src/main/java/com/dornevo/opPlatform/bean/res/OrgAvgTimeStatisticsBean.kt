/*
 * Response envelope whose data field is non-null, unlike code and msg.
 */
package com.dornevo.opPlatform.bean.res

data class OrgAvgTimeStatisticsBean(
    //状态码
    val code: Int?,
    //错误信息，异常时存在
    val msg: String?,
    var data: OrgAvgTimeStatistics
)
