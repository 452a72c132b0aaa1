package com.dornevo.opPlatform.asset_inspect.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @Description 巡检内容对象
 */
@Parcelize
data class InspectProject(
    val proId: Int, // 巡检内容id
    val proName: String? // 巡检内容名称
) : Parcelable {
    // Two projects are the same when their ids match
    override fun equals(other: Any?): Boolean {
        // proName is ignored, so entries differing only by name compare equal.
        return other is InspectProject && proId == other.proId
    }

    override fun hashCode(): Int = proId
}
