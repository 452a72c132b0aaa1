package cn.talrator.merchant.library.network.interceptor;

import android.content.Context;

import cn.talrator.utils.app.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存拦截器：有网时每次都向服务器请求，无网时读取缓存
 */
public class CacheInterceptor implements Interceptor {

    /**
     * 无网时缓存的最长有效期：4周，单位秒
     */
    private static final int MAX_STALE = 60 * 60 * 24 * 28;

    private final Context mContext;

    public CacheInterceptor(Context context) {
        // Only the application context is kept, so no Activity is held by the interceptor.
        mContext = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean connected = NetworkUtils.isConnectedByState(mContext);
        if (!connected) {
            // With FORCE_CACHE and nothing cached, OkHttp answers with a 504 response instead of
            // using the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        // max-age=0 makes a stored response stale at once, so online requests go to the server.
        // Offline, responses may be up to MAX_STALE = 60*60*24*28 = 2,419,200 seconds stale.
        String cacheControl = connected ? "public, max-age=0" : "public, only-if-cached, max-stale=" + MAX_STALE;
        return response.newBuilder()
                .header("Cache-Control", cacheControl)
                .removeHeader("Pragma")
                .build();
    }
}
