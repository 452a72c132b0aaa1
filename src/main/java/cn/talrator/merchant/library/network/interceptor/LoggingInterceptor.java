/*
 * Logs each HTTP exchange through XLog: the URL before sending, then, after the reply, a block
 * with method, URL, headers, form or JSON parameters, status, content type, body and elapsed time.
 * Responses whose type notParseable flags are returned untouched, so binary downloads are not
 * buffered. Otherwise the body is read fully into a string and logged, and a new body built from
 * that string is returned in its place.
 */
package cn.talrator.merchant.library.network.interceptor;

import android.text.TextUtils;

import cn.talrator.merchant.library.network.body.JsonBody;

import com.elvishew.xlog.XLog;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * H日志拦截器
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * When true, response headers are added to the logged block.
     */
    private final boolean isPrintResponseHeaders;

    public LoggingInterceptor(boolean isPrintResponseHeaders) {
        this.isPrintResponseHeaders = isPrintResponseHeaders;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        XLog.i("\nRequestUrl: " + request.url());

        long startTime, endTime;
        startTime = System.currentTimeMillis();
        Response response = chain.proceed(request);

        // Binary types leave here before the body is touched, so the stream stays intact for the
        // caller.
        if (null != response.body() && ContentType.notParseable(response.body().contentType())) {
            return response; //无法解析，不处理
        }

        // The duration covers sending the request and receiving the response headers, since the
        // body is read only after endTime.
        endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        // Consumes the body; the body rebuilt at the end replaces it for later readers.
        String string = response.body().string();

        XLog.d("\n----------Start----------");
        XLog.v("| RequestMethod: " + request.method());
        XLog.d("| RequestUrl: " + request.url());
        XLog.d("| RequestHeaders: \n" + request.headers());
        if (request.body() instanceof FormBody) {
            StringBuilder sb = new StringBuilder();
            FormBody formBody = (FormBody) request.body();
            for (int i = 0; i < formBody.size(); i++) {
                sb.append(formBody.encodedName(i));
                sb.append(":");
                // Values are URL-decoded as UTF-8 for reading, so name=a%20b prints as name:a b,
                // and empty values print a placeholder.
                sb.append(TextUtils.isEmpty(formBody.encodedValue(i)) ? "参数为空" : URLDecoder.decode(formBody.encodedValue(i), "utf-8"));
                sb.append(",");
            }
            // Drops the trailing comma; an empty form skips this and prints {}.
            if(sb.length() != 0){
                sb.delete(sb.length() - 1, sb.length());
            }
            XLog.v("| RequestParams: " + "\n");
            printJson("{"+sb.toString()+"}");
        } else if (request.body() instanceof JsonBody) {
            XLog.v("| RequestParams: " + "\n");
            printJson(((JsonBody) request.body()).getContent());
        }
        if (isPrintResponseHeaders)
            XLog.d("| ResponseHeaders: \n" + response.headers());
        if(response.code()==200){
            XLog.d("| ResponseCode: " + response.code() + "\n" );
        }else{
            XLog.e("| ResponseCode:" + response.code() + "\n");
        }
        MediaType mediaType = response.body().contentType();
        if (null != mediaType) {
            XLog.d("| ResponseContentType: " + mediaType.toString() + "\n");
        }
        printJson(string);
        XLog.d("----------End:" + duration + "毫秒----------");

        return response
                .newBuilder()
                .body(ResponseBody.create(mediaType, string))
                .build();
    }

    /**
     * Pretty-prints JSON, and if XLog.json throws, the raw text is logged at debug level instead.
     */
    private void printJson(String string) {
        try {
            XLog.json(string);
        } catch (Exception e) {
            XLog.d(string);
        }
    }
}
