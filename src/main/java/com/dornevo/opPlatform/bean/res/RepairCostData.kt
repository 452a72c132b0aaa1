/*
 * Period cost totals with department and bank breakdown lists, with amounts held as strings.
 */
package com.dornevo.opPlatform.bean.res

/**
 * Every field defaults to null except bankCode, which must be passed even though it may be null.
 */
data class RepairCostData (

    val startTime: String?=null,
    val endTime: String?=null,
    val cateList: String?=null,
    val repairTotal: String?=null,
    val bankCost: String?=null,
    val deptCost: String?=null,
    val total: String?=null,
    val deptList: List<RepairCostSubData>?=null,
    val bankList: List<RepairCostSubData>?=null,
    val bankCode: String?,

)
