package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.PlanSubjectDetailData

/**
 * View for changing the cost plan schedule; it loads subject details, then reports a refusal or a
 * successful submit.
 */
interface IChangeCostScheduleView : MvpView {

    /**
     * 请求成本计划修改进度科目的详情成功
     * @param data PlanSubjectDetailData
     */
    fun planSubjectData(data: PlanSubjectDetailData)

    /**
     * 拒绝
     * @param reason String
     */
    fun refuse(reason: String)

    /**
     * 提交成功
     */
    fun submitSuccess()
}
