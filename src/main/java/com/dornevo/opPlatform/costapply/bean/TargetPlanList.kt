package com.dornevo.opPlatform.costapply.bean

import java.io.Serializable

/**
 * All fields are nullable; planCost and the times are strings, so parse them before arithmetic or
 * comparison.
 */
data class TargetPlanList(
    val planId : String?, //计划ID
    val year : String?, //年度
    val createOrgCode : String?, //创建人机构code
    val createTime : String?, //创建时间
    val createUser : Int?, //创建人
    val createUserName : String?, //创建人名称
    val orgCode : String?, //上级
    val orgCodeName : String?, //上级名称
    val planCost : String?, //预计总费用数
    val updateTime : String?,
    val type : Int?,
    val details : String? // 费用构成
) :Serializable
