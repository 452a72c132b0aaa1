/*
 * Holds a nullable proId and an isSolve value kept as a nullable string.
 */
package com.dornevo.opPlatform.asset_inspect.bean

data class ErrorProject(
    val proId: String?,
    val isSolve:String?
    )
