/*
 * View callbacks for placing a repair order: one takes the submit result message, the other takes
 * the repair companies to choose from.
 */
package com.dornevo.opPlatform.repair.ivew

import cn.talrator.merchant.library.mvp.view.MvpView

import com.dornevo.opPlatform.repair.bean.RepairCompanyBean

interface IPlaceRepairOrderView:MvpView {
    fun submitRepairOrderSuccess(msg:String)
    fun getCompanySuccess(networkList :List<RepairCompanyBean>)
}
