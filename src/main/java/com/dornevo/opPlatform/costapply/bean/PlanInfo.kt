/*
 * Plan header record with creator, organisation, total planned cost, type and year, and timestamps
 * kept as plain strings.
 */
package com.dornevo.opPlatform.costapply.bean

data class PlanInfo(
    val createOrgCode: String,
    val createTime: String,
    val createUser: Int,
    val createUserName: String,
    val orgCode: String,
    val orgCodeName: String,
    val planCost: Double,
    val planId: String,
    val type: Int,
    val updateTime: String,
    val year: Int
)
