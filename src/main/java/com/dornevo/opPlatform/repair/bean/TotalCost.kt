/*
 * Holds repair costs and parts costs as two nullable CostContent lists, and is Serializable so it
 * can be passed whole.
 */
package com.dornevo.opPlatform.repair.bean

import java.io.Serializable

data class TotalCost(
    /**
     * 维修费用
     */
    val maintenanceCosts:List<CostContent>?,
    /**
     * 配件设备费用
     */
    val equipmentCost:List<CostContent>?
) : Serializable
