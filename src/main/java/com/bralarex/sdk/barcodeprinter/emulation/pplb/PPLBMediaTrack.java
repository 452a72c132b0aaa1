package com.bralarex.sdk.barcodeprinter.emulation.pplb;

/**
 * How the printer finds the end of a label.
 */
public enum PPLBMediaTrack {
  Continuous_Media_Mode,
  Gap_Mode,
  Black_Line_Mode
}
