/*
 * Holds one OkHttp client, with 5-second connect, read and write timeouts, and one current
 * WebSocket, shared by all callers through a lazily built singleton. connect replaces the current
 * socket, and a SocketListener on each socket logs each event and forwards it to the single
 * DataStringCallBack set through setCallBack. Close events from a socket that is no longer current
 * are dropped, while open, message and failure events are forwarded whichever socket raised them.
 * sendMessage and close act on the current socket, so they need a connect first.
 */
package com.dornevo.opPlatform.qr_print.tools;

import com.elvishew.xlog.XLog;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketUtil {

    private OkHttpClient CLIENT;
    private WebSocket mWebSocket;
    private DataStringCallBack callBack;

    public static WebSocketUtil getDefault() {
        return WebSocketHelp.OURINSTANCE;
    }

    private static class WebSocketHelp {
        private static WebSocketUtil OURINSTANCE = new WebSocketUtil();
    }

    private WebSocketUtil() {
        CLIENT = new OkHttpClient.Builder()
                .writeTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();
    }

    public void connect(String url) {
        // The old socket is closed with normal code 1000 while the new one is created. Its
        // listener reads the same callBack field, but its close events are ignored once it is no
        // longer the current socket.
        if (null != mWebSocket) {
            mWebSocket.close(1000, "关闭当前的Socket");
        }
        Request request = new Request.Builder()
                .url(url)

                .build();
        mWebSocket = CLIENT.newWebSocket(request, new SocketListener());
    }

    /**
     * Inner listener that reads the outer mWebSocket and callBack at the moment each event fires.
     * OkHttp calls it on its own threads, so any main-thread work is left to the callback, as
     * PrintQRManager does with its handler.
     */
    class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, final Response response) {
            super.onOpen(webSocket, response);
            XLog.e("echo", "onOpen response=" + response);

            if (null != callBack) {
                callBack.open(response);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, final String text) {
            super.onMessage(webSocket, text);
            XLog.e("echo", "onMessage text=" + text);
            if (null != callBack) {
                callBack.msgByText(text);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, final ByteString bytes) {
            super.onMessage(webSocket, bytes);
            XLog.e("echo", "onMessage bytes=" + bytes);
            if (null != callBack) {
                callBack.msgByByte(bytes);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, final int code, final String reason) {
            super.onClosing(webSocket, code, reason);
            XLog.e("echo", "onClosing code=" + code);
            // Without this identity check, the close that connect starts on the old socket, with
            // code 1000, would reach the callback, and PrintQRManager would report it as a manual
            // close.
            if (webSocket != mWebSocket) {
                return;
            }
            if (null != callBack) {
                callBack.closing(code, reason);
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, final int code, final String reason) {
            super.onClosed(webSocket, code, reason);
            XLog.e("echo", "onClosed code=" + code);
            if (webSocket != mWebSocket) {
                return;
            }
            if (null != callBack) {
                callBack.closed(code, reason);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, final Throwable t, final Response response) {
            super.onFailure(webSocket, t, response);
            // t.getMessage() can be null; that null is passed on to failed and logged as "null".
            XLog.e("echo", "onFailure t=" + t.getMessage());
            if (null != callBack) {
                callBack.failed(t.getMessage());
            }
        }
    }

    /**
     * Throws NullPointerException before the first connect. OkHttp queues the text and sends
     * messages in order; when the socket is closing or closed, send returns false, and that result
     * is ignored here.
     */
    public void sendMessage(String msg) {
        mWebSocket.send(msg);
    }

    public void sendMessage(byte... data) {
        ByteString byteString = ByteString.of(data);
        mWebSocket.send(byteString);
    }

    /**
     * Does nothing before connect. The closed socket stays in mWebSocket, so its close events
     * still pass the current-socket check.
     */
    public void close(int code, String msg) {
        if (null != mWebSocket) {
            mWebSocket.close(code, msg);
        }
    }

    /**
     * One callback serves every socket; a later call replaces the earlier receiver.
     */
    public void setCallBack(DataStringCallBack callBack){
        this.callBack = callBack;
    }

}
