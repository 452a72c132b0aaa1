/*
 * MVP view contract for entering a cost plan: receives the subject information as a
 * SubjectBaseBean and the ApportionBank institutions the plan is allocated to.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.ApportionBank
import com.dornevo.opPlatform.costapply.bean.SubjectBaseBean
import java.util.ArrayList

interface IEntryCostPlanView : MvpView {
    /**
     * 科目信息
     */
    fun subjectInfo(info: SubjectBaseBean)

    /**
     * 分配机构
     */
    fun planDepartment(list: ArrayList<ApportionBank>)
}
