/*
 * Carries an order's summary fields, all nullable and defaulting to null, and implements
 * Serializable so an instance can go through Java object serialization.
 */
package com.dornevo.opPlatform.goods_receive.bean

import java.io.Serializable

data class GoodsOrderBean(
    val createTime: String? = null,
    val updateTime: String? = null,
    val orderId: String? = null,
    val createUser: Int? = null,
    val createUserName: String? = null,
    val orgCode: String? = null,
    val orgName: String? = null,
    val state: Int? = null,
    val stateName: String? = null,
    val templateId: Int? = null,
    val categoryName: String? = null,
    val nextHandleIds: String? = null,
    val nodePageMark: String? = null,
    val operationCode: String? = null
) : Serializable
