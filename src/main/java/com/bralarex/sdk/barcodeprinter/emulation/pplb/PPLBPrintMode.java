package com.bralarex.sdk.barcodeprinter.emulation.pplb;

/**
 * What the printer does with a printed label.
 */
public enum PPLBPrintMode {
  Peel_Off,
  Cutter,
  Tear_Off
}
