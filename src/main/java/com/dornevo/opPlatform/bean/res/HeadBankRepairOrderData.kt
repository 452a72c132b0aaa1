package com.dornevo.opPlatform.bean.res

/**
 * 总行报修情况
 */
data class HeadBankRepairOrderData(
    val repairTotal: String?,
    val bankCost: String?,
    val deptCost: String?,
    val total: String?,
    val endTime: String?,
    val startTime: String?,
    val deptList: List<HeadBankDeptData>?,
    val bankList: List<BankBean>?,
    val cateList: List<CateBean>?,
    val bankCode: String,
    val invoicePrice: String?
)
