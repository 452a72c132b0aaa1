/*
 * Carries one handling record whose fields are all nullable, and makes it Parcelable by hand so it
 * can travel in an Android Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order into the positional constructor.
 * Strings are written as they are, while each nullable number is preceded by an Int marker. The
 * two methods share this layout only by order, so adding, removing or reordering a field means
 * changing both together.
 */
package com.dornevo.opPlatform.repair.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 工单处理记录实体类
 *
 */
data class BusHandleRecord (
    /** 批注 */
    val annotation: String? = null,
    /** 审批id */
    val approvalId: String? = null,
    /** 审批名称 */
    val approvalName: String? = null,
    /** 业务id */
    val businessId: String? = null,
    /** 当前节点序号 */
    val currentNodeNum: Int? = null,
    /** 标志 */
    val flag: String? = null,
    /** 处理人id */
    val handleId: Int? = null,
    /** 处理人名称 */
    val handleName: String? = null,
    /** 处理时间 */
    val handleTime: Long? = null,
    /** id */
    val id: Int? = null,
    /** 操作码 */
    val operationCode: String? = null,
    /** 备注 */
    val remark: String? = null,
    /** 类型 */
    val type: String? = null,
    /** 处理单位名称 */
    val handleBankName: String? = null,
    /** 意见 */
    val opinion: String? = null,
    /** 描述 */
    val description: String? = null

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(annotation)
        parcel.writeString(approvalId)
        parcel.writeString(approvalName)
        parcel.writeString(businessId)
        // A presence marker comes first: currentNodeNum = 3 writes 1 then 3, while null writes
        // just 0, which the reader checks before reading any value.
        if(currentNodeNum != null){
            parcel.writeInt(1)
            parcel.writeInt(currentNodeNum)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(flag)
        if(handleId != null){
            parcel.writeInt(1)
            parcel.writeInt(handleId)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(handleName)
        // handleTime is a Long, so the reader must pair this marker with readLong, not readInt.
        if(handleTime != null){
            parcel.writeInt(1)
            parcel.writeLong(handleTime)
        }else{
            parcel.writeInt(0)
        }
        if(id != null){
            parcel.writeInt(1)
            parcel.writeInt(id)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(operationCode)
        parcel.writeString(remark)
        parcel.writeString(type)
        parcel.writeString(handleBankName)
        parcel.writeString(opinion)
        parcel.writeString(description)

    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0;
    }
    companion object CREATOR: Parcelable.Creator<BusHandleRecord?> {
        override fun createFromParcel(parcel: Parcel): BusHandleRecord {
            // Arguments are positional and follow the write order; a marker of 0 yields null
            // without reading a value slot.
            return BusHandleRecord(
                parcel.readString() ?: null,
                parcel.readString() ?: null,
                parcel.readString() ?: null,
                parcel.readString() ?: null,
                if(parcel.readInt() == 0){null}else{parcel.readInt()},
                parcel.readString() ?: null,
                if(parcel.readInt() == 0){null}else{parcel.readInt()},
                parcel.readString() ?: null,
                if(parcel.readInt() == 0){null}else{parcel.readLong()},
                if(parcel.readInt() == 0){null}else{parcel.readInt()},
                parcel.readString() ?: null,
                parcel.readString() ?: null,
                parcel.readString() ?: null,
                parcel.readString() ?: null,
                parcel.readString() ?: null,
                parcel.readString() ?: null
            )
        }

        override fun newArray(size: Int): Array<BusHandleRecord?>{
            return arrayOfNulls(size)
        }
    }
}
