/*
 * Holds one user record with every field nullable; isSelect is the only mutable field, defaults to
 * false and, as a constructor property, takes part in equals, hashCode and copy.
 */
package com.dornevo.opPlatform.meetingManagement.bean

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization.
 */
data class MeetingUserBean(
    val id: Int?,
    val createTime: String?,
    val updateTime: String?,
    val username: String?,
    val realName: String?,
    val password: String?,
    val mobile: String?,
    val email: String?,
    val idCard: String?,
    val sex: Int?,
    val age: Int?,
    val sexName: String?,
    val orgCode: String?,
    val orgName: String?,
    val orgLevel: Int?,
    val type: Int?,
    val openId: String?,
    val jobPosition: String?,
    val avatar: String?,
    val idCardPicture: String?,
    val workCardPicture: String?,
    val enabled: Boolean?,
    val isPublic: Int?,
    val isDel: Int?,
    val initial: String?,
    var isSelect: Boolean = false
) : Serializable
