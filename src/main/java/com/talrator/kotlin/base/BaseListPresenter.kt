/*
 * Base presenter for list screens. Its requestListData sends a request through requestNetwork and,
 * besides running the caller's own callbacks, reports failures to the view's getListFailure and
 * page info to getPageInfo.
 */
package com.talrator.kotlin.base

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import com.talrator.kotlin.presenter.BasePresenter
import com.talrator.kotlin.sam.onErrorStub
import io.reactivex.Observable

abstract class BaseListPresenter<B : Any, T : BaseListMvpView<B>> : BasePresenter<T>() {
    fun <E : Any> requestListData(
        o: Observable<BaseEntity<E>>,
        isShow: Boolean = false,
        isClose: Boolean = false,
        isShowToast: Boolean = true,
        tag: String? = null,
        onError: (String, Int, Boolean) -> Unit = onErrorStub,
        onSuccess: (E) -> Unit = {}
    ) {
        requestNetwork(
            o, isShow, isClose, isShowToast, tag,
            { str, code, isNetError ->
                onError(str, code, isNetError)
                // Arguments are reordered: requestNetwork supplies (str, code, isNetError), while
                // getListFailure takes (str, isNetError, code).
                view.getListFailure(str, isNetError, code)
            },
            { data: E, pageInfo: PageInfo? ->
                onSuccess(data)
                // This wrapper forwards only page info; handing the list to getListSuccess is left
                // to onSuccess.
                view.getPageInfo(pageInfo)
            })
    }


}
