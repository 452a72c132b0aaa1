/*
 * Immutable bean that pairs a plan's header with its grouped detail entries.
 */
package com.dornevo.opPlatform.costapply.bean

import java.util.ArrayList

data class PlanDetails(
    val list: ArrayList<PlanInfoDetails>,
    val planInfo: PlanInfo
)
