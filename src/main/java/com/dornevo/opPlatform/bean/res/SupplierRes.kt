/*
 * Holds one record of optional classify, type, post and timestamp fields, each defaulting to null.
 */
package com.dornevo.opPlatform.bean.res

data class SupplierRes(
    val classify: Int? = null,
    val createTime: String? = null,
    val depict: String? = null,
    val postId: String? = null,
    val postName: String? = null,
    val type: Int? = null,
    val updateTime: String? = null
)
