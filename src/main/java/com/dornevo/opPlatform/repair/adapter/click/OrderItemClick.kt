/*
 * Provides the click callback for the repair-order adapter, with handlers for a whole item, its
 * button and its urge action, each receiving the view, position and RepairOrderContent, and holds
 * a presenter plus an onSuccess callback taking StatusResBean.
 */
package com.dornevo.opPlatform.repair.adapter.click

import android.view.View
import cn.talrator.merchant.library.mvp.view.MvpView
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.repair.adapter.OrderRepairRecyclerNewAdapter
import com.dornevo.opPlatform.repair.bean.RepairOrderContent

class OrderItemClick<T : MvpView>(val presenter: BasePresenter<T>, val onSuccess: (StatusResBean) -> Unit) :
    OrderRepairRecyclerNewAdapter.OnClickCallback {
    override fun onItemClick(view: View, position: Int, content: RepairOrderContent) {
    }

    override fun onBtnClick(view: View, position: Int, content: RepairOrderContent) {
    }

    override fun onUrgeClick(view: View, position: Int, content: RepairOrderContent) {
    }
}
