/*
 * MVP view contract for modifying a subject: reports a successful modification request, delivers
 * all child CostSubject entries, and reports whether a subject exceeds the plan, passing its id,
 * name, parent subject name and ModifyData.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.CostSubject
import com.dornevo.opPlatform.costapply.bean.ModifyData

interface IModifySubjectView  : MvpView{

    /**
     * 申请修改成功
     */
    fun success()

    /**
     * 获取所有子级 科目
     */
    fun subjectList(data: java.util.ArrayList<CostSubject>)

    /**
     * 科目是否超出计划
     */
    fun planBeyond(subjectId: String, subjectName: String, superSubjectName: String, data: ModifyData)
}
