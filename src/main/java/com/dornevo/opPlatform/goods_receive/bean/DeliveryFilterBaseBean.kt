/*
 * Pairs an optional message and code with a nullable DeliveryFilterDataBean that has no default
 * value.
 */
package com.dornevo.opPlatform.goods_receive.bean

data class DeliveryFilterBaseBean(
    val msg: String? = null,
    val code: Int? = null,
    val data: DeliveryFilterDataBean?
)
