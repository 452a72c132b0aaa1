/*
 * Figures such as order count and average time are kept as strings, not numbers.
 */
package com.dornevo.opPlatform.bean.res

data class OrgAvgTimeStatistics(
    //机构费用
    val bankCost: String,
    //我的机构的订单量
    var orderNum: String,
    //我的机构的平均行使时长
    var avgTime:String,
    //我的机构的结算机构
    var deptList:List<DeptData>
)
