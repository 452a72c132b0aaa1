package com.bralarex.sdk.barcodeprinter.util;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

/**
 * Appends command bytes to an emulation's queue; each call adds one chunk, a copy of its bytes.
 */
public class Out {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static void copyToBuffer(String s, List<byte[]> queue) {
        queue.add(s.getBytes(UTF_8));
    }

    public static void copyToBuffer(byte[] array, int offset, int count, List<byte[]> queue) {
        queue.add(Arrays.copyOfRange(array, offset, offset + count));
    }
}
