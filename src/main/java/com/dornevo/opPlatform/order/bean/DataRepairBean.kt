/*
 * A response carrying a nullable list of GoodsBaseCategoryBean along with a code and a message.
 */
package com.dornevo.opPlatform.order.bean

import com.dornevo.opPlatform.bean.res.GoodsBaseCategoryBean

data class DataRepairBean(
    val `data`: List<GoodsBaseCategoryBean>?,
    var code: Int,
    var msg: String
)
