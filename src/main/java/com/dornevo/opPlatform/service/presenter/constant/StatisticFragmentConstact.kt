package com.dornevo.opPlatform.service.presenter.constant

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

/**
 * Contract for the statistics fragment. It has year switching, labels and totals for the current
 * and previous year, a project list and a sub-type list.
 */
interface StatisticFragmentConstact {
    /**
     * getBarView returns android.view.View, written in full because View here means the nested
     * contract. getBarView, getSelYearView and getTitleTab hand the widgets themselves to the
     * presenter. Both adapter setters accept null.
     */
    interface View : BaseView<Presenter> {

        /**
         * 获取滑动条
         */
        fun getBarView(): android.view.View

        /**
         * 获取切换年份视图
         * @return TextView
         */
        fun getSelYearView(): TextView

        /**
         * 获取tab标题
         * @return TabLayout
         */
        fun getTitleTab(): TabLayout

        /**
         * 设置模型标题
         * @param str String
         */
        fun setModelTitle(str: String)

        /**
         * 设置标题
         * @param str String
         */
        fun setTitleStr(str: String)

        /**
         * 设置切换年份
         * @param str String
         */
        fun setSelYearStr(str: String)

        /**
         * 设置机构名称
         * @param str String
         */
        fun setOrgNameTitle(str: String)

        /**
         * 设置前一年的标签
         * @param str String
         */
        fun setPreviousYearLabel(str: String)

        /**
         * 设置当前年统计标签
         * @param str String
         */
        fun setCurrYearLabel(str: String)

        /**
         * 设置统计标签
         * @param str String
         */
        fun setPreviousYearStatisticsLabel(str : String)

        /**
         * 设置当前年统计
         * @param str String
         */
        fun setCurrYearStatistics(str: String)

        /**
         * 设置前一年统计
         * @param str String
         */
        fun setPreviousYearStatistics(str: String)

        /**
         * 项目器适配器
         * @param adapter RecyclerView.Adapter<ViewHolder>?
         */
        fun setProAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?)

        /**
         * 项目列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setProLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 子类型适配器
         * @param adapter RecyclerView.Adapter<ViewHolder>?
         */
        fun setSubTypeAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?)

        /**
         * 子类型列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setSubTypeLayoutManager(layoutManager: RecyclerView.LayoutManager)
    }

    /**
     * setArguments receives the fragment's Bundle, and onTabSelected accepts a null tab. onResume
     * and onPause must be forwarded from the fragment's own lifecycle.
     */
    interface Presenter : BasePresenter {
        /**
         * 切换年份点击
         */
        fun selYearClick()

        /**
         * Tab 点击
         * @param tab TabLayout.Tab?
         */
        fun onTabSelected(tab: TabLayout.Tab?)

        /**
         * 设置传入数据
         * @param args Bundle
         */
        fun setArguments(args : Bundle)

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
