/*
 * OkHttp interceptor that sets request headers by endpoint. Token requests get Basic client
 * credentials, the version check gets no Authorization, and every other request gets the cached
 * login token when one exists. All requests also get a JSON Content-type and Connection: close.
 */
package com.dornevo.opPlatform.service.webapi.util

import android.text.TextUtils
import android.util.Base64

import cn.talrator.merchant.library.MyApplication

import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    // OAuth 客户端凭据（client_id:client_secret）
    private val credentials = "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET"
    /**
     * Computed once per interceptor instance; NO_WRAP keeps line breaks out of the Base64 output,
     * where they would break the header value.
     */
    private val encodedCredentials =
        Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)

    private val cacheG = CacheGet()

    val checkVersionApi = "api-base/baseVersion/getNewVersion"
    val loginApi = "api-uaa/oauth/token"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val requestBuilder = request.newBuilder()

        var token = cacheG.getCacheStringG(
            MyApplication.getInstance(),
            Config.configLoginSpName, Config.loginToken
        )

        // Matching uses the Request's string form, which includes the URL, so any request whose
        // text contains these paths is treated as that endpoint.
        val url = request.toString()

        if (url.contains(loginApi)) {
            requestBuilder.header("Authorization", "Basic $encodedCredentials")
        } else {
//        检查版本接口不需要授权
            if (!url.contains(checkVersionApi)) {
                if (!TextUtils.isEmpty(token)) {
                    requestBuilder.header("Authorization", Config.tokenHeader + token)
                }
            }
        }
        requestBuilder.header("Content-type", "application/json;charset=UTF-8")
        requestBuilder.header("Connection", "close")

        val nestedResponse = chain.proceed(
            requestBuilder
                .method(request.method(), request.body())
                .build()
        )

        return nestedResponse
    }
}
