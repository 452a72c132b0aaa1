/*
 * Immutable nullable response holder; deptList, bankList, cateList and detailList are plain
 * strings here, plus an Int dateType and a Boolean blank flag.
 */
package com.dornevo.opPlatform.bean.res

data class TimeBean (
    val title: String?,
    val bankCost: String?,
    val deptCost: String?,
    val total: String?,
    val endTime: String?,
    val startTime: String?,
    val deptList: String?,
    val bankList: String?,
    val cateList: String?,
    val detailList: String?,
    val bankCode: String?,
    val dateType:Int?,
    val blank: Boolean?
)
