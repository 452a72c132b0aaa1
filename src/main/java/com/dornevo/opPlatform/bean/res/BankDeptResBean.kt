/*
 * Wraps a BankDeptRes payload with a code and msg so the whole response can be Parcelable. Fields
 * go out as data, code, msg and are read back in that order, with the nested BankDeptRes written
 * inline between its flag and the code flag.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable

data class BankDeptResBean(
	val data: BankDeptRes? = null,
	val code: Int? = null,
	val msg: String? = null
	) : Parcelable {
	// Nullable values are preceded by a presence flag
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() != 0) BankDeptRes.CREATOR.createFromParcel(parcel) else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		parcel.readString(),
		) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (data != null) {
			parcel.writeInt(1)
			data.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		// The flag tells a null code apart from a real code of 0.
		if (code != null) {
			parcel.writeInt(1)
			parcel.writeInt(code)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(msg)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BankDeptResBean> {
		override fun createFromParcel(parcel: Parcel): BankDeptResBean {
			return BankDeptResBean(parcel)
		}

		override fun newArray(size: Int): Array<BankDeptResBean?> {
			return arrayOfNulls(size)
		}
	}
}
