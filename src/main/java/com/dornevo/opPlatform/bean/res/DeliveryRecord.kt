/*
 * Holds a handler name and remark, both nullable so either may be absent.
 */
package com.dornevo.opPlatform.bean.res

data class DeliveryRecord(
    val handleName: String?,
    val remark: String?
)
