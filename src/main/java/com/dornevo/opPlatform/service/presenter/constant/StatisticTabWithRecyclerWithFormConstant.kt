package com.dornevo.opPlatform.service.presenter.constant

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

/**
 * Contract for statistics with a TabLayout, a list and a form header. It has month or start/end
 * dates, category, bank name, and total and settled amounts.
 */
interface StatisticTabWithRecyclerWithFormConstant {
    /**
     * getDateDurationView and getTypeTextView return android.view.View, written in full because
     * View here is the nested contract. addFormTitleView adds a header view, and getRepairType
     * reports the repair type as an Int.
     */
    interface View : BaseView<Presenter> {
        /**
         * 页面结束
         */
        fun finishPage()

        /**
         * 设置页面标题
         * @param titleStr String
         */
        fun setPageTitle(titleStr: String)

        /**
         * 获取日期范围视图
         * @return View
         */
        fun getDateDurationView(): android.view.View

        /**
         * 获取分类视图
         * @return View
         */
        fun getTypeTextView(): android.view.View

        /**
         * 设置银行名称
         * @param str String
         */
        fun setBankNameStr(str: String)

        /**
         * 设置月度日期范围字符串
         * @param str String
         */
        fun setMonthDurationStr(str: String)

        /**
         * 获取月度日期范围字符串
         * @return String
         */
        fun getMonthDurationStr(): String

        /**
         * 设置开始时间
         * @param str String
         */
        fun setStartDateStr(str: String)

        /**
         * 获取开始时间
         * @return String
         */
        fun getStartDateStr(): String

        /**
         * 设置结束时间
         * @param str String
         */
        fun setEndDateStr(str: String)

        /**
         * 获取结束时间
         * @return String
         */
        fun getEndDateStr(): String

        /**
         * 设置分类
         * @param str String
         */
        fun setCategoryStr(str: String)

        /**
         * 设置总钱数
         * @param str String
         */
        fun setTotalMoneyStr(str: String)

        /**
         * 设置已结算钱数
         * @param str String
         */
        fun setSettlementMoneyStr(str: String)

        /**
         * 设置更多文字
         * @param str String
         */
        fun setMoreStr(str: String)

        /**
         * 设置列表适配器
         * @param adapter RecyclerView.Adapter<ViewHolder>?
         */
        fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?)

        /**
         * 设置列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 添加装饰
         * @param itemDecoration ItemDecoration
         */
        fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration)

        /**
         * 设置分类可见性
         * @param visibility Int
         */
        fun setCategoryVisibility(visibility: Int)

        /**
         * 获取Tab视图
         */
        fun getTabLayoutView(): TabLayout

        /**
         * 获取维修类型
         * @return Int
         */
        fun getRepairType(): Int

        /**
         * 设置形式标题
         * @param view View
         */
        fun addFormTitleView(view: android.view.View)

        /**
         * 获取银行code
         * @return String
         */
        fun getBankCode() : String

        /**
         * Takes the color as an Int id.
         */
        fun setMoreTvColor(colorId: Int)
    }

    /**
     * onTabSelected accepts a null tab.
     */
    interface Presenter : BasePresenter {
        /**
         * 选择分类类型
         */
        fun choiceCategoryType()

        /**
         * 选择日期范围
         */
        fun choiceDateDuration()

        /**
         * 选择结束日期
         */
        fun choiceEndDate()

        /**
         * 选择开始时间
         */
        fun choiceStartDate()

        /**
         * 点击更多
         */
        fun moreClick()

        /**
         * 点击返回
         */
        fun backClick()

        /**
         * Tab 点击
         * @param tab Tab
         */
        fun onTabSelected(tab: TabLayout.Tab?)

        /**
         * Restore and save both take non-null Bundles, and the host screen must forward both
         * calls.
         */
        fun onRestoreInstanceState(savedInstanceState: Bundle)

        fun onSaveInstanceState(outState: Bundle)
    }
}
