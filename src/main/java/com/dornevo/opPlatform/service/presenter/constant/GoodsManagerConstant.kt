package com.dornevo.opPlatform.service.presenter.constant

import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.goods_receive.bean.Goods
import com.dornevo.opPlatform.service.presenter.base.BaseView

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Contract for the goods manage screen. It has type, detail type and content lists, a goods count,
 * and delete and save buttons whose clickability and color the presenter sets.
 */
interface GoodsManagerConstant {
    /**
     * Every adapter setter here accepts null. getIsManager exposes the view's management state to
     * the presenter, and getBadgeRv hands over the badge container itself.
     */
    interface View : BaseView<Presenter> {

        /**
         * 获取我的物品红色标签
         */
        fun getBadgeRv(): RelativeLayout

        /**
         * 页面标题配置
         * @param titleStr String
         */
        fun setPageTitle(titleStr: String)

        /**
         * 类型列表适配器
         * @param adapter RecyclerView.Adapter<ViewHolder>?
         */
        fun setTypeAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?)

        /**
         * 类型列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setTypeLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 设置类型列表滑动位置
         * @param position Int
         */
        fun setTypeMenuScroll(position: Int)

        /**
         * 详细类型列表适配器
         * @param adapter RecyclerView.Adapter<ViewHolder>?
         */
        fun setDetailTypeAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?)

        /**
         * 详细类型列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setDetailTypeLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 设置详细类型列表滑动位置
         * @param position Int
         */
        fun setDetailTypeMenuScroll(position: Int)

        /**
         * 内容列表适配器
         * @param adapter RecyclerView.Adapter<ViewHolder>?
         */
        fun setContentAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?)

        /**
         * 内容列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setContentLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 设置物品数量
         * @param number Int
         */
        fun setGoodsNumber(number: Int)

        /**
         * 获取是否管理中
         * @return Boolean
         */
        fun getIsManager(): Boolean

        /**
         * 设置删除按钮是否可点击
         * @param isClick Boolean
         */
        fun setDeleteClickable(isClick: Boolean)

        /**
         * 设置删除按钮的背景颜色
         * @param backgroundId Int
         */
        fun setDeleteBtnColor(backgroundId: Int)

        /**
         * 设置保存按钮是否可点击
         * @param isClick Boolean
         */
        fun setStorageBtnClickable(isClick: Boolean)
    }

    /**
     * This Presenter declares no supertype, unlike the other presenters in this package, so it
     * carries only the members listed here. The host must forward onResume and onPause.
     * refreshCount takes LinkedHashMaps, so the type keys keep their insertion order.
     */
    interface Presenter{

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
         * @param bean Goods
         * @param isManager Boolean
         */
        fun refresh(bean: Goods, isManager: Boolean)

        /**
         * 删除物品点击
         */
        fun deleteGoodsClick()

        /**
         * 保存物品点击
         */
        fun storageGoods()

        /**
         * 去搜索页
         */
        fun goSearchPage()

        /**
         * 不带类型的刷新
         */
        fun refreshCount(typeNameMap: LinkedHashMap<String, String>,
                         typeGoodsMap: LinkedHashMap<String, ArrayList<Goods>>,)

        /**
         * 清除已选中
         */
        fun clearShowSelect()
    }
}
