/*
 * Parcelable pairing of a duration name with its integer dateType.
 */
package com.dornevo.opPlatform.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DateDurationBean(
    val durationName: String,
    val dateType: Int
) : Parcelable
