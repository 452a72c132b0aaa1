/*
 * Wraps one mutable Int type; equality and hashing compare that value.
 */
package com.dornevo.opPlatform.costapply.bean

data class CostApplyStatisticsEvent(var type:Int)
