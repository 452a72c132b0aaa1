/*
 * Declares a single-method callback that receives one BluetoothDevice.
 */
package com.dornevo.opPlatform.qr_print.tools;

import android.bluetooth.BluetoothDevice;

public interface BlueDeviceCallback {
    void bleDevice(BluetoothDevice device);
}
