package com.dornevo.opPlatform.service.presenter.constant

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

/**
 * Contract for the bank statistics screen. It offers month or start/end date selection, shows the
 * bank name and cost, and has a TabLayout over a RecyclerView.
 */
interface ProvinceBankStatisticTabWithRecyclerConstant {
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
         * 获取Tab视图
         */
        fun getTabLayoutView(): TabLayout

        /**
         * 获取月度位置字符串
         * @return String
         */
        fun getMonthStr(): String

        /**
         * 设置月度位置字符串
         * @param monthStr String
         */
        fun setMonthStr(monthStr: String)

        /**
         * 设置开始时间
         * @param startDate String
         */
        fun setStartDateStr(startDate: String)

        /**
         * 获取开始时间
         * @return String
         */
        fun getStartDateStr(): String

        /**
         * 设置结束时间
         * @param endDateStr String
         */
        fun setEndDateStr(endDateStr: String)

        /**
         * 获取结束时间
         * @return String
         */
        fun getEndDateStr(): String

        /**
         * 设置日期范围可见性
         * @param visible Int
         */
        fun setCategoryVisible(visible: Int)

        /**
         * 设置银行名称
         * @param bankName String
         */
        fun setBankName(bankName: String)

        /**
         * 设置工程费用
         * @param money String
         */
        fun setMoney(money: String)

        /**
         * Hands the RecyclerView itself to the presenter, instead of taking an adapter and layout
         * manager as the other views do.
         */
        fun getRv() : RecyclerView;
        /**
         * Written as android.view.View because, inside this interface, View names the nested
         * contract.
         */
        fun getDateDurationView(): android.view.View
    }

    interface Presenter : BasePresenter {
        /**
         * 选择开始时间
         */
        fun choiceStartClick()

        /**
         * 选择月度
         */
        fun choiceMonthClick()

        /**
         * Tab 点击
         * @param tab Tab
         */
        fun onTabSelected(tab: TabLayout.Tab?)

        /**
         * 点击返回
         */
        fun backClick()

        /**
         * 点击更多
         */
        fun tvMoreClick()

        /**
         * 选择结束时间
         */
        fun choiceEndClick()

        /**
         * Restore and save both take non-null Bundles, and the host must forward both calls.
         */
        fun onRestoreInstanceState(savedInstanceState: Bundle)

        fun onSaveInstanceState(outState: Bundle)
    }
}
