/*
 * Holds one goods entry: id, name, the needed amount as text, and an optional inventory count.
 */
package com.dornevo.opPlatform.bean.req

data class AddBean(
    val singleId: String,
    val goodsId: Long?,
    val goodsName: String?,
    var needNum: String?,
    var splicingFields: String?,

    val inventoryNum: Int? = null
)
