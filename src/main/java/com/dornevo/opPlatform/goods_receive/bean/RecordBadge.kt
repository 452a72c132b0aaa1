/*
 * Holds msg, code and an Int data value; all three default to null.
 */
package com.dornevo.opPlatform.goods_receive.bean

data class RecordBadge (
    val msg:String ?= null,
    val code:Int ?= null,
    val data: Int ?= null,
)
