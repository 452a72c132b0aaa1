/*
 * Carries print data over a TCP socket and reports Connecting, Connected and Disconnected to an
 * optional listener. open() blocks while the socket connects, then keeps the socket's input and
 * output streams. write, flush and read pass straight to those streams, so they need a successful
 * open(). close() closes both streams and the socket, and reports Disconnected even when closing
 * fails.
 */
package com.bralarex.sdk.barcodeprinter.connection.tcp;

import com.bralarex.sdk.barcodeprinter.connection.ConnectionState;
import com.bralarex.sdk.barcodeprinter.connection.IConnectionStateListener;
import com.bralarex.sdk.barcodeprinter.connection.ITwoWayStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * TCP 打印机连接流
 */
public class SocketStream implements ITwoWayStream {

    protected String host;
    protected int port;

    protected Socket socket;
    protected InputStream readStream;
    protected OutputStream writeStream;
    protected IConnectionStateListener listener;

    private static final String TAG = SocketStream.class.getCanonicalName();

    public SocketStream(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean open() throws Exception {
        // Connecting is reported before the socket is created, and is then followed by either
        // Connected or Disconnected.
        if (listener != null) listener.onStateChanged(ConnectionState.Connecting);

        try {
            // Resolves the host and connects, blocking until it succeeds or throws, for example
            // UnknownHostException or a refused connection; the catch then reports Disconnected.
            socket = new Socket(host, port);
            readStream = socket.getInputStream();
            writeStream = socket.getOutputStream();

            if (listener != null) listener.onStateChanged(ConnectionState.Connected);
            return true;
        } catch (Exception e) {
            if (listener != null) listener.onStateChanged(ConnectionState.Disconnected);

            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            // Requires a successful open(); before that the fields are null.
            readStream.close();
            writeStream.close();
            socket.close();
        } catch (IOException e) {
            throw e;
        } finally {
            if (listener != null) listener.onStateChanged(ConnectionState.Disconnected);
        }
    }

    @Override
    public void flush() throws IOException {
        writeStream.flush();
    }

    @Override
    public void write(byte[] data, int offset, int length) throws IOException {
        writeStream.write(data, offset, length);
    }

    @Override
    public int read(byte[] data) throws IOException {
        // Blocks until data arrives. It returns the number of bytes read, or -1 once the printer
        // closes the connection.
        return readStream.read(data);
    }

    public IConnectionStateListener getStateListener() {
        return this.listener;
    }

    public void setStateListener(IConnectionStateListener listener) {
        this.listener = listener;
    }
}
