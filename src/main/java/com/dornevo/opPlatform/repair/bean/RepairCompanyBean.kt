/*
 * Describes one repair company to be picked from a popup, and every field is a nullable string.
 */
package com.dornevo.opPlatform.repair.bean

import com.dornevo.opPlatform.bean.PopupBaseBean

class RepairCompanyBean(
    val address: String? = null,
    val beginTime: String? = null,
    val companyId: String? = null,
    val companyName: String? = null,
    val createTime: String? = null,
    val description: String? = null,
    val endTime: String? = null,
    val linkman: String? = null,
    val phone: String? = null,
    val state: String? = null
) : PopupBaseBean() {
    /**
     * Gives the company name as the display text, so this is null when no name was set.
     */
    override fun getDisplayField(): String? {
        return companyName
    }
}
