package com.dornevo.opPlatform.bean.res

/**
 * Envelope pairing message and integer code with a nullable DeliveryOrderContent payload.
 */
data class DeliveryOrderDetailBaseBean(
    val msg:String?,
    val code:Int?,
    val data:DeliveryOrderContent?
)
