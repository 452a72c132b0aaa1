/*
 * Parity choices for a serial printer link: none, odd or even.
 */
package com.bralarex.sdk.barcodeprinter.connection;

/**
 * 串口校验位
 */
public enum SerialParity {
    None,
    Odd,
    Even
}
