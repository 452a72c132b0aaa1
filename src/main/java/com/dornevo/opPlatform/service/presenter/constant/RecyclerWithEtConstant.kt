package com.dornevo.opPlatform.service.presenter.constant

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

/**
 * Contract for a list screen with a search input. The presenter reads the condition text and sets
 * the hint, title and more button.
 */
interface RecyclerWithEtConstant {
    /**
     * getSearch returns a Boolean flag, separate from the condition string returned by
     * getSearchConditionStr. The adapter setter accepts null.
     */
    interface View : BaseView<Presenter> {
        /**
         * 添加分割线子项
         * @param itemDecoration ItemDecoration
         */
        fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration)

        /**
         * 设置布局管理器
         * @param layoutManager LayoutManager
         */
        fun setLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 设置适配器
         * @param adapter Adapter<ViewHolder>?
         */
        fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?)

        /**
         * 获取搜索条件字符串
         * @return String
         */
        fun getSearchConditionStr(): String

        /**
         * 请求输入框焦点
         */
        fun requestEtFocus()

        /**
         * 页面结束
         */
        fun finishPage()

        /**
         * 设置搜索框提示文字
         * @param hintStr String
         */
        fun setEtHintStr(hintStr: String)

        /**
         * 设置标题
         * @param titleStr String
         */
        fun setTitleStr(titleStr: String)

        /**
         * 设置更多按钮文字
         * @param moreStr String
         */
        fun setMoreBtnStr(moreStr: String)

        /**
         * 设置更多按钮展示状态
         * @param visibility Int
         */
        fun setMoreBtnVisibility(visibility: Int)

        /**
         * 是否搜索
         */
        fun getSearch(): Boolean
    }

    /**
     * Only onResume is declared here; there is no onPause counterpart to forward.
     */
    interface Presenter : BasePresenter {
        /**
         * 点击搜索
         */
        fun searchClick()

        /**
         * 点击返回
         */
        fun backClick()

        /**
         * 点击更多按钮
         */
        fun moreClick()

        /**
         * 生命周期回调-onResume
         */
        fun onResume()
    }
}
