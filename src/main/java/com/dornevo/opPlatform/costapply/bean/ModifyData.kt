/*
 * Carries a plan detail id and two amounts, and makes them Parcelable by writing and reading the
 * fields in one fixed order.
 */
package com.dornevo.opPlatform.costapply.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 费用预算修改详情的数据结构
 */
data class ModifyData(val beyond: Double, val planDetailId: String, val remainCost: Double) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match createFromParcel (double, string, double), or the fields are read
        // back wrongly.
        parcel.writeDouble(beyond)
        parcel.writeString(planDetailId)
        parcel.writeDouble(remainCost)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModifyData> = Creator()
    }

    class Creator : Parcelable.Creator<ModifyData> {
        override fun createFromParcel(parcel: Parcel): ModifyData {
            // Throws if the id slot holds a null string.
            return ModifyData(parcel.readDouble(), parcel.readString()!!, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ModifyData?> {
            return arrayOfNulls(size)
        }
    }
}
