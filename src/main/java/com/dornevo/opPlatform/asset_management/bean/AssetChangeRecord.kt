/*
 * Carries one asset change record, with its optional list of ChangeValue entries, and flattens it
 * into an Android Parcel so it can be passed between components. writeToParcel writes the six
 * scalar fields in declaration order, then a presence flag, a count and each ChangeValue. Creator
 * reads them back in exactly that order, and the static CREATOR field exposes it to the platform.
 */
package com.dornevo.opPlatform.asset_management.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 资产变更记录
 *
 * @param changeId 变更id
 * @param changeType 变更类型
 * @param changeTime 变更时间
 * @param changeUserName 变更人员
 * @param recordCode 记录编号
 * @param reason 变更原因
 * @param valuesList 变更的字段列表
 */

data class AssetChangeRecord(
    val changeId: String?,
    val changeType: Int,
    val changeTime: String?,
    val changeUserName: String?,
    val recordCode: String?,
    val reason: String?,
    val valuesList: ArrayList<ChangeValue>?
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match createFromParcel exactly, since a Parcel stores values by
     * position and holds no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(changeId)
        parcel.writeInt(changeType)
        parcel.writeString(changeTime)
        parcel.writeString(changeUserName)
        parcel.writeString(recordCode)
        parcel.writeString(reason)
        // A 1/0 flag comes before the list so that a null list is restored as null rather than as
        // empty; for example, two values write 1, then 2, then both entries.
        if (valuesList != null) {
            parcel.writeInt(1)
            parcel.writeInt(valuesList.size)
            for (changeValue in valuesList) {
                changeValue.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<AssetChangeRecord> {
        override fun createFromParcel(parcel: Parcel): AssetChangeRecord {
            val changeId = parcel.readString()
            val changeType = parcel.readInt()
            val changeTime = parcel.readString()
            val changeUserName = parcel.readString()
            val recordCode = parcel.readString()
            val reason = parcel.readString()

            // Reads the presence flag from writeToParcel; a 0 leaves valuesList null.
            var exist = parcel.readInt()
            var valuesList: ArrayList<ChangeValue>? = null
            if (exist!=0) {
                // The flag variable is reused as the element count and counted down to zero, so a
                // count of 3 reads three entries.
                exist = parcel.readInt()
                valuesList = ArrayList(exist)
                while (exist!=0) {
                    val createChangeValue =
                        ChangeValue.CREATOR.createFromParcel(parcel)
                    valuesList.add(createChangeValue)
                    exist--
                }
            }
            return AssetChangeRecord(
                changeId,
                changeType,
                changeTime,
                changeUserName,
                recordCode,
                reason,
                valuesList,
            )
        }

        override fun newArray(size: Int): Array<AssetChangeRecord?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Android looks up when it rebuilds the
         * object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AssetChangeRecord> = Creator()
    }
}
