/*
 * Pairs a list of DeliveryPeopleData with a status code and message.
 */
package com.dornevo.opPlatform.bean.res

data class DeliveryPeopleResData(
    val data: List<DeliveryPeopleData>,
    val code: Int,
    val msg: String
)
