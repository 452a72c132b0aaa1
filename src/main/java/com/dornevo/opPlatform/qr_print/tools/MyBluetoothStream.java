/*
 * Extends the SDK Bluetooth stream with its own flush and close, which skip any stream or socket
 * that is still null.
 */
package com.dornevo.opPlatform.qr_print.tools;

import android.bluetooth.BluetoothDevice;

import com.bralarex.sdk.barcodeprinter.connection.ConnectionState;
import com.bralarex.sdk.barcodeprinter.connection.bluetooth.BluetoothStream;
import com.elvishew.xlog.XLog;

import java.io.IOException;

public class MyBluetoothStream extends BluetoothStream {

    public MyBluetoothStream(BluetoothDevice device) {
        super(device);
    }

    @Override
    public void flush() throws IOException {
        // Flushing before a write stream exists does nothing and does not fail.
        if (writeStream != null) {
            this.writeStream.flush();
        }
    }

    @Override
    public void close() throws IOException {
        // Closes the read stream, then the write stream, then the socket; an IOException skips the
        // remaining closes and is logged and rethrown.
        try {
            if (this.readStream != null) {
                this.readStream.close();
            }

            if (this.writeStream != null) {
                this.writeStream.close();
            }

            if (this.socket != null) {
                this.socket.close();
            }
        } catch (IOException e) {
            XLog.e("echo","close ioException " + e);
            throw e;
        } finally {
            if (this.listener != null) {
                this.listener.onStateChanged(ConnectionState.Disconnected);
            }
        }

    }
}
