/*
 * Pairs an item name with its cost, both held as text.
 */
package com.dornevo.opPlatform.repair.bean

data class CostBean(
    var itemName: String,
    var cost: String//费用
)
