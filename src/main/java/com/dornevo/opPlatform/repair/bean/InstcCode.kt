package com.dornevo.opPlatform.repair.bean

import java.io.Serializable

/**
 * 操作指令
 * @param id 指令id
 * @param instcCode 操作指令
 * @param type 指令类型
 * @param repairId 维修id
 * @param clsContent 关闭指令的文字说明
 */
data class InstcCode(val id: String?, val instcCode: String, val type: Int, val repairId: String, var clsContent: String) : Serializable
