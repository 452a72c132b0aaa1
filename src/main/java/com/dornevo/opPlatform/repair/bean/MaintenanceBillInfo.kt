/*
 * Holds one repair bill: payment state, fault and solution text, before and after photos, money
 * amounts and a cost-detail list. Every field is nullable and defaults to null, so a bill can be
 * built partly filled.
 */
package com.dornevo.opPlatform.repair.bean

data class MaintenanceBillInfo(
    var repairId: String? = null,              //维修id
    var paulState: Int? = null,                //付款状态
    var serviceTime: String? = null,           //日期
    var faultDescription: String? = null,      //故障描述
    var description: String? = null,           //解决方式
    var serviceBeforeImgs: String? = null,        //维修前照片
    var serviceAfterImgs: String? = null,           //维修后照片
    var serverMoney: Double? = null,          //维修金额
    var feesPayable: Double? = null,           //应付金额
    var actualCost: Double? = null,            //实付金额
    var serviceCostDetailsList: List<CostDetailInfo>? = null
)
