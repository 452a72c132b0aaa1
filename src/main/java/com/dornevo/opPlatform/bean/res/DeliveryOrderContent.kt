/*
 * Groups base data with business and record lists; any part may be null.
 */
package com.dornevo.opPlatform.bean.res

data class DeliveryOrderContent(
    val baseData:DistributeResData?,
    val bussData:List<DeliveryBussData>?,
    val recordData:List<RecordInfo>?
)
