/*
 * Holds one delivered goods line; all fields, even price and num, are nullable Strings.
 */
package com.dornevo.opPlatform.bean.res

data class DeliveryGoodsDetailData(
        val goods_name: String?,
        val unit: String?,
        val joint: String?,
        val price: String?,
        val num: String?,
        val org_name: String?
)
