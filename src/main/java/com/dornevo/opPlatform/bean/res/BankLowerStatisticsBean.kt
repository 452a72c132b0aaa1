package com.dornevo.opPlatform.bean.res

/**
 * bankList, cateList and detailList are plain strings. Only deptList holds typed BankCostBean
 * items.
 */
data class BankLowerStatisticsBean(
    //标题
    val title: String?,
    //银辆总费用
    val bankCost: String?,
    //支部总费用
    val deptCost: String?,
    //总费用
    val total: String?,
    //结束时间
    val endTime: String?,
    //开始时间
    val startTime: String?,
    //费用分析表
    val deptList: List<BankCostBean>?,
    val bankList: String?,
    //维修更换件费用分布
    val cateList: String?,
    //维修件费用明细
    val detailList: String?,
    val bankCode: String?,
    //类型
    val dateType: Int?,
    val blank: Boolean?
)
