/*
 * Carries one organisation record with nullable fields and two mutable flags, and lets Android
 * pass it between components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and Creator.createFromParcel reads them back in that same order. The two sides share no
 * tags, so field order is the only link between them. The CREATOR field exposes the Creator to the
 * framework.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable

/**
 * Only isDel and isChecked are mutable and non-nullable, so they can be changed after construction
 * and are never written with a presence flag.
 */
data class SubDeptInfo(
    val id: Int? = null,
    val createTime: String? =null,
    val updateTime: String? =null,
    val orgCode: String? =null,
    val orgName: String? =null,
    val orgPreCode: String? =null,
    val orgPreName: String? =null,
    val location: String? =null,
    val contact: String? =null,
    val phone: String? =null,
    val level: Int? =null,
    val sort: String? =null,
    val isReal : Boolean? =null,
    val cityBankLevel: Int? =null,
    var isDel: Boolean = false,
    val rankSort: String? =null,
    val orgAbbr: String? =null,
    val childList: String? =null,
    val childDeptList: String? =null,
    val userIds: Int? =null,
    var isChecked:Boolean = false
): Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id = 5 writes the ints 1 and 5, while a null id writes only 0, so the
        // reader knows whether to read one or two ints.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(orgCode)
        parcel.writeString(orgName)
        parcel.writeString(orgPreCode)
        parcel.writeString(orgPreName)
        parcel.writeString(location)
        parcel.writeString(contact)
        parcel.writeString(phone)
        if (level != null) {
            parcel.writeInt(1)
            parcel.writeInt(level)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sort)
        // The Boolean is stored as an int, 1 for true and 0 for false, after its presence flag.
        if (isReal != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isReal) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (cityBankLevel != null) {
            parcel.writeInt(1)
            parcel.writeInt(cityBankLevel)
        } else {
            parcel.writeInt(0)
        }
        // isDel can never be null, so it is written as a single 0 or 1 without a flag.
        parcel.writeInt(if (isDel) 1 else 0)
        parcel.writeString(rankSort)
        parcel.writeString(orgAbbr)
        parcel.writeString(childList)
        parcel.writeString(childDeptList)
        if (userIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(userIds)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    class Creator : Parcelable.Creator<SubDeptInfo> {
        override fun createFromParcel(parcel: Parcel): SubDeptInfo {
            // Arguments are positional and must match the write order exactly; a change to either
            // side shifts every later field.
            return SubDeptInfo(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0
            )
        }

        /**
         * The framework fills the array that this returns when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<SubDeptInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubDeptInfo> = Creator()
    }
}
