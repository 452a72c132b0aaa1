/*
 * Callbacks a list screen gets from BaseListPresenter: the loaded list, its paging info, or a
 * failure.
 */
package com.talrator.kotlin.base

import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import cn.talrator.merchant.library.mvp.view.MvpView

interface BaseListMvpView<B> : MvpView {
    /**
     * get datas success
     *
     * @param list
     */
    fun getListSuccess(list: ArrayList<B>)

    /**
     * 获取分页信息
     */
    fun getPageInfo(pageInfo: PageInfo?)

    /**
     * 请求失败
     */
    fun getListFailure(str: String, isNetError: Boolean, code: Int)
}
