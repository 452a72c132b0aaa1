/*
 * Holds one inspection item's values, images and normal/solved flags as a Parcelable. The
 * hand-written equals and hashCode cover all ten constructor fields, so two items match only when
 * every value matches, including both lists.
 */
package com.dornevo.opPlatform.asset_inspect.bean

import android.os.Parcelable

import com.dornevo.opPlatform.bean.ImageBean
import kotlinx.android.parcel.Parcelize

/**
 * @Description 巡检项目
 */
@Parcelize
data class InspectProjectInfo(
    val proId: String?,//proId  项目id
    val proName: String?,//proName  项目名称
    var proValue: String?,//proValue  项目值
    var valuesList:ArrayList<String>?,//valuesList  项目值选项列表（多选）（单选传空）
    var inspeBefore: String?,//inspeBefore  巡检前值
    var inspeAfter: String?,//inspeAfter  巡检后值
    var isNormal: Int,//isNormal  该巡检项目是否正常 1正常(相符) 0异常(不符)
    var isSolve: Int,//isSolve 是否已处理
    var imgs: String?,//imgs  图片拼接
    var  list: ArrayList<ImageBean>?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of another class returns false.
        if (other == null || this::class != other::class) return false

        other as InspectProjectInfo

        // Fields are checked in declaration order, and the first mismatch returns false; == on
        // nullable fields treats two nulls as matching.
        if (proId != other.proId) return false
        if (proName != other.proName) return false
        if (proValue != other.proValue) return false
        if (valuesList != other.valuesList) return false
        if (inspeBefore != other.inspeBefore) return false
        if (inspeAfter != other.inspeAfter) return false
        if (isNormal != other.isNormal) return false
        if (isSolve != other.isSolve) return false
        if (imgs != other.imgs) return false
        // List equality is element by element, so it depends on ImageBean's equals.
        return list == other.list
    }

    override fun hashCode(): Int {
        // Each field's hash is folded in with a multiplier of 31, and null counts as 0. With every
        // field null or 0 except isNormal = 1, the result becomes 1 at isNormal, then 31, then
        // 961, and ends at 29791. Int overflow wraps silently.
        var result = proId?.hashCode() ?: 0
        result = 31 * result + (proName?.hashCode() ?: 0)
        result = 31 * result + (proValue?.hashCode() ?: 0)
        result = 31 * result + (valuesList?.hashCode() ?: 0)
        result = 31 * result + (inspeBefore?.hashCode() ?: 0)
        result = 31 * result + (inspeAfter?.hashCode() ?: 0)
        result = 31 * result + isNormal
        result = 31 * result + isSolve
        result = 31 * result + (imgs?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }
}
