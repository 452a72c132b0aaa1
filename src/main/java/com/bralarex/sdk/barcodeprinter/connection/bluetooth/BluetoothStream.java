/*
 * Opens an RFCOMM connection to a Bluetooth device on the serial port profile and exposes it as a
 * two-way byte stream for the printer. open sets socket, readStream and writeStream, which start
 * out null, and write, flush, read and close all use them. So open has to succeed before any other
 * call. The optional listener is told Connecting when open starts, then Connected or Disconnected.
 * close reports Disconnected in its finally block, so the listener hears it even when a close
 * throws.
 */
package com.bralarex.sdk.barcodeprinter.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.bralarex.sdk.barcodeprinter.connection.ConnectionState;
import com.bralarex.sdk.barcodeprinter.connection.IConnectionStateListener;
import com.bralarex.sdk.barcodeprinter.connection.ITwoWayStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 蓝牙打印机连接流：an RFCOMM socket on the serial port profile of the device.
 */
public class BluetoothStream implements ITwoWayStream {

    /**
     * Serial Port Profile
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    protected BluetoothDevice device;
    protected BluetoothSocket socket;
    protected InputStream readStream;
    protected OutputStream writeStream;
    protected IConnectionStateListener listener;

    public BluetoothStream(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public boolean open() throws Exception {
        // The listener, if set, sees Connecting, then Connected or Disconnected.
        if (listener != null) listener.onStateChanged(ConnectionState.Connecting);

        try {
            // The socket finds the SPP channel through a service record lookup on the device
            // rather than a fixed channel number.
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            // A running discovery slows the connection down
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                adapter.cancelDiscovery();
            }
            // connect blocks until the link is up or throws. Discovery is cancelled just before it
            // because a running scan slows the connection.
            socket.connect();
            readStream = socket.getInputStream();
            writeStream = socket.getOutputStream();

            if (listener != null) listener.onStateChanged(ConnectionState.Connected);
            return true;
        } catch (Exception e) {
            // socket is still null when creating it threw, so there is nothing to close.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            if (listener != null) listener.onStateChanged(ConnectionState.Disconnected);

            // The original exception is rethrown after the listener has seen Disconnected, so the
            // caller gets the real cause.
            throw e;
        }
    }

    @Override
    public void write(byte[] data, int offset, int length) throws IOException {
        writeStream.write(data, offset, length);
    }

    @Override
    public void flush() throws IOException {
        writeStream.flush();
    }

    @Override
    public void close() throws IOException {
        try {
            readStream.close();
            writeStream.close();
            socket.close();
        } finally {
            if (listener != null) listener.onStateChanged(ConnectionState.Disconnected);
        }
    }

    @Override
    public int read(byte[] data) throws IOException {
        return readStream.read(data);
    }

    public IConnectionStateListener getStateListener() {
        return this.listener;
    }

    /**
     * Set the listener before open, or it misses the Connecting and Connected states.
     */
    public void setStateListener(IConnectionStateListener listener) {
        this.listener = listener;
    }
}
