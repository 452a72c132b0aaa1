/*
 * Pairs one Data1 value with one Data2 value in a single immutable holder.
 */
package com.dornevo.opPlatform.costapply.bean

data class PlanSubjectDetailData(
    val data1: Data1,
    val data2: Data2
)
