/*
 * Carries one statistics result: title, time range, cost text, and department and bank category
 * lists.
 */
package com.dornevo.opPlatform.bean.res

data class ReceiveDeptAgentBean(
    val title: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val cateList: String? = null,
    val detailList: String? = null,
    val bankCost: String? = null,
    val deptCost: String? = null,
    val total: String? = null,
    val deptList: List<ReceiveDeptBean>? = null,
    val bankList: List<ReceiveDeptBean>? = null,
    val bankCode: String?,
    val blank: Boolean?
)
