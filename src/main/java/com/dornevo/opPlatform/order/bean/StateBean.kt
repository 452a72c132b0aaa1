/*
 * Wraps one dictionary entry from the server as a filter option.
 */
package com.dornevo.opPlatform.order.bean

import com.dornevo.opPlatform.bean.res.BaseFilterBean

data class StateBean(
    val id: Int? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val parentId: Int? = null,
    val code: String? = null,
    val dictKey: Int? = null,
    val dictValue: String? = null,
    val sort: Int? = null,
    val remark: String? = null,
    val isDel: Int? = null,
    val children: List<String>?,
) : BaseFilterBean() {
    /**
     * dictKey as text is the value a selection records, and dictValue is the label shown; a null
     * dictKey gives a null choice.
     */
    override fun getChoiceProperty() = dictKey?.toString()
    override fun getShowProperty() = dictValue
}
