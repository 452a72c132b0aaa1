/*
 * Number of stop bits for a serial printer link: one or two.
 */
package com.bralarex.sdk.barcodeprinter.connection;

/**
 * 串口停止位
 */
public enum SerialStopBits {
    One,
    Two
}
