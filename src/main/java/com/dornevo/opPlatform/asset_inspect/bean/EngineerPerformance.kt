/*
 * Pairs a nullable dayTime with two required Double figures.
 */
package com.dornevo.opPlatform.asset_inspect.bean

data class EngineerPerformance(
    val dayTime :String?,val eInsEquDay : Double,val aInsEquDay: Double
)
