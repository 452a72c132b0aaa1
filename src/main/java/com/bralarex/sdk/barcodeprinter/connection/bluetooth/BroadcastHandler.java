package com.bralarex.sdk.barcodeprinter.connection.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Handles the Bluetooth broadcasts of discovery and pairing.
 */
public interface BroadcastHandler {

    void onDeviceFound(BluetoothDevice device);

    void onDiscoveryFinished();

    void onDeviceBonded(BluetoothDevice device);
}
