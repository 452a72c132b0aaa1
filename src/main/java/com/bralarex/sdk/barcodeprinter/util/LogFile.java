package com.bralarex.sdk.barcodeprinter.util;

import android.util.Log;

import java.nio.charset.Charset;

/**
 * Traces the SDK's calls and the bytes it sends. Enabled with the log tag: setprop log.tag.PPLB DEBUG
 */
public class LogFile {

    private static final String TAG = "PPLB";

    public static boolean getEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void append(String s) {
        Log.d(TAG, s);
    }

    public static void append(byte[] data, int offset, int length) {
        Log.d(TAG, new String(data, offset, length, Charset.forName("UTF-8")));
    }
}
