/*
 * Declares the contract between a four-column statistics screen and its presenter. The View side
 * exposes setters for the title, category, bank, date range, month, table headers, totals and
 * list. It also has getters that let the presenter read back the bank code and the chosen dates
 * and month. The Presenter side receives taps on more, the date and month pickers, category and
 * back. Both nested interfaces are bound through BaseView<Presenter>, so a View implementation is
 * typed to this Presenter. The table is filled by handing the view a layout manager, an adapter
 * and optional decorations rather than raw rows.
 */
package com.dornevo.opPlatform.service.presenter.constant

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

/**
 * describe : 通用四列—统计
 */
interface StatisticsBasicFourColConstant {


    interface View : BaseView<Presenter> {
        /**
         * 页面标题
         */
        fun setPageTitle(titleStr: String)

        /**
         * 分类
         */
        fun setCategoryStr(category: String)

        /**
         * 固定银行
         */
        fun setBankNameStr(bankName: String)

        /**
         * 固定银行
         */
        fun getBankCode(): String

        /**
         * 设置分类类型
         */
        fun setCategoryVisibility(visibility: Int)

        /**
         * 获取日期筛选
         */
        fun getDateDurationView(): android.view.View

        /**
         * 开始日期
         */
        fun setStartDateStr(startDateStr: String)

        /**
         * 结束日期
         */
        fun setEndDateStr(endDateStr: String)

        /**
         * 开始日期
         */
        fun getStartDateStr(): String

        /**
         * 结束日期
         */
        fun getEndDateStr(): String



        /**
         * 月份
         */
        fun getMonthDurationStr(): String

        /**
         * 月份
         */
        fun setMonthDurationStr(monthDurationStr: String)

        /**
         *  更多
         */
        fun setMoreStr(moreStr: String)

        /**
         * 更多文字颜色
         */
        fun setMoreTvColor(@ColorRes color: Int)


        /**
         *  表格标题显示提示
         */
        fun setFormTitleTipsStr(formTitleTipsStr: String)

        /**
         * 表格标题提示显示
         */
        fun setFormTitleTipsVisibility(visibility: Int)

        /**
         * 表格左边显示
         */
        fun setFormTitleStr(formTitleStr: String)


        /**
         * 表格 标题1
         */
        fun setTitle1Str(title: String)

        /**
         * 表格 标题2
         */
        fun setTitle2Str(title: String)

        /**
         * 表格 标题3
         */
        fun setTitle3Str(title: String)

        /**
         * 表格 标题4
         */
        fun setTitle4Str(title: String)


        /**
         * 表格布局
         */
        fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)

        /**
         * 符合条件结算
         */
        fun setSettlementMoneyStr(settlementMoneyStr: String)

        /**
         * 总金额
         */
        fun setTotalMoneyStr(totalMoneyStr: String)

        /**
         * 结束页面
         */
        fun finishPage()

        /**
         * 设置报表管理布局
         */
        fun setLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * addItemDecoration
         */
        fun addItemDecoration(decor: RecyclerView.ItemDecoration?)

    }

    /**
     * Every action here takes no arguments, so a presenter has to get the current bank, dates and
     * month through the View getters rather than through parameters.
     */
    interface Presenter : BasePresenter {

        /**
         * 报表管理
         */
        fun moreClick()

        /**
         * 选择日期
         */
        fun choiceStartDate()

        /**
         * 选择日期
         */
        fun choiceEndDate()

        /**
         * 选择月份
         */
        fun choiceDateDuration()


        /**
         * 选择分类
         */
        fun choiceCategoryType()

        /**
         * 返回
         */
        fun backClick()
    }

}
