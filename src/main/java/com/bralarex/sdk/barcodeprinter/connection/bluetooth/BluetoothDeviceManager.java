/*
 * Shows a dialog that lets the user choose a Bluetooth device and hands the choice to a callback.
 * The list starts with the bonded devices and grows as discovery reports new ones. pickDevice
 * registers an ACTION_FOUND receiver and starts discovery before showing the dialog; the dismiss
 * listener cancels discovery, unregisters the receiver and calls the handler. The devices list and
 * the adapter of labels are kept in step, so a row's index picks the matching device.
 */
package com.bralarex.sdk.barcodeprinter.connection.bluetooth;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择蓝牙设备：a list of the bonded devices, joined by the devices discovery finds, from which the
 * user picks one. Cancelling picks null.
 */
public class BluetoothDeviceManager {

    public interface BluetoothDevicePickResultHandler {
        void onDevicePicked(BluetoothDevice device);
    }

    private final Activity activity;

    public BluetoothDeviceManager(Activity activity) {
        this.activity = activity;
    }

    public void pickDevice(final BluetoothDevicePickResultHandler handler) {
        // Requires a device with Bluetooth, since getDefaultAdapter returns null otherwise and the
        // next line would then throw.
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        final List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>(adapter.getBondedDevices());
        final ArrayAdapter<String> items = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1);
        for (BluetoothDevice device : devices) {
            items.add(label(device));
        }

        // Devices found while the list is open are added to it
        final BroadcastReceiver discovery = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // contains relies on BluetoothDevice.equals, which compares addresses, so a
                    // device already bonded or found twice is listed once.
                    if (device != null && !devices.contains(device)) {
                        devices.add(device);
                        // Adding to the ArrayAdapter refreshes the open list at once; devices and
                        // items grow together so their indexes match.
                        items.add(label(device));
                    }
                }
            }
        };
        // Each pickDevice call registers its own receiver, and the matching unregister happens in
        // onDismiss.
        activity.registerReceiver(discovery, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        adapter.startDiscovery();

        // Exactly one answer reaches the handler, whichever way the list closes
        final BluetoothDevice[] picked = new BluetoothDevice[1];
        new AlertDialog.Builder(activity)
                .setTitle("选择蓝牙设备")
                .setAdapter(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index, valid in devices because rows were
                        // added in the same order.
                        picked[0] = devices.get(which);
                        // The pick is delivered from onDismiss, not here, so every way of closing
                        // goes through one path.
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs for a row tap, the Cancel button, back press or an outside tap
                        // alike, so cleanup and the single handler call happen once per dialog.
                        adapter.cancelDiscovery();
                        activity.unregisterReceiver(discovery);
                        handler.onDevicePicked(picked[0]);
                    }
                })
                .show();
    }

    private static String label(BluetoothDevice device) {
        String name = device.getName();
        // Named devices show name and address on two lines; a device with no name shows only its
        // address.
        return (name == null ? "" : name + "\n") + device.getAddress();
    }
}
