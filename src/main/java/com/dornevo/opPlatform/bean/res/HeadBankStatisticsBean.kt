/*
 * Every field is nullable; only deptList is a typed list, while bankList, cateList and detailList
 * are held as plain strings.
 */
package com.dornevo.opPlatform.bean.res

data class HeadBankStatisticsBean(
    val title: String?,
    val bankCost: String?,
    val deptCost: String?,
    val total: String?,
    val endTime: String?,
    val startTime: String?,
    val deptList: List<HeadBankDetailBean>?,
    val bankList:String?,
    val cateList:String?,
    val detailList:String?,
    val bankCode:String?,
    val dateType:Int?,
    val blank: Boolean?
)
