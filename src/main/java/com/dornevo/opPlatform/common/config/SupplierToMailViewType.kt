/*
 * A single view-type code for supplier delivery, which starts at zero rather than one.
 */
package com.dornevo.opPlatform.common.config

object SupplierToMailViewType {

    val TYPE_SUPPLIER_OUT = 0 //发货
}
