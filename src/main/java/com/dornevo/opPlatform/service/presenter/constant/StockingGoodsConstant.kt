/*
 * Declares the contract for a goods stocking screen. The View shows a title, remark, goods and
 * user lists and a distribute-user section, and hands back the category, receive state, remark,
 * goods list, current node and order id. The Presenter reacts to refresh, lifecycle, adding a
 * deliveryman and submit, and takes its input from a Bundle through setArguments.
 */
package com.dornevo.opPlatform.service.presenter.constant

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.bean.res.ReceiveApplyDetail
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface StockingGoodsConstant {
    interface View : BaseView<StockingGoodsConstant.Presenter> {

        fun setPageTitle(titleStr: String)

        fun getCategoryName(): String

        /**
         * This is the only getter here that may return null, so callers must handle a missing
         * receive state.
         */
        fun getReceiveState(): String?

        fun setRemarkInfoVisibility(visibility: Int)

        fun getRemarkStr(): String

        fun setGoodsLabel(goodsLabel: String)

        fun getGoodsList(): List<ReceiveApplyDetail>

        fun setGoodsInfoVisibility(visibility: Int)

        fun setGoodsAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)

        fun setGoodsLayoutManager(layoutManager: RecyclerView.LayoutManager)

        fun setUserLabelStr(userLabelStr: String)

        fun setUserAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)

        fun setUserLayoutManager(layoutManager: RecyclerView.LayoutManager)

        fun getNowNode(): String

        fun getOrderId(): String

        fun setDistributeUserVisibility(visibility: Int)

        fun finishPage()
    }

    interface Presenter : BasePresenter {
        fun onRefresh()

        fun onResume()

        fun onPause()

        fun addDeliveryman()

        fun submit()

        fun setArguments(args: Bundle)
    }
}
