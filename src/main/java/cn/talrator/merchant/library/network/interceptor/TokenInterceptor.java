/*
 * Retries a request once after a 401 by getting a fresh access token. The original call proceeds
 * first. On a 401, the refresh token from LoginPreferences is posted as JSON to the repository's
 * lgn/refreshToken URL, and the access_token found inside the re_result field is saved back to
 * preferences. The request is then resent with a Bearer header carrying that token. An empty token
 * lets the 401 response pass through unchanged.
 */
package cn.talrator.merchant.library.network.interceptor;

import androidx.collection.ArrayMap;

import cn.talrator.merchant.library.LoginPreferences;
import cn.talrator.merchant.library.MyApplication;
import cn.talrator.merchant.library.network.body.JsonBody;

import com.elvishew.xlog.XLog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP响应401后重新获取Token，再次发起请求
 */
public class TokenInterceptor implements Interceptor {

    private final static String RESULT = "re_result";
    private final static String ACCESS_TOKEN = "access_token";
    private final static String REFRESH_TOKEN = "refresh_token";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = chain.proceed(request);
        int code = response.code();

        if (code == 401) {
            XLog.d("-----------自动刷新Token------------");
            //同步请求方式，获取最新的Token
            String newToken = getNewToken();
            // Logs only whether a token arrived and masks its value.
            XLog.e("-----------NewToken: " + ("".equals(newToken) ? "" : "***") + "------------");
            //使用新的Token，创建新的请求
            if (!"".equals(newToken)) {
                Request newRequest = request
                        .newBuilder()
                        .header("Authorization", "Bearer " + newToken)
                        .build();
                //关闭旧的响应
                response.close();
                //重新请求
                XLog.d("-----------重新请求数据------------");
                // The retry passes through the rest of the chain once, so a second 401 is returned
                // as it is.
                return chain.proceed(newRequest);
            }
        }

        return response;
    }

    /**
     * 同步请求方式
     */
    private synchronized String getNewToken() throws IOException {
        // 通过获取token的接口，同步请求
        String newToken = "";
        LoginPreferences preferences = LoginPreferences.getPreferences();
        String refreshToken = preferences.getRefreshToken();
        Map<String, String> params = new ArrayMap<>(1);
        params.put(REFRESH_TOKEN, refreshToken);
        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getRepositoryManager().getUrl() + "lgn/refreshToken")
                .post(new JsonBody(params))
                .build();

        // The refresh call goes through the app's shared client and so passes through that
        // client's interceptors.
        OkHttpClient httpClient = MyApplication.getInstance().getRepositoryManager().okHttpClient();
        Response response = httpClient.newCall(request).execute();
        int statusCode = response.code();
        if (statusCode == 200) {
            String res = response.body() != null ? response.body().string() : null;
            try {
                // re_result holds a JSON string inside the outer object, so it is parsed a second
                // time; {"re_result":"{\"access_token\":\"t\"}"} yields t.
                JSONObject object = new JSONObject(res);
                if (object.has(RESULT)) {
                    String result = object.optString(RESULT, "");
                    object = new JSONObject(result);
                    if (object.has(ACCESS_TOKEN)) {
                        String accessToken = object.optString(ACCESS_TOKEN, "");
                        preferences.setAccessToken(accessToken);
                        newToken = accessToken;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Closed whether or not the status was 200, once the body has been read.
        response.close();
        return newToken;
    }

}
