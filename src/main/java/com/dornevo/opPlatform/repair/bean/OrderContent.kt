package com.dornevo.opPlatform.repair.bean

import java.io.Serializable

/**
 * @param repairOrder 维修单内容
 * @param serviceOrder 服务单内容
 * @param repairHandleRecordList 派单记录
 * @param listInstc 远程指令集合
 * @param admAssess 管理员处置意见
 * @param handSignFile 管理员签名
 */
data class OrderContent(
    val repairOrder: RepairContent?,
    val serviceOrder: ServiceContent?,
    val repairHandleRecordList: List<HandleRecord>?,
    var listInstc: ArrayList<InstcDetail>?,
    val admAssess: AssessContent?,
    val handSignFile: String?
) : Serializable
