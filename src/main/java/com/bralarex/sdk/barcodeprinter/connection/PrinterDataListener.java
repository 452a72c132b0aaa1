package com.bralarex.sdk.barcodeprinter.connection;

/**
 * Receives the bytes a printer sends back while the connection listens.
 */
public interface PrinterDataListener {

    void onReceive(byte[] bytes);
}
