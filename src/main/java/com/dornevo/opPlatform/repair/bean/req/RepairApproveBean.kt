/*
 * Holds one approval action on a repair order; every property defaults to null, so callers may set
 * any subset.
 */
package com.dornevo.opPlatform.repair.bean.req

data class RepairApproveBean(
    var repairId: String? = null,
    var handleId: Int? = null,
    var handleName: String? = null,
    var templateId: Int? = null,
    var annotation: String? = null,
    var opinion: String? = null,
    var companyName: String? = null,
    var companyCode: String? = null,
    var status: Int? = null
)
