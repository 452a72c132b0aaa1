/*
 * Serializable year and org record; only orgCodeName is var, so equality and hashCode change if it
 * is reassigned.
 */
package com.dornevo.opPlatform.costapply.bean

import java.io.Serializable

data class YearAndOrgBean(
    val year: String,
    val orgCode: String,
    var orgCodeName: String
) : Serializable
