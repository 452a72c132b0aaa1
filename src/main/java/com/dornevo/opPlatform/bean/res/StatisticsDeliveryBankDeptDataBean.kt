/*
 * Pairs an org name and delivery time with nullable bank department entries.
 */
package com.dornevo.opPlatform.bean.res

data class StatisticsDeliveryBankDeptDataBean(
    val orgName: String?,
    val time: DeliveryTimeBean?,
    val list: List<BankDeptListDataBean?>?
)
