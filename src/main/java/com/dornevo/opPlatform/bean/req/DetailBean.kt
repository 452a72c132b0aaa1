/*
 * Groups a nullable list of AddBean entries under a details category id and an isSpecial string;
 * every field may be null.
 */
package com.dornevo.opPlatform.bean.req

data class DetailBean(
    val detailsCategoryId: Long?,
    val isSpecial: String?,
    val goodsList: List<AddBean>?
)
