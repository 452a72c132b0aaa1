package com.dornevo.opPlatform.bean.res

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/*
可投诉的报修工单
 */
@Parcelize
data class ComplaintRepairOrderResBean(
    val id: String? = null,
    val orgAbbr: String? = null,
    val statusName: String? = null,
    val createTime: String? = null,
    val categoryName: String? = null,
    val companyName: String? = null
) : Parcelable
