/*
 * Status result with a required code; msg and data default to null.
 */
package com.dornevo.opPlatform.bean.res

data class StatusResBean(
    val code: Int, // 代码
    val msg: String? = null, // 提示框内容
    val data: String? = null // 携带参数用
)
