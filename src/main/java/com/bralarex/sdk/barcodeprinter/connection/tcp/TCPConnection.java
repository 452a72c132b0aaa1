/*
 * Sends print data to a printer on the local network over TCP. open() creates a SocketStream for
 * the stored host and port once, gives it the connection's state listener and passes it to
 * openStream(). If that fails, close() runs and the original error is rethrown. close() flushes
 * and closes the stream, then drops it, so the next open() connects again.
 */
package com.bralarex.sdk.barcodeprinter.connection.tcp;

import android.content.Intent;

import com.bralarex.sdk.barcodeprinter.connection.PrinterConnection;

import java.io.IOException;

/**
 * 网络打印类连接,支持 TCP/IP 的局域网打印
 */
public class TCPConnection extends PrinterConnection<SocketStream> {

    protected String host;
    protected int port;

    private static final String TAG = TCPConnection.class.getCanonicalName();

    /**
     * Host and port are not checked here; new Socket rejects a port outside 0 to 65535 with
     * IllegalArgumentException when open() runs.
     */
    public TCPConnection(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public void open() throws Exception {
        try {
            // A second open() while a stream exists does nothing, so no second socket is opened.
            if (stream == null) {
                stream = new SocketStream(host, port);
                stream.setStateListener(listener);

                openStream(stream);
            }
        } catch (Exception e) {
            // if an error happens during the connection building, release the connection automatically
            try {
                close();
            } catch (Exception ignored) {
                // keep the original connection error
            }
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();

            // connected is cleared before the flush, so it reads false even if flushing fails.
            connected = false;

            if (stream != null) {
                stream.flush();
                stream.close();
            }
        } catch (IOException e) {
            // If flush fails, the socket is still closed before the error is passed on.
            if (stream != null) {
                stream.close();
            }

            throw e;
        } finally {
            // stream is always nulled, so repeated close() calls, including the one from finalize,
            // do nothing with a stream.
            stream = null;
        }
    }

    @Override
    protected void finalize() {
        // Closes the socket during garbage collection if the caller never called close().
        try {
            close();
        } catch (Exception e) {
            // ignore exceptions in finalize()
        }
    }

    /**
     * 返回一个字符串化的 Tcp 描述符：tcp:$HOST:$PORT
     */
    @Override
    public String toString() {
        if (host == null) {
            // A null host gives "tcp:" without a port.
            return "tcp:";
        }

        return String.format("tcp:%s:%d", host, port); // e.g. "tcp:192.168.0.1:9100"
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // nothing do for tcp
    }
}
