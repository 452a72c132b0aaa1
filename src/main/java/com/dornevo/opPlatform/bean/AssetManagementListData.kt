/*
 * Holds one asset record as a Java-serializable data class of nullable values, mostly strings,
 * with a nested attribute list and a mutable isSelect flag that defaults to false.
 */
package com.dornevo.opPlatform.bean

import java.io.Serializable

/**
 * Only isSelect has a default, so a constructor call must pass every other value, even if null.
 * Because isSelect is in the primary constructor, changing it changes equals and hashCode.
 * Serializing an object with a non-null attrValues succeeds only if AttrValuesDataBean and the
 * list class are serializable.
 */
data class AssetManagementListData(
    val id: String?,
    val createTime: String?,
    val updateTime: String?,
    val instcCode: String?,
    val instcName: String?, val clsId: Int?,
    val instcPrice: String?, val catgId: Int?,
    val catgName: String?,
    val brandId: Int?, val brandName: String?, val clsModelId: Int?,
    val clsModelName: String?, val belongBankCode: String?,
    val belongBankName: String?, val localInstCode: String?,
    val localInstName: String?, val installPos: String?,
    val installTime: String?,
    val devSn: String?,
    val devMac: String?,
    val createUserId: Int?, val createUserName: String?,
    val devOwnerId: Int?, val devOwnerName: String?,
    val isOverWarranty: Int?, val isScrap: Int?,
    val isUsage: Int?, val isDeleted: Int?,
    val buyTime: String?,
    val expectedScrapTime: String?,
    val actualScrapTime: String?,
    val overWarrantyTime: String?,
    val attrsStr: String?,
    val remark: String?, val orgPreCode: String?,
    val orgPreName: String?, val catgFriId: String?,
    val catgTwoId: String?, val attrValues: List<AttrValuesDataBean>?,
    val attrNameId: String?, val attrName: String?, val attrValueId: String?,
    val attrValue: String?, val deptName: String?, val devOwnerMobile: String?,
    var isSelect: Boolean = false
) : Serializable
