/*
 * Queues raw label data on the parent PPLB emulation and sends the queued job to the printer.
 * appendFile and appendData add bytes to the parent's shared queueBuf, the same queue other PPLB
 * helpers fill with commands. printOut writes each queued chunk to the parent's connection in
 * queue order and then empties the queue. Callers build the whole job first and call printOut
 * last; anything queued after that waits for the next printOut.
 */
package com.bralarex.sdk.barcodeprinter.emulation.pplb;

import com.bralarex.sdk.barcodeprinter.BarcodePrinterGeneralException;
import com.bralarex.sdk.barcodeprinter.BarcodePrinterIllegalArgumentException;
import com.bralarex.sdk.barcodeprinter.util.LogFile;
import com.bralarex.sdk.barcodeprinter.util.Out;
import com.bralarex.sdk.barcodeprinter.util.Utils;

import java.io.File;

public class PPLB_IOUtil {

  /**
   * Set once in the constructor; gives access to the shared queueBuf and, through getParent(), to
   * the connection.
   */
  private PPLB parent;

  public PPLB_IOUtil(PPLB emulation)
      throws BarcodePrinterIllegalArgumentException {
    if (true == LogFile.getEnabled()) {
      LogFile
          .append(((emulation == null ? "PPLB.PPLB_IOUtil.PPLB_IOUtil()" + "\r\n" + "\temulation : " + "(NULL)"
              : "PPLB.PPLB_IOUtil.PPLB_IOUtil()" + "\r\n" + "\temulation : " + emulation.toString())
              + "\r\n"));
    }

    // emulation can't be null and type must be "PPLB".
    if (false == (emulation instanceof PPLB))
      throw new BarcodePrinterIllegalArgumentException();

    parent = emulation;
  }

  public final void printOut() throws Exception {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_IOUtil.printOut()"
          + "\r\n";
      LogFile.append(logData);
    }

    try {
      // Chunks go out in the order they were queued, so the command order built by the helpers is
      // kept on the wire.
      for (byte[] dta : parent.queueBuf) {
        if (true == LogFile.getEnabled()) {
          // Each chunk is logged before it is written, so the log also shows a chunk whose write
          // then failed.
          LogFile.append(dta, 0, dta.length);
        }

        parent.getParent().getConnection().write(dta, 0, dta.length);
      }

      if (true == LogFile.getEnabled()) {
        LogFile.append("\r\n");
      }
    } finally {
      // Clearing in finally empties the queue even when a write throws, so a failed job is dropped
      // rather than resent with the next one.
      parent.queueBuf.clear();
    }
  }

  /**
   * Append label formats from filePath.
   * 
   * @param filePath
   *          All label formats.
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void appendFile(String filePath)
      throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_IOUtil.appendFile()"
          + "\r\n" + "\tfilePath: "
          + (Utils.isNullOrEmpty(filePath) ? "(NULL)" : filePath) + "\r\n";
      LogFile.append(logData);
    }

    if (false == new File(filePath).exists())
      throw new BarcodePrinterIllegalArgumentException();

    byte[] buffer = null;
    try {
      buffer = Utils.read(new File(filePath));
    } catch (Exception e) {
      // Any read failure becomes a general exception and the original cause is not attached.
      throw new BarcodePrinterGeneralException();
    }

    // The whole file is queued byte for byte, without parsing or checking its commands.
    Out.copyToBuffer(buffer, 0, buffer.length, parent.queueBuf);
  }

  /**
   * Append label formats from array, Out.copyToBuffer(array, offset, count,
   * parent.queueBuf);
   * 
   * @param array
   *          All label formats.
   * @param offset
   *          the offset into the array.
   * @param count
   *          bytes are written from array.
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void appendData(byte[] array, int offset, int count)
      throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_IOUtil.appendData()"
          + "\r\n" + "\tarray: ";
      if (array == null)
        logData += "(NULL)";
      LogFile.append(logData);
      if (array != null)
        LogFile.append(array, 0, array.length);
      logData = "\r\n";
      logData += "\toffset: " + offset + "\r\n";
      logData += "\tcount: " + count + "\r\n";
      LogFile.append(logData);
    }

    // Only a null array or a negative value is rejected here; a zero count passes.
    if (array == null || offset < 0 || count < 0)
      throw new BarcodePrinterIllegalArgumentException();

    Out.copyToBuffer(array, offset, count, parent.queueBuf);
  }
}
