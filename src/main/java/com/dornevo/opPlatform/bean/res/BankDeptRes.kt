/*
 * Carries two optional SubDeptInfo lists, banks and depts, through an Android Parcel.
 * writeToParcel and the parcel constructor must stay in lockstep and handle banks before depts,
 * because a Parcel has no field names and any change in order would misread every later int.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable

data class BankDeptRes(
    val banks: List<SubDeptInfo>? = null,
    val depts: List<SubDeptInfo>? = null
) : Parcelable {
	// Each list is stored as a presence flag, then its size and its items
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() != 0) List(parcel.readInt()) { SubDeptInfo.CREATOR.createFromParcel(parcel) } else null,
		if (parcel.readInt() != 0) List(parcel.readInt()) { SubDeptInfo.CREATOR.createFromParcel(parcel) } else null
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// An empty list still writes flag 1 and size 0, so it reads back as empty rather than
		// null.
		if (banks != null) {
			parcel.writeInt(1)
			parcel.writeInt(banks.size)
			for (info in banks) {
				info.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
		if (depts != null) {
			parcel.writeInt(1)
			parcel.writeInt(depts.size)
			for (info in depts) {
				info.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR so Android can rebuild instances; BankDeptResBean uses it for its nested data.
	 */
	companion object CREATOR : Parcelable.Creator<BankDeptRes> {
		override fun createFromParcel(parcel: Parcel): BankDeptRes {
			return BankDeptRes(parcel)
		}

		override fun newArray(size: Int): Array<BankDeptRes?> {
			return arrayOfNulls(size)
		}
	}

}
