/*
 * Adapts Kotlin lambdas into the project's RxJava observers for streams of BaseEntity responses.
 * subscribeWithBy and subscribeBy pass the same callbacks to getDisposableObserver or getObserver.
 * Those build anonymous subclasses of BaseDisposableObserver or BaseDefaultObserver, whose base
 * classes decide whether an onHandleSuccess overload or onHandleError runs. Each overload forwards
 * a non-null payload to its matching lambda and drops a null one. The shared top-level stub
 * lambdas serve as defaults, so a caller supplies only the callbacks it needs.
 */
package com.talrator.kotlin.sam

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import cn.talrator.merchant.library.network.rxjava.BaseDefaultObserver
import cn.talrator.merchant.library.network.rxjava.BaseDisposableObserver
import cn.talrator.merchant.library.network.rxjava.ExceptionHandle
import io.reactivex.Observable
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.annotations.SchedulerSupport.NONE
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/**
 * Private, so only a default parameter can pass this exact instance; asConsumer matches it by
 * reference, so an equivalent no-op lambda from a caller is still wrapped.
 */
private val onSuccessStub: (Any) -> Unit = {}
val onSuccessMsgStub: (Any, String) -> Unit = { _, _ -> }
val onPageInfoStub: (Any, PageInfo?) -> Unit = { _, _ -> }
val onErrorStub: (String, Int, Boolean) -> Unit = { _, _, _ -> }

// The default stub is recognised by identity and replaced with the no-op consumer.
private fun <T : Any> ((T) -> Unit).asConsumer(): Consumer<T> {
    return if (this === onSuccessStub) Functions.emptyConsumer()
    else Consumer { this(it) }
}

private fun <T : Any> ((T, PageInfo?) -> Unit).asConsumer(): BiConsumer<T, PageInfo?> {
    return if (this === onPageInfoStub) BiConsumer { t: T, p: PageInfo? ->onPageInfoStub(t,p)  }
    else BiConsumer { t: T, p: PageInfo? -> this(t, p) }
}

@SchedulerSupport(NONE)
fun <T : Any> Observable<BaseEntity<T>?>.subscribeWithBy(
    onError: (msg: String, code: Int, isNetError: Boolean) -> Unit = onErrorStub,
    isShowToast: Boolean = true,
    login: () -> Unit = {},
    onPageInfo: (t: T, pageInfo: PageInfo?) -> Unit = onPageInfoStub,
    onSuccessMsg: (t: T, msg: String) -> Unit = onSuccessMsgStub,
    onSuccess: (T) -> Unit = onSuccessStub,
): BaseDisposableObserver<T> {
    // subscribeWith returns the same observer instance it subscribes, and that instance is what
    // this function hands back.
    return subscribeWith(
        getDisposableObserver(
            onError,
            isShowToast,
            login,
            onPageInfo,
            onSuccessMsg,
            onSuccess
        )
    )
}

@SchedulerSupport(NONE)
fun <T : Any> Observable<BaseEntity<T>?>.subscribeBy(
    onError: (msg: String, code: Int, isNetError: Boolean) -> Unit = onErrorStub,
    isShowToast: Boolean = true,
    login: () -> Unit = {},
    onPageInfo: (t: T, pageInfo: PageInfo?) -> Unit = onPageInfoStub,
    onSuccessMsg: (t: T, msg: String) -> Unit = onSuccessMsgStub,
    onSuccess: (T) -> Unit = onSuccessStub
) {
    // Unlike subscribeWithBy, the observer built here is not returned to the caller.
    subscribe(
        getObserver(
            onError,
            isShowToast,
            login,
            onPageInfo,
            onSuccessMsg,
            onSuccess
        )
    )
}

fun <T : Any> getDisposableObserver(
    onError: (msg: String, code: Int, isNetError: Boolean) -> Unit = onErrorStub,
    isShowToast: Boolean = true,
    login: () -> Unit = {},
    onPageInfo: (t: T, pageInfo: PageInfo?) -> Unit = onPageInfoStub,
    onSuccessMsg: (t: T, msg: String) -> Unit = onSuccessMsgStub,
    onSuccess: (T) -> Unit = onSuccessStub
): BaseDisposableObserver<T> = object : BaseDisposableObserver<T>() {

    override fun onHandleSuccess(t: T?) {
        // A null payload skips onSuccess without calling onError. When onSuccess is the default
        // stub, the consumer is Functions.emptyConsumer.
        if (t != null) onSuccess.asConsumer().accept(t)
    }

    override fun onHandleSuccess(t: T?, pageInfo: PageInfo?) {
        if (t != null) onPageInfo.asConsumer().accept(t, pageInfo)
    }

    override fun onHandleSuccess(t: T?, msg: String) {
        // onSuccessMsg is called directly, without the stub check that the other two success
        // callbacks pass through.
        if (t != null) onSuccessMsg(t, msg)
    }

    override fun onHandleError(msg: String?, isNetError: Boolean, code: Int) {
        // The base error handling runs only when isShowToast is true and code differs from
        // ExceptionHandle.SUCCESS. onError then runs in either case, with a null msg passed as an
        // empty string. For example, with isShowToast false and any code, only onError fires.
        if (isShowToast && code != ExceptionHandle.SUCCESS) super.onHandleError(msg, isNetError, code)
        onError(msg ?: "", code, isNetError)
    }

    // Delegates to the login lambda, which does nothing by default.
    override fun login() = login.invoke()
}

fun <T : Any> getObserver(
    onError: (msg: String, code: Int, isNetError: Boolean) -> Unit = onErrorStub,
    isShowToast: Boolean = true,
    login: () -> Unit = {},
    onPageInfo: (t: T, pageInfo: PageInfo?) -> Unit = onPageInfoStub,
    onSuccessMsg: (t: T, msg: String) -> Unit = onSuccessMsgStub,
    onSuccess: (T) -> Unit = onSuccessStub
): BaseDefaultObserver<T> = object : BaseDefaultObserver<T>() {
    override fun onHandleSuccess(t: T?) {
        if (t != null) onSuccess.asConsumer().accept(t)
    }

    override fun onHandleSuccess(t: T?, msg: String) {
        if (t != null) onSuccessMsg(t, msg)
    }

    override fun onHandleSuccess(t: T?, pageInfo: PageInfo?) {
        if (t != null) onPageInfo.asConsumer().accept(t, pageInfo)
    }

    override fun onHandleError(msg: String?, isNetError: Boolean, code: Int) {
        // Unlike the disposable variant, this check ignores code, so with isShowToast true the
        // base handling also runs when code equals ExceptionHandle.SUCCESS.
        if (isShowToast) super.onHandleError(msg, isNetError, code)
        onError(msg ?: "", code, isNetError)
    }

    override fun login() = login.invoke()
}
