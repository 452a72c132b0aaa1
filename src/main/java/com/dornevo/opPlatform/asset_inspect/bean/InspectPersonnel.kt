/*
 * Holds one inspection staff member, which Gson reads from either of two JSON key names per field
 * and Android passes between components as a Parcelable.
 */
package com.dornevo.opPlatform.asset_inspect.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InspectPersonnel(
    @SerializedName(value = "userId", alternate = ["id"])
    val userId: String?,//巡检人员id
    @SerializedName(value = "userName", alternate = ["realName"])
    val userName: String?,//巡检人员名称
    @SerializedName(value = "phone", alternate = ["mobile"])
    val phone: String?,//电话
    val avatar: String?,//头像
    var isSelect: Boolean = false,
    var isAllowDelete: Boolean = true
) : Parcelable  {
    // Two personnel are the same when their ids match
    override fun equals(other: Any?): Boolean {
        return other is InspectPersonnel && userId == other.userId
    }

    /**
     * Both isSelect and isAllowDelete are left out of equals and hashCode, and two null ids count
     * as equal and hash to 0.
     */
    override fun hashCode(): Int = userId?.hashCode() ?: 0
}
