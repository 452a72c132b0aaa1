/*
 * MVP view contract that receives one PlanDetails object holding the details of a plan for
 * display.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.PlanDetails

interface IPlanInfoDetailsView : MvpView {
    /**
     * 计划详情
     */
    fun planInfoDetails(details: PlanDetails)
}
