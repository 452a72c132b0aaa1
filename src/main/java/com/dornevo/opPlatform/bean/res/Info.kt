/*
 * Holds one person record of nullable profile and account fields plus a list view type, and
 * flattens it into an Android Parcel so it can be passed between components. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor reads them back in exactly that order.
 * Adding, removing or reordering a field therefore means changing both places together. CREATOR is
 * what the platform calls to rebuild single instances and arrays.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable
import com.dornevo.opPlatform.common.config.AdapterViewType

/**
 * viewType is the only mutable property; it defaults to TYPE_CONTACT_PERSON when built in code,
 * but a parceled copy takes whatever int the parcel carries.
 */
data class Info(
    val id: Int?,
    val createTime: String?,
    val updateTime: String?,
    val username: String?,
    val realName: String?,
    val password: String?,
    val mobile: String?,
    val email: String?,
    val idCard: String?,
    val sex: Int?,
    val age: Int?,
    val sexName: String?,
    val orgCode: String?,
    val orgName: String?,
    val type: Int?,
    val openId: String?,
    val jobPosition: String?,
    val avatar: String?,
    val idCardPicture: String?,
    val workCardPicture: String?,
    val enabled: Boolean?,
    val isDel: Int?,
    val roles: String?,
    val roleId: String?,
    val oldPassword: String?,
    val newPassword: String?,
    val initial: String?,
    var viewType: Int = AdapterViewType.TYPE_CONTACT_PERSON
) : Parcelable{
    /**
     * Reads are positional: each nullable Int reads a presence flag and reads the value only when
     * the flag is non-zero. The Boolean enabled reads a flag, then maps a non-zero second int to
     * true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: id = 5 writes 1 then 5, two ints; a null id writes just 0, so the reader must
        // not consume a value slot.
        if(id!=null){
            parcel.writeInt(1)
            parcel.writeInt(id)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(username)
        parcel.writeString(realName)
        parcel.writeString(password)
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeString(idCard)
        if(sex!=null){
            parcel.writeInt(1)
            parcel.writeInt(sex)
        }else{
            parcel.writeInt(0)
        }
        if(age!=null){
            parcel.writeInt(1)
            parcel.writeInt(age)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(sexName)
        parcel.writeString(orgCode)
        parcel.writeString(orgName)
        if(type!=null){
            parcel.writeInt(1)
            parcel.writeInt(type)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(openId)
        parcel.writeString(jobPosition)
        parcel.writeString(avatar)
        parcel.writeString(idCardPicture)
        parcel.writeString(workCardPicture)
        // enabled uses three encodings: true writes 1,1; false writes 1,0; null writes a single 0.
        if(enabled!=null){
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
        if(isDel!=null){
            parcel.writeInt(1)
            parcel.writeInt(isDel)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(roles)
        parcel.writeString(roleId)
        parcel.writeString(oldPassword)
        parcel.writeString(newPassword)
        parcel.writeString(initial)
        // viewType is never null, so it is written bare with no flag, matching the constructor's
        // final readInt.
        parcel.writeInt(viewType)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            return Info(parcel)
        }

        /**
         * Returns an array of nulls that the caller fills with created instances.
         */
        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }

}
