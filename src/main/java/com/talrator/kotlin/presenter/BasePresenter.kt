/*
 * Runs network Observables through one shared pipeline: the source runs on IO, the view's progress
 * dialog is shown and closed, failures are retried with a delay, and results go to subscribeWithBy
 * callbacks. Each subscription is kept either in a lazily created CompositeDisposable or, when
 * tagged, in HttpRequestPool under this presenter's toString() plus the tag. detachView releases
 * both kinds.
 */
package com.talrator.kotlin.presenter

import cn.talrator.merchant.library.MyApplication
import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import cn.talrator.merchant.library.mvp.presenter.BaseMVPPresenter
import cn.talrator.merchant.library.mvp.view.MvpView
import cn.talrator.merchant.library.network.HttpRequestPool
import cn.talrator.merchant.library.network.RepositoryManager
import cn.talrator.merchant.library.network.rxjava.Schedulers
import cn.talrator.merchant.library.network.timeout.RetryWithDelay
import com.elvishew.xlog.XLog
import com.talrator.kotlin.sam.onErrorStub
import com.talrator.kotlin.sam.onPageInfoStub
import com.talrator.kotlin.sam.onSuccessMsgStub
import com.talrator.kotlin.sam.subscribeWithBy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BasePresenter<T : MvpView> : BaseMVPPresenter<T>() {

    /**
     * Returns true and logs when the view is detached, so callers can skip work that would touch a
     * missing view.
     */
    fun isFinish() : Boolean {
        return if(isViewAttached){
            false
        }else {
            XLog.e("------- 拦截 -------")
            true
        }
    }

    /**
     * Read from the application singleton while the presenter is built, so that instance must
     * already exist.
     */
    val mManager: RepositoryManager = MyApplication.getInstance().repositoryManager

    open val maxRetry: Int
        /**
         * 自动重试次数
         */
        get() = 3

    open val retryDelayMillis: Long
        /**
         * 每次延迟3秒重试
         */
        get() = 3000

    /**
     * Reads mMvpView only when invoked, not when the presenter is built.
     */
    open val login: (() -> Unit) = { mMvpView.login() }

    /**
     * Tags used by this presenter, kept without duplicates so detach can remove each pool entry
     * once.
     */
    private val tagList = ArrayList<String>()

    /**
     * @param o 接口请求
     * @param isShow           是否通知 UI层 显示等待框
     * @param isClose          是否通知 UI层 取消等待框，默认取消
     * @param isShowToast      是否 自动Toast 错误信息
     * @param tag              标志网络请求的TAG 可用来取消特定的某一个网络请求
     * @param onError          错误/服务端异常回调
     * @param onPageInfo       分页数据回调
     * @param onSuccessMsg     带消息的回调
     * @param onSuccess        返回成功回调
     */

    fun <B : Any> requestNetwork(
            o: Observable<BaseEntity<B>>,
            isShow: Boolean = true,
            isClose: Boolean = true,
            isShowToast: Boolean = true,
            tag: String? = null,
            onError: (msg: String, code: Int, isException: Boolean) -> Unit = onErrorStub,
            onPageInfo: (t: B, pageInfo: PageInfo?) -> Unit = onPageInfoStub,
            onSuccessMsg: (t: B, msg: String) -> Unit = onSuccessMsgStub,
            onSuccess: (t: B) -> Unit = {}

    ) {

        // The subscribeOn closest to the source wins, so the request runs on IO, while
        // doOnSubscribe runs on the main thread set by the later subscribeOn.
        val subscribe = o.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnSubscribe {
                            // This sits above retryWhen, so every retry subscribes again: it adds
                            // another disposable and may show the progress dialog again.
                            addDispose(it)
                            if (isShow && isViewAttached) {
                                mMvpView.showProgress()
                            }
                        }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        // 超时重试机制
                        .retryWhen(RetryWithDelay<BaseEntity<B>>(maxRetry, retryDelayMillis))
                        .doFinally {
                            // This sits below retryWhen, so it runs once, after the final success,
                            // error or disposal.
                            if (isClose && isViewAttached) {
                                mMvpView.closeProgress()
                            }
                        }
                .subscribeWithBy(
                onError, isShowToast, login,
                onPageInfo, onSuccessMsg,  onSuccess
        )

        // The key must match the one removeHttpRequest builds, or the request outlives the view.
        if (tag != null) {
            if (!tagList.contains(tag)) tagList.add(tag)
            HttpRequestPool.get().add(toString() + tag, subscribe)
        } else {
            //添加到统一管理池
            addDispose(subscribe)
        }
    }

    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * A null argument throws NullPointerException at the !! check.
     */
    fun addDispose(disposable: Disposable?) {
        if (mCompositeDisposable == null)
            mCompositeDisposable = CompositeDisposable()
        mCompositeDisposable!!.add(disposable!!)
    }

    /**
     * The view is detached first, so the doFinally blocks of requests disposed here find
     * isViewAttached false and skip closeProgress.
     */
    override fun detachView() {
        super.detachView()
        //Activity销毁时，同时取消所有异步任务
        unSubscribe()
    }

    private fun unSubscribe() {
        mCompositeDisposable?.dispose()
        tagList.forEach{
            removeHttpRequest(it)
        }
    }

    private fun removeHttpRequest(tagName: String) {
        HttpRequestPool.get().remove(toString() + tagName)
    }
}
