/*
 * Holds one attribute name and value pairing for an instcCode, with record id, timestamps and
 * remark; every field is nullable and the class is Serializable.
 */
package com.dornevo.opPlatform.bean

import java.io.Serializable

data class AttrValuesDataBean(
    val id: String?,
    val createTime: String?,
    val updateTime: String?,
    val instcCode: String?,
    val attrNameId: String?,
    val attrName: String?,
    val attrValueId: String?,
    val attrValue: String?,
    val remark: String?
): Serializable
