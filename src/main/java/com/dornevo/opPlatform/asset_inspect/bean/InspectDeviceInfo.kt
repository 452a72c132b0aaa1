/*
 * Carries one inspected device, with its project list, optional fault and remark, across Android
 * parcels. It does this with hand-written writeToParcel and createFromParcel methods, which must
 * read fields in exactly the order they were written. The list and the fault are each preceded by
 * a 1/0 presence flag, and the list also by its element count, so the reader knows what follows.
 */
package com.dornevo.opPlatform.asset_inspect.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class InspectDeviceInfo(
    val id:String?,
    val taskId:String?,
    val instcCode:String?,
    val state:Int,
    val catgClsStr:String?,//设备分类
    val proInfoList:ArrayList<InspectProjectInfo>?,
    var faultList:InspectFault?=null,
    var inspeRemark: String?// 备注

):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(taskId)
        dest.writeString(instcCode)
        dest.writeInt(state)
        dest.writeString(catgClsStr)
        // The list is written as flag 1, then the count, then each element; a null list writes
        // only flag 0, so null and empty stay distinct.
        if (proInfoList!=null){
            dest.writeInt(1)
            dest.writeInt(proInfoList.size)
            proInfoList.forEach {
                it.writeToParcel(dest, 0)
            }
        }else {
            dest.writeInt(0)
        }
        // Copied into a local because the property is a var, so the non-null smart cast holds.
        val faultList = this.faultList
        if (faultList!=null){
            dest.writeInt(1)
            faultList.writeToParcel(dest, 0)
        }else {
            dest.writeInt(0)
        }

        dest.writeString(inspeRemark)
    }

    companion object CREATOR : Parcelable.Creator<InspectDeviceInfo> {
        override fun createFromParcel(parcel: Parcel): InspectDeviceInfo {
            val id = parcel.readString()
            val taskId = parcel.readString()
            val instcCode = parcel.readString()
            val state = parcel.readInt()
            val catgClsStr = parcel.readString()
            //proInfoList
            var proInfoList: ArrayList<InspectProjectInfo>? = null
            // Any non-zero flag means a count and elements follow; for example, flag 1 and count 2
            // reads two project entries.
            if (parcel.readInt() != 0){//判断是否有proInfoList数据
                val size = parcel.readInt()
                var index = 0
                proInfoList = ArrayList(size)
                while (index<size){
                    // Each entry is read through the type's Parcelable creator, which must consume
                    // exactly what its writeToParcel produced.
                    proInfoList.add(parcelableCreator<InspectProjectInfo>().createFromParcel(parcel))
                    index++
                }
            }
            //faultList
            var faultList: InspectFault? = null
            if (parcel.readInt() != 0){//判断是否有faultList数据
                faultList = InspectFault.createFromParcel(parcel)
            }
            val inspeRemark = parcel.readString()
            return InspectDeviceInfo(
                id,taskId,instcCode,state,catgClsStr,proInfoList,faultList,inspeRemark
            )
        }
        override fun newArray(size: Int): Array<InspectDeviceInfo?> {
            return arrayOfNulls(size)
        }

    }
}
