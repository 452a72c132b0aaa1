package com.bralarex.sdk.barcodeprinter.util;

/**
 * Holds a value a method hands back through its argument.
 */
public class RefObject<T> {

    public T value;

    public RefObject(T value) {
        this.value = value;
    }
}
