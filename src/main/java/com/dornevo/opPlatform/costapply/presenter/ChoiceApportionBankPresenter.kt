/*
 * Presenter that requests the organisations below a given creating organisation and passes the
 * returned list of ApportionBank entries to the view's apportionBank callback, using a
 * CostManageService created on first use.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.bean.ApportionBank
import com.dornevo.opPlatform.costapply.iview.IChoiceApportionBankView

class ChoiceApportionBankPresenter : BasePresenter<IChoiceApportionBankView>() {
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    fun getLowerOrg(createOrg: String) {
        requestNetwork(mCostManageService.getLowerOrg(createOrg), onSuccess = { it: ArrayList<ApportionBank> -> mMvpView.apportionBank(it) })
    }
}
