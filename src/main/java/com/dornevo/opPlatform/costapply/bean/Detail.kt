package com.dornevo.opPlatform.costapply.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One subject of a plan being entered: its target and the cumulative quarter percentages.
 */
@Parcelize
data class Detail(
    var firstQuarter: String,
    val fourthQuarter: String,
    var secondQuarter: String,
    val subjectCost: String,
    val subjectId: Int,
    // 1 严控 2 定额
    val subjectType: Int,
    var thirdQuarter: String,
    val subjectName: String
) : Parcelable
