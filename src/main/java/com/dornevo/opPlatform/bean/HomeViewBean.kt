/*
 * Describes one home-screen entry made of an icon resource, a name and a row type, and makes it
 * Parcelable. writeToParcel and the Parcel constructor both use the order int, string, int.
 */
package com.dornevo.opPlatform.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeViewBean(val iconId: Int, val name: String, val type: Int) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    companion object {
        // Candidate values for type. titleType is fixed at 0, while usualContentType starts at 1
        // and has a private setter.
        val titleType = 0
        var usualContentType = 1
            private set

        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeViewBean> {
            override fun createFromParcel(parcel: Parcel): HomeViewBean {
                return HomeViewBean(parcel)
            }

            override fun newArray(size: Int): Array<HomeViewBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconId)
        parcel.writeString(name)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }
}
