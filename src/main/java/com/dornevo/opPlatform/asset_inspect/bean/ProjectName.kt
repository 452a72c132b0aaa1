/*
 * Carries an inspection task's id, name and personnel list as a Parcelable. writeToParcel writes
 * both strings, the list size, then each person, and CREATOR reads them back in that order, so any
 * field change must be mirrored in both methods.
 */
package com.dornevo.opPlatform.asset_inspect.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProjectName(val taskId: String?, val taskName: String?, val userList: ArrayList<InspectPersonnel>):
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(taskName)
        // element count followed by each person, without per-item null markers
        parcel.writeInt(userList.size)
        for (personnel in userList) {
            personnel.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {

        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectName> {
        override fun createFromParcel(parcel: Parcel): ProjectName {
            val taskId = parcel.readString()
            val taskName = parcel.readString()
            var size = parcel.readInt()
            val userList = ArrayList<InspectPersonnel>(size)
            // Counts down from the stored size, so a size of 0 gives an empty list. Each person is
            // rebuilt by the InspectPersonnel creator that parcelableCreator finds.
            while (size != 0) {
                userList.add(parcelableCreator<InspectPersonnel>().createFromParcel(parcel))
                size--
            }
            return ProjectName(taskId, taskName, userList)
        }

        override fun newArray(size: Int): Array<ProjectName?> {
            return arrayOfNulls(size)
        }
    }

}
