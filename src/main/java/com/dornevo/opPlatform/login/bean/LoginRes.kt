package com.dornevo.opPlatform.login.bean

/**
 *
 * 登录返回的对象
 *
 */
data class LoginRes(
    val access_token: String? = null,
    val refresh_token: String?=null,
    val token_type: String?=null,
    val expires_in: String?=null,
    val scope: String?=null
)
