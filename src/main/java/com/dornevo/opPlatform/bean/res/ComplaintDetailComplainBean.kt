/*
 * Carries the full record of one complaint, with its company, people, handling and state, every
 * field nullable.
 */
package com.dornevo.opPlatform.bean.res

/**
 * No property has a default, so every constructor call must pass all values, even nulls; several
 * come paired as code and display name, like state and stateName.
 */
data class ComplaintDetailComplainBean(
    val complainCompany: String?,
    val complainCompanyName: String?,
    val complainImgs: String?,
    val createTime: String?,
    val createUser: Int?,
    val createUserName: String?,
    val id: String?,
    val mobile: String?,
    val orgCode: String?,
    val orgName: String?,
    val personIds: String?,
    val personNames: String?,
    val rank: Int?,
    val reason: String?,
    val remarkRepair: String?,
    val remarkService: String?,
    val repairId: String?,
    val result: String?,
    val state: Int?,
    val stateName: String?,
    //评论
    val comment: String?,
    //受理人
    val handleName: String?,
    //受理人电话
    val handleMobile: String?,
    //受理时间
    val handleTime: String?,
    //公司简称
    val orgAbbr: String?,
)
