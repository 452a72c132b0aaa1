/*
 * Pairs a goods basic-info ID with its ration count; both may be null.
 */
package com.dornevo.opPlatform.bean.req

data class DetailsBean(
    /**
     * 物资基本信息ID
     */
    val goodsId: Long?,
    /**
     * 配量数量
     */
    val rationNum: Int?
)
