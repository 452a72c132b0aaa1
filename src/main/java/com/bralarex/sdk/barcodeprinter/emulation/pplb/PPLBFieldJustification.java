package com.bralarex.sdk.barcodeprinter.emulation.pplb;

/**
 * Placing of variable data in its field; the value is its letter.
 */
public enum PPLBFieldJustification {
  Left('L'),
  Right('R'),
  Center('C');

  private final int value;

  PPLBFieldJustification(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
