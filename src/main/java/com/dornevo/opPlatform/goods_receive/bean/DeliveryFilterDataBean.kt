/*
 * Groups four nullable lists of filter options: three use DeptListBean and the state list uses
 * StateBean.
 */
package com.dornevo.opPlatform.goods_receive.bean

import com.dornevo.opPlatform.order.bean.DeptListBean
import com.dornevo.opPlatform.order.bean.StateBean

data class DeliveryFilterDataBean(
    val branchList: List<DeptListBean>?,
    val applyDeptList: List<DeptListBean>?,
    val state: List<StateBean>?,
    val disDeptList: List<DeptListBean>?
)
