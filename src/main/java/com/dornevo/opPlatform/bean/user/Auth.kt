package com.dornevo.opPlatform.bean.user

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 菜单下的权限，value为权限标识
 */
@Parcelize
data class Auth(
    val value: String?
) : Parcelable
