/*
 * Wraps one Int type, declared var so holders can reassign it.
 */
package com.dornevo.opPlatform.costapply.bean

data class SubjectRankingEvent(var type : Int)
