/*
 * Reacts to HTTP 401 by endpoint. On the token endpoint the 401 is rewritten to 200, so its error
 * body reaches the caller as a normal response. Elsewhere it closes the response and throws
 * TokenException, which HandleError turns into a login redirect.
 */
package com.dornevo.opPlatform.service.webapi.util

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class LoginInterceptor : Interceptor {

    /**
     * 登录接口拦截
     * 登录接口的401改为200返回，其他接口的401抛出TokenException
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        val isLogin: String = request.url().toString()

        if (isLogin.contains("api-uaa/oauth/token")) {
            if (response.code() == 401) {
                val newResponse = response.newBuilder()
                val contentType = response.body()?.contentType()
                // Reading string() consumes the body, so the body is rebuilt from the saved text
                // and content type.
                val errorString = response.body()?.string()

                newResponse.code(200)
                newResponse.body(ResponseBody.create(contentType, errorString))
                return newResponse.build()
            }

        } else {
            if (response.code() == 401) {
                response.close()
                throw TokenException()
            }

        }
        return response

    }
}
