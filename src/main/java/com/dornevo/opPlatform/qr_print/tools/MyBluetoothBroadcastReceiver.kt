/*
 * Forwards Bluetooth broadcasts to a BroadcastHandler. A found device, the end of discovery and a
 * bond state change each map to one handler call, and any other action is ignored. The receiver
 * keeps no state of its own, so the code that registers it decides which actions reach it.
 */
package com.dornevo.opPlatform.qr_print.tools

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.bralarex.sdk.barcodeprinter.connection.bluetooth.BroadcastHandler

// 这是一个广播接收器，用于处理有关蓝牙设备发现和绑定状态改变的广播
class MyBluetoothBroadcastReceiver(val handler: BroadcastHandler) : BroadcastReceiver() {
    private val TAG = MyBluetoothBroadcastReceiver::class.java.name

    /**
     * 当接收到广播时调用的方法。
     * @param context 上下文。
     * @param intent 包含广播信息的内容。
     *
     * 本方法根据广播中的动作执行相应的操作，主要是处理与蓝牙设备相关的事件。
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // 根据广播的动作进行相应的处理
        when (intent?.action) {
            // 当发现一个蓝牙设备时
            BluetoothDevice.ACTION_FOUND -> {
                // This branch runs only when the action is non-null, so intent is non-null here. A
                // missing EXTRA_DEVICE makes the cast to BluetoothDevice throw.
                val device =
                    intent!!.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as BluetoothDevice
                handler.onDeviceFound(device)
            }
            // 当蓝牙扫描完成时
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                handler.onDiscoveryFinished()
            }
            // 当蓝牙设备的绑定状态改变时
            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                val device =
                    intent!!.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as BluetoothDevice
                // The new bond state is not read here; the handler receives only the device.
                handler.onDeviceBonded(device)
            }
        }
    }
}
