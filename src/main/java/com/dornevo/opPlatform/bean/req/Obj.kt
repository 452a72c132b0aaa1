/*
 * Holds one non-null goods count as an Int; it cannot be null.
 */
package com.dornevo.opPlatform.bean.req

data class Obj(
    val goodsCount: Int
)
