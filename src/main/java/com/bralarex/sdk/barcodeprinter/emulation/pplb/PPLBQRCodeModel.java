package com.bralarex.sdk.barcodeprinter.emulation.pplb;

/**
 * QR code model: 1 the original, 2 the enhanced one.
 */
public enum PPLBQRCodeModel {
  Model_1(1),
  Model_2(2);

  private final int value;

  PPLBQRCodeModel(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
