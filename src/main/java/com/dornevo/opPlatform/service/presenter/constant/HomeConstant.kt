/*
 * Defines the contract for the home container screen. The presenter builds the tab bar and chooses
 * which fragment to show, while the view performs the fragment operations.
 */
package com.dornevo.opPlatform.service.presenter.constant

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface HomeConstant {
    /**
     * The view offers add, show and hide but no remove, so a fragment, once added, stays attached.
     */
    interface View : BaseView<Presenter>{
        /**
         * 添加Fragment
         * @param fragment Fragment
         */
        fun addFragment(fragment : Fragment)

        /**
         * 显示Fragment
         * @param fragment Fragment
         */
        fun showCFragment(fragment : Fragment)

        /**
         * 隐藏
         * @param fragment Fragment
         */
        fun hideCFragment(fragment : Fragment)

        /**
         * 退出软件
         */
        fun exitApp()

        /**
         * 销毁页面
         */
        fun finishPage()
    }

    interface Presenter : BasePresenter {
        fun onTabSelected(tab : TabLayout.Tab)

        /**
         * The parameter is the whole TabLayout, not a single tab.
         */
        fun addTab(tab: TabLayout)

        fun onResume()

        fun onSaveInstanceState(outState : Bundle)

        /**
         * This method takes a non-null Bundle, so a caller holding a nullable saved state must
         * skip the call when that state is null.
         */
        fun onRestoreInstanceState(savedInstanceState : Bundle)
    }
}
