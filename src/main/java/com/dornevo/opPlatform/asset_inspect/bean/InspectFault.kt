/*
 * Holds one fault or repair item and parcels its six fields as an int followed by five nullable
 * strings.
 */
package com.dornevo.opPlatform.asset_inspect.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 故障/维修项目
 */
@SuppressLint("ParcelCreator")
data class InspectFault(
    var categoryId:Int=0,
    var categoryName:String?=null,
    var belongOrgCode:String?=null,
    var content:String?=null,
    var repairImgs:String?=null,
    var repairAudio:String?=null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order in createFromParcel, since the parcel
     * carries no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryId)
        dest.writeString(categoryName)
        dest.writeString(belongOrgCode)
        dest.writeString(content)
        dest.writeString(repairImgs)
        dest.writeString(repairAudio)
    }

    companion object CREATOR : Parcelable.Creator<InspectFault> {
        override fun createFromParcel(parcel: Parcel): InspectFault {
            // Arguments are read by position: categoryId first, then the name, org code, content,
            // image and audio strings; reordering either side mismatches them.
            return InspectFault(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<InspectFault?> {
            return arrayOfNulls(size)
        }

    }
}
