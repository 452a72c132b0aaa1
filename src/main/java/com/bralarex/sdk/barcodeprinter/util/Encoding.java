package com.bralarex.sdk.barcodeprinter.util;

import java.nio.charset.Charset;

/**
 * The character set that turns label text into the bytes sent to the printer.
 */
public class Encoding {

    public static final Encoding UTF_8 = new Encoding(Charset.forName("UTF-8"));

    private final Charset charset;

    private Encoding(Charset charset) {
        this.charset = charset;
    }

    public byte[] getBytes(String s) {
        return s.getBytes(charset);
    }
}
