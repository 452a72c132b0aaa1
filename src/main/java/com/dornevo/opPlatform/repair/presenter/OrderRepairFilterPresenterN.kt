package com.dornevo.opPlatform.repair.presenter

import com.dornevo.opPlatform.order.bean.FilterDataBean
import com.dornevo.opPlatform.order.ivew.IFilterView
import com.dornevo.opPlatform.order.presenter.BaseFilterPresenter
import com.dornevo.opPlatform.repair.RepairService

class OrderRepairFilterPresenterN : BaseFilterPresenter<FilterDataBean>() {
    private val repairService by lazy { mManager.obtainRetrofitService(RepairService::class.java) }
    override fun requestFilter(type: Int) {
        // The cast assumes the attached view implements IFilterView; any other view throws
        // ClassCastException when a response arrives.
        requestNetwork(repairService.getRepairFilterData(type),
            onSuccess = { (mMvpView as IFilterView<FilterDataBean>).reqSuccess(it) })
    }
}
