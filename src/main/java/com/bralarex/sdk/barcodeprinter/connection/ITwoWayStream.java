package com.bralarex.sdk.barcodeprinter.connection;

import java.io.IOException;

/**
 * A stream to a printer: commands are written to it and the printer's replies read from it.
 */
public interface ITwoWayStream {

    /**
     * Opens the stream; true once it can be written.
     */
    boolean open() throws Exception;

    void write(byte[] data, int offset, int length) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;

    /**
     * Reads what the printer sent into data; the count read, or -1 once the stream has ended.
     */
    int read(byte[] data) throws IOException;
}
