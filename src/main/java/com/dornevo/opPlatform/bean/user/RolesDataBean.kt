/*
 * Holds one role record as immutable, nullable fields, with menus and auths kept as plain strings.
 */
package com.dornevo.opPlatform.bean.user

data class RolesDataBean(
        val id: Int?,
        val createTime: String?,
        val updateTime: String?,
        val code: String?,
        val name: String?,
        val type: Int?,
        val depict: String?,
        val menus: String?,
        val auths: String?,
        val userId: String?
)
