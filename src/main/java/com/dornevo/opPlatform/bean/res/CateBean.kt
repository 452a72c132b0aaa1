/*
 * Holds an organization's category entry for a popup list and writes it to a Parcel. Strings and
 * flagged nullable Ints are written in constructor order, and createFromParcel reads them back in
 * the same sequence.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable
import com.dornevo.opPlatform.bean.PopupBaseBean

data class CateBean(val orgCode:String?,val orgCateId:Int?,val categoryName:String?,val categoryId:Int?,var isChecked:Boolean=false): PopupBaseBean(),Parcelable {
    /**
     * This shows the category name, or an empty string when it is absent.
     */
    override fun getDisplayField(): String = categoryName ?: ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgCode)
        // orgCateId is written as a presence flag and then the value, so 7 gives 1 then 7, and
        // null gives only 0.
        orgCateId.also {
            if(it!=null){
                parcel.writeInt(1)
                parcel.writeInt(it)
            }else{
                parcel.writeInt(0)
            }
        }
        parcel.writeString(categoryName)
        // This uses the same flag-then-value layout as orgCateId, and the inner also adds no extra
        // step.
        categoryId.also{
            if(it!=null){
                it.also {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }else{
                parcel.writeInt(0)
            }
        }
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CateBean> {
        override fun createFromParcel(`in`: Parcel): CateBean {
            // The read order mirrors writeToParcel: string, flagged Int, string, flagged Int, then
            // the checked state.
            return CateBean(
                    `in`.readString(),
                    if(`in`.readInt()!=0) `in`.readInt() else null,
                    `in`.readString(),
                    if(`in`.readInt()!=0) `in`.readInt() else null,
                    `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CateBean?> {
            return arrayOfNulls(size)
        }
    }
}
