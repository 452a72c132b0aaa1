/*
 * One handling step of an order, linked by orderId, held as a serializable immutable value.
 */
package com.dornevo.opPlatform.bean.res

import java.io.Serializable

/**
 * Only id is nullable; every other field must be supplied at construction.
 */
data class ReceiveHandleRecord(
        val id: Int?,
        val orderId: String,
        val handleId: Int,
        val handleName: String,
        val handleTime: String,
        val annotation: String,
        val opinion: String,
        val remark: String,
        val orgCode: String,
        val orgName: String,
        val nowNodeMark: String

): Serializable
