package com.dornevo.opPlatform.bean.res

// 修复项目 详细分析
data class DetailBean(
    val detailCategoryId: Int?,
    val detailCategoryName: String?,
    val num: Int?,
    val cost: String?,
    val goodsDetail: List<GoodsDetailBean>?
)
