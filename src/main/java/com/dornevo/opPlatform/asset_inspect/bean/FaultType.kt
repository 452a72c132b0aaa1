/*
 * Record with a required Int categoryId and nullable categoryName and orgCode.
 */
package com.dornevo.opPlatform.asset_inspect.bean

data class FaultType
    (
    val categoryId: Int,
    val categoryName: String?,
    val orgCode: String?
    )
