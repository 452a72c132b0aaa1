package com.dornevo.opPlatform.bean.res

/**
 * Only haveLower has a default (false). Every other field must be passed, even as null.
 */
data class BankBean(
    val haveLower: Boolean = false,//: 是否存在下级 false 不存在 true 存在
    val cost:String?,//:账单总金额,
    val orgCode: String?,//orgCode 机构号
    val orderNum: Int?,//:数量
    val bankName: String?//:网点名称
) :BankBaseBean()
