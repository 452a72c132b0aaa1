/*
 * Holds an organization code, its name and an editable share cost string, and writes them to and
 * rebuilds them from an Android Parcel. The three strings go in and come out in the same order:
 * shareOrg, shareOrgName, shareCost.
 */
package com.dornevo.opPlatform.costapply.bean

import android.os.Parcel
import android.os.Parcelable

data class ApportionBankMoneyBean(
    val shareOrg: String,
    val shareOrgName: String,
    var shareCost: String
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shareOrg)
        parcel.writeString(shareOrgName)
        parcel.writeString(shareCost)
    }

    companion object CREATOR : Parcelable.Creator<ApportionBankMoneyBean> {
        override fun createFromParcel(parcel: Parcel): ApportionBankMoneyBean {
            // Each string is read with !!, so a null in any of the three positions throws
            // NullPointerException.
            return ApportionBankMoneyBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ApportionBankMoneyBean?> {
            return arrayOfNulls(size)
        }
    }
}
