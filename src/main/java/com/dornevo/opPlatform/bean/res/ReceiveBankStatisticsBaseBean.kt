package com.dornevo.opPlatform.bean.res

/**
 * 支行统计对象
 */
data class ReceiveBankStatisticsBaseBean(
    /**
     * 响应数据
     */
    val data: BankStatisticsBean? = null,
    /**
     * 状态码
     */
    val code: Int?,
    /**
     * 响应信息
     */
    val msg: String? = null
)
