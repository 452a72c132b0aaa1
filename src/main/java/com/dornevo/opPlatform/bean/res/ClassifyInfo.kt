/*
 * Groups Info entries under one letter and writes them into a Parcel. The list is written as a
 * presence flag, a count and then each Info in turn. createFromParcel reads the count and calls
 * Info's own creator that many times, so Info's write and read must stay symmetric.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcel
import android.os.Parcelable

data class ClassifyInfo(val letter: String?,
                        val list: List<Info>?):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(letter)
        list.also {
            if(it!=null){
                parcel.writeInt(1)
               // The count comes before the items so the reader knows how many Info records to
               // read, and an empty list writes 1 then 0.
               parcel.writeInt(it.size)
                it.forEach { item->
                    item.writeToParcel(parcel,0)
                }
            }else{
                parcel.writeInt(0)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<ClassifyInfo> {
        override fun createFromParcel(`in`: Parcel): ClassifyInfo {
            return ClassifyInfo(
                    `in`.readString(),
                    if(`in`.readInt()!=0) {
                        `in`.readInt().let {size->
                            ArrayList<Info>(size).apply {
                                var _size = size
                                // The loop runs size times, and with a size of 0 it gives an empty
                                // list rather than null.
                                while (_size!=0){
                                    this.add(Info.createFromParcel(`in`))
                                    _size-=1
                                }
                            }
                        }
                    } else null
            )
        }

        override fun newArray(size: Int): Array<ClassifyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
