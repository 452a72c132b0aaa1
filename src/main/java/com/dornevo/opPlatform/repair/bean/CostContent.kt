package com.dornevo.opPlatform.repair.bean

import java.io.Serializable

/**
 *费用信息实体类
 *
 */
data class CostContent(
    val id: Int?,// 主键
    val serviceId: String?,// 服务id
    val costType: Int?,//费用类型
    val description: String?,//描述
    val number: Int?,//数量
    val sumPrice: String?,//总价

) : Serializable
