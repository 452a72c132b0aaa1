/*
 * Detail statistics result in which only detailList is a typed list; the other lists are plain
 * strings.
 */
package com.dornevo.opPlatform.bean.res

data class ReceiveDeptDetailBean(
    val title: String?,
    val bankCost: String?,
    val deptCost: String?,
    val total: String?,
    val endTime: String?,
    val startTime: String?,
    val deptList: String?,
    val bankList: String?,
    val cateList: String?,
    val detailList: List<DetailBean>?,
    val bankCode: String?,
    val dateType: Int?,
    val blank: Boolean?
)
