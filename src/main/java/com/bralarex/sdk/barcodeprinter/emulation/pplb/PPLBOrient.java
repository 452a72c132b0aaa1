package com.bralarex.sdk.barcodeprinter.emulation.pplb;

/**
 * Rotation of printed text; the value is its digit.
 */
public enum PPLBOrient {
  Clockwise_0_Degrees('0'),
  Clockwise_90_Degrees('1'),
  Clockwise_180_Degrees('2'),
  Clockwise_270_Degrees('3');

  private final int value;

  PPLBOrient(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
