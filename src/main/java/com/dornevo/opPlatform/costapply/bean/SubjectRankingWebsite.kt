/*
 * Pairs a list of SubjectRankingWebsiteItem rows with a title string.
 */
package com.dornevo.opPlatform.costapply.bean

data class SubjectRankingWebsite(val listMap: List<SubjectRankingWebsiteItem>, val title: String)
