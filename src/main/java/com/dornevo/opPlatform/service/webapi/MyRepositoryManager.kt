/*
 * Supplies the shared network layer with the base URL from UrlManagement and an OkHttp client. The
 * client uses HeaderInterceptor for auth headers and has a cache, no token refresh, no retry on
 * failure and no built-in logging, plus a Chucker interceptor for inspecting traffic in the app.
 */
package com.dornevo.opPlatform.service.webapi

import cn.talrator.merchant.library.MyApplication
import cn.talrator.merchant.library.network.OkHttpClientConfig
import cn.talrator.merchant.library.network.RepositoryManager

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.dornevo.opPlatform.service.webapi.util.HeaderInterceptor
import com.dornevo.opPlatform.service.webapi.util.UrlManagement

import okhttp3.OkHttpClient

class MyRepositoryManager : RepositoryManager() {

    override fun getUrl(): String {

        return UrlManagement.getBaseUrl()
    }

    override fun getOkHttpClient(): OkHttpClient {
        return OkHttpClientConfig.with(MyApplication.getInstance())
            .setAuthInterceptor(HeaderInterceptor())
            .isRefreshToken(false)
            .isFailureRetry(false)
            .setCache(getCache())
            .isPrintLog(false)
            .addInterceptor(ChuckerInterceptor(MyApplication.getInstance()))
            .build()
    }


}
