/*
 * Holds one category choice as a popup list entry and moves it across Android Parcels.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order, so both must change together. Each nullable Int is written as a presence flag (1 or 0),
 * followed by the value only when it is present.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable
import com.dornevo.opPlatform.bean.PopupBaseBean

class BaseCategoryBean(var categoryId: String?=null,
                            var categoryName: String?=null,
                            var classify: Int? = null,
                            var isManyservice: Int? = null,
                            var roleId: Int? = null,
                            var isChecked:Boolean=false): PopupBaseBean(), Parcelable {
    /**
     * The popup shows categoryName, and a null name is returned unchanged.
     */
    override fun getDisplayField(): String? = categoryName

    override fun toString(): String {
        return "[BaseCategoryBean(categoryId = $categoryId,categoryName = $categoryName,classify = $classify,isManyservice = $isManyservice,roleId = $roleId,isChecked = $isChecked)]"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        // For classify = 5 this writes 1 then 5, and for null it writes only 0, so the reader must
        // check the flag before it reads a value.
        classify.also {
            if(it!=null){
                parcel.writeInt(1)
                parcel.writeInt(it)
            }else{
                parcel.writeInt(0)
            }
        }

        isManyservice.also {
            if(it!=null){
                parcel.writeInt(1)
                parcel.writeInt(it)
            }else{
                parcel.writeInt(0)
            }
        }

        roleId.also {
            if(it!=null){
                parcel.writeInt(1)
                parcel.writeInt(it)
            }else{
                parcel.writeInt(0)
            }
        }
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isChecked)1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BaseCategoryBean> {
        /**
         * The arguments are read in constructor parameter order, which matches the write order,
         * and each flag is read before its value.
         */
        override fun createFromParcel(`in`: Parcel): BaseCategoryBean {
            return BaseCategoryBean(
                    `in`.readString(),
                    `in`.readString(),
                    if(`in`.readInt()!=0) `in`.readInt() else null,
                    if(`in`.readInt()!=0) `in`.readInt() else null,
                    if(`in`.readInt()!=0) `in`.readInt() else null,
                    `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BaseCategoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
