package com.dornevo.opPlatform.personnelManagement.bean

/**
 * One role entry of a record. Any id here may be null.
 */
data class RecordDetailListBean(
    val id : Int?,//id
    val recordId : Int?,//记录Id
    val roleId : Int?,// 角色id
    val roleName : String?,// 角色名称
)
