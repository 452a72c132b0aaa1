/*
 * Holds three nullable strings, catgClsStr, installPos and instcCode, as one value.
 */
package com.dornevo.opPlatform.asset_inspect.bean

data class AwaitCheckDevice(
    val catgClsStr: String?,
    val installPos: String?,
    val instcCode: String?
)
