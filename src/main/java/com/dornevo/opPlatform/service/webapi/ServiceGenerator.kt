/*
 * Builds one Retrofit instance when the companion is first used and hands out service proxies for
 * it. Each interface's proxy is created once and reused afterwards.
 */
package com.dornevo.opPlatform.service.webapi

import androidx.collection.ArrayMap

import cn.talrator.merchant.library.network.converter.MyGsonConverterFactory

import com.dornevo.opPlatform.service.webapi.util.HeaderInterceptor
import com.dornevo.opPlatform.service.webapi.util.LoginInterceptor
import com.dornevo.opPlatform.service.webapi.util.UrlManagement

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ServiceGenerator {

    companion object {

        private val mRetrofitServiceCache = ArrayMap<String, Any>()

        private val retrofit: Retrofit

        /**
         * HeaderInterceptor is added before LoginInterceptor, so the 401 handling sees requests
         * that already carry their Authorization header.
         */
        init {
            //define okhttp‘s client,and add interceptor，give Retrofit
            val builder = OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
            builder.addInterceptor(HeaderInterceptor())
            builder.addInterceptor(LoginInterceptor())

            // The base URL is read once here, so later changes in UrlManagement do not reach
            // services built from this instance.
            retrofit = Retrofit.Builder()
                .baseUrl(UrlManagement.getBaseUrl()) //baseurl
                .addConverterFactory(MyGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build()
        }

        /**
         * Proxies are keyed by canonical class name; a second call with the same interface returns
         * the cached proxy, cast unchecked to T.
         */
        fun <T> createService(serviceClass: Class<T>): T {
            if (!mRetrofitServiceCache.containsKey(serviceClass.canonicalName)) {
                mRetrofitServiceCache.put(
                    serviceClass.canonicalName,
                    retrofit.create(serviceClass)
                )
            }

            return mRetrofitServiceCache[serviceClass.canonicalName] as T
        }
    }

}
