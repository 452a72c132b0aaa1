package com.dornevo.opPlatform.bean.res

/**
 * 版本检测结果，data为null表示没有新版本
 */
data class VersionBaseBean(
    val code: Int,
    val msg: String?,
    val data: VersionDataBean?
)
