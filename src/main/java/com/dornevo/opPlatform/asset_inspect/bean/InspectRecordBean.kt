/*
 * Carries one inspection record's fields and decides whether the record counts as faulty from its
 * fault entry's category name.
 */
package com.dornevo.opPlatform.asset_inspect.bean

import android.text.TextUtils

data class InspectRecordBean(
    val taskState: Int,
    val inspeResult: Int,
    val recordCode: String?,
    val inspeInstcId: String?,
    val inspeInstcStr: String?,
    val instcCode: String?,
    val installPos:String?,
    val faultList: InspectFault?,
    val projectList: java.util.ArrayList<InspectProjectInfo>?,
    val state: Int,
    val reportFault: Int,
    val inspeTime: String?,
    val inspeUserId: Int,
    val inspeUserName: String?,
    val inspeRemark: String?,
    val solveType: Int,
    val solveRemark: String?,
){
    /**
     * Returns false when faultList is null or its categoryName is null or empty, because
     * TextUtils.isEmpty treats null as empty.
     */
    fun isFault(): Boolean {
        return !TextUtils.isEmpty(faultList?.categoryName)
    }
}
