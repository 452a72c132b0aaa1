/*
 * Carries one complaint against a repair work order; every field is optional and defaults to null.
 */
package com.dornevo.opPlatform.bean.res

data class AddComplaintReqBean(
    val repairId : String? = null,//报修工单ID
    val complainImgs : String? = null,//投诉图片，多个","分开
    val remarkRepair : String? = null,//备注
    val reason : String? = null,//投诉备注
    val personIds : String? = null,//投诉人员
    val personNames : String? = null//投诉人员
)
