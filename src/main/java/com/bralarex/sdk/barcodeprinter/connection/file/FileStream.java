/*
 * Writes print bytes to a file through a FileOutputStream and reports Connecting, Connected and
 * Disconnected to an optional listener. open() must succeed before write, flush or close, because
 * fos is created there. Each open() starts from an empty file. read always returns 0 because
 * nothing can be read back.
 */
package com.bralarex.sdk.barcodeprinter.connection.file;

import com.bralarex.sdk.barcodeprinter.connection.ConnectionState;
import com.bralarex.sdk.barcodeprinter.connection.IConnectionStateListener;
import com.bralarex.sdk.barcodeprinter.connection.ITwoWayStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 打印文件流。打印内容存储在指定文件中。
 */
public class FileStream implements ITwoWayStream {

    protected File file;
    protected IConnectionStateListener listener;
    protected FileOutputStream fos;

    private static final String TAG = FileStream.class.getCanonicalName();

    public FileStream(String filename) {
        this.file = new File(filename);
    }

    public FileStream(File file) {
        this.file = file;
    }

    @Override
    public boolean open() throws Exception {
        // Listeners see Connecting before any file work, and then either Connected or
        // Disconnected.
        if (listener != null) listener.onStateChanged(ConnectionState.Connecting);

        try {
            if (file.exists()) {
                file.delete();  // 确保连接创建时，文件一定被被重新创建
            }
            // createNewFile throws IOException if the parent directory is missing; the catch below
            // reports Disconnected and rethrows.
            file.createNewFile();
            fos = new FileOutputStream(file);

            if (listener != null) listener.onStateChanged(ConnectionState.Connected);
            return true;
        } catch (Exception e) {

            if (listener != null) listener.onStateChanged(ConnectionState.Disconnected);

            throw e;
        }
    }

    @Override
    public void write(byte[] data, int offset, int length) throws IOException {
        // open() must have succeeded first, because fos is null until then.
        fos.write(data, offset, length);
    }

    @Override
    public void flush() throws IOException {
        fos.flush();
    }

    @Override
    public void close() throws IOException {
        try {
            fos.close();
        } catch (Exception e) {
            throw e;
        } finally {
            // Disconnected is reported even when closing the file throws.
            if (listener != null) listener.onStateChanged(ConnectionState.Disconnected);
        }
    }

    public IConnectionStateListener getStateListener() {
        return this.listener;
    }

    public void setStateListener(IConnectionStateListener listener) {
        this.listener = listener;
    }

    @Override
    public int read(byte[] data) throws IOException {
        // always is 0; 文件连接为单向连接，只能用于写入，所以无法读取任何反馈信息
        return 0;
    }
}
