/*
 * Parcelable record whose parcel code @Parcelize generates; reportFault, projectList and
 * solveRemark can be reassigned, and solveRemark defaults to null when omitted.
 */
package com.dornevo.opPlatform.asset_inspect.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HandleExceptionInfo(
    val recordCode: String?,
    val instcCode: String?,
    var reportFault: String?,
    var projectList: ArrayList<InspectProjectInfo>?,
    var solveRemark: String? = null,
) : Parcelable
