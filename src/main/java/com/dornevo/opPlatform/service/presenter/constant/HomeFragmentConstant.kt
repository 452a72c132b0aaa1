package com.dornevo.opPlatform.service.presenter.constant

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView
import com.dornevo.opPlatform.ui.adapter.HomeFunctionAdapter
import com.youth.banner.Banner

import kotlin.Unit

/**
 * Contract for the home fragment: greeting, top and bottom banners, and the main, business and
 * asset function icon lists.
 */
interface HomeFragmentConstant {
    /**
     * Both banner configs take the page transformer as a Class rather than an instance, together
     * with a list of image addresses. setFunctionData takes a callback that receives an Int and
     * the clicked MenuBean; the imported kotlin.Unit is the same Unit Kotlin uses by default.
     * getBannerView and getFunctionLabel hand the widgets themselves to the presenter.
     * startAutoPlay and stopAutoPlay switch the banner's rotation on and off.
     */
    interface View : BaseView<Presenter>{
        /**
         * 问候语配置
         * @param greetingsStr String
         */
        fun setGreetingsStr(greetingsStr: String)

        /**
         * 配置轮播图
         * @param bannerStyle Int banner样式
         * @param imagePath List<String> 网络地址
         * @param pageTransformer Class<out ViewPager.PageTransformer> 页面转换动画
         * @param isAutoPlay Boolean 是否自动轮播
         * @param delayTime Int 延迟时间
         * @param indicatorGravity Int 指示器方向
         */
        fun configBanner(bannerStyle: Int, imagePath: List<String>,
                         pageTransformer: Class<out ViewPager.PageTransformer>, isAutoPlay: Boolean,
                         delayTime: Int, indicatorGravity: Int)


        /**
         * 配置轮播图-底部
         * @param bannerStyle Int banner样式
         * @param imagePath List<String> 网络地址
         * @param pageTransformer Class<out ViewPager.PageTransformer> 页面转换动画
         * @param isAutoPlay Boolean 是否自动轮播
         * @param delayTime Int 延迟时间
         * @param indicatorGravity Int 指示器方向
         */
        fun configBottomBanner(bannerStyle: Int, imagePath: List<String>,
                               pageTransformer: Class<out ViewPager.PageTransformer>, isAutoPlay: Boolean,
                               delayTime: Int, indicatorGravity: Int)

        /**
         * 设置功能图标数据
         */
        fun setFunctionData(functionDatas: List<MenuBean>,
                            functionBtnClick : ((Int, MenuBean) -> Unit))

        /**
         * 获取轮播图
         * @return Banner
         */
        fun getBannerView() : Banner

        /**
         * 获取功能标签
         */
        fun getFunctionLabel() : TextView

        /**
         * 开始轮播
         */
        fun startBanner()

        /**
         * 主功能图标列表适配器
         * @param adapter RecyclerView.Adapter<ViewHolder>?
         */
        fun setMainFunctionAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?)

        /**
         * 主功能图标列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setMainFunctionLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 功能图标列表适配器
         * @param adapter RecyclerView.Adapter<ViewHolder>?
         */
        fun setFunctionAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?)

        /**
         * 功能图标列表适配器
         * @param adapter RecyclerView.Adapter<ViewHolder>?
         */
        fun setFunctionAssetAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?)

        /**
         * 功能图标列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setFunctionLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 功能图标列表配置
         * @param layoutManager RecyclerView.LayoutManager
         */
        fun setAssetFunctionLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 设置是否显示资产管理
         * @param visibility Int
         */
        fun setAssetGpVisible(visibility: Int)

        /**
         * 设置是否显示业务办理
         * @param visibility Int
         */
        fun setBizGpVisible(visibility: Int)

        /**
         * 添加主功能图标item配置
         * @param itemDecoration ItemDecoration
         */
        fun addMainFunctionItemDecoration(itemDecoration: RecyclerView.ItemDecoration)

        /**
         * 添加功能图标item配置
         * @param itemDecoration ItemDecoration
         */
        fun addFunctionItemDecoration(itemDecoration: RecyclerView.ItemDecoration)

        /**
         * 设置子业务列表配置
         * @param subFunctionAdapter HomeFunctionAdapter
         */
        fun setSubFunctionRecyleView(subFunctionAdapter: HomeFunctionAdapter)

        /**
         * 开始轮播图自动轮播
         */
        fun startAutoPlay()

        /**
         * 停止轮播图自动轮播
         */
        fun stopAutoPlay()
    }

    /**
     * setOnBannerListener takes an Int item, not a listener object. setArguments receives the
     * fragment's Bundle. onResume and onPause must be forwarded from the fragment's own lifecycle,
     * because this contract does not observe it.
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
         * 获取角标
         */
        fun getBadge()

        /**
         * 设置轮播点击监听
         */
        fun setOnBannerListener(item : Int)

        /**
         * 设置传入值
         * @param args Bundle
         */
        fun setArguments(args : Bundle)

        /**
         * 请求权限
         */
        fun requestPermission()

        /**
         * 点击切换组织
         */
        fun titleClick()

        /**
         * 分享
         */
        fun shareClick()
    }
}
