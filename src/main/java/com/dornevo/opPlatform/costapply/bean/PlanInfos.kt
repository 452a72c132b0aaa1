/*
 * Parcelable plan payload; the Parcelize plugin generates its parcel code, details is the only
 * reassignable property, and year is a String.
 */
package com.dornevo.opPlatform.costapply.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlanInfos(
    val createOrgName: String,
    val createOrgCode: String,
    val createUser: Int,
    val createUserName: String,
    var details: MutableList<Detail>,
    val orgCode: String,
    val orgCodeName: String,
    val planCost: Double,
    val type: Int,
    val year: String
):Parcelable
