/*
 * Opens a Bluetooth connection to a printer from an Android activity. open() checks the adapter
 * and either asks the user to enable Bluetooth or calls searchPrinter(). searchPrinter() finds the
 * device by stored address, then by bonded-device name, then through a picker. An unbonded pick
 * goes to pairDevice(), which registers a bond-state receiver built around this connection and
 * starts bonding. connectPrinter() accepts only imaging-class devices, replaces any earlier stream
 * with a MyBluetoothStream and passes it to openStream(), which opens it on a worker thread.
 * close() clears the device, receiver and stream so the next search starts fresh.
 */
package com.bralarex.sdk.barcodeprinter.connection.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import com.bralarex.sdk.barcodeprinter.connection.ITwoWayStream;
import com.elvishew.xlog.XLog;
import com.dornevo.opPlatform.qr_print.tools.MyBluetoothBroadcastReceiver;
import com.dornevo.opPlatform.qr_print.tools.MyBluetoothStream;

import java.io.IOException;
import java.lang.reflect.Method;

import org.simple.eventbus.EventBus;

public class MBluetoothConnection extends BluetoothConnection {

    public MBluetoothConnection(Activity activity) {
        super(activity);
    }

    public MBluetoothConnection(Activity activity, String targetPrinterName) {
        super(activity, targetPrinterName);
    }

    public MBluetoothConnection(Activity activity, String targetPrinterName, String bdAddress) {
        super(activity, targetPrinterName, bdAddress);
    }


    @Override
    public void open() throws Exception {

        // While the closed flag is set, open() does nothing; close() resets that flag to false, so
        // open() works again after a close.
        if (closed) return;

        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            throw new IOException("The device doesn't support bluetooth.");
        }

        // 将蓝牙打开
        if (!adapter.isEnabled()) {
            // Nothing waits for the enable request's result: searchPrinter() only runs on a later
            // open() call that finds the adapter already enabled.
            Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBluetooth, 0);
            return;
        }

        searchPrinter();
    }

    /**
     * 重写
     */
    protected void connectPrinter() {
        // Uses the adapter field set by open(), so open() must have run first; this catches
        // Bluetooth being switched off since then.
        if (!adapter.isEnabled()) {
            Toast.makeText(activity, "蓝牙还未准备就绪，请稍后重试……", Toast.LENGTH_SHORT).show();
            return;
        }

        if (printerDevice == null) {
            XLog.d("echo", "printerDevice == null");
            return;
        }

        //检查蓝牙设备配对状态
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // This uses a fresh local adapter that hides the field, and it returns only when the
        // device is unbonded and the adapter is disabled. An unbonded device on an enabled adapter
        // goes on to the class check.
        if (printerDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
            if (!adapter.isEnabled()) {
                XLog.e("echo", "bluetooth device " + printerDevice.getName() + " is not bonded.  " + adapter.isEnabled());
                Toast.makeText(activity, "当前蓝牙还没有进行配对，请稍后", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // printers belong to the imaging major device class
        if (printerDevice != null && printerDevice.getBluetoothClass().getMajorDeviceClass() != BluetoothClass.Device.Major.IMAGING) {
            // Reached when the device's major class is not IMAGING. Clearing printerDevice means
            // the next search must resolve a device again.
            Toast.makeText(activity, "请连接打印机设备", Toast.LENGTH_SHORT).show();
            XLog.d("echo", "当前连接的设备不是打印机");
            printerDevice = null;
            return;
        }

        // connect
        XLog.d("echo",
                "try to connect bluetooth device: " + printerDevice.getName() + " (" + printerDevice.getAddress() + ")");

        // The earlier stream is closed before it is replaced. A failure there is only logged, so
        // the new connection attempt still goes ahead.
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
                XLog.e("echo", "close previous stream exception " + e.getLocalizedMessage());
            }
        }
        // The new stream reports its state changes to the same listener as this connection.
        stream = new MyBluetoothStream(printerDevice);
        stream.setStateListener(listener);

        try {
            // If starting the open throws, close() releases the device, the receiver and the
            // stream; a failure inside close is only logged.
            openStream(stream);

        } catch (Exception e) {
            try {
                close();
            } catch (IOException ex) {
                XLog.e("echo", "connect ioException " + ex.getLocalizedMessage());
                ex.printStackTrace();
            }
        }
    }


    /**
     * Runs stream.open() on a new thread instead of the caller's. On success it sets connected
     * and, if the connection is readable and in async mode, starts listening with dataListener.
     */
    @Override
    protected void openStream(final ITwoWayStream stream) throws Exception {

        Thread thread = new Thread(new Runnable() {
            public void run() {

                try {
                    // If open() returns false, connected keeps its old value and no failure event
                    // is posted.
                    if (stream.open()) {
                        connected = true;
                        if (canRead() && isAsyncRead()) {
                            startAsyncListening(stream, dataListener);
                        }
                    }

                } catch (Exception e) {
                    XLog.e("echo", "open exception " + e.getLocalizedMessage());
                    // Posts an empty string under the tag "blueToothConnectFail" on the default
                    // EventBus, so subscribers to that tag learn the connection failed before
                    // close() runs.
                    EventBus.getDefault().post("", "blueToothConnectFail");
                    connected = false;

                    try {
                        close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        XLog.e("echo", "open ioException " + ex.getLocalizedMessage());
                    }
                }
            }
        });
        thread.join();
        thread.start();
    }

    /**
     * printerDevice is cleared first, so after any close a later searchPrinter() resolves the
     * device again. The finally block nulls receiver and stream even on failure, so a second close
     * skips the unregister and the stream work.
     */
    @Override
    public void close() throws IOException {
        printerDevice = null;
        try {
            closed = false;
            connected = false;

            // Unregisters a pairing receiver that pairDevice() left registered because bonding
            // never finished.
            if (receiver != null) {
                activity.unregisterReceiver(receiver);
            }

            if (stream != null) {
                stream.flush();
                stream.close();
            }
        } catch (IOException ioe) {
            // If flush fails, the stream is still closed before the IOException is passed on.
            if (stream != null) {
                stream.close();
            }

            throw ioe;
        } finally {
            receiver = null;
            stream = null;
        }
    }


    /**
     * 重写
     */
    @Override
    protected void searchPrinter() {

        // Lookup order: the bdAddress field first, then an exact case-insensitive name match among
        // bonded devices only, then a device picker. Any exception is rethrown unchanged.
        XLog.d("echo", "searchPrinter:searchPrinter");

        try {
            if (adapter != null) {
                if (bdAddress != null) {
                    // getRemoteDevice throws IllegalArgumentException for a malformed address, and
                    // that exception leaves through the catch below.
                    printerDevice = adapter.getRemoteDevice(bdAddress);
                }

                if (printerDevice == null && targetPrinterName != null) {
                    for (BluetoothDevice device:
                         adapter.getBondedDevices()) {
                        XLog.d("echo", "Device Name=" + device.getName() + ", MAC Address=" + device.getAddress());

                        // Example: targetPrinterName "label-printer" matches a bonded device named
                        // "Label-Printer". The first match wins, and unpaired printers can only be
                        // reached through the picker.
                        if (targetPrinterName.equalsIgnoreCase(device.getName())) {
                            printerDevice = device;
                            break;
                        }
                    }
                }

                if (printerDevice != null) {
                    connectPrinter();
                } else {
                    if (manager == null) {
                        // The manager is created once and reused by later searches.
                        manager = new BluetoothDeviceManager(activity);
                    }

                    manager.pickDevice(new BluetoothDeviceManager.BluetoothDevicePickResultHandler() {
                        public void onDevicePicked(BluetoothDevice device) {
                            // A null pick leaves printerDevice null and nothing else happens.
                            printerDevice = device;
                            if (device != null) {
                                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                                    // No connection is attempted here for an unbonded device;
                                    // pairDevice() only starts bonding.
                                    pairDevice(device);
                                } else {
                                    try {
                                        // Exceptions from connectPrinter() inside the picker
                                        // callback are swallowed.
                                        connectPrinter();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Reached on every bond-state change: while pairing still runs the receiver keeps waiting.
     * Once it ends the receiver is dropped, so later bond-state broadcasts no longer reach this
     * connection, and only a bonded device is connected.
     */
    public void onDeviceBonded(BluetoothDevice device) {

        // With a null device every check below is skipped: the receiver is removed and
        // connectPrinter() runs with whatever printerDevice already holds.
        if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDING) {
            return;
        }

        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }

        // Returns for BOND_NONE, meaning bonding failed or was refused. The receiver has already
        // been removed, so no later bond change restarts the connection.
        if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED) {
            return;
        }

        XLog.d("echo", "onDeviceBonded");

        // This checks the broadcast's device, but connectPrinter() connects printerDevice, which
        // the picker callback set.
        if (device != null && device.getBluetoothClass().getMajorDeviceClass() != BluetoothClass.Device.Major.IMAGING) {
            Toast.makeText(activity, "请连接打印机设备", Toast.LENGTH_SHORT).show();
            XLog.d("echo", "onDeviceBonded 当前连接的设备不是打印机");
            printerDevice = null;
            return;
        }

        // connect
        connectPrinter();
    }


    private void pairDevice(BluetoothDevice device) {
        // The receiver is registered before createBond is called, so the first bond-state change
        // is not missed.
        receiver = new MyBluetoothBroadcastReceiver(this);

        // Register the BroadcastReceiver
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        activity.registerReceiver(receiver, filter);

        try {
            XLog.d("echo", "Start Pairing...");
            // createBond is looked up by reflection and starts bonding asynchronously. "Pairing
            // finished" only means the call returned, and if it fails the receiver stays
            // registered until close().
            Method m = device.getClass().getMethod("createBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
            XLog.d("echo", "Pairing finished.");
        } catch (Exception e) {
            XLog.e("echo", e.getMessage());
        }
    }
}
