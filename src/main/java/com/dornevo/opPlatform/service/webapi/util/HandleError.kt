/*
 * Adds a subscribeBy extension for Observables. Its error path runs the caller's handler, then
 * shows the user a toast and logs the error. HandleError maps the throwable type to a message, and
 * a TokenException also sends the user to the login screen.
 */
package com.dornevo.opPlatform.service.webapi.util

import android.net.ParseException
import android.widget.Toast

import cn.talrator.merchant.library.MyApplication

import com.elvishew.xlog.XLog
import com.google.gson.JsonSyntaxException
import com.dornevo.opPlatform.common.tools.IntentUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.json.JSONException

import retrofit2.HttpException

/**
 * Wraps the caller's onError, and the callback runs first, so a callback that throws prevents the
 * toast and the log.
 */
private class HandleError<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
        val msg: String
        // Order matters here: ConnectException is a SocketException subclass, so it must be
        // matched before the general SocketException branch. For an HTTP 500 the message ends with
        // 500 in parentheses.
        msg = when (t) {
            is JsonSyntaxException, is JSONException, is ParseException -> {
                "数据解析异常！"
            }
            is SocketTimeoutException -> { "请求数据超时！" }
            is ConnectException -> { "连接失败！" }
            is UnknownHostException -> { "连接服务器失败！" }
            is TokenException -> {
                toLogin()
                "登录已过期，请重新登录！"
            }
            is SocketException -> { "连接异常！" }
            is HttpException -> { "服务异常（" + t.code() + "）" }
            else -> { "请求数据失败！" }
        }

        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show()
        XLog.e("onError: $t")
    }


    private fun toLogin() {
        IntentUtils.toLogin(MyApplication.getInstance())
    }

}

/**
 * Default no-op handlers, so callers need to pass only the callbacks they use.
 */
private val onNextStub: (Any) -> Unit = {}
private val onErrorStub: (Throwable) -> Unit = {}
private val onCompleteStub: () -> Unit = {}

/**
 * 订阅：onError先回调调用方，再由HandleError提示错误（登录过期时跳转登录页）
 */
fun <T : Any> Observable<T>.subscribeBy(
        onError: (Throwable) -> Unit = onErrorStub,
        onComplete: () -> Unit = onCompleteStub,
        onNext: (T) -> Unit = onNextStub
): Disposable = subscribe(Consumer { onNext(it) }, HandleError(onError), Action { onComplete() })
