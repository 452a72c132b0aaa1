/*
 * Holds one repair service record: money and cost amounts are kept as nullable strings, states and
 * flags as nullable integers, and engineer details and a cost breakdown as nested objects. Every
 * field may be null, so readers must handle absent values. Implementing Serializable lets a whole
 * record be written out with Java serialization.
 */
package com.dornevo.opPlatform.repair.bean

import java.io.Serializable

/**
 * Equality, hashCode and copy use every constructor property, so changing either var field at the
 * end changes hashCode. Serializing a record fails unless EngineerInfo and TotalCost are
 * serializable too.
 */
data class ServiceContent(
        val id: String?,
        val repairId: String?,
        val companyCode: String?,
        val companyName: String?,
        val serviceMoney: String?,
        val serverMoney: String?,
        val serverDescription: String?,
        val equipmentMoney: String?,
        val materialMoney: String?,
        val equipmentCost: String?,
        val personnelCost: String?,
        val totalCosting: String?,
        val faultDescription: String?,
        val mainEngineerName: String?,
        val mainEngineerPhone: String?,
        val serviceEngineerList: ArrayList<EngineerInfo>?,
        val reworkState: Int?,
        val paulState: Int?,
        val invoiceState: Int?,
        val isSelfCheck: Int?,
        val feesPayable: String?,
        val actualCost: String?,
        val serviceStatus: Int?,
        val description: String?,
        val serviceTime: String?,
        val mainSignTime: String?,
        val mainSignPlace: String?,
        val assistSignTime: String?,
        val isFillout: Int?,
        val assistSignPlace: String?,
        val serviceBeforeImgs: String?,
        val serviceAfterImgs: String?,
        val fillinTime: String?,
        val bespeakTime: String?,
        val costMap: TotalCost?,
        val passTime: Int?,
        val devList: Int?,
        val repairOrder: String?,
        val serviceNum: String?,
        val sumCost: String?,
        val serviceCostDetailsList: Int?,
        var faultPhenomenon: String?,
        var repairContent: String?
) : Serializable
