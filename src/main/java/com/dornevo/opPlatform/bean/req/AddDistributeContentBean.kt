/*
 * Carries distributed content, a reason, a public flag and two lists of DeptDistributeInfo, and
 * can be passed as a Parcelable. writeToParcel writes the fields in a fixed order, with an int
 * marker before each nullable Int or list. Creator.createFromParcel reads them back in exactly
 * that order, so any change to one must be matched in the other. Each list element is written by
 * DeptDistributeInfo's own writeToParcel and read back by its CREATOR.
 */
package com.dornevo.opPlatform.bean.req

import android.os.Parcel
import android.os.Parcelable

data class AddDistributeContentBean(

    /**
     * 分发内容
     */
    var content: String? = null,


    /**
     * 分布原因
     */
    var reason: String? = null,

    /**
     * 是否公开
     */
    var isPublic: Int? = null,
    /**
     * 分发部门列表
     */

    var orgDepts: List<DeptDistributeInfo>? = null,

    /**
     * 分发单位列表
     */

    var orgBanks: List<DeptDistributeInfo>? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.content)
        dest.writeString(this.reason)
        // A null isPublic is written as a single 0, and a value as 1 followed by the value, so
        // null stays distinct from every number after the round trip.
        if (this.isPublic != null) {
            dest.writeInt(1)
            dest.writeInt(this.isPublic!!)
        } else {
            dest.writeInt(0)
        }
        // Each list is written as marker, size, then its elements. An empty list writes 1 then 0
        // and reads back as an empty list, not null.
        if (this.orgDepts != null) {
            dest.writeInt(1)
            dest.writeInt(orgDepts!!.size)
            for (obj in this.orgDepts!!) {
                // Elements always get flags 0, whatever flags this call received.
                obj.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (this.orgBanks != null) {
            dest.writeInt(1)
            dest.writeInt(orgBanks!!.size)
            for (obj in this.orgBanks!!) {
                obj.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }


    class Creator : Parcelable.Creator<AddDistributeContentBean> {
        /**
         * For content "a", a null reason, isPublic 1 and no lists, this reads a string, a string,
         * then 1, 1, 0 and 0.
         */
        override fun createFromParcel(`in`: Parcel): AddDistributeContentBean {
            val content: String? = `in`.readString()
            val reason: String? = `in`.readString()
            var isPublic: Int? = null

            val isPublicValue = `in`.readInt()

            // Any nonzero marker means a value follows it.
            if (isPublicValue != 0) {
                isPublic = `in`.readInt()
            }
            var orgDepts: MutableList<DeptDistributeInfo>? = null
            if (`in`.readInt() != 0) {
                val orgDeptsSize = `in`.readInt()
                orgDepts = ArrayList(orgDeptsSize)
                var i = 0
                while (i < orgDeptsSize) {
                    orgDepts.add(DeptDistributeInfo.CREATOR.createFromParcel(`in`))
                    ++i
                }
            }
            var orgBanks: MutableList<DeptDistributeInfo>? = null
            if (`in`.readInt() != 0) {
                val orgBanksSize = `in`.readInt()
                orgBanks = ArrayList(orgBanksSize)
                var i = 0
                while (i < orgBanksSize) {
                    orgBanks.add(DeptDistributeInfo.CREATOR.createFromParcel(`in`))
                    ++i
                }
            }

            return AddDistributeContentBean(
                content, reason, isPublic,
                orgDepts, orgBanks
            )
        }

        override fun newArray(size: Int): Array<AddDistributeContentBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddDistributeContentBean> = Creator()
    }
}
