/*
 * Fetches repair companies for an organization code and a category through RepairService and
 * passes them to IChooseCompanyView.
 */
package com.dornevo.opPlatform.repair.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.repair.RepairService
import com.dornevo.opPlatform.repair.ivew.IChooseCompanyView

class ChooseCompanyPresenter : BasePresenter<IChooseCompanyView>() {

    private val mRepairService by lazy { mManager.obtainRetrofitService(RepairService::class.java) }

    fun requestCompanyInfo(companyBank: String, categoryNo: String) {
        // The request uses the keys orgCode and categoryId: companyBank fills orgCode and
        // categoryNo fills categoryId.
        val map = mutableMapOf("orgCode" to companyBank, "categoryId" to categoryNo)
        requestNetwork(mRepairService.getCompanyByOrg(map)) {
            mMvpView.getCompanySuccess(it)
        }
    }
}
