/*
 * Holds one label's color, name, money and percent, all nullable and mutable.
 */
package com.dornevo.opPlatform.costapply.bean

data class BranchRankingLabelBean(
    var color: Int?,
    var name: String?,
    var money: String?,
    var percent: String?,
)
