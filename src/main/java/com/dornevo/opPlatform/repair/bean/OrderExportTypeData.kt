/*
 * Describes one export type by name and id as a popup entry.
 */
package com.dornevo.opPlatform.repair.bean

import com.dornevo.opPlatform.bean.PopupBaseBean

data class OrderExportTypeData(
    val typeName: String?,
    val typeId: String?
) : PopupBaseBean() {
    /**
     * The popup shows the type name, which may be null.
     */
    override fun getDisplayField(): String? = typeName
}
