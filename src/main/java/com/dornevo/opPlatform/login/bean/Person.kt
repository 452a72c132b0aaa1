/*
 * Holds one user's profile as a data class whose properties are all nullable, with the user's
 * roles kept as a mutable list of RolesDataBean. Every property defaults to null except
 * appPermissions, which has no default and must be given at construction.
 */
package com.dornevo.opPlatform.login.bean

import com.dornevo.opPlatform.bean.user.RolesDataBean

/**
 * Any other argument can be left out by naming the rest, for example Person(appPermissions = null)
 * builds an instance with all other fields null.
 */
data class Person(
    val id: Int? = null,
    val age: Int? = null,
    val authorities: String? = null,
    val avatar: String? = null,
    val categoryId: String? = null,
    val orgCode: String? = null,
    val orgName: String? = null,
    val createTime: String? = null,
    val email: String? = null,
    val flag: Int? = null,
    val idCard: String? = null,
    val idCardPicture: String? = null,
    val initial: Int? = null,
    val isDimission: String? = null,
    val isOnline: String? = null,
    val isWork: String? = null,
    val jobPosition: String? = null,
    val openId: String? = null,
    val password: String? = null,
    val mobile: String? = null,
    val phoneMac: String? = null,
    val posts: String? = null,
    val realName: String? = null,
    val sex: Int? = null,
    val sexName: String? = null,
    val type: Int? = null,
    val username: String? = null,
    val workCardPicture: String? = null,
    val orgLevel:String?=null,
    val roles: MutableList<RolesDataBean>? = null,
    val appPermissions: MutableList<String>?
)
