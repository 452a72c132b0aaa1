/*
 * Wraps a message, a numeric code and an address-list body, and makes them Parcelable by hand.
 * writeToParcel and the Parcel constructor must follow the same order: msg, then a flag and the
 * code, then a flag and the nested AddressListDataBean. The nested bean reads and writes its own
 * fields in the same parcel.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable

/**
 *  通讯录基类
 */

data class AddressListBaseBean (
    val msg: String?,
    val code: Int?,
    val data: AddressListDataBean?
) : Parcelable {
    // nullable fields are preceded by a presence flag (1 = present, 0 = null)
    constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) AddressListDataBean.CREATOR.createFromParcel(source) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // msg needs no presence flag because writeString accepts null and readString returns it.
        writeString(msg)
        if (code != null) {
            writeInt(1)
            writeInt(code)
        } else {
            writeInt(0)
        }
        if (data != null) {
            writeInt(1)
            // The nested bean appends its fields at this point, so the constructor must call its
            // creator at the same point.
            data.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressListBaseBean> = object : Parcelable.Creator<AddressListBaseBean> {
            override fun createFromParcel(source: Parcel): AddressListBaseBean = AddressListBaseBean(source)
            override fun newArray(size: Int): Array<AddressListBaseBean?> = arrayOfNulls(size)
        }
    }
}
