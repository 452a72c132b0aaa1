/*
 * Converts any Throwable from a network call into a ResponseThrowable that carries a numeric code
 * and a user-facing message, which the observers pass to onHandleError. HTTP errors keep their
 * status code, and server-reported errors keep their own code and text. Local failures such as
 * parsing, connection, TLS or timeout problems get codes from ERROR. HTTP status texts come from
 * getHttpErrorInfo, which checks connectivity so that a failed status on a dead connection reads
 * as a network problem.
 */
package cn.talrator.merchant.library.network.rxjava;

import android.net.ParseException;

import cn.talrator.merchant.library.MyApplication;
import cn.talrator.utils.app.NetworkUtils;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 描述 根据code判断异常
 */
public class ExceptionHandle {
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    public static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    /**
     * BaseDisposableObserver reports successful entities without data under this code.
     */
    public static final int SUCCESS = 200;
    public static final int SUCCESS_NOT_CONTENT = 204;

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {//HTTP 错误
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, httpException.code());
            // Only the status code decides the text; for example, 502 while online gives
            // 服务器异常！(502).
            ex.msg = getHttpErrorInfo(httpException.code());
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // Code and text are taken from the fields set by whoever threw it, not from
            // getMessage().
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.msg = resultException.message;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.msg = "解析错误";
        } else if (e instanceof ConnectException) {
            // ConnectException is a subclass of SocketException, so this branch must stay above
            // the SocketException one, or refused connections would be reported as server errors.
            ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.msg = "连接失败";
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.msg = "证书验证失败";
        } else if (e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.msg = "网络异常，请检查你的网络！";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.msg = "连接超时";
        } else if (e instanceof SocketException) {
            ex = new ResponseThrowable(e, ERROR.HTTP_SERVER_ERROR);
            ex.msg = "服务器异常";
        } else if (e instanceof ResponseThrowable) {
            ResponseThrowable responseThrowable = (ResponseThrowable) e;

            // An already mapped throwable keeps its code but gets a fresh message: the parse text
            // for PARSE_ERROR and the network text for any other code.
            ex = new ResponseThrowable(responseThrowable, responseThrowable.code);
            if (responseThrowable.code != ERROR.PARSE_ERROR) {
                ex.msg = "网络异常，请检查你的网络！";
            } else {
                ex.msg = "解析错误!";
            }
        } else {
            // Anything not matched above is reported as UNKNOWN (1000) with the network text.
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.msg = "网络异常，请检查你的网络！";
        }
        return ex;
    }

    /**
     * 约定异常
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;

        /**
         * 自定义异常
         */
        public static final int CUSTOM_ERROR = 1007;

        /**
         * 服务器异常
         */
        public static final int HTTP_SERVER_ERROR = 1008;

    }

    /**
     * Wraps the original throwable as its cause; msg stays null until handleException assigns it.
     */
    public static class ResponseThrowable extends IOException {
        public int code;
        public String msg;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

    }

    /**
     * Only 401 has its own text. Every other status, listed or not, falls through to default,
     * where the wording depends on whether the device is connected.
     */
    public static String getHttpErrorInfo(int code) {
        String errorInfo = "";
        switch (code) {
            case UNAUTHORIZED:
                errorInfo = "登录已过期，请重新登录！";
                break;
            case INTERNAL_SERVER_ERROR:
            case NOT_FOUND:
            case REQUEST_TIMEOUT:
            case GATEWAY_TIMEOUT:
            case SERVICE_UNAVAILABLE:
            default:
                errorInfo = NetworkUtils.isConnectedByState(MyApplication.getInstance()) ? "服务器异常！(" + code + ")" : "网络异常，请检查你的网络！";
                break;
        }
        return errorInfo;
    }

    /**
     * It has no constructor for its fields: the thrower assigns code and message directly, and
     * handleException reads those fields.
     */
    public static class ServerException extends RuntimeException {
        public int code;
        public String message;
    }
}
