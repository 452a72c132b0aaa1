/*
 * Template OkHttp interceptor: it always sends the request first and then passes the chain,
 * request and response to the subclass. The response returned by the subclass is the one handed
 * back up the chain.
 */
package cn.talrator.merchant.library.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 先执行请求，再把请求和响应交给子类处理
 */
public abstract class BaseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        return intercepts(chain, request, response);
    }

    /**
     * Runs after the network call; the chain is passed in so an implementation can issue a further
     * request.
     */
    public abstract Response intercepts(Interceptor.Chain chain, Request request, Response response) throws IOException;
}
