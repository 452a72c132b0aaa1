/*
 * Holds one recorded change to a cost plan entry, pairing each quarter's and the special cost's
 * earlier value (the before-prefixed fields) with its current value, along with the reason, change
 * type code, subject and creator details.
 */
package com.dornevo.opPlatform.costapply.bean

data class HistoryModify(
    val beforeFirstQuarter: String?,
    val beforeFourthQuarter: String?,
    val beforeSecondQuarter: String?,
    val beforeSpecialCost: String,
    val beforeThirdQuarter: String?,
    val changeReason: String,
    val changeType: Int,
    val costSpending: String?,
    val costSubject: String,
    val createTime: String,
    val createUser: String?,
    val createUserName: String,
    val firstQuarter: String,
    val fourthQuarter: String,
    val id: String?,
    val planDetailId: String?,
    val planId: String?,
    val secondQuarter: String,
    val specialCost: String,
    val subjectId: String?,
    val sumSpecialCost: String,
    val thirdQuarter: String
)
