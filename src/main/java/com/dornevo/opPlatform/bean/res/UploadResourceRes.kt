/*
 * Immutable upload result whose properties all have defaults, so it can be built with no
 * arguments; string fields default to null and size to 0.
 */
package com.dornevo.opPlatform.bean.res

data class UploadResourceRes(
    val id: String? = null,
    val bussFileCode: String? = null,

    /**
     * 原始文件名
     */
    val realName: String? = null,

    /**
     * 文件存储名
     */
    val name: String? = null,

    /**
     * 地址
     */
    val url: String? = null,

    /**
     * 来源
     */
    val source: String? = null,

    /**
     * 创建时间
     */
    val createTime: String? = null,

    /**
     * 文件大小
     */
    val size: Int = 0
)
