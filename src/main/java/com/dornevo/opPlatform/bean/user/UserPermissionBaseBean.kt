/*
 * Wraps a code, message and UserMenuBean payload in a Parcelable generated by @Parcelize.
 */
package com.dornevo.opPlatform.bean.user

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserPermissionBaseBean(
        val code: Int?,
        val msg: String?,
        val data: UserMenuBean?
):Parcelable
