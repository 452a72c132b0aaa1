package com.dornevo.opPlatform.repair.bean

import java.io.Serializable

/**
 * 指令关闭状态信息
 * @param type 指令类型
 * @param instcS 指令内容
 */
data class InstcDetail(val type: String, var instcS: ArrayList<InstcCode>?) : Serializable
