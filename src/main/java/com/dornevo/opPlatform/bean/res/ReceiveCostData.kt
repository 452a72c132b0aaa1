package com.dornevo.opPlatform.bean.res

/**
 * 费用统计对象
 */
data class ReceiveCostData(
    /**
     * 标题内容
     */
    val title: String? = null,
    /**
     * 开始时间
     */
    val startTime: String? = null,
    /**
     * 结束时间
     */
    val endTime: String? = null,
    /**
     * 用品分类Id
     */
    val cateList: String? = null,
    /**
     * 物品Id
     */
    val detailList: String? = null,
    val bankCost: String? = null,
    val deptCost: String? = null,
    val total: String? = null,
    val deptList: List<ReceiveCostSubData>? = null,
    val bankList: List<ReceiveCostSubData>? = null,
    /**
     * 支行代码
     */
    val bankCode: String?,
    /**
     * 是否展示空白
     */
    val blank: Boolean?
)
