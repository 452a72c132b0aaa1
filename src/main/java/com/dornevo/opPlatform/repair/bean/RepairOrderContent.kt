package com.dornevo.opPlatform.repair.bean

/**
 * 故障报修单详细信息的内容体，包含故障单、动作单
 */
data class RepairOrderContent(
    val repairOrder: RepairOrder,
    val orderHandleFlowList: List<HandelFlow>
)
