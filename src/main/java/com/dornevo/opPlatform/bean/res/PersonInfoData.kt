/*
 * Writes a person's avatar, initial, job position, phone and real name into a Parcel as five
 * nullable strings, and rebuilds the object from them through CREATOR.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable

data class PersonInfoData(
        val avatar: String? = null,
        val initial: String? = null,
        val jobPosition: String? = null,
        val phone: String? = null,
        val realName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(initial)
        parcel.writeString(jobPosition)
        parcel.writeString(phone)
        parcel.writeString(realName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonInfoData> {
        override fun createFromParcel(parcel: Parcel): PersonInfoData {
            // The strings are read by position, so the order must match writeToParcel (avatar,
            // initial, jobPosition, phone, realName); reordering either side would silently swap
            // fields.
            return PersonInfoData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PersonInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
