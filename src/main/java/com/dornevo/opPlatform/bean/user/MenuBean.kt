package com.dornevo.opPlatform.bean.user

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 菜单树的一项：mark标识功能，childList为下级菜单，authList为该菜单下的权限
 */
@Parcelize
data class MenuBean(
    val name: String?,
    val mark: String?,
    val icon: String?,
    val iconList: List<String>?,
    val childList: List<MenuBean>?,
    val authList: List<Auth>?,
    val busInfo: BusInfo?,
    var badgeNum: Int = 0
) : Parcelable

/**
 * 菜单携带的业务参数（报修类菜单：机构、报修类型、是否扫码）
 */
@Parcelize
data class BusInfo(
    val orgCode: String?,
    val categoryId: Int?,
    val isScancode: Int?
) : Parcelable
