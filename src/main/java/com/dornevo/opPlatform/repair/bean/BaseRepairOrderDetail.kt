/*
 * Wraps a response code, a message and an OrderContent payload, all nullable.
 */
package com.dornevo.opPlatform.repair.bean

data class BaseRepairOrderDetail(val code: Int?, val msg: String?, val data: OrderContent?)
