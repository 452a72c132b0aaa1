/*
 * Builds an OkHttpClient through a fluent Builder. with(context) starts a Builder holding
 * defaults, and the setters override them. build checks the context and fills in a default cache
 * interceptor when a cache is set. It then hands the Builder to the private constructor, which
 * copies every setting onto an OkHttpClient.Builder and returns the built client. Settings are
 * read only at that point, so later setter calls do not change a client already built.
 */
package cn.talrator.merchant.library.network;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.talrator.merchant.library.network.interceptor.AdapterInterceptor;
import cn.talrator.merchant.library.network.interceptor.AuthInterceptor;
import cn.talrator.merchant.library.network.interceptor.CacheInterceptor;
import cn.talrator.merchant.library.network.interceptor.LoggingInterceptor;
import cn.talrator.merchant.library.network.interceptor.TokenInterceptor;
import cn.talrator.utils.app.Executor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkHttpClientConfig {
    private final OkHttpClient mOkHttpClient;
    private OkHttpClientConfig(Builder builder) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Without a caller-supplied executor, the dispatcher runs calls on the shared executor
        // from Executor.getExecutor().
        if (builder.mExecutorService == null) {
            client.dispatcher(new Dispatcher(Executor.getExecutor().getExecutorService()));
        } else {
            client.dispatcher(new Dispatcher(builder.mExecutorService));
        }
        // Left unset, OkHttp keeps its default hostname verification.
        if (builder.hostnameVerifier != null) {
            client.hostnameVerifier(builder.hostnameVerifier);
        }
        //超时时间,单位：s
        client.readTimeout(builder.readTimeout, TimeUnit.SECONDS);
        // All three timeouts are in seconds and default to 10, so a call waits up to 10 s to
        // connect, then up to 10 s on each read or write.
        client.writeTimeout(builder.writeTimeout, TimeUnit.SECONDS);
        client.connectTimeout(builder.connectTimeout, TimeUnit.SECONDS);

        //失败后断线重连
        client.retryOnConnectionFailure(builder.isFailureRetry);

        // Application interceptors handle the request in the order added here (auth, token,
        // logging, adapter, cache, then custom ones) and the response in reverse; the token
        // interceptor expects the auth interceptor to be added before it.
        if (builder.isAuth) {
            if (builder.authInterceptor == null) {
                //添加权限控制
                client.addInterceptor(new AuthInterceptor());
            } else {
                client.addInterceptor(builder.authInterceptor);
            }
        }
        if (builder.isRefreshToken) {
            if (builder.tokenInterceptor == null) {
                //状态改变/未授权处理，务必事先添加权限控制的拦截器
                client.addInterceptor(new TokenInterceptor());
            } else {
                client.addInterceptor(builder.tokenInterceptor);
            }
        }
        //是否开启日志
        if (builder.isPrintLog) {
            // Sitting after auth and token, logging sees the request as they left it; sitting
            // before the adapter, it sees the response after the adapter has handled it.
            client.addInterceptor(new LoggingInterceptor(false));
        }
        if (builder.isAdapterData) {
            //创建拦截器，将data返回给上层去解析
            client.addInterceptor(new AdapterInterceptor());
        }
        // The same cache interceptor is registered twice: as an application interceptor it sees
        // every call, even ones answered from cache, and as a network interceptor it sees only
        // responses fetched from the network. build makes sure it is non-null whenever a cache is
        // set.
        if (builder.mCache != null) {
            //设置缓存目录
            client.cache(builder.mCache);
            //设置缓存拦截器
            client.addInterceptor(builder.cacheInterceptor);
            //设置网络缓存拦截器
            client.addNetworkInterceptor(builder.cacheInterceptor);
        }

        //设置一些自己的拦截器
        for (Interceptor interceptor : builder.interceptors) {
            // Custom interceptors come last, nearest the network among the application
            // interceptors, in the order they were added.
            client.addInterceptor(interceptor);
        }
        mOkHttpClient = client.build();
    }

    /**
     * Private, so the built client leaves this class only through Builder.build.
     */
    private OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static Builder with(Context context){
        return new Builder(context);
    }

    /**
     * Defaults are all five switches on, 10 s timeouts, and no cache, custom executor or extra
     * interceptors.
     */
    public static class Builder {
        /**
         * 读取数据超时时间，单位为秒
         */
        private long readTimeout = 10;
        /**
         * 写入数据超时时间，单位为秒
         */
        private long writeTimeout = 10;
        /**
         * 连接超时时间，单位为秒
         */
        private long connectTimeout = 10;

        private ExecutorService mExecutorService;

        private Context mContext;

        //自定义主机名校验，为null时使用默认校验
        private HostnameVerifier hostnameVerifier;

        /**
         * 是否开启日志
         */
        private boolean isPrintLog = true;
        /**
         * 是否将data返回给上层去解析
         */
        private boolean isAdapterData = true;
        /**
         * 是否刷新token
         */
        private boolean isRefreshToken = true;
        /**
         * 是否token验证
         */
        private boolean isAuth = true;
        /**
         * 失败后是否断线重连
         */
        private boolean isFailureRetry = true;

        private Cache mCache;
        private Interceptor cacheInterceptor;

        private Interceptor tokenInterceptor;
        private Interceptor authInterceptor;

        private List<Interceptor> interceptors = new ArrayList<>();

        private Builder(Context context) {
            this.mContext = context;
        }

        public Builder setCache(Cache mCache) {
            this.mCache = mCache;
            return this;
        }

        public Builder isRefreshToken(boolean refreshToken) {
            this.isRefreshToken = refreshToken;
            return this;
        }

        public Builder isAdapterData(boolean adapterData) {
            this.isAdapterData = adapterData;
            return this;
        }

        public Builder isPrintLog(boolean printLog) {
            this.isPrintLog = printLog;
            return this;
        }

        public Builder isAuth(boolean isAuth) {
            this.isAuth = isAuth;
            return this;
        }

        public Builder isFailureRetry(boolean failureRetry) {
            this.isFailureRetry = failureRetry;
            return this;
        }

        public Builder setHostnameVerifier(HostnameVerifier hostnameVerifier){
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        /**
         * Sets read, write and connect together; call a single setter afterwards to vary one,
         * since the later call overwrites the value.
         */
        public Builder setTimeout(long time) {
            this.readTimeout = time;
            this.writeTimeout = time;
            this.connectTimeout = time;
            return this;
        }

        public Builder setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        public Builder setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setExecutorService(ExecutorService executorService) {
            this.mExecutorService = executorService;
            return this;
        }

        public Builder setTokenInterceptor(Interceptor interceptor){
            this.tokenInterceptor = interceptor;
            return this;
        }

        public Builder setAuthInterceptor(Interceptor interceptor){
            this.authInterceptor = interceptor;
            return this;
        }

        public Builder setCacheInterceptor(Interceptor interceptor){
            this.cacheInterceptor = interceptor;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            // Rejects null at once, when the interceptor is added, instead of when the client is
            // built.
            if (interceptor == null) throw new IllegalArgumentException("interceptor == null");
            interceptors.add(interceptor);
            return this;
        }

        /**
         * 构建okhttpclient
         */
        @NonNull
        public OkHttpClient build() {
            // The context is used only to create the default CacheInterceptor below, but it is
            // checked on every build.
            if (mContext == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }

            // A caller-supplied cache interceptor is kept; otherwise one is made here, so the
            // constructor never registers a null cache interceptor.
            if(mCache != null && cacheInterceptor == null){
                //设置CacheInterceptor
                cacheInterceptor = new CacheInterceptor(mContext);
            }
            return new OkHttpClientConfig(this).getOkHttpClient();
        }
    }
}
