/*
 * JvmName sets the Java facade class that holds these plan tag constants.
 */
@file:JvmName("PlanInfoKt")

package com.dornevo.opPlatform.costapply.bean

const val addPlanSuccessTag = "addPlanSuccess"
const val modifyPlanTag = "modifyPlanTag"
