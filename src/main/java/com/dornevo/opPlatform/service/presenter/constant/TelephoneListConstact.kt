/*
 * Declares the contract for a tabbed telephone list. The Presenter fills a TabLayout, reacts to
 * tab selection, broadcasts and search, and saves or restores its state. The View hosts fragments
 * it can add, show or hide, and refreshes the tab titles.
 */
package com.dornevo.opPlatform.service.presenter.constant

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface TelephoneListConstact {

    interface View : BaseView<Presenter> {

        /**
         * 首页标题
         */
        fun setHomeTitle(homeTitleStr: String)

        /**
         * 添加Fragment
         */
        fun addFragment(pFragment: Fragment)

        /**
         * 显示Fragment
         */
        fun showCFragment(pFragment: Fragment)

        /**
         * 隐藏Fragment
         */
        fun hideCFragment(pFragment: Fragment)

        /**
         * 设置TAB栏
         */
        fun setTabMode(tabMode: Int)

        /**
         * 刷新数据
         */
        fun refreshTabData(titles: MutableList<String>)
    }

    interface Presenter : BasePresenter {

        fun addTab(tab_layout: TabLayout)

        fun onTabSelected(tab: TabLayout.Tab)

        /**
         * 收到广播时候的处理
         */
        fun onReceive(context: Context, intent: Intent)

        /**
         * Both Bundle parameters are nullable, so the presenter must cope with a missing state,
         * for example on a first launch with nothing saved to restore.
         */
        fun onRestoreInstanceState(savedInstanceState: Bundle?)

        fun onSaveInstanceState(outState: Bundle?)

        fun searchClick()
    }
}
