/*
 * Wraps a list of repair companies with a required code and an optional message.
 */
package com.dornevo.opPlatform.repair.bean

data class RepairCompanyResBean(
    val data: List<RepairCompanyBean>? = null,
    val code: Int,
    val msg: String? = null
)
