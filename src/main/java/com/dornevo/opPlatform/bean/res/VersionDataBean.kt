package com.dornevo.opPlatform.bean.res

/**
 * upgradeType：1 可选更新，2 强制更新
 */
data class VersionDataBean(
    val url: String?,
    val upgradePrompt: String?,
    val versionCode: String?,
    val upgradeType: Int?
)
