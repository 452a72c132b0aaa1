package com.bralarex.sdk.barcodeprinter.emulation.pplb;

import android.graphics.Bitmap;

import com.bralarex.sdk.barcodeprinter.BarcodePrinterGeneralException;
import com.bralarex.sdk.barcodeprinter.BarcodePrinterIllegalArgumentException;
import com.bralarex.sdk.barcodeprinter.util.BitmapEx;
import com.bralarex.sdk.barcodeprinter.util.LogFile;
import com.bralarex.sdk.barcodeprinter.util.Out;
import com.bralarex.sdk.barcodeprinter.util.RefObject;
import com.bralarex.sdk.barcodeprinter.util.Utils;

import java.io.File;

/**
 * This class builds PPLB graphic commands (lines, boxes, stored PCX images) into the parent's
 * queue.
 */
public class PPLB_GraphicsUtil {

  /**
   * Commands are appended to parent.queueBuf and are sent only by PPLB_IOUtil.printOut.
   */
  private PPLB parent;

  /**
   * A null argument fails instanceof, so null is rejected the same way as a non-PPLB emulation.
   */
  public PPLB_GraphicsUtil(PPLB emulation)
      throws BarcodePrinterIllegalArgumentException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_GraphicsUtil.PPLB_GraphicsUtil()"
          + "\r\n" + "\temulation : ";
      logData += (emulation == null ? "(NULL)" : emulation.toString())
          + "\r\n";
      LogFile.append(logData);
    }

    // emulation can't be null and type must be "PPLB".
    if (false == (emulation instanceof PPLB))
      throw new BarcodePrinterIllegalArgumentException();

    parent = emulation;
  }
  
  /**
   * This converts the bitmap to PCX and queues a GM header carrying the exact PCX byte count, then
   * the raw bytes, then CRLF. For example, a 1234-byte PCX named LOGO gives GM"LOGO"1234. The
   * header count must match the bytes that follow it.
   */
  private final void __storeGraphicEx(Bitmap img, String imagename)
      throws BarcodePrinterGeneralException {
    // This empty array is only a placeholder; the converter replaces it through the RefObject.
    byte[] buffer = new byte[0];
    RefObject<byte[]> bufferEx = new RefObject<byte[]>(buffer);
    boolean ret = BitmapEx.convertBMPToPCX(img, bufferEx);
    // The output is read back before the status check, but it is used only when the conversion
    // succeeded.
    buffer = bufferEx.value;
    // A conversion failure is a general error rather than an argument error, because the inputs
    // were already validated.
    if (false == ret)
      throw new BarcodePrinterGeneralException();

    Out.copyToBuffer("GM\"" + imagename + "\"" + buffer.length + "\r\n",
        parent.queueBuf);
    Out.copyToBuffer(buffer, 0, buffer.length, parent.queueBuf);
    Out.copyToBuffer("\r\n", parent.queueBuf);
  }

  /**
   * Print one line.
   * 
   * @param x
   *          the top-left position of this line and maxValue is
   *          PPLB.getMAX_LABEL_WH().
   * @param y
   *          the top-left position of this line and maxValue is
   *          PPLB.getMAX_LABEL_WH().
   * @param width
   *          width of this line and maxValue is PPLB.getMAX_LABEL_WH().
   * @param height
   *          height of this line and maxValue is PPLB.getMAX_LABEL_WH().
   * @param drawMode
   *          indicates black or white color.
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */

  public final void printLine(int x, int y, int width, int height, PPLBDraw drawMode)
      throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_GraphicsUtil.printLine()"
          + "\r\n";
      logData += "\tx: " + x + "\r\n";
      logData += "\ty: " + y + "\r\n";
      logData += "\twidth: " + width + "\r\n";
      logData += "\theight: " + height + "\r\n";
      logData += "\tmode: " + drawMode + "\r\n";
      LogFile.append(logData);
    }

    // x and y range over 0..MAX_LABEL_WH inclusive; width and height must be at least 1.
    if (x < 0 || x > PPLB.getMAX_LABEL_WH() || y < 0
        || y > PPLB.getMAX_LABEL_WH() || width < 1 || width > PPLB.getMAX_LABEL_WH()
        || height < 1 || height > PPLB.getMAX_LABEL_WH())
      throw new BarcodePrinterIllegalArgumentException();

    // The draw mode is sent as one character right after "L", with no comma. For example, x 10, y
    // 20, width 100, height 3 gives L<mode>10,20,100,3.
    String command = "L" + (char) drawMode.getValue() + x + "," + y
        + "," + width + "," + height + "\r\n";

    Out.copyToBuffer(command, parent.queueBuf);
  }

  /**
   * Print one rectangle.
   * 
   * @param x
   *          the top-left position of this rectangle.
   * @param y
   *          the top-left position of this rectangle.
   * @param width
   *          width of this rectangle.
   * @param height
   *          height of this rectangle.
   * @param borderWidth
   *          the width of each rectangle border.
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void printBox(int x, int y, int width, int height,
      int borderWidth) throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_GraphicsUtil.printBox()"
          + "\r\n";
      logData += "\tx: " + x + "\r\n";
      logData += "\ty: " + y + "\r\n";
      logData += "\twidth: " + width + "\r\n";
      logData += "\theight: " + height + "\r\n";
      logData += "\tthickness: " + borderWidth + "\r\n";
      LogFile.append(logData);
    }

    if (x < 0 || x > PPLB.getMAX_LABEL_WH() || y < 0
        || y > PPLB.getMAX_LABEL_WH() || width < 1 || width > PPLB.getMAX_LABEL_WH()
        || height < 1 || height > PPLB.getMAX_LABEL_WH() || borderWidth < 1
        || borderWidth > PPLB.getMAX_LABEL_WH())
      throw new BarcodePrinterIllegalArgumentException();

    // The border width goes third in the X command, not last as in the parameter list. For
    // example, printBox(10, 20, 100, 50, 2) gives X10,20,2,100,50.
    String command = "X" + x + "," + y + "," + borderWidth + ","
        + width + "," + height + "\r\n";
    Out.copyToBuffer(command, parent.queueBuf);
  }

  /**
   * This command is used to store graphics onto the printer’s RAM. Storing
   * graphics is useful when producing larger label jobs but is not necessary
   * when producing simple label formats. Storing graphics also reduces print
   * time. A block of graphics stored in a format using this command can be
   * recalled in subsequent label formats using the “printStoreGraphic” command
   * until power to the printer is turned off or the reset button is pressed.
   * 
   * @param filePath
   *          image file path name
   * @param imagename
   *          name of the stored graphic.
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void storeGraphic(String filePath, String imagename)
      throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_GraphicsUtil.storeGraphic()"
          + "\r\n" + "\tfilePath: "
          + (Utils.isNullOrEmpty(filePath) ? "(NULL)" : filePath) + "\r\n";
      logData += "\timagename: "
          + (Utils.isNullOrEmpty(imagename) ? "(NULL)" : imagename) + "\r\n";
      LogFile.append(logData);
    }

    // The file must exist and the name must be valid before any decoding work is done.
    if (false == new File(filePath).exists()
        || false == PPLB_InternalFun.isObjectName(imagename))
      throw new BarcodePrinterIllegalArgumentException();

    // An unreadable or undecodable file is reported as an argument error.
    Bitmap img = BitmapEx.loadBitmap(new File(filePath));
    if (img == null)
      throw new BarcodePrinterIllegalArgumentException();

    this.__storeGraphicEx(img, imagename);

    // The PCX bytes are already queued, so the bitmap loaded here is no longer needed.
    img.recycle();
  }

  /**
   * This command is used to store graphics onto the printer’s RAM. Storing
   * graphics is useful when producing larger label jobs but is not necessary
   * when producing simple label formats. Storing graphics also reduces print
   * time. A block of graphics stored in a format using this command can be
   * recalled in subsequent label formats using the “printStoreGraphic” command
   * until power to the printer is turned off or the reset button is pressed.
   * 
   * @param filePath
   *          image file path name
   * @param imagename
   *          name of the stored graphic.
   * @param width
   *          image width.
   * @param height
   *          image Height.
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void storeGraphic(String filePath, String imagename, int width,
      int height) throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_GraphicsUtil.storeGraphic()"
          + "\r\n" + "\tfilePath: "
          + (Utils.isNullOrEmpty(filePath) ? "(NULL)" : filePath) + "\r\n";
      logData += "\timagename: "
          + (Utils.isNullOrEmpty(imagename) ? "(NULL)" : imagename) + "\r\n";
      logData += "\twidth: " + width + "\r\n";
      logData += "\theight: " + height + "\r\n";
      LogFile.append(logData);
    }

    // Only the target size is bounded by MAX_LABEL_WH; the source image can be any size.
    if (false == new File(filePath).exists()
        || false == PPLB_InternalFun.isObjectName(imagename) || width < 1
        || width > PPLB.getMAX_LABEL_WH() || height < 1 || height > PPLB.getMAX_LABEL_WH())
      throw new BarcodePrinterIllegalArgumentException();

    Bitmap orgImg = BitmapEx.loadBitmap(new File(filePath));
    if (orgImg == null)
      throw new BarcodePrinterIllegalArgumentException();

    // Passing true enables filtering while scaling.
    Bitmap img = Bitmap.createScaledBitmap(orgImg, width, height, true);
    if (img == null)
      throw new BarcodePrinterIllegalArgumentException();

    __storeGraphicEx(img, imagename);

    // Both bitmaps were created in this method, so both are released here.
    img.recycle();
    orgImg.recycle();
  }

  /**
   * This command is used to store graphics onto the printer’s RAM. Storing
   * graphics is useful when producing larger label jobs but is not necessary
   * when producing simple label formats. Storing graphics also reduces print
   * time. A block of graphics stored in a format using this command can be
   * recalled in subsequent label formats using the “printStoreGraphic” command
   * until power to the printer is turned off or the reset button is pressed.
   * 
   * @param img
   *          image Bitmap
   * @param imagename
   *          name of the stored graphic.
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void storeGraphic(Bitmap img, String imagename)
      throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_GraphicsUtil.storeGraphic()"
          + "\r\n" + "\tbitmap: "
          + (img == null ? "(NULL)" : img.getWidth()+"x"+img.getHeight()+" image") + "\r\n";
      logData += "\timagename: "
          + (Utils.isNullOrEmpty(imagename) ? "(NULL)" : imagename) + "\r\n";
      LogFile.append(logData);
    }

    // The caller's bitmap is only read; it is not recycled here.
    if (img == null || false == PPLB_InternalFun.isObjectName(imagename))
      throw new BarcodePrinterIllegalArgumentException();

    __storeGraphicEx(img, imagename);
  }

  /**
   * This command is used to store graphics onto the printer’s RAM. Storing
   * graphics is useful when producing larger label jobs but is not necessary
   * when producing simple label formats. Storing graphics also reduces print
   * time. A block of graphics stored in a format using this command can be
   * recalled in subsequent label formats using the “printStoreGraphic” command
   * until power to the printer is turned off or the reset button is pressed.
   * 
   * @param orgImg
   *          image Bitmap
   * @param imagename
   *          name of the stored graphic.
   * @param width
   *          image width.
   * @param height
   *          image Height.
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void storeGraphic(Bitmap orgImg, String imagename, int width,
      int height) throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_GraphicsUtil.storeGraphic()"
          + "\r\n" + "\tbitmap: "
          + (orgImg == null ? "(NULL)" : orgImg.getWidth()+"x"+orgImg.getHeight()+" image") + "\r\n";
      logData += "\timagename: "
          + (Utils.isNullOrEmpty(imagename) ? "(NULL)" : imagename) + "\r\n";
      logData += "\twidth: " + width + "\r\n";
      logData += "\theight: " + height + "\r\n";
      LogFile.append(logData);
    }

    if (orgImg == null || false == PPLB_InternalFun.isObjectName(imagename) || width < 1
        || width > PPLB.getMAX_LABEL_WH() || height < 1 || height > PPLB.getMAX_LABEL_WH())
      throw new BarcodePrinterIllegalArgumentException();

    Bitmap bitmap = Bitmap.createScaledBitmap(orgImg, width, height, true);
    if (bitmap == null)
      throw new BarcodePrinterIllegalArgumentException();

    // orgImg belongs to the caller and is left as is.
    __storeGraphicEx(bitmap, imagename);
  }

  /**
   * This command is used in the label format program to print previously stored
   * graphics. The command data consists of the X and the Y locations that
   * graphics are to be printed as well as the character name which specifies
   * the stored-graphic’s name.
   * 
   * @param x
   *          The location of the left side of the graphics.
   * @param y
   *          The location of the top of the graphics.
   * @param imagename
   *          name of the stored graphic.
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void printStoreGraphic(int x, int y, String imagename)
      throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_GraphicsUtil.printStoreGraphic()"
          + "\r\n";
      logData += "\tx: " + x + "\r\n";
      logData += "\ty: " + y + "\r\n";
      logData += "\timagename: " + (Utils.isNullOrEmpty(imagename) ? "(NULL)" : imagename)
          + "\r\n";
      LogFile.append(logData);
    }

    // Both coordinates range over 0..MAX_LABEL_WH inclusive. The image size is not checked against
    // the label here.
    if (x < 0 || x > PPLB.getMAX_LABEL_WH() || y < 0
        || y > PPLB.getMAX_LABEL_WH() || false == PPLB_InternalFun.isObjectName(imagename))
      throw new BarcodePrinterIllegalArgumentException();

    // For example, x 10, y 20 and the name LOGO give GG10,20,"LOGO".
    String command = "GG" + x + "," + y;
    command += ",\"" + imagename + "\"" + "\r\n";
    Out.copyToBuffer(command, parent.queueBuf);
  }

  /**
   * This command is used to delete stored graphic-images.
   * 
   * @param imagename
   *          name of the stored graphic.
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void deleteStoreGraphic(String imagename)
      throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_GraphicsUtil.deleteStoreGraphic()"
          + "\r\n";
      logData += "\timagename: " + (Utils.isNullOrEmpty(imagename) ? "(NULL)" : imagename)
          + "\r\n";
      LogFile.append(logData);
    }

    // This uses the two-argument validator, as deleteStoreForm does. Unlike FK there, GK is queued
    // only once.
    if (false == PPLB_InternalFun.isObjectName(imagename, true))
      throw new BarcodePrinterIllegalArgumentException();

    Out.copyToBuffer("GK\"" + imagename + "\"" + "\r\n", parent.queueBuf);
  }
}
