/*
 * Carries a letter and an optional list of person entries across Android Parcels. writeToParcel
 * writes the letter, then a presence flag, then the count and each entry. CREATOR.createFromParcel
 * reads them back in the same order, so both sides must change together.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable

data class PersonData(
        val letter: String? = null ,
        val list: List<PersonInfoData>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel , flags: Int) {
        parcel.writeString(letter)
        // Presence flag, then the item count and the items themselves
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (data in list) {
                // Entries are written inline with no per-item marker, so this relies on
                // PersonInfoData reading exactly the five strings it writes.
                data.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonData> {
        override fun createFromParcel(parcel: Parcel): PersonData {
            val letter = parcel.readString()
            val list: ArrayList<PersonInfoData>?
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                list = ArrayList(size)
                // Counts down from size, so a count of zero gives an empty list that is not null,
                // unlike the flag-0 case.
                while (size != 0) {
                    list.add(PersonInfoData.createFromParcel(parcel))
                    size--
                }
            } else {
                list = null
            }
            return PersonData(letter, list)
        }

        override fun newArray(size: Int): Array<PersonData?> {
            return arrayOfNulls(size)
        }
    }
}
