package com.bralarex.sdk.barcodeprinter.emulation.pplb;

/**
 * Resident fonts; the value is the font's digit.
 */
public enum PPLBFont {
  Font_1('1'),
  Font_2('2'),
  Font_3('3'),
  Font_4('4'),
  Font_5('5');

  private final int value;

  PPLBFont(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
