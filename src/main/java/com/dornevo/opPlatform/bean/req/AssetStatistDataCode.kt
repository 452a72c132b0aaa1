/*
 * Immutable holder for a paged reply with a status code, message, rows and an Obj.
 */
package com.dornevo.opPlatform.bean.req

data class AssetStatistDataCode(
    val code: Int,
    val count: Int,
    val current: Int,
    val data: List<AssetStatistBean>,
    val limit: Int,
    val msg: String,
    val obj: Obj,
    val page: Int
) {

}
