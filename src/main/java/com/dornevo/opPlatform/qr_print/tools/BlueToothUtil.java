/*
 * Wraps a barcode printer set up with PPLB emulation and a Bluetooth connection built from an
 * Activity, and applies fixed label settings at construction. It exposes print calls for stored
 * graphics and QR codes. It also listens to the connection, passing state changes as status
 * strings and received bytes to the DataStringCallBack.
 */
package com.dornevo.opPlatform.qr_print.tools;

import android.app.Activity;

import com.bralarex.sdk.barcodeprinter.BarcodePrinter;
import com.bralarex.sdk.barcodeprinter.connection.ConnectionState;
import com.bralarex.sdk.barcodeprinter.connection.IConnectionStateListener;
import com.bralarex.sdk.barcodeprinter.connection.PrinterConnection;
import com.bralarex.sdk.barcodeprinter.connection.PrinterDataListener;
import com.bralarex.sdk.barcodeprinter.connection.bluetooth.MBluetoothConnection;
import com.bralarex.sdk.barcodeprinter.emulation.pplb.PPLB;
import com.bralarex.sdk.barcodeprinter.emulation.pplb.PPLBMediaTrack;
import com.bralarex.sdk.barcodeprinter.emulation.pplb.PPLBMediaType;
import com.bralarex.sdk.barcodeprinter.emulation.pplb.PPLBPrintMode;
import com.bralarex.sdk.barcodeprinter.emulation.pplb.PPLBQRCodeErrCorrect;
import com.bralarex.sdk.barcodeprinter.emulation.pplb.PPLBQRCodeModel;
import com.elvishew.xlog.XLog;

/**
 * Drives an Bralarex printer in PPLB emulation over Bluetooth and forwards connection state and
 * received bytes to a DataStringCallBack.
 */
public class BlueToothUtil implements IConnectionStateListener, PrinterDataListener {
    /**
     * Assign through setCallBack before any connection activity, because onStateChanged and
     * onReceive call it without a null check.
     */
    private DataStringCallBack callBack;
    private BarcodePrinter<PrinterConnection, PPLB> printer = new BarcodePrinter<PrinterConnection, PPLB>();
    public BlueToothUtil(Activity activity) throws Exception {
        printer.setEmulation(new PPLB());
        printer.setConnection(new MBluetoothConnection(activity));
        initPrintConfig();
    }
    /**
     * Registers this object for connection events, then sets the orientation flag, darkness 15,
     * gap-mode label length 180 with gap 24, print rate 3, width 840, and thermal transfer media
     * in tear-off mode.
     */
    private void initPrintConfig() throws Exception {
        printer.getConnection().setStateListener(this);
        printer.getConnection().setDataListener(this);
        printer.getEmulation().getSetUtil().setOrientation(true);
        printer.getEmulation().getSetUtil().setDarkness(ConfigParameters.DARKNESS);
        printer.getEmulation().getSetUtil().setLabelLength(PPLBMediaTrack.Gap_Mode, ConfigParameters.LAB_LENGTH, ConfigParameters.GAP_LENGTH);
        printer.getEmulation().getSetUtil().setPrintRate(ConfigParameters.SPEED);
        printer.getEmulation().getSetUtil().setPrintWidth(ConfigParameters.PAPER_WIDTH);
        printer.getEmulation().getSetUtil().setHardwareOption(PPLBMediaType.Thermal_Transfer_Media, PPLBPrintMode.Tear_Off, 0);
    }
    public MBluetoothConnection getBLEConnection(){
        // The cast holds because the constructor installs an MBluetoothConnection, and any other
        // connection type would throw ClassCastException.
        return (MBluetoothConnection) printer.getConnection();
    }
    public PPLB getBLEEmulation(){
        return printer.getEmulation();
    }
    /**
     * 蓝牙打印已存储的图形
     * @param x 横坐标
     * @param y 纵坐标
     * @param flagName 存储图形的名称
     * @param degree 未使用
     * @param content 未使用
     */
    public void printTextByBLE(int x, int y, String flagName, int degree, String content) throws Exception {
        // Despite the method name, no text is sent; only the stored-graphic command for flagName
        // at x, y is issued.
        printer.getEmulation().getGraphicsUtil().printStoreGraphic(x, y, flagName);
    }
    /**
     * 打印二维码
     * @param x 横坐标
     * @param y 纵坐标
     * @param text 打印的二维码内容
     */
    public void printQRCodeByBLE(int x, int y, byte[] text) throws Exception {
        // The content is passed as raw bytes, so the caller chooses the character encoding.
        printer.getEmulation().getBarcodeUtil().printQRCode(x, y, PPLBQRCodeModel.Model_2, ConfigParameters.QR_SCL, PPLBQRCodeErrCorrect.Standard, text);
    }
    @Override
    public void onStateChanged(final ConnectionState connectionState) {
        // Connected and Connecting both report through blueMsg and Disconnected through
        // blueClosed; any other state matches no case and is ignored.
        switch (connectionState) {
            case Connected:
                XLog.e("echo","已连接蓝牙");
                callBack.blueMsg("已连接蓝牙设备");
                break;
            case Disconnected:
                XLog.e("echo","蓝牙断开");
                callBack.blueClosed("已断开蓝牙连接");
                break;
            case Connecting:
                callBack.blueMsg("正在连接蓝牙设备");
                XLog.e("echo","正在连接蓝牙");
                break;
        }
    }

    @Override
    public void onReceive(byte[] bytes) {
        // Bytes from the printer are passed on unchanged, with no buffering or decoding.
        callBack.blueByBytes(bytes);
    }

    public void setCallBack(DataStringCallBack callBack) {
        this.callBack = callBack;
    }
}
