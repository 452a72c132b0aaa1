package com.bralarex.sdk.barcodeprinter.connection;

import java.io.IOException;
import java.util.Arrays;

/**
 * 打印机连接基类。A subclass builds its stream in open() and hands it to openStream(); commands are
 * then written through write(), and when a data listener is set the printer's replies are read on
 * a background thread.
 */
public abstract class PrinterConnection<S extends ITwoWayStream> {

    protected S stream;
    protected IConnectionStateListener listener;
    protected PrinterDataListener dataListener;
    /**
     * Set on the thread that opened the stream, read on others.
     */
    protected volatile boolean connected;

    private Thread readThread;

    public abstract void open() throws Exception;

    /**
     * Stops listening for replies; subclasses close their stream after this.
     */
    public void close() throws IOException {
        connected = false;
        if (readThread != null) {
            readThread.interrupt();
            readThread = null;
        }
    }

    protected void openStream(ITwoWayStream stream) throws Exception {
        if (stream.open()) {
            this.stream = (S) stream;
            connected = true;
            if (canRead() && isAsyncRead()) {
                startAsyncListening(stream, dataListener);
            }
        }
    }

    /**
     * Whether the printer can answer on this connection.
     */
    public boolean canRead() {
        return true;
    }

    /**
     * Replies are read in the background only when someone listens for them.
     */
    public boolean isAsyncRead() {
        return dataListener != null;
    }

    /**
     * Reads the stream on a daemon thread and hands every chunk to the listener, until the stream
     * ends or fails.
     */
    protected void startAsyncListening(final ITwoWayStream stream, final PrinterDataListener l) {
        readThread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buf = new byte[1024];
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        int n = stream.read(buf);
                        if (n < 0) {
                            break;
                        }
                        if (n > 0 && l != null) {
                            l.onReceive(Arrays.copyOf(buf, n));
                        }
                    }
                } catch (IOException e) {
                    // the stream was closed or broke: listening ends
                }
            }
        }, "printer-reader");
        readThread.setDaemon(true);
        readThread.start();
    }

    public void setStateListener(IConnectionStateListener listener) {
        this.listener = listener;
    }

    public void setDataListener(PrinterDataListener dataListener) {
        this.dataListener = dataListener;
    }

    public boolean isConnected() {
        return connected;
    }

    public void write(byte[] data, int offset, int length) throws IOException {
        if (stream == null) {
            throw new IOException("The printer is not connected.");
        }
        stream.write(data, offset, length);
    }
}
