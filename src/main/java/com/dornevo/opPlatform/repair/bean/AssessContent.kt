package com.dornevo.opPlatform.repair.bean

import java.io.Serializable

/**
 * Every field is nullable, so readers must handle absent values.
 */
data class AssessContent(
        val id: Int?, // 五星评价id
        val serviceId: String?, // 服务编号
        val serQuality: Int?, // 服务质量 5星制
        val serAttitude: Int?, // 服务态度 5星制
        val resSpeed: Int?, // 响应速度 5星制
        val content: String?, // 评论内容
        val isQualified: Int?, // 是否合格
        val createUser: Int?, // 创建人
        val createTime: String?,//创建时间
        val repairId:String?
) : Serializable
