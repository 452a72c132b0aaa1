/*
 * Wraps a response code, message and Person payload; every field defaults to null.
 */
package com.dornevo.opPlatform.bean.user

import com.dornevo.opPlatform.login.bean.Person

data class UserInfoBean(
        val code: Int? = null,
        val msg: String? = null,
        val data: Person? = null
)
