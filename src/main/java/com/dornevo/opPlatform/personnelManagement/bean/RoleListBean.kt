package com.dornevo.opPlatform.personnelManagement.bean

/**
 * haveRole is the only mutable, non-null field. Changing it also changes equals and hashCode.
 */
data class RoleListBean(//角色列表
    val id : Int?,
    val createTime : String?,//创建时间
    val updateTime : String?,//更新时间
    val code : String?,//编号
    val name : String?,//角色名称
    val type : Int?,//类型
    val depict : String?,// 描述
    val level : String?,//角色级别
    val businessType : Int?,//业务类型
    val menus : String?,// 菜单权限
    val auths : String?,// auth表主键id
    val userId : String?,// 创建人编号
    var haveRole:Boolean//角色是否存在
)
