/*
 * Stocking direction codes: 1 means delivery and 2 means receiving.
 */
package com.dornevo.opPlatform.common.config

object StockingGoodsStyle {
    val TYPE_STOCKING_DELIVERY=1//发货
    val TYPE_STOCKING_RECEIVE=2//收货
}
