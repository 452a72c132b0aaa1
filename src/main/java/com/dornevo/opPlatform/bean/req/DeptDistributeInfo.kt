/*
 * Lets organisation data, a bank flag and an optional GoodsDataBean list travel through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle fields in the same order: flag as
 * int, code, name, list-present marker, then size and each bean. Changing the order on one side
 * means changing it on the other.
 */
package com.dornevo.opPlatform.bean.req

import android.os.Parcel
import android.os.Parcelable
import com.dornevo.opPlatform.bean.GoodsDataBean

data class DeptDistributeInfo(
    var isBank: Boolean = true,
    var orgCode: String? = null,
    var orgName: String? = null,
    var goodsDetails: List<GoodsDataBean>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isBank) 1 else 0)
        parcel.writeString(orgCode)
        parcel.writeString(orgName)
        // Writing a 1/0 marker first lets a null list come back as null, while an empty list
        // writes 1 and size 0 and comes back empty.
        if (goodsDetails != null) {
            parcel.writeInt(1)
            parcel.writeInt(goodsDetails!!.size)
            for (g in goodsDetails!!) {
                g.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<DeptDistributeInfo> {
        override fun createFromParcel(source: Parcel): DeptDistributeInfo {
            val isBank = source.readInt() != 0
            val orgCode = source.readString()
            val orgName = source.readString()
            var goods: ArrayList<GoodsDataBean>? = null
            //反序列化GoodsDataBean类型的list
            if (source.readInt() != 0) {
                //将GoodsDataBean类对象读出来
                val size = source.readInt()
                goods = ArrayList(size)
                var i = size
                // Counting down from size reads exactly that many beans, in the order they were
                // written; for example, size 3 reads three.
                while (i != 0) {
                    val goodsDataBean = GoodsDataBean.CREATOR.createFromParcel(source)
                    goods.add(goodsDataBean)
                    i--
                }
            }
            return DeptDistributeInfo(isBank, orgCode, orgName, goods)
        }

        override fun newArray(size: Int): Array<DeptDistributeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeptDistributeInfo> = Creator()
    }
}
