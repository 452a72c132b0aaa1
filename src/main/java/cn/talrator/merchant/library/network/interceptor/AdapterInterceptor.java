/*
 * Rewrites every response so callers can read it with one parser: any non-200 status gets a small
 * JSON body carrying the status code and a message. Only a 401 on a URL other than the token login
 * keeps its 401 status, and every other failure is reported as 200. For a login 401 the server's
 * "msg" field is carried into the new body; in all other cases the message is empty.
 */
package cn.talrator.merchant.library.network.interceptor;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP响应适配 http:200
 */
public class AdapterInterceptor extends BaseInterceptor {

    private final static String LOGIN_API = "api-uaa/oauth/token"; // OAuth2登陆

    private final static String FAILURE_FORMAT = "{\"code\":%d,\"msg\":\"%s\"}";

    @Override
    public Response intercepts(Interceptor.Chain chain, Request request, Response response) throws IOException {
        MediaType mediaType = response.body().contentType();
        // Reading the body consumes it, so a fresh body is built from this string at the end.
        String string = response.body().string();
        Response.Builder builder = response.newBuilder();
        int code = response.code();
        if (code == 200) { //请求成功
            builder.code(200);
        } else {
            String msg = "";
            if (code == 401) { //登陆失败
                if (request.url().toString().contains(LOGIN_API)) {
                    builder.code(200);
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        if (jsonObject.has("msg")) {
                            msg = jsonObject.optString("msg");
                        }
                    }catch (JSONException e){

                    }
                } else {
                    builder.code(401);
                }
            } else {
                builder.code(200);
            }
            // quote() escapes the message and wraps it in quotes, which substring strips so it
            // fits the quoted %s; a message a"b is written as a\"b.
            String quoted = JSONObject.quote(msg);
            string = String.format(Locale.CHINESE, FAILURE_FORMAT, code, quoted.substring(1, quoted.length() - 1));
        }

        return builder.body(ResponseBody.create(mediaType, string)).build();
    }

}
