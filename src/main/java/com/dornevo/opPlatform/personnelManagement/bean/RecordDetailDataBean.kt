/*
 * Pairs one person's organization and contact with nullable detail rows.
 */
package com.dornevo.opPlatform.personnelManagement.bean

data class RecordDetailDataBean(
    val orgName : String?,// 组织名称
    val name : String?,//姓名
    val mobile : String?,//电话
    val detailList: List<RecordDetailListBean>?
)
