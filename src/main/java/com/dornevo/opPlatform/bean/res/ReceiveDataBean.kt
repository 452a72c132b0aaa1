/*
 * Bundles an apply order, its details and its handling records into one Serializable value.
 */
package com.dornevo.opPlatform.bean.res

import java.io.Serializable

/**
 * The fields are nullable but have no defaults, so callers must pass all three.
 */
data class ReceiveDataBean(
    val applyOrder: ReceiveApplyOrder?,
    val applyDetailsList: List<ReceiveApplyDetail>?,
    val goodsHandleRecords: List<ReceiveHandleRecord>?
) : Serializable
