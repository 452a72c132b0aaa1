package com.dornevo.opPlatform.bean.res

/**
 * 按姓名搜索通讯录的结果
 */
data class SearchContactBaseBean(
    val code: Int?,
    val msg: String?,
    val data: List<Info>?
)
