/*
 * Defines the contract between the home screen's presenter and its view. The presenter receives
 * the menu bundle and triggers the order-count and badge requests. The view exposes setters for
 * each grid, the banner, section visibility and the badge count.
 */
package com.dornevo.opPlatform.home.iview

import android.os.Bundle

import com.dornevo.opPlatform.bean.BacklogBadgeBean
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface IHomeCqConstant {


    interface Presenter : BasePresenter {
        /**
         * 初始化数据
         * @param args 业务菜单数据
         */
        fun setArguments(args: Bundle?)
        /**
         * Requests the verify-order count. The implementation decides by response code whether to
         * navigate or to show a dialog.
         */
        fun getVerifyOrderCount()
        fun getBadge()

    }

    interface View : BaseView<Presenter> {
        /**
         * 主要功能显示网格布局
         */
        fun setMainAdapter(data: MutableList<MenuBean>)

        /**
         * 业务功能显示不规则布局
         */
        fun setFunctionAdapter(data: MutableList<MenuBean>)

        /**
         * 资产板块显示不规则布局
         */
        fun setAssetAdapter(data: MutableList<MenuBean>)

        /**
         * 商品置顶轮播圖
         */
        fun configBanner(images:MutableList<String>)

        /**
         * 资产板块布局是否显示
         */
        fun setAssetGpVisible(visibility: Int)

        /**
         * 业务服务板块布局是否显示
         */
        fun setBizGpVisible(visibility: Int)

        /**
         * 首页首个统计数据
         */
        fun setHomeStatistic(data: MenuBean)

        /**
         * Receives the backlog badge counts fetched by getBadge.
         */
        fun setBadgeCount(bean: BacklogBadgeBean)
    }
}
