/*
 * Submits a filled-in PlanInfos to the server and, on success, tells the view through
 * addPlanSuccess; the String the request returns is not used.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.bean.PlanInfos
import com.dornevo.opPlatform.costapply.iview.IInputPlanSubmitView

class InputPlanSubmitPresenter : BasePresenter<IInputPlanSubmitView>() {

  private val mCostManageService by lazy { mManager.obtainRetrofitService(CostManageService::class.java) }

  fun addPlanInfo(planInfo: PlanInfos) {
    requestNetwork<String>(mCostManageService.addPlanInfo(planInfo),
            onSuccess = {
              mMvpView.addPlanSuccess()
            })
  }

}
