/*
 * Holds one order record as an immutable value whose fields are all nullable, so absent values are
 * held as null. Implementing Serializable lets instances go through Java object serialization,
 * which works here because every field is a String or Int.
 */
package com.dornevo.opPlatform.bean.res

import java.io.Serializable

/**
 * The data class derives equals, hashCode, toString and copy from every constructor property.
 * replaceUser, replaceUserName and urge default to null, so callers may leave those three out.
 */
data class ReceiveApplyOrder(val orderId: String?, val goodsCategoryId: Int?, val goodsCategoryName: String?, val goodsDetailsCategoryId: String?,
                             val goodsDetailsCategoryName: String?, val createTime: String?, val createUser: Int?, val createUserName: String?,
                             val templateId: Int?, val orgCode: String?, val orgName: String?, val beOrgCode: String?,
                             val beOrgName: String?, val dispatchPeopleIds: String?, val dispatchPeopleNames: String?, val state: Int?,
                             val stateName: String?, val applyGoodsType: Int?, val remark: String?, val isReceive: Int?,
                             val endTime: String?, val orgAbbr: String?, val nowNodeMark: String?, val nodePageMark: String?,
                             val applyDetails: String?, val totalCost: String?, val goodsName: String?, val goodsNum: String?,
                             val annotation: String?, val num: String?, val orderNum: String?, val sumCost: String?,

                             val categoryName: String?, val passTime: String?, val splicingFields: String?, val replaceUser: Int? = null,
                             val replaceUserName: String? = null, val urge: Int? = null) : Serializable {

}
