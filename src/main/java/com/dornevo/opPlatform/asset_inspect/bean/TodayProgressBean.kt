/*
 * Holds one progress entry: an optional drawable resource id, a name and a number.
 */
package com.dornevo.opPlatform.asset_inspect.bean

import androidx.annotation.DrawableRes

data class TodayProgressBean(
    @DrawableRes
    val resId:Int?,
    val name:String?,
    val number:String?
)
