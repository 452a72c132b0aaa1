/*
 * A mutable holder that links a template id, a handler and a status to optional service details,
 * with every field nullable.
 */
package com.dornevo.opPlatform.repair.bean

data class RepairBill(
    var templateId:String?=null,        // 维修模板id
    var handleId:Int?=null,
    var status:Int?=null,                // 订单状态
    var handleName:String?=null,
    var serviceInfo: MaintenanceBillInfo? = null
)
