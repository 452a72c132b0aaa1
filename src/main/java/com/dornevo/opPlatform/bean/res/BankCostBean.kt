/*
 * Holds one organization's bill total, code and people count as a BankBaseBean.
 */
package com.dornevo.opPlatform.bean.res

data class BankCostBean(
    val orgName:String?,//":"保险",
    val cost:String?,//:"200元",
    val orgCode:String?,//:"10022001",
    val num:Int?//:涉及人数
):BankBaseBean()
