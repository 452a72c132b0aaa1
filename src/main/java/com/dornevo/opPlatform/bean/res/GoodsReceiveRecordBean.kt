package com.dornevo.opPlatform.bean.res

/**
 * 领取记录
 */
data class GoodsReceiveRecordBean(
    val code: Int?,
    val msg: String?,
    val data: List<ReceiveApplyDetail>,
)
