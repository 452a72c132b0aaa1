package com.bralarex.sdk.barcodeprinter.emulation.pplb;

/**
 * QR code error correction level; the value is its letter.
 */
public enum PPLBQRCodeErrCorrect {
  Low('L'),
  Standard('M'),
  Quartile('Q'),
  High('H');

  private final int value;

  PPLBQRCodeErrCorrect(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
