/*
 * Holds one row of the complaint list and implements Parcelable so a row can be flattened into an
 * Android Parcel and rebuilt later. writeToParcel and CREATOR.createFromParcel must stay in step:
 * both walk the eighteen fields in constructor order, and each nullable Int is stored as a
 * presence flag followed by its value.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable

/*
投诉列表
 */
data class ComplaintListResBean(
    val complainCompany: String? = null,
    val complainCompanyName: String? = null,
    val createTime: String? = null,
    val createUser: Int? = null,
    val createUserName: String? = null,
    val id: String? = null,
    val mobile: String? = null,
    val orgCode: String? = null,
    val orgName: String? = null,
    val orgAbbr: String? = null,
    val personIds: String? = null,
    val personNames: String? = null,
    val reason: String? = null,
    val remarkRepair: String? = null,
    val repairId: String? = null,
    val result: String? = null,
    val state: Int? = null,
    val stateName: String? = null
) : Parcelable {

    /**
     * A Parcel stores no field names, so the read side depends only on position. Adding, removing
     * or reordering a field here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(complainCompany)
        parcel.writeString(complainCompanyName)
        parcel.writeString(createTime)
        // nullable Int: presence flag followed by the value
        if (createUser != null) {
            parcel.writeInt(1)
            parcel.writeInt(createUser)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createUserName)
        parcel.writeString(id)
        parcel.writeString(mobile)
        parcel.writeString(orgCode)
        parcel.writeString(orgName)
        parcel.writeString(orgAbbr)
        parcel.writeString(personIds)
        parcel.writeString(personNames)
        parcel.writeString(reason)
        parcel.writeString(remarkRepair)
        parcel.writeString(repairId)
        parcel.writeString(result)
        // This uses the same flag scheme as createUser: it writes 1 and then the value, or a lone
        // 0 for null.
        if (state != null) {
            parcel.writeInt(1)
            parcel.writeInt(state)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(stateName)
    }

    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Kotlin emits the static CREATOR field that Android looks
     * up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ComplaintListResBean> {
        override fun createFromParcel(parcel: Parcel): ComplaintListResBean {
            // Arguments are read by position in write order. For createUser (4th) and state
            // (17th), a flag of 0 yields null and reads no value int, which keeps every later read
            // aligned.
            return ComplaintListResBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString())
        }

        /**
         * Returns an all-null array of the requested size, for use when a Parcel reads arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<ComplaintListResBean?> {
            return arrayOfNulls(size)
        }
    }

}
