/*
 * Holds three separate lists of subject ranking items in one object.
 */
package com.dornevo.opPlatform.costapply.bean

data class KmMap(
    val listMap1: List<SubjectRankingItem>,
    val listMap2: List<SubjectRankingItem>,
    val listMap3: List<SubjectRankingItem>
)
