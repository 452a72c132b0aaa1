/*
 * Holds nullable cost, orgCode, orderNum and repairDept values, extending BankBaseBean.
 */
package com.dornevo.opPlatform.bean.res

data class BankDeptData(
    val cost: String?,
    val orgCode: String?,
    val orderNum: Int?,
    val repairDept: String?
) : BankBaseBean()
