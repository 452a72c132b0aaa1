package com.bralarex.sdk.barcodeprinter.connection.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;

import com.bralarex.sdk.barcodeprinter.connection.PrinterConnection;

/**
 * 蓝牙打印机连接类。The printer is named by its address or its bonded name, or picked by the user;
 * a subclass searches for it and connects (searchPrinter).
 */
public abstract class BluetoothConnection extends PrinterConnection<BluetoothStream> implements BroadcastHandler {

    protected Activity activity;
    protected BluetoothAdapter adapter;
    protected BluetoothDevice printerDevice;
    protected String targetPrinterName;
    protected String bdAddress;
    protected boolean closed;
    /**
     * Registered while a pairing is waited for.
     */
    protected BroadcastReceiver receiver;
    protected BluetoothDeviceManager manager;

    public BluetoothConnection(Activity activity) {
        this(activity, null, null);
    }

    public BluetoothConnection(Activity activity, String targetPrinterName) {
        this(activity, targetPrinterName, null);
    }

    public BluetoothConnection(Activity activity, String targetPrinterName, String bdAddress) {
        this.activity = activity;
        this.targetPrinterName = targetPrinterName;
        this.bdAddress = bdAddress;
    }

    /**
     * Finds the printer and connects to it.
     */
    protected abstract void searchPrinter();

    /**
     * 当前打印机名称: the device's name once one is chosen, else the name asked for, else "".
     */
    public String getTargetPrinter() {
        BluetoothDevice device = printerDevice;
        if (device != null && device.getName() != null) {
            return device.getName();
        }
        return targetPrinterName == null ? "" : targetPrinterName;
    }

    /**
     * A device found by discovery is taken when it carries the name asked for.
     */
    @Override
    public void onDeviceFound(BluetoothDevice device) {
        if (printerDevice == null && targetPrinterName != null && device != null
                && targetPrinterName.equalsIgnoreCase(device.getName())) {
            printerDevice = device;
        }
    }

    @Override
    public void onDiscoveryFinished() {
    }

    @Override
    public void onDeviceBonded(BluetoothDevice device) {
    }
}
