/*
 * Declares the contract for a storage record detail screen. The View shows the order id, order
 * state, time and user name. It also displays two separate lists, a handle list and a record list,
 * each configured by its own layout manager and adapter pair.
 */
package com.dornevo.opPlatform.service.presenter.constant

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface StorageRecordDetailConstant {
    interface View : BaseView<Presenter> {
        /**
         * 页面标题
         */
        fun setPageTitle(titleStr: String)

        /**
         * 设置订单编号
         */
        fun setOrderId(orderId: String)

        /**
         * 设置送货或收货逻辑
         */
        fun setOrderState(state: String)

        /**
         * 设置时间
         */
        fun setTime(time: String)

        /**
         * 设置回访人员
         */
        fun setUserName(name: String)

        /**
         * 设置处理记录回退布局
         */
        fun setHandleLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 设置处理记录回退布局
         */
        fun setHandleAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)

        /**
         * 设置派单记录回退布局
         */
        fun setRecordLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 设置派单记录回退布局
         */
        fun setRecordAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)


    }

    /**
     * Beyond BasePresenter, only onResume and onPause are declared, so the view forwards these
     * lifecycle events and has no user actions to report.
     */
    interface Presenter : BasePresenter {

        fun onResume()

        fun onPause()

    }
}
