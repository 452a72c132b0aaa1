/*
 * Loads dictionary entries for the string passed in through RepairService and hands the
 * DicInfoCode list to BusinessInfoView.
 */
package com.dornevo.opPlatform.repair.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.repair.RepairService
import com.dornevo.opPlatform.repair.ivew.BusinessInfoView

class BusinessInfoViewPresenter : BasePresenter<BusinessInfoView>() {
    /**
     * Built from mManager on the first request, not at construction.
     */
    private val mRepairService: RepairService by lazy {
        mManager.obtainRetrofitService(RepairService::class.java)
    }

    fun getDicInfoList(str: String) {
        requestNetwork(mRepairService.getDicInfoList(str)) {
            mMvpView.getDicInfoList(it)
        }
    }
}
