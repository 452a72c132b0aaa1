/*
 * Groups the option lists for a filter; each list may be null, so callers must check before use.
 */
package com.dornevo.opPlatform.order.bean

import com.dornevo.opPlatform.bean.res.GoodsBaseCategoryBean

data class FilterDataBean(
    val deptList: List<DeptListBean>?,
    val branchList: List<DeptListBean>?,
    val state: List<StateBean>?,
    val goodsBaseCategory: List<GoodsBaseCategoryBean>?
)
