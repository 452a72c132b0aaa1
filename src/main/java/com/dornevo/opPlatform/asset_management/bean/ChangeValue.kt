/*
 * Carries one changed attribute with its before and after values and writes them to an Android
 * Parcel, from which CREATOR rebuilds an equal instance.
 */
package com.dornevo.opPlatform.asset_management.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 变更详情变更内容属性
 */
data class ChangeValue(val changeAttr: String?, val changeBefore: String?, val changeAfter: String?):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(changeAttr)
        parcel.writeString(changeBefore)
        parcel.writeString(changeAfter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeValue> {
        override fun createFromParcel(parcel: Parcel): ChangeValue {
            // Reads must follow writeToParcel's order exactly, or the attribute, before and after
            // values get swapped.
            return ChangeValue(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ChangeValue?> {
            return arrayOfNulls(size)
        }
    }
}
