/*
 * Describes one cost subject whose fields all default to null, so callers can fill any subset; as
 * a BaseFilterBean it supplies a choice key and a display label.
 */
package com.dornevo.opPlatform.costapply.bean

import com.dornevo.opPlatform.bean.res.BaseFilterBean

data class SubjectDataBean(
    val subjectId:Int? = null,
    val costType:Int? = null,
    val costSubject:String? = null,
    val type:Int? = null,
    val superSubjectId:Int? = null,
    val rank:Int? = null,
    val orgCode:String? = null,
    val createUser:Int? = null,
    val createTime:String? = null,
    val isDel:Int? = null,
    val planDetaId:String? = null,
    val actualCost: String? = null,
    val subData2:String? = null ):BaseFilterBean(){
    /**
     * The choice key is subjectId as text, so 12 becomes "12", and a null subjectId yields null.
     */
    override fun getChoiceProperty(): String? {
        return subjectId?.toString()
    }

    /**
     * The display label is costSubject unchanged, null when unset.
     */
    override fun getShowProperty(): String? {
       return costSubject
    }
}
