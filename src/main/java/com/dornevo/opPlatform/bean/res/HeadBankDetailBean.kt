/*
 * Per-device-category summary of cost, average time and count, every field nullable.
 */
package com.dornevo.opPlatform.bean.res

data class HeadBankDetailBean(
    val cost: String?,
    //  平均用时
    val avgTime: String?,
    //  数量
    val num: Int?,
    // 设备类型名
    val categoryName: String?,
    //  设备类型Id
    val categoryId: Int?,
)
