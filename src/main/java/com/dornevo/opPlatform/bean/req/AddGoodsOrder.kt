/*
 * Pairs a goods id with an inventory count; neither can be null.
 */
package com.dornevo.opPlatform.bean.req

data class AddGoodsOrder (val goodsId:Long,val inventoryNum:Int)
