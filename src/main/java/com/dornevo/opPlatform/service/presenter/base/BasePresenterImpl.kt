/*
 * Runs network observables for a presenter bound to an Activity. Work subscribes on the IO
 * scheduler, results arrive on the main thread, and failures go through RetryWithDelay. A loading
 * dialog can be shown on subscribe and dismissed when the stream ends. Untagged subscriptions are
 * held in a local CompositeDisposable. Tagged ones are stored in the shared HttpRequestPool under
 * the presenter's toString plus the tag. onDestroy must be called to dispose the composite and
 * remove each tagged pool entry.
 */
package com.dornevo.opPlatform.service.presenter.base

import android.app.Activity
import android.content.Intent

import cn.talrator.merchant.library.network.HttpRequestPool
import cn.talrator.merchant.library.network.timeout.RetryWithDelay

import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.dialog.LoadingDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class BasePresenterImpl(open val activity: Activity) : BasePresenter {

    private val mCompositeDisposable by lazy { CompositeDisposable() }

    private val loading by lazy { LoadingDialog(activity) }

    /**
     * Distinct tags this presenter has used, kept so that onDestroy can rebuild and remove each
     * pool key.
     */
    private val tagList = ArrayList<String>()

    private val onNextStub: (Any) -> Unit = {}

    private val onErrorStub: (Throwable) -> Unit = {}

    private val onCompleteStub: () -> Unit = {}

    /**
     * onNext comes last so callers can pass it as a trailing lambda. isShow controls showing the
     * dialog on subscribe; isClose controls dismissing it when the stream terminates or is
     * disposed.
     */
    fun <T : Any> requestNetwork(
            observable: Observable<T>,
            onError: (e: Throwable) -> Unit = onErrorStub,
            onComplete: () -> Unit = onCompleteStub,
            isShow: Boolean = true,
            isClose: Boolean = true,
            tag: String? = null,
            onNext: (T) -> Unit = onNextStub
    ) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Every subscription is added to the composite here, whether or not it is
                    // tagged.
                    addDispose(it)
                    // The dialog is skipped when the activity is finishing or destroyed.
                    if (isShow && checkViewAvailable()) {
                        showLoading()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay<T>(maxRetry(), retryDelayMillis()))
                .doFinally {
                    if (isClose) {
                        dismissLoading()
                    }
                }
                .subscribeBy(onError, onComplete, onNext)
                .also { disposable ->
                    // Tagged requests are tracked in the shared pool, the rest in this presenter
                    if (tag != null) {
                        if (!tagList.contains(tag)) {
                            tagList.add(tag)
                        }
                        // removeHttpRequest builds the same key from toString plus the tag.
                        HttpRequestPool.get().add(this@BasePresenterImpl.toString() + tag, disposable)
                    } else {
                        addDispose(disposable)
                    }
                }
    }

    private fun removeHttpRequest(tagName: String) {
        HttpRequestPool.get().remove(this.toString() + tagName)
    }

    private fun addDispose(d: Disposable?) {
        mCompositeDisposable.add(d!!)
    }

    private fun unSubscribe() {
        // Once a CompositeDisposable is disposed, it disposes anything added to it later at once.
        // Requests started after onDestroy are therefore cancelled immediately.
        mCompositeDisposable.dispose()
    }

    override fun onDestroy() {
        unSubscribe()
        tagList.forEach { tag ->
            removeHttpRequest(tag)
        }
    }

    override fun checkViewAvailable(): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }

    private fun showLoading() {
        if (!loading.isShowing) {
            loading.show()
        }
    }

    private fun dismissLoading() {
        // When isClose is true this is called even if the dialog was never shown.
        loading.dismiss()
    }

    /**
     * Subclasses can override the delay (default 2000 ms) and maxRetry (default 3), which are
     * passed to RetryWithDelay.
     */
    open fun retryDelayMillis() = 2000L

    open fun maxRetry() = 3

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
