/*
 * Groups category, target org code and name, a remark, and DetailBean entries; every field is
 * nullable.
 */
package com.dornevo.opPlatform.bean.req

data class AddReceiveOrderBaseBean(
    val categoryId: Long?,
    val categoryName: String?,
    val beOrgCode: String?,
    val beOrgName: String?,
    var remark:String?,
    val detailsList:List<DetailBean>?,

    )
