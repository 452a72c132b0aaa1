/*
 * Holds one delivery person's profile, work-status and account fields, and extends PopupBaseBean
 * so the record can be offered as a popup entry labelled by name.
 */
package com.dornevo.opPlatform.bean.res

import com.dornevo.opPlatform.bean.PopupBaseBean

data class DeliveryPeopleData(
    val id: Int,
    val age: Int,
    val authorities: String,
    val avatar: String,
    val categoryId: String,
    val companyBank: String,
    val companyBankName: String,
    val createTime: String,
    val email: String,
    val flag: Int,
    val idCard: String,
    val idCardPicture: String,
    val initial: String,
    val isDimission: String,
    val isOnline: Int,
    val isWork: Int,
    val jobPosition: String,
    val openId: String,
    val password: String,
    val personId: String,
    val phone: String,
    val phoneMac: String,
    val posts: String,
    val realName: String,
    val sex: String,
    val type: Int,
    val username: String,
    val workCardPicture: String
) : PopupBaseBean() {
    /**
     * Returns realName as the display field PopupBaseBean asks for, so two people with the same
     * real name get the same label even though their id differs.
     */
    override fun getDisplayField() = realName
}
