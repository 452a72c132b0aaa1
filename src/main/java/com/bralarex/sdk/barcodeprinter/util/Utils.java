/*
 * String and file helpers: a null-or-empty string test, and a file read whole into a byte array
 * sized from the file's length.
 */
package com.bralarex.sdk.barcodeprinter.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * The whole content of file.
     */
    public static byte[] read(File file) throws Exception {
        InputStream in = new FileInputStream(file);
        try {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            // read may return fewer bytes than asked, so this loops until the array is full. A -1
            // before that means the file ended early, and an IOException is thrown.
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    throw new IOException("unexpected end of " + file);
                }
                off += n;
            }
            return data;
        } finally {
            // The stream is closed on both success and failure.
            in.close();
        }
    }
}
