/*
 * Mutable per-organization row of cost, average time, code and order count; none nullable.
 */
package com.dornevo.opPlatform.bean.res

data class DeptData(
    var orgName: String,
    var cost: String,
    var avgTime: String,
    var orgCode: String,
    var orderNum: Int,
)
