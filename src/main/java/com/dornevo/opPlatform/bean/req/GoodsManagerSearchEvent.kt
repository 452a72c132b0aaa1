/*
 * Wraps one non-null Goods value; data-class equality compares that value.
 */
package com.dornevo.opPlatform.bean.req

import com.dornevo.opPlatform.goods_receive.bean.Goods

data class GoodsManagerSearchEvent(
    val bean: Goods
)
