/*
 * Groups people and contacts under one bank name for passing between components.
 */
package com.dornevo.opPlatform.bean.res

import android.os.Parcelable
import com.dornevo.opPlatform.bean.ContactBean
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class BankPersonData (
    val companybankName: String? = null,
    val li: MutableList<PersonData>?=null,
    var contactList: MutableList<ContactBean>?=null,
    var isExpand:Boolean=false
): Parcelable
