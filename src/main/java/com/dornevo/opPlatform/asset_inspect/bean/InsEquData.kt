/*
 * Holds two required strings, dInsEqu and aInsEqu; neither may be null.
 */
package com.dornevo.opPlatform.asset_inspect.bean

data class InsEquData(
    val dInsEqu: String,
    val aInsEqu: String)
