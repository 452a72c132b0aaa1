/*
 * A business type: a display name and a numeric code, both nullable.
 */
package com.dornevo.opPlatform.order.bean

data class BizData(
    val bizName: String?,
    val bizType: Int?
)
