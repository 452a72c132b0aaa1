/*
 * Holds a bank name, its list of Info entries and whether the group is expanded, and writes all
 * three to a Parcel. The layout is the name, the list flag, the count and each Info, then isExpand
 * as 1 or 0. The reader reads the same sequence, so the whole list must be read before the expand
 * flag.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable

data class CompanyInfo(val companybankName: String?,
                       val li: List<Info>?,
                        var isExpand:Boolean=false):Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companybankName)
        li.also {
            if(it!=null){
                parcel.writeInt(1)
                // A list of three writes 1, then 3, then three Info records, while null writes
                // only 0 and no count.
                parcel.writeInt(it.size)
                it.forEach { item->
                    item.writeToParcel(parcel,0)
                }
            }else{
                parcel.writeInt(0)
            }
        }
        // This is written after the list, so reading it correctly depends on each Info record
        // reading back exactly what it wrote.
        parcel.writeInt(if (isExpand)1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CompanyInfo> {
        override fun createFromParcel(`in`: Parcel): CompanyInfo {
            return CompanyInfo(
                    `in`.readString(),
                    if(`in`.readInt()!=0) {
                        `in`.readInt().let {size->
                            ArrayList<Info>(size).apply {
                                var _size = size
                                while (_size!=0){
                                    this.add(Info.createFromParcel(`in`))
                                    _size-=1
                                }
                            }
                        }
                    } else null,
                    `in`.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<CompanyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
