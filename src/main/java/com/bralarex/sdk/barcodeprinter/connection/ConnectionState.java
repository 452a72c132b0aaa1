/*
 * The three states a printer connection passes through, from opening to connected to disconnected.
 */
package com.bralarex.sdk.barcodeprinter.connection;

/**
 * 连接状态
 */
public enum ConnectionState {
    Connecting,
    Connected,
    Disconnected
}
