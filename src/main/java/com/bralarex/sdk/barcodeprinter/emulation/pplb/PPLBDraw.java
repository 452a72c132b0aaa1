package com.bralarex.sdk.barcodeprinter.emulation.pplb;

/**
 * Colour of a drawn line; the value is the letter after L.
 */
public enum PPLBDraw {
  Black('O'),
  White('W'),
  Xor('E');

  private final int value;

  PPLBDraw(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
