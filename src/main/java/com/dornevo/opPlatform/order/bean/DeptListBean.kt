/*
 * Holds one organisation record and plugs it into the filter base by overriding its choice and
 * display hooks: orgCode is the choice value and orgName is the shown text.
 */
package com.dornevo.opPlatform.order.bean

import com.dornevo.opPlatform.bean.res.BaseFilterBean

/**
 * Only isReal, isDel, childList and childDeptList lack defaults, so every construction must pass
 * them, even as null.
 */
data class DeptListBean(
    val id: Int? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val orgCode: String? = null,
    val orgName: String? = null,
    val orgPreCode: String? = null,
    val orgPreName: String? = null,
    val location: String? = null,
    val contact: String? = null,
    val phone: String? = null,
    val level: Int? = null,
    val sort: String? = null,
    val isReal: Boolean?,
    val cityBankLevel: String? = null,
    val isDel: Boolean?,
    val rankSort: String? = null,
    val orgAbbr: String? = null,
    val childList: List<String>?,
    val childDeptList: List<String>?,
    val userIds: String? = null
) : BaseFilterBean() {
    /**
     * Returns null when orgCode was not supplied.
     */
    override fun getChoiceProperty(): String? {
        return orgCode
    }

    override fun getShowProperty(): String? {
        return orgName
    }
}
