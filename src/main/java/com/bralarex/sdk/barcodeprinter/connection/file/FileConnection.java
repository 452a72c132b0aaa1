/*
 * Sends print output to a file instead of to a device. open() creates a FileStream for the file
 * once, gives it the connection's state listener and passes it to openStream(). close() flushes
 * and closes the stream, then drops it, so the next open() builds a new stream and the file is
 * created again. The connection is write-only and canRead() reports false.
 */
package com.bralarex.sdk.barcodeprinter.connection.file;

import android.content.Intent;

import com.bralarex.sdk.barcodeprinter.connection.PrinterConnection;

import java.io.File;
import java.io.IOException;

/**
 * 打印文件连接类，将打印内容存储在文件中
 */
public class FileConnection extends PrinterConnection<FileStream> {

    protected File file;

    private static final String TAG = FileConnection.class.getCanonicalName();

    public FileConnection(String filename) {
        this.file = new File(filename);
    }

    public FileConnection(File file) {
        this.file = file;
    }

    @Override
    public void open() throws Exception {
        try {
            // A second open() while a stream exists does nothing, so the file is not truncated
            // mid-job.
            if (stream == null) {
                stream = new FileStream(file);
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
            // If flush fails, the stream is still closed before the error is passed on.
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
        // Closes the file during garbage collection if the caller never called close().
        try {
            close();
        } catch (Exception e) {
            // ignore exceptions in finalize()
        }
    }

    /**
     * 返回一个字符串化文件描述符：file:$FILE
     */
    @Override
    public String toString() {
        // A null file gives "file:".
        return String.format("file:%s", file == null ? "" : file.getPath()); // e.g. "file:/sdcard/test.prn"
    }

    @Override
    public boolean canRead() {
        // 文件连接为单向连接，只能用于写入，所以无法读取任何反馈信息
        return false;
    }

    /**
     * File output needs no activity results, so this does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
