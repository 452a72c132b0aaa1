/*
 * Pairs a list of SubjectRankingDetailsItem rows with a title string.
 */
package com.dornevo.opPlatform.costapply.bean

data class SubjectRankingDetails(val listMap: List<SubjectRankingDetailsItem>, val title: String)
