package com.bralarex.sdk.barcodeprinter.emulation.pplb;

import com.bralarex.sdk.barcodeprinter.BarcodePrinterGeneralException;
import com.bralarex.sdk.barcodeprinter.BarcodePrinterIllegalArgumentException;
import com.bralarex.sdk.barcodeprinter.util.LogFile;
import com.bralarex.sdk.barcodeprinter.util.Out;
import com.bralarex.sdk.barcodeprinter.util.Utils;

// download / upload formats.
public class PPLB_FormUtil {

  /**
   * Every command built here is appended to the queue of this PPLB instance; nothing reaches the
   * printer until PPLB_IOUtil.printOut sends it.
   */
  private PPLB parent;

  /**
   * A null argument also fails the instanceof test, so null is rejected with the same exception as
   * a wrong type.
   */
  public PPLB_FormUtil(PPLB emulation)
      throws BarcodePrinterIllegalArgumentException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_FormUtil.PPLB_FormUtil()"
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
   * Store the following formats, barcodes, and graphics beginning with the "FS" command 
   * and ending with the "FE" command into local memory. Store to local memory is useful 
   * when producing larger label jobs but is not necessary when producing simple label formats.
   * 
   * @param name
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void storeFormStart(String name)
      throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_FormUtil.storeFormStart()"
          + "\r\n" + "\tname: "
          + (Utils.isNullOrEmpty(name) ? "(NULL)" : name) + "\r\n";
      LogFile.append(logData);
    }

    // The name is checked before it is placed between double quotes in the FS command.
    if (false == PPLB_InternalFun.isObjectName(name))
      throw new BarcodePrinterIllegalArgumentException();

    // Everything queued after this line, up to storeFormEnd, forms the body of the stored format.
    Out.copyToBuffer("FS\"" + name + "\"" + "\r\n", parent.queueBuf);
  }

  /**
   * This command terminates the "FS" command. It is preceded by command data.
   * 
   * @throws BarcodePrinterGeneralException
   */
  public final void storeFormEnd() throws BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_FormUtil.storeFormEnd()"
          + "\r\n";
      LogFile.append(logData);
    }

    // This must follow a storeFormStart; no check here enforces that pairing.
    Out.copyToBuffer("FE\r\n", parent.queueBuf);
  }

  /**
   * This command is used to delete stored formats by the "storeFormStart" and "storeFormEnd" command.
   * 
   * @param name
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void deleteStoreForm(String name)
      throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_FormUtil.deleteStoreForm()"
          + "\r\n" + "\tname: "
          + (Utils.isNullOrEmpty(name) ? "(NULL)" : name) + "\r\n";
      LogFile.append(logData);
    }

    // This uses the two-argument validator, unlike storeFormStart and printStoreForm, because "*"
    // has to be accepted here.
    if (false == PPLB_InternalFun.isObjectName(name, true))
      throw new BarcodePrinterIllegalArgumentException();

    String command = "FK\"" + name + "\"" + "\r\n";
    // a single named form gets the delete command twice, "*" only once
    if (!"*".equals(name))
      command += command;
    Out.copyToBuffer(command, parent.queueBuf);
  }

  /**
   * This command is used to execute stored formats that have been downloaded by the "storeFormStart" and "storeFormEnd" commands.
   * 
   * @param name
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void printStoreForm(String name)
      throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_FormUtil.printStoreForm()"
          + "\r\n" + "\tname: "
          + (Utils.isNullOrEmpty(name) ? "(NULL)" : name) + "\r\n";
      LogFile.append(logData);
    }

    // This uses the same one-argument name check as storeFormStart, so a name accepted for storing
    // is accepted for printing.
    if (false == PPLB_InternalFun.isObjectName(name))
      throw new BarcodePrinterIllegalArgumentException();

    Out.copyToBuffer("FR\"" + name + "\"" + "\r\n", parent.queueBuf);
  }

  /**
   * Since there used to be no way to easily change variable data, a series of 
   * "setVariable" commands has been added to change a variable field with a 
   * name without editing other fields in the format. The series includes the 
   * following commands: “setVariable”(V), “setCounter”(N) and “SetDownloadVariable”(&#63). 
   * There can be multiple commands in one batch job. This command identifies or receives a variables.
   * 
   * @param name
   *          The ID name of the variable.
   * @param maxNumber
   *          The number of characters of user data to be entered. It must be
   *          from 1 to 99.
   * @param fieldJustify
   *          data to be justified within the available space.
   * @param question
   *          An optional text string to prompt an end user for the data to be
   *          entered.
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void setVariable(String name, int maxNumber,
      PPLBFieldJustification fieldJustify, String question)
      throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_FormUtil.setVariable()"
          + "\r\n" + "\tname: "
          + (Utils.isNullOrEmpty(name) ? "(NULL)" : name) + "\r\n";
      logData += "\tmaxNumber: " + maxNumber + "\r\n";
      logData += "\tfieldJustify: " + fieldJustify + "\r\n";
      logData += "\tprompt: " + (Utils.isNullOrEmpty(question) ? "(NULL)" : question) + "\r\n";
      LogFile.append(logData);
    }

    // maxNumber is inclusive 1..99; 0 and 100 are rejected.
    if (false == PPLB_InternalFun.isVariableName(name) || maxNumber < 1
        || maxNumber > 99)
      throw new BarcodePrinterIllegalArgumentException();

    // The justification is sent as the single character of its value. For example, maxNumber 10
    // gives name,10,<justify char>,"prompt" followed by CRLF.
    String command = name + "," + maxNumber + ","
        + (char) fieldJustify.getValue() + ",";
    command += "\"" + (question == null ? "" : question) + "\"" + "\r\n";
    Out.copyToBuffer(command, parent.queueBuf);
  }

  /**
   * Since there used to be no way to easily change variable data, a series of
   * "setVariable" commands has been added to change a variable field with a
   * name without editing other fields in the format. The series includes the
   * following commands: “setVariable”(V), “setCounter”(N) and “SetDownloadVariable”(&#63). 
   * There can be multiple commands in one batch job. This command identifies or receives a variables.
   * 
   * @param name
   *          The ID name of the counter.
   * @param maxNumber
   *          The number of characters of user data to be entered. It must be
   *          from 1 to 29.
   * @param fieldJustify
   *          data to be justified within the available space.
   * @param step
   *          The step down (-) or step up (+) value. For example, +2 will cause 
   *          the counter to increment for each stored format by two.
   * @param question
   *          An optional text string to prompt an end user for the data to be
   *          entered.
   * @throws BarcodePrinterIllegalArgumentException
   * @throws BarcodePrinterGeneralException
   */
  public final void setCounter(String name, int maxNumber,
      PPLBFieldJustification fieldJustify, int step, String question)
      throws BarcodePrinterIllegalArgumentException,
      BarcodePrinterGeneralException {
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_FormUtil.setCounter()"
          + "\r\n" + "\tname: "
          + (Utils.isNullOrEmpty(name) ? "(NULL)" : name) + "\r\n";
      logData += "\tmaxNumber: " + maxNumber + "\r\n";
      logData += "\tfieldJustify: " + fieldJustify + "\r\n";
      logData += "\tstep: " + step + "\r\n";
      logData += "\tprompt: " + (Utils.isNullOrEmpty(question) ? "(NULL)" : question) + "\r\n";
      LogFile.append(logData);
    }

    // The counter width range is inclusive 1..29, narrower than the 1..99 allowed for setVariable.
    if (false == PPLB_InternalFun.isCounterName(name) || maxNumber < 1
        || maxNumber > 29)
      throw new BarcodePrinterIllegalArgumentException();

    String command = name + "," + maxNumber + ","
        + (char) fieldJustify.getValue() + ",";
    // A non-negative step gets an explicit plus sign, and a negative one already carries its minus
    // sign. For example, 2 becomes +2, 0 becomes +0, and -3 stays -3.
    if (step >= 0)
      command += "+";
    command += step + ",";
    command += "\"" + (question == null ? "" : question) + "\"" + "\r\n";
    Out.copyToBuffer(command, parent.queueBuf);
  }
  
  /**
   * Since there used to be no way to easily change variable data, a series of
   * "setVariable" commands has been added to change a variable field with a
   * name without editing other fields in the format. The series includes the
   * following commands: “setVariable”(V), “setCounter”(N) and “SetDownloadVariable”(&#63). 
   * There can be multiple commands in one batch job. This command identifies or receives a variables.
   * 
   * @param data
   *          Specifies data in the command series from the computer.            
   * @throws BarcodePrinterGeneralException
   */
  public final void SetDownloadVariable(byte[] data)
      throws BarcodePrinterGeneralException {
    // The payload is logged as raw bytes, without text conversion.
    if (true == LogFile.getEnabled()) {
      String logData = "PPLB.PPLB_FormUtil.setDownloadVariable()" + "\r\n"
          + "\tdata: ";
      if (data == null)
        logData += "(NULL)";
      LogFile.append(logData);
      if (data != null)
        LogFile.append(data, 0, data.length);
      LogFile.append("\r\n");
    }

    // The order is fixed: a "?" line, then the raw data bytes unchanged, then a closing CRLF.
    Out.copyToBuffer("?" + "\r\n", parent.queueBuf);
    Out.copyToBuffer(data, 0, data.length, parent.queueBuf);
    Out.copyToBuffer("\r\n", parent.queueBuf);
  }
}
