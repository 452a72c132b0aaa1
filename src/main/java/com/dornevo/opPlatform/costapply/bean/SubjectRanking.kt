/*
 * Holds two nullable KmMap values, bank and department, plus a title.
 */
package com.dornevo.opPlatform.costapply.bean

data class SubjectRanking(val kmBankMap: KmMap?, val kmDeptMap: KmMap?, val title: String)
