/*
 * Holds one page of repair orders, with the response code, message, total count and paging values.
 */
package com.dornevo.opPlatform.repair.bean

data class OrderRepairBase (
    val data: List<RepairOrderContent>? = null,// 数据
    val code:Int?=null,
    val count:Int?=null,// 总数量
    val msg:String?=null,
    val page:Int?=null,
    val limit:Int?=null,
    val current:Int?=null
)
