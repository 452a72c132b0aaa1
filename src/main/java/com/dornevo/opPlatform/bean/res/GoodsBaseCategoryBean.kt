/*
 * Describes a goods category as a filter item that shows its category name and is chosen by its
 * id.
 */
package com.dornevo.opPlatform.bean.res

data class GoodsBaseCategoryBean(
    val nickName: String? = null,
    val orgCode: String? = null,
    val orgCateId: Int? = null,
    val categoryName: String? = null,
    val categoryId: Int? = null,
    val id: Int? = null,
    val isDel: Int? = null,
) :
    BaseFilterBean() {
    override fun getShowProperty(): String? {
        return categoryName
    }

    override fun getChoiceProperty(): String? {
        // Prefers categoryId and falls back to id, so categoryId 7 yields "7".
        return categoryId?.toString() ?: id.toString()
    }
}
