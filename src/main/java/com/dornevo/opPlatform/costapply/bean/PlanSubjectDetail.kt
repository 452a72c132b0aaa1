package com.dornevo.opPlatform.costapply.bean

/**
 * Budget figures as Doubles; nothing ties the four quarters to subjectCost.
 */
data class PlanSubjectDetail(
    //一季度预算
    val firstQuarter: Double,
    //四季度预算
    val fourthQuarter: Double,
    //二季度预算
    val secondQuarter: Double,
    //三季度预算
    val thirdQuarter: Double,
    //科目预算
    val subjectCost: Double,
    //重点预算
    val specialCost: Double
)
