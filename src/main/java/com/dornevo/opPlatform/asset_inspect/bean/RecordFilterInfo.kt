/*
 * Holds the filter and paging criteria for inspection record queries as a Parcelable. Nullable
 * strings are parcelled directly, the optional pubDate is written as a presence flag plus its
 * value, and isSelect is written as 1 or 0. createFromParcel passes the values to the constructor
 * by position, so the write order, read order and constructor order must stay the same.
 */
package com.dornevo.opPlatform.asset_inspect.bean

import android.os.Parcel
import android.os.Parcelable

data class RecordFilterInfo(
    var state: String? = null, // 执行状态
    var taskId: String? = null,  // 巡检计划
    var taskName: String? = null,  // 任务名称
    var pubDate: Int?=null,   // 发布时间

    var startTime: String? = null,
    var endTime: String? = null,

    var inspeUserId: String? = null,           //巡检人员Id
    var userName: String? = null,            //巡检人员名
    var inspeResult: String? = null,           // 巡检结果

    val limit:Int=10,
    var page:Int=1,
    var isSelect:Boolean=true,              // 是否是筛选数据

    val instcCode:String?=null              // 机构id
):
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
        parcel.writeString(taskId)
        parcel.writeString(taskName)
        // presence flag, then the value when present
        if(pubDate!=null) {
            parcel.writeInt(1)
            parcel.writeInt(pubDate!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(inspeUserId)
        parcel.writeString(userName)
        parcel.writeString(inspeResult)
        parcel.writeInt(limit)
        parcel.writeInt(page)
        parcel.writeInt(if(isSelect) 1 else 0)
        parcel.writeString(instcCode)
    }

    companion object CREATOR : Parcelable.Creator<RecordFilterInfo> {
        override fun createFromParcel(parcel: Parcel): RecordFilterInfo {
            return RecordFilterInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()!=0,              // 是否是筛选数据
                parcel.readString())
        }

        override fun newArray(size: Int): Array<RecordFilterInfo?> {
            return arrayOfNulls(size)
        }
    }

}
