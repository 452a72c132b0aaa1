/*
 * Serializable holder of two YearAndOrgBean lists, one under year and one under orgCode.
 */
package com.dornevo.opPlatform.costapply.bean

import java.io.Serializable

data class YearAndOrgData(
    val year: List<YearAndOrgBean>,
    val orgCode: List<YearAndOrgBean>
):Serializable
