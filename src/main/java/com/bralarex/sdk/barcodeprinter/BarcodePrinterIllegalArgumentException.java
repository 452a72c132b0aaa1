package com.bralarex.sdk.barcodeprinter;

/**
 * Thrown when an argument of a printer command is out of its range; nothing is queued then.
 */
public class BarcodePrinterIllegalArgumentException extends Exception {

    public BarcodePrinterIllegalArgumentException() {
        super();
    }
}
