/*
 * Adds an Authorization header to outgoing requests. The token login endpoint gets a Basic
 * credential that is built once and cached. Every other request gets a Bearer token read from
 * LoginPreferences on each call, when that token is non-empty. Every request also gets Connection:
 * close, and the version-check endpoint is sent without Authorization.
 */
package cn.talrator.merchant.library.network.interceptor;

import android.util.Base64;

import cn.talrator.merchant.library.LoginPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 向HTTP请求添加认证请求头
 */
public class AuthInterceptor implements Interceptor {

    private final static String NAME = "Authorization";
    private final static String VALUE = "Bearer ";

    //获取AccessToken
    private final static String LOGIN_API = "api-uaa/oauth/token";
    //获取升级APK
    private final static String CHECK_UPDATE_API = "api-base/baseVersion/getNewVersion";

    private String defaultValue = null;
    private String token = null; // 访问令牌

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request == null) {
            return chain.proceed(null);
        }

        String value = null;
        // 判断是否为OAuth2登陆请求
        if (request.url().toString().contains(LOGIN_API)) {
            // Built once and cached because the encoded credential does not change; NO_WRAP keeps
            // the Base64 text on one line, as a header value needs.
            if (defaultValue == null) {
                String basic = "CLIENT_ID:CLIENT_SECRET";
                byte[] encode = basic.getBytes();
                basic = Base64.encodeToString(encode, Base64.NO_WRAP);
                defaultValue = "Basic " + basic;
            }
            value = defaultValue;
            // Resets the cached token field on login requests.
            token = null;
        } else {
            // 从持久化的Preferences中查找记录
            token = getToken();
            // A null or empty token leaves value null, so the request goes out with no
            // Authorization header.
            if (token != null && !"".equals(token)) {
                value = VALUE + token;
            }
        }

        Request.Builder builder = request.newBuilder();

        // 添加全局Header
        builder.header("Connection", "close");

        if (value != null) {
            // 已登陆刷新升级版本接口不添加token
            if(!request.url().toString().contains(CHECK_UPDATE_API)){
                // header() replaces any Authorization header already on the request instead of
                // adding a second one.
                builder.header(NAME, value);
            }
        }

        Request newRequest = builder.build();

        return chain.proceed(newRequest);
    }

    /**
     * 同步接口调用
     */
    private synchronized String getToken() {
        token = LoginPreferences.getPreferences().getAccessToken();
        return this.token;
    }
}
