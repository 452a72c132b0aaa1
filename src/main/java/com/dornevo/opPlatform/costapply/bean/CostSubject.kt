package com.dornevo.opPlatform.costapply.bean

// 成本科目类型list对应类
data class CostSubject(
    // id
    val subjectId: Int,
    // 1。 成本  2定额 3定约
    val costType: Int,
    // 名字
    val costSubject: String,
    val type: Int?,
    // 上一级id
    val superSubjectId: Int?,
    // 级数
    val rank: Int?,
    val orgCode: String?,
    val createUser: Int?,
    val createTime: String?,
    val isDel: Int?,
    val planDetaId: Int?,
    // 费用
    var cost: String = "",
    val subData2: String?,
)
