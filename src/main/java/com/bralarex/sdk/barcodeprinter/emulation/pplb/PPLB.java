package com.bralarex.sdk.barcodeprinter.emulation.pplb;

import com.bralarex.sdk.barcodeprinter.BarcodePrinter;
import com.bralarex.sdk.barcodeprinter.BarcodePrinterIllegalArgumentException;

import java.util.ArrayList;
import java.util.List;

/**
 * PPLB 打印机语言。Its utilities append commands to queueBuf; PPLB_IOUtil.printOut sends the queue
 * through the parent printer's connection.
 */
public class PPLB {

  /**
   * Largest position, length or size in dots.
   */
  private static final int MAX_LABEL_WH = 9999;
  /**
   * Largest magnification of a font.
   */
  private static final int MAX_MULTIPLE_WH = 24;

  /**
   * The commands queued since the last printOut, in order.
   */
  final List<byte[]> queueBuf = new ArrayList<byte[]>();

  private BarcodePrinter parent;

  private final PPLB_SetUtil setUtil;
  private final PPLB_IOUtil ioUtil;
  private final PPLB_GraphicsUtil graphicsUtil;
  private final PPLB_BarcodeUtil barcodeUtil;

  public PPLB() throws BarcodePrinterIllegalArgumentException {
    setUtil = new PPLB_SetUtil(this);
    ioUtil = new PPLB_IOUtil(this);
    graphicsUtil = new PPLB_GraphicsUtil(this);
    barcodeUtil = new PPLB_BarcodeUtil(this);
  }

  public static int getMAX_LABEL_WH() {
    return MAX_LABEL_WH;
  }

  public static int getMAX_MULTIPLE_WH() {
    return MAX_MULTIPLE_WH;
  }

  public BarcodePrinter getParent() {
    return parent;
  }

  public void setParent(BarcodePrinter parent) {
    this.parent = parent;
  }

  public PPLB_SetUtil getSetUtil() {
    return setUtil;
  }

  public PPLB_IOUtil getIOUtil() {
    return ioUtil;
  }

  public PPLB_GraphicsUtil getGraphicsUtil() {
    return graphicsUtil;
  }

  public PPLB_BarcodeUtil getBarcodeUtil() {
    return barcodeUtil;
  }
}
