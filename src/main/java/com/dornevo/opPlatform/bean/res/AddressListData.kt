/*
 * Holds two optional lists, one of PersonData and one of BankPersonData, and makes them Parcelable
 * by hand. Each list is written as a flag, a size, then each element's own writeToParcel output.
 * The constructor reads them back in the same order, data1 first.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 *   通讯录数据源
 */
data class AddressListData(
    val data1: List<PersonData>? = null,
    val data2: List<BankPersonData>? = null
) : Parcelable {
    // each list is preceded by a presence flag (1 = present, 0 = null) and its size
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) List(source.readInt()) { PersonData.CREATOR.createFromParcel(source) } else null,
        if (source.readInt() != 0) List(source.readInt()) { parcelableCreator<BankPersonData>().createFromParcel(source) } else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (data1 != null) {
            writeInt(1)
            // For example, three persons write 1, 3, then three element records. An empty list
            // writes 1, 0 and reads back as an empty list, not null.
            writeInt(data1.size)
            for (data in data1) {
                data.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
        if (data2 != null) {
            writeInt(1)
            writeInt(data2.size)
            // The constructor reads these elements through parcelableCreator rather than a CREATOR
            // field. What each element writes here must still match what that creator reads.
            for (data in data2) {
                data.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressListData> = object : Parcelable.Creator<AddressListData> {
            override fun createFromParcel(source: Parcel): AddressListData = AddressListData(source)
            override fun newArray(size: Int): Array<AddressListData?> = arrayOfNulls(size)
        }
    }
}
