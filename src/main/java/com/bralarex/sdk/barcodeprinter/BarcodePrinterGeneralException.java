package com.bralarex.sdk.barcodeprinter;

/**
 * Thrown when a printer command cannot be built or sent, although its arguments were valid.
 */
public class BarcodePrinterGeneralException extends Exception {

    public BarcodePrinterGeneralException() {
        super();
    }
}
