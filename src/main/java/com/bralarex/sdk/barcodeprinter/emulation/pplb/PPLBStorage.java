package com.bralarex.sdk.barcodeprinter.emulation.pplb;

/**
 * Where stored forms and graphics are kept; the value is the letter sent after Z.
 */
public enum PPLBStorage {
  Dram('R');

  private final int value;

  PPLBStorage(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
