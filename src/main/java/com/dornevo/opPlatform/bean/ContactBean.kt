/*
 * One contact-list row holding a letter and an optional person Info.
 */
package com.dornevo.opPlatform.bean

import android.os.Parcelable
import com.dornevo.opPlatform.bean.res.Info
import com.dornevo.opPlatform.common.config.AdapterViewType
import kotlinx.android.parcel.Parcelize

/**
 * viewType defaults to AdapterViewType.TYPE_CONTACT_PERSON, and Parcelize generates the Parcelable
 * implementation.
 */
@Parcelize
data class ContactBean(
    val letter: String?,
    val personBean: Info? = null,
    val viewType: Int = AdapterViewType.TYPE_CONTACT_PERSON
) : Parcelable
