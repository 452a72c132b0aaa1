/*
 * Holds an organization's nullable ID, nullable code, name and a mutable isSelect flag, and writes
 * them to and rebuilds them from an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in one order: id marker and value, orgCode, orgName, isSelect.
 */
package com.dornevo.opPlatform.costapply.bean

import android.os.Parcel
import android.os.Parcelable

data class ApportionBank(val id:Int?,val orgCode:String?,val orgName:String,var isSelect:Boolean=false): Parcelable {



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag first, followed by the value only when id is set
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(orgCode)
        parcel.writeString(orgName)
        // The flag is stored as 1 or 0, and createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (isSelect)1 else 0)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<ApportionBank> {
        /**
         * Reads in write order. orgCode may come back null, but orgName is forced with !!, so a
         * null read there throws.
         */
        override fun createFromParcel(parcel: Parcel): ApportionBank {
            return ApportionBank(
                if (parcel.readInt()!=0)parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<ApportionBank?> {
            return arrayOfNulls(size)
        }
    }
}
