/*
 * Holds an Int count plus required haveFault and haveAnomaly flags.
 */
package com.dornevo.opPlatform.asset_inspect.bean

data class HandleErrorInfo(
    val count: Int,
    val haveFault:Boolean,
    val haveAnomaly:Boolean,
    )
