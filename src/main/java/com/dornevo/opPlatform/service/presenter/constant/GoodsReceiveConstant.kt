/*
 * Defines the contract for the goods receiving screen. It is built from a tab strip, a left type
 * list and a content list. The view exposes its TabLayout so the presenter can fill it, and the
 * view forwards tab selection changes back to the presenter. Goods data arrives in
 * updateBeanNumber as two maps keyed by type. The presenter then drives both lists and the goods
 * count through the view setters.
 */
package com.dornevo.opPlatform.service.presenter.constant

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.goods_receive.bean.Goods
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

import java.util.ArrayList
import java.util.LinkedHashMap

interface GoodsReceiveConstant {
    /**
     * The adapter setters accept null, so implementations must handle a null adapter, for example
     * when a list is cleared.
     */
    interface View : BaseView<Presenter> {

        /**
         * 获取分类视图
         * @return TabLayout
         */
        fun getTabLayoutView(): TabLayout

        /**
         * 页面结束
         */
        fun finishPage()

        /**
         * 页面标题配置
         * @param titleStr String
         */
        fun setPageTitle(titleStr: String)

        /**
         * 类型列表适配器
         * @param adapter androidx.recyclerview.widget.RecyclerView.Adapter<ViewHolder>?
         */
        fun setLeftAdapter(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>?)

        /**
         * 类型列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setLeftLayoutManager(layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager)

        /**
         * 内容列表适配器
         * @param adapter androidx.recyclerview.widget.RecyclerView.Adapter<ViewHolder>?
         */
        fun setContentAdapter(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>?)

        /**
         * 内容列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setContentLayoutManager(layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager)

        /**
         * 设置物品数量
         * @param number Int
         */
        fun setGoodsNumber(number: Int)
    }

    /**
     * updateBeanNumber takes LinkedHashMap rather than Map, which keeps keys in insertion order.
     * That order can then line up with list positions. The third argument, typeBean, is nullable
     * and must be handled as absent. Both tab callbacks accept a null Tab.
     */
    interface Presenter : BasePresenter {

        /**
         * 生命周期回调-onResume
         */
        fun onResume()

        /**
         * 生命周期回调-onPause
         */
        fun onPause()

        /**
         * 更新列表
         * @param typeNameMap LinkedHashMap<String, String>
         * @param typeGoodsMap LinkedHashMap<String, ArrayList<Goods>>
         */
        fun updateBeanNumber(
            typeNameMap: LinkedHashMap<String, String>,
            typeGoodsMap: LinkedHashMap<String, ArrayList<Goods>>,
            typeBean: MutableMap<String, String>?
        )

        /**
         * 分类点击
         */
        fun onTabSelected(tab: TabLayout.Tab?)

        /**
         * 反分类点击
         */
        fun onTabUnSelected(tab: TabLayout.Tab?)

        /**
         * 去搜索页
         */
        fun goSearchPage()

        /**
         * 去下单页面
         */
        fun toOrderPage()
    }
}
