/*
 * Holds today's three device counts for inspection, each as a String.
 */
package com.dornevo.opPlatform.asset_inspect.bean

data class TodayData(
    val dInsEquToday: String, //巡检到设备数
    val eInsEquToday: String, //巡检的设备数
    val aInsEquToday: String //需巡检设备数
)
