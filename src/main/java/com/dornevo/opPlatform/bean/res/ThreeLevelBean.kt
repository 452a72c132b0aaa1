/*
 * Immutable response holder with nullable fields; deptList alone is a typed DeptBean list, while
 * bankList and cateList stay strings.
 */
package com.dornevo.opPlatform.bean.res

data class ThreeLevelBean (
    val repairTotal: String?,
    val bankCost: String?,
    val deptCost: String?,
    val total: String?,
    val endTime: String?,
    val startTime: String?,
    val deptList: List<DeptBean>?,
    val bankList: String?,
    val cateList: String?

)
