/*
 * Holds nullable string goods_name, unit, joint, price and num values for one item.
 */
package com.dornevo.opPlatform.bean.res

data class BankDeptListDataBean(
	val goods_name: String?,
	val unit: String?,
	val joint: String?,
	val price: String?,
	val num: String?
)
