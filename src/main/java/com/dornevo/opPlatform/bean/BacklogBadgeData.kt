package com.dornevo.opPlatform.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 各模块待办数量，键为菜单mark
 */
@Parcelize
data class BacklogBadgeData(
    val home_to_do: Int?,
    val home_wpgl: Int?,
    val home_wply: Int?,
    val home_wppf: Int?,
    val home_gzbx: Int?,
    val home_fysq: Int?,
    val home_ycxj: Int? = 0,
    val home_xjrw: Int? = 0,
    val home_tsbx: Int? = 0,
    val home_meeting: Int? = 0
) : Parcelable
