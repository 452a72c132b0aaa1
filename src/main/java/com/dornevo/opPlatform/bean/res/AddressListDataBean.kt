/*
 * Holds the address-list body: an optional ArrayList of ClassifyInfo (mapN) and one of CompanyInfo
 * (mapW), made Parcelable by hand. Each list is written as a flag, a size and its elements. The
 * constructor reads them back in the same order, building each ArrayList at that exact capacity.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable

/**
 *   数据body
 */
data class AddressListDataBean(
    val mapN: ArrayList<ClassifyInfo>?,
    val mapW: ArrayList<CompanyInfo>?
) : Parcelable {
    // each list is preceded by a presence flag (1 = present, 0 = null) and its size
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) source.readInt().let { size ->
            ArrayList<ClassifyInfo>(size).apply { repeat(size) { add(ClassifyInfo.CREATOR.createFromParcel(source)) } }
        } else null,
        if (source.readInt() != 0) source.readInt().let { size ->
            ArrayList<CompanyInfo>(size).apply { repeat(size) { add(CompanyInfo.CREATOR.createFromParcel(source)) } }
        } else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (mapN != null) {
            writeInt(1)
            // The constructor trusts this count to know how many elements to read. A count that
            // differs from the elements written would shift every later read from the parcel.
            writeInt(mapN.size)
            for (info in mapN) {
                info.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
        // mapW's block follows mapN's directly, so both sides must keep this order.
        if (mapW != null) {
            writeInt(1)
            writeInt(mapW.size)
            for (info in mapW) {
                info.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressListDataBean> = object : Parcelable.Creator<AddressListDataBean> {
            override fun createFromParcel(source: Parcel): AddressListDataBean = AddressListDataBean(source)
            override fun newArray(size: Int): Array<AddressListDataBean?> = arrayOfNulls(size)
        }
    }
}
