package com.dornevo.opPlatform.costapply.bean

/**
 * Which quarters may still change, their hint texts and the subject's current plan.
 */
data class Data1(
    val canChange: CanChange,
    val viewMap: ViewMap,
    val detail: PlanSubjectDetail
)
