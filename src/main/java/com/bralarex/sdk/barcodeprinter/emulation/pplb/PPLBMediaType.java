/*
 * Selects between the two media kinds a label can use.
 */
package com.bralarex.sdk.barcodeprinter.emulation.pplb;

/**
 * 热敏纸或碳带
 */
public enum PPLBMediaType {
  Direct_Thermal_Media,
  Thermal_Transfer_Media
}
