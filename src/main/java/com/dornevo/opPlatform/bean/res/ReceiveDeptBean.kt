/*
 * One category row with name, id, count and cost text, extending BankBaseBean.
 */
package com.dornevo.opPlatform.bean.res

data class ReceiveDeptBean(
    val categoryName: String? = null,
    val categoryId: Int? = null,
    val num: Int? = null,
    val cost: String? = null
) : BankBaseBean()
