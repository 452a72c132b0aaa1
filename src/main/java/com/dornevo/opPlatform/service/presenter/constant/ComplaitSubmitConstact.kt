/*
 * Defines the contract for the complaint submission screen. The view owns three RecyclerViews
 * (cause, complaint target and attached images), but the presenter builds their layout managers,
 * adapters and item decorations and hands them over through the setter pairs. Because a
 * RecyclerView lays out nothing until it has a LayoutManager, each list's setLayoutManager call
 * should come before its adapter is expected to show items. Text fields flow both ways: the
 * presenter pushes strings in with setContent and similar setters, and reads the user's text back
 * with getContent when it submits.
 */
package com.dornevo.opPlatform.service.presenter.constant

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface ComplaitSubmitConstact {
    /**
     * Adapters here are non-null, unlike the nullable adapter setters in other contracts, so a
     * list cannot be detached through this view. The visibility setters take a raw Int, so the
     * type does not restrict callers to the android.view.View visibility constants.
     */
    interface View : BaseView<Presenter>{
        /**
         * 添加事由所属item
         */
        fun addCauseItemDecoration(itemDecoration: RecyclerView.ItemDecoration)

        /**
         * 添加附件图片item
         */
        fun addAdjunctImageItemDecoration(itemDecoration: RecyclerView.ItemDecoration)

        /**
         * 添加投诉对象item
         */
        fun addTargetItemDecoration(itemDecoration: RecyclerView.ItemDecoration)

        /**
         * 设置更多按钮文字内容
         * @param moreStr String
         */
        fun setMoreStr(moreStr : String)
        /**
         * 设置更多按钮显示状态
         * @param visibility Int
         */
        fun setMoreVisibility(visibility : Int)

        /**
         * 获取内容
         * @return String
         */
        fun getContent() : String

        /**
         * 页面结束
         */
        fun finishPage()

        /**
         * 维修单号列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setCauseLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 维修单号列表适配器
         * @param adapter RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
         */
        fun setCauseAdapter(adapter: RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>)

        /**
         * 投诉对象列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setTargetLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 投诉对象列表适配器
         * @param adapter RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
         */
        fun setTargetAdapter(adapter: RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>)

        /**
         * 附件图片列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setAdjunctImageLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 附件图片列表适配器
         * @param adapter RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
         */
        fun setAdjunctImageAdapter(adapter: RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>)

        /**
         * 设置投诉对象控件是否选中
         * @param checked Boolean
         */
        fun setCheckedAll(checked: Boolean)

        /**
         * 获取投诉对象是否选中
         */
        fun isCheckedAll() : Boolean

        /**
         * 设置投诉对象内容
         * @param repairIdContentStr String
         */
        fun setRepairIdContentStr(repairIdContentStr: String)

        /**
         * 设置公司名称
         * @param companyStr String
         */
        fun setCompanyStr(companyStr: String)

        /**
         * 设置内容
         * @param content String
         */
        fun setContent(content: String)
    }

    /**
     * checkedAllClick is the input side of the select-all state: the presenter can read that state
     * through isCheckedAll and write it through setCheckedAll. onResume and onPause only have an
     * effect if the view forwards its own lifecycle events to them.
     */
    interface Presenter : BasePresenter{
        /**
         * 投诉对象点击
         */
        fun checkedAllClick()

        /**
         * 点击更多按钮
         */
        fun moreClick()

        /**
         * 提交
         */
        fun submit()

        /**
         * 生命周期回调-onResume
         */
        fun onResume()

        /**
         * 生命周期回调-onPause
         */
        fun onPause()
    }
}
