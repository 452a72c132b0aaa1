/*
 * Describes one export type for a popup, which displays typeName while typeId travels alongside
 * it.
 */
package com.dornevo.opPlatform.order.bean

import com.dornevo.opPlatform.bean.PopupBaseBean

data class OrderExportTypeData(
    val typeName: String?,
    val typeId: String?
) : PopupBaseBean() {
    override fun getDisplayField(): String? {
        return typeName
    }
}
