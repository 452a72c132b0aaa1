/*
 * Carries plan, real and now times as unparsed nullable strings.
 */
package com.dornevo.opPlatform.asset_inspect.bean

data class InSchTimeData(
    val realEndTime: String?,
    val planStartTime: String?,
    val planEndTime: String?,
    val realStartTime: String?,
    val nowTime: String?,
    )
