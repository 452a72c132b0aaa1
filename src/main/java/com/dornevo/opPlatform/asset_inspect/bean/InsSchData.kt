package com.dornevo.opPlatform.asset_inspect.bean

/**
 * 设备保养计划完成情况
 * 总数equCount
 * e系统保养数eInsEquCount
 * 维修保养数wInsEquCount
 */
data class InsSchData(
    val equCount:String,
    val eInsEquCount:String,
    val wInsEquCount:String
)
