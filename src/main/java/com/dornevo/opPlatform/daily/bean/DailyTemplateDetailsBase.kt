/*
 * Wraps DailyTemplateDetails with a code and message, and unlike the sibling wrappers, all three
 * are declared non-null.
 */
package com.dornevo.opPlatform.daily.bean

data class DailyTemplateDetailsBase(
    val code: Int,
    val data: DailyTemplateDetails,
    val msg: String
)
