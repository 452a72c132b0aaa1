package com.bralarex.sdk.barcodeprinter.emulation.pplb;

/**
 * Checks of the names the PPLB commands take.
 */
final class PPLB_InternalFun {

  private PPLB_InternalFun() {
  }

  /**
   * A stored form or graphic name: 1 to 8 letters, digits or underscores.
   */
  static boolean isObjectName(String name) {
    return name != null && name.matches("[A-Za-z0-9_]{1,8}");
  }

  /**
   * As isObjectName; with allowStar, "*" names every stored object.
   */
  static boolean isObjectName(String name, boolean allowStar) {
    return (allowStar && "*".equals(name)) || isObjectName(name);
  }

  /**
   * A variable: V00 to V99.
   */
  static boolean isVariableName(String name) {
    return name != null && name.matches("V[0-9]{2}");
  }

  /**
   * A counter: C0 to C9.
   */
  static boolean isCounterName(String name) {
    return name != null && name.matches("C[0-9]");
  }
}
