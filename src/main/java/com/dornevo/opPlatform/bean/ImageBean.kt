/*
 * Describes an image by its local path, plus an optional remote src, id and error resource, and
 * makes it Parcelable. Strings are written directly, nullable ones included. The nullable
 * errorResId is written as a 1/0 presence flag, followed by its value only when the flag is 1.
 */
package com.dornevo.opPlatform.bean

import android.os.Parcel
import android.os.Parcelable

data class ImageBean(var localPath: String, var src: String? = null, var id: String? = null,
                     var errorResId: Int? = null) : Parcelable {

    /**
     * Mirrors writeToParcel's order, and a zero flag leaves errorResId null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() != 0) parcel.readInt() else null)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageBean> {
            override fun createFromParcel(parcel: Parcel): ImageBean {
                return ImageBean(parcel)
            }

            override fun newArray(size: Int): Array<ImageBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localPath)
        parcel.writeString(src)
        parcel.writeString(id)
        if (errorResId != null) {
            parcel.writeInt(1)
            parcel.writeInt(errorResId!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
