/*
 * Carries one order-state dictionary entry, with dictValue serving as its display text through the
 * PopupBaseBean override.
 */
package com.dornevo.opPlatform.bean.res

import com.dornevo.opPlatform.bean.PopupBaseBean

data class OrderStateData(

    val id: String?,
    val createTime: String?,
    val updateTime: String?,
    val parentId: String?,
    val code: String?,
    val dictKey: Int?,
    val dictValue: String?,
    val sort: String?,
    val remark: String?,
    val isDel: String?,
    val children: List<String>?
) : PopupBaseBean() {
    /**
     * Returns null when dictValue is absent, with no fallback to code or id.
     */
    override fun getDisplayField(): String? {
        return dictValue
    }
}
