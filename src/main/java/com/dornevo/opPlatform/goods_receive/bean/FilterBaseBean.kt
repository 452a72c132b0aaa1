/*
 * Pairs an optional message and code with a nullable FilterDataBean that callers must pass.
 */
package com.dornevo.opPlatform.goods_receive.bean

import com.dornevo.opPlatform.order.bean.FilterDataBean

data class FilterBaseBean(
    val msg: String? = null,
    val code: Int? = null,
    val data: FilterDataBean?
)
