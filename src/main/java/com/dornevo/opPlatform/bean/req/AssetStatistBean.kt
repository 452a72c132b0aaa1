package com.dornevo.opPlatform.bean.req

/**
 * @param catgId // 品类编码
 * @param catgName // 品类名称
 * @param usageCount // 在用数量
 * @param priceTotal // 本品类下物品价值
 */
data class AssetStatistBean(
    val catgId: String,
    val catgName: String,
    val goodsCount: String,
    val overWarrantyCount: String,
    val usageCount: String,
    val priceTotal: String,
    val list: List<AssetStatistBean>
)
