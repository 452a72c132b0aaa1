/*
 * Groups three optional menus; @Parcelize generates the Parcelable code, so MenuBean must be
 * parcelable too.
 */
package com.dornevo.opPlatform.bean.user

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserMenuBean(
    val home_menu: MenuBean?,
    val order_menu: MenuBean?,
    val statistics_menu: MenuBean?
) : Parcelable
