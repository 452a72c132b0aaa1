package com.bralarex.sdk.barcodeprinter.emulation.pplb;

import com.bralarex.sdk.barcodeprinter.BarcodePrinterGeneralException;
import com.bralarex.sdk.barcodeprinter.BarcodePrinterIllegalArgumentException;
import com.bralarex.sdk.barcodeprinter.util.LogFile;
import com.bralarex.sdk.barcodeprinter.util.Out;

/**
 * Builds PPLB barcode commands and appends them to the parent's queueBuf.
 */
public class PPLB_BarcodeUtil {

  private PPLB parent;

  public PPLB_BarcodeUtil(PPLB emulation) throws BarcodePrinterIllegalArgumentException {
    if (true == LogFile.getEnabled()) {
      LogFile.append("PPLB.PPLB_BarcodeUtil.PPLB_BarcodeUtil()\r\n"
          + "\temulation : " + (null == emulation ? "(NULL)" : emulation.toString()) + "\r\n");
    }

    // emulation can't be null and type must be "PPLB".
    if (!(emulation instanceof PPLB))
      throw new BarcodePrinterIllegalArgumentException();

    parent = emulation;
  }

  /**
   * Prints a QR code.
   *
   * @param x
   *          the x-axis position measured in dots from the left of the label.
   * @param y
   *          the y-axis position measured in dots from the top of the label.
   * @param model
   *          the QR code model.
   * @param scale
   *          the size of one cell in dots, 1 to 40.
   * @param errCorrect
   *          the error correction level.
   * @param data
   *          the content, sent as raw bytes.
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void printQRCode(int x, int y, PPLBQRCodeModel model, int scale, PPLBQRCodeErrCorrect errCorrect,
      byte[] data) throws BarcodePrinterIllegalArgumentException, BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      LogFile.append("PPLB.PPLB_BarcodeUtil.printQRCode()\r\n"
          + "\tx: " + x + "\r\n"
          + "\ty: " + y + "\r\n"
          + "\tmodel: " + model + "\r\n"
          + "\tscale: " + scale + "\r\n"
          + "\terrCorrect: " + errCorrect + "\r\n"
          + "\tdata: ");
      if (data == null)
        LogFile.append("(NULL)");
      else
        LogFile.append(data, 0, data.length);
      LogFile.append("\r\n");
    }

    if (x < 0 || x > PPLB.getMAX_LABEL_WH() || y < 0 || y > PPLB.getMAX_LABEL_WH()
        || model == null || errCorrect == null || scale < 1 || scale > 40
        || data == null || data.length == 0)
      throw new BarcodePrinterIllegalArgumentException();

    // W<x>,<y>,<mode>,<model>,<ecc>,<mask>,<scale>,<length>,<rotation> then the data on its own
    // line: byte mode (2), automatic mask (8), no rotation. The byte count lets the printer read
    // data holding any byte. For example W60,35,2,2,M,8,3,125,0 and 125 bytes of data.
    String command = "W" + x + "," + y + ",2," + model.getValue() + "," + (char) errCorrect.getValue()
        + ",8," + scale + "," + data.length + ",0\r\n";
    Out.copyToBuffer(command, parent.queueBuf);
    Out.copyToBuffer(data, 0, data.length, parent.queueBuf);
    Out.copyToBuffer("\r\n", parent.queueBuf);
  }
}
