/*
 * Immutable holder for one organization record; every property is nullable, and the data class
 * supplies equals, hashCode and copy.
 */
package com.dornevo.opPlatform.personnelManagement.bean

/**
 * childList, childDeptList and userIds are kept as plain strings, not parsed lists.
 */
data class OrgBean(//组织
    val id : Int?,
    val createTime : String?,
    val updateTime : String?,
    val orgCode : String?,
    val orgName : String?,
    val orgPreCode : String?,
    val orgPreName : String?,
    val location : String?,
    val contact : String?,
    val phone : String?,
    val level : Int?,
    val sort : String?,
    val isReal : Boolean?,
    val cityBankLevel : Int?,
    val isDel : Boolean?,
    val rankSort : String?,
    val orgAbbr : String?,
    val childList : String?,
    val childDeptList : String?,
    val userIds : String?

)
