/*
 * Describes one goods entry of a work order and lets it travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order. Each
 * nullable count is written as a 1/0 presence flag, followed by its value only when the flag is 1.
 */
package com.dornevo.opPlatform.bean

import android.os.Parcel
import android.os.Parcelable

import com.dornevo.opPlatform.common.config.Config

/**
 * 商品类型工作单对象
 */
data class GoodsDataBean (
        var goodsName: String,
        var applyCount: Int = 0,
        var receiveCount: Int? = null,
        var outCount: Int? = null,
        var num: Int? = null,
        var unit: String,
        var price: String? = null) : Parcelable {

    /**
     * Reads fields back in writeToParcel's order. A flag of 0 yields null without consuming a
     * value, so receiveCount 5 arrives as 1, 5 while a null receiveCount arrives as just 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()!!,
            parcel.readString())

    /**
     * Name and unit joined by the Config.dailyProjectSpit separator.
     */
    fun getGoodsNameUnit() = goodsName + Config.dailyProjectSpit + unit

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsDataBean> {
            override fun createFromParcel(parcel: Parcel): GoodsDataBean {
                return GoodsDataBean(parcel)
            }

            override fun newArray(size: Int): Array<GoodsDataBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsName)
        parcel.writeInt(applyCount)
        if (receiveCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(receiveCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (outCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(outCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (num != null) {
            parcel.writeInt(1)
            parcel.writeInt(num!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(unit)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }
}
