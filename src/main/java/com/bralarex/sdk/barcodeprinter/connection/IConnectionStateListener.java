package com.bralarex.sdk.barcodeprinter.connection;

/**
 * Told each time a printer stream changes its state.
 */
public interface IConnectionStateListener {

    void onStateChanged(ConnectionState state);
}
