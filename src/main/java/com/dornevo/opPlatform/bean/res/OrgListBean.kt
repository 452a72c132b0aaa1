package com.dornevo.opPlatform.bean.res

/**
 * 银行机构列表-可切换机构
 */
data class OrgListBean(
    val cost: String?,
    val orgName: String?,
    val orgCode: String?,
    val num: Int?,
    val haveLower: Boolean?
) : BankBaseBean()
