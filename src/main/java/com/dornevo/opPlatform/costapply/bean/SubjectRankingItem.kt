/*
 * Immutable subject cost record that Android can pass between components as a Parcelable.
 */
package com.dornevo.opPlatform.costapply.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubjectRankingItem(
    val costResidue: Double,
    val costSubject: String,
    val subjectId: Int,
    val type: String,
    val costType: String,
    val planCostSub: Double,
    val secName: Boolean,
    val strictlyCost: Double,
    val baseCostKM: Double,
    val quotaCost: Double
): Parcelable
