package com.bralarex.sdk.barcodeprinter.emulation.pplb;

import com.bralarex.sdk.barcodeprinter.BarcodePrinterGeneralException;
import com.bralarex.sdk.barcodeprinter.BarcodePrinterIllegalArgumentException;
import com.bralarex.sdk.barcodeprinter.connection.SerialParity;
import com.bralarex.sdk.barcodeprinter.connection.SerialStopBits;
import com.bralarex.sdk.barcodeprinter.util.LogFile;
import com.bralarex.sdk.barcodeprinter.util.Out;

/**
 * Builds PPLB setup commands and appends each one, ended by CR LF, to the parent's queueBuf. Every
 * argument check runs before anything is queued, so a rejected call leaves the queue unchanged.
 */
public class PPLB_SetUtil {

	// ###################
	// ## Member variable
	// ###################
	private PPLB						parent			= null;				// parent

	// #######################
	// ## Initialize function
	// #######################
	public PPLB_SetUtil(PPLB emulation) throws BarcodePrinterIllegalArgumentException {
		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.PPLB_SetUtil()\r\n"
					+ "\temulation : " + (null == emulation ? "(NULL)" : emulation.toString()) + "\r\n");
		}

		// A null emulation fails this instanceof test too, so null is rejected here and parent is
		// never null afterwards.
		if (!(emulation instanceof PPLB)) {
			// Throw exception
			throw new BarcodePrinterIllegalArgumentException();
		}

		parent = emulation;
	}

	// ########################
	// ## Utility function
	// ########################
	/**
	 * Reset settings.
	 * 
	 * @throws BarcodePrinterGeneralException
	 */
	public final void setReset() throws BarcodePrinterGeneralException {
		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setReset()\r\n");
		}

		// ^@
		String command = "^@\r\n";
		Out.copyToBuffer(command, parent.queueBuf);
	}

	/**
	 * Clears the image buffer.
	 * 
	 * @throws BarcodePrinterGeneralException
	 */
	public final void setClearImageBuffer() throws BarcodePrinterGeneralException {
		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setClearImageBuffer()\r\n");
		}

		// N
		String command = "N\r\n";
		Out.copyToBuffer(command, parent.queueBuf);
	}

	/**
	 * Selects a storage device for storing graphic or object formats.
	 * 
	 * @param storage
	 *            Specifies the PPLB storage.
	 * @throws BarcodePrinterGeneralException
	 */
	public void setStorage(PPLBStorage storage) throws BarcodePrinterGeneralException {
		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setStorage()\r\n"
					+ "\tstorageType: " + storage + "\r\n");
		}

		// The storage value is sent as one character rather than as decimal digits.
		String command = "Z" + (char)storage.getValue() + "\r\n";
		Out.copyToBuffer(command, parent.queueBuf);
	}

	/**
	 * Set the label length.
	 * 
	 * @param mediaTrack
	 *            Specifies the mode of printer detects media track.
	 * @param labelLength
	 *            Specifies the label length measured in dots.
	 * @param blackLineLength
	 *            Specifies the black line length measured in dots.
	 * @throws BarcodePrinterIllegalArgumentException
	 * @throws BarcodePrinterGeneralException
	 */
	public final void setLabelLength(PPLBMediaTrack mediaTrack, int labelLength, int blackLineLength)
			throws BarcodePrinterIllegalArgumentException, BarcodePrinterGeneralException {

		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setLabelLength()\r\n"
					+ "\ttype: " + mediaTrack + "\r\n"
					+ "\tlength: " + labelLength + "\r\n"
					+ "\tgap: " + blackLineLength + "\r\n");
		}

		// Check label length
		if (labelLength < 1 || labelLength > PPLB.getMAX_LABEL_WH()) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Check black line length
		if ((PPLBMediaTrack.Continuous_Media_Mode != mediaTrack) && (blackLineLength < 16 || blackLineLength > 600)) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Q+length+","
		String command = "Q" + labelLength;

		// Example: label length 400 with length 24 gives "Q400,24" in gap mode, "Q400,B24" in
		// black line mode and "Q400,0" in continuous mode.
		switch (mediaTrack) {
			case Continuous_Media_Mode:
				command += ",0\r\n";
				break;
			case Gap_Mode:
				command += "," + blackLineLength + "\r\n";
				break;
			case Black_Line_Mode:
				command += ",B" + blackLineLength + "\r\n";
				break;
			default:
				throw new BarcodePrinterIllegalArgumentException();
		}
		Out.copyToBuffer(command, parent.queueBuf);
	}

	/**
	 * Set printable label width.
	 * 
	 * @param labelWidth
	 *            Specifies the printable label width.
	 * @throws BarcodePrinterIllegalArgumentException
	 * @throws BarcodePrinterGeneralException
	 */
	public final void setPrintWidth(int labelWidth) throws BarcodePrinterIllegalArgumentException, BarcodePrinterGeneralException {
		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setPrintWidth()\r\n"
					+ "\twidth: " + labelWidth + "\r\n");
		}

		// Check width
		if (labelWidth < 2) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		String command = "q" + labelWidth + "\r\n";
		Out.copyToBuffer(command, parent.queueBuf);
	}

	/**
	 * Sets the print start position.
	 * 
	 * @param x
	 *            Specifies the x-axis start position measured in dots from the left of the printable area.
	 * @param y
	 *            Specifies the y-axis start position measured in dots from the top of the printable area.
	 * @throws BarcodePrinterIllegalArgumentException
	 * @throws BarcodePrinterGeneralException
	 */
	public final void setHomePosition(int x, int y) throws BarcodePrinterIllegalArgumentException, BarcodePrinterGeneralException {
		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setHomePosition()\r\n"
					+ "\tx: " + x + "\r\n"
					+ "\ty: " + y + "\r\n");
		}

		// Check x
		if (x < 0 || x > PPLB.getMAX_LABEL_WH()) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Check y
		if (y < 0 || y > PPLB.getMAX_LABEL_WH()) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		String command = "R" + x + "," + y + "\r\n";
		Out.copyToBuffer(command, parent.queueBuf);
	}

	/**
	 * Selects the orientation for called PPLB format.
	 * 
	 * @param isInvert
	 *            Specifies the oriantation of called PPLB format.
	 * @throws BarcodePrinterGeneralException
	 */
	public void setOrientation(boolean isInvert) throws BarcodePrinterGeneralException {
		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setOrientation()\r\n"
					+ "\tisInvert: " + isInvert + "\r\n");
		}

		// This uses the same "Z" prefix as setStorage; 'B' selects the inverted orientation and
		// 'T' the normal one.
		String command = "Z" + (true == isInvert ? 'B' : 'T') + "\r\n";
		Out.copyToBuffer(command, parent.queueBuf);
	}

	/**
	 * Selects the media and printers mode for printing.
	 * 
	 * @param mediaType
	 *            Specifies the media type to be used.
	 * @param printMode
	 *            Specifies the printer mode.
	 * @param cutValue
	 *            Specifies the label length measured in dots before the printer cuts the label. The cutValue range is from 1 to 255.
	 * @throws BarcodePrinterIllegalArgumentException
	 * @throws BarcodePrinterGeneralException
	 */
	public final void setHardwareOption(PPLBMediaType mediaType, PPLBPrintMode printMode, int cutValue)
			throws BarcodePrinterIllegalArgumentException, BarcodePrinterGeneralException {

		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setHardwareOption()\r\n"
					+ "\tmediaType: " + mediaType + "\r\n"
					+ "\tprintMode: " + printMode + "\r\n"
					+ "\tcutValue: " + cutValue + "\r\n");
		}

		// Check cut value
		if (PPLBPrintMode.Cutter == printMode && (cutValue < 1 || cutValue > 255)) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		String command = "O";

		// Select media type
		switch (mediaType) {
			case Direct_Thermal_Media:
				command += "D";

				break;
			case Thermal_Transfer_Media:
				break;
			default:
				throw new BarcodePrinterIllegalArgumentException();
		}

		// Select print mode
		switch (printMode) {
			case Peel_Off: // Enable the peel-off
				// A length of 1 means only "O" is present, as with thermal transfer media, so no
				// separating comma is needed. Example: direct thermal with peel-off gives "OD,P",
				// and thermal transfer with peel-off gives "OP".
				command += (1 == command.length()) ? "P" : ",P";

				break;
			case Cutter: // Enable the cutter
				command += (1 == command.length()) ? "C" : ",C";
				// Example: direct thermal with cutter value 10 gives "OD,C10". Any other print
				// mode adds nothing, so thermal transfer alone sends just "O".
				command += cutValue;

				break;
			default:
				break;
		}
		Out.copyToBuffer(command + "\r\n", parent.queueBuf);
	}

	/**
	 * Sets the distance the label backs up before printing.
	 * 
	 * @param isEnable
	 *            Specifies the label will back up or not. If value is true label will back up before printing.
	 * @param backfeedOffset
	 *            Specifies the offset for the backfeed.
	 * @throws BarcodePrinterIllegalArgumentException
	 * @throws BarcodePrinterGeneralException
	 */
	public final void setBackfeed(boolean isEnable, int backfeedOffset) throws BarcodePrinterIllegalArgumentException,
			BarcodePrinterGeneralException {

		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setBackfeed()\r\n"
					+ "\tisEnable: " + isEnable + "\r\n"
					+ "\toffset: " + backfeedOffset + "\r\n");
		}

		// Check the offset
		if (backfeedOffset < -30 || backfeedOffset > 30) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// The offset line is sent whether backfeed is enabled or not.
		String command = true == isEnable ? "JF\r\n" : "JB\r\n";

		// The printer expects the offset shifted by 100
		int newOffset = backfeedOffset + 100;
		// Example: an offset of -30 is sent as "f70", 0 as "f100" and 30 as "f130".
		command += "f" + newOffset + "\r\n";

		Out.copyToBuffer(command, parent.queueBuf);
	}

	/**
	 * Set label darkness when performing a thermal print operation.
	 * 
	 * @param darkness
	 *            Specifies darkness. Range is from 0 to 15.
	 * @throws BarcodePrinterIllegalArgumentException
	 * @throws BarcodePrinterGeneralException
	 */
	public final void setDarkness(int darkness) throws BarcodePrinterIllegalArgumentException, BarcodePrinterGeneralException {
		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setDarkness()\r\n"
					+ "\tdarkness: " + darkness + "\r\n");
		}

		// Check darkness
		if (darkness < 0 || darkness > 15) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		String command = "D" + darkness + "\r\n";
		Out.copyToBuffer(command, parent.queueBuf);
	}

	/**
	 * Sets the printing speed.
	 * 
	 * @param printSpeed
	 *            Specifies the print speed, a higher number is faster. Range is from 1 to 8.
	 * @throws BarcodePrinterIllegalArgumentException
	 * @throws BarcodePrinterGeneralException
	 */
	public final void setPrintRate(int printSpeed) throws BarcodePrinterIllegalArgumentException, BarcodePrinterGeneralException {
		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setPrintRate()\r\n"
					+ "\tprintSpeed: " + printSpeed + "\r\n");
		}

		// Check printSpeed
		if (printSpeed < 1 || printSpeed > 8) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		String command = "S" + printSpeed + "\r\n";
		Out.copyToBuffer(command, parent.queueBuf);
	}

	/**
	 * Sets the communications protocol of the serial connection.
	 * 
	 * @param baudRate
	 *            Specifies the baud rate. The baudRate must be 2400, 4800, 9600, 19200, 38400, 57600 or 115200.
	 * @param parity
	 *            Specifies the parity, let transmitter function know the type of bits it should expect to receive.
	 * @param dataBits
	 *            Specifies the data bits. The dataBits must be 7 or 8.
	 * @param stopBits
	 *            Specifies the number of stop bits transmitted at the end of a character.
	 * @throws BarcodePrinterIllegalArgumentException
	 * @throws BarcodePrinterGeneralException
	 */
	public void setSerial(int baudRate, SerialParity parity, int dataBits, SerialStopBits stopBits)
			throws BarcodePrinterIllegalArgumentException, BarcodePrinterGeneralException {

		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setSerial()\r\n"
					+ "\tbaudRate: " + baudRate + "\r\n"
					+ "\tparity: " + parity + "\r\n"
					+ "\tdataBits: " + dataBits + "\r\n"
					+ "\tstopBits: " + stopBits + "\r\n");
		}

		String command;

		// Only the first two digits of the baud rate are sent, so 19200 becomes "Y19" and 115200
		// becomes "Y11".
		switch (baudRate) {
			case 2400:
				command = "Y24";
				break;
			case 4800:
				command = "Y48";
				break;
			case 9600:
				command = "Y96";
				break;
			case 19200:
				command = "Y19";
				break;
			case 38400:
				command = "Y38";
				break;
			case 57600:
				command = "Y57";
				break;
			case 115200:
				command = "Y11";
				break;
			default:
				throw new BarcodePrinterIllegalArgumentException();
		}

		switch (parity) {
			case None:
				command += ",N";
				break;
			case Odd:
				command += ",O";
				break;
			case Even:
				command += ",E";
				break;
			default:
				throw new BarcodePrinterIllegalArgumentException();
		}

		switch (dataBits) {
			case 7:
			case 8:
				command += "," + dataBits;
				break;
			default:
				throw new BarcodePrinterIllegalArgumentException();
		}

		switch (stopBits) {
			case One:
				command += ",1";
				break;
			case Two:
				command += ",2";
				break;
			default:
				throw new BarcodePrinterIllegalArgumentException();
		}

		// Example: 9600 baud, no parity, 8 data bits and one stop bit give "Y96,N,8,1". The fields
		// must keep this order.
		command += "\r\n";

		Out.copyToBuffer(command, parent.queueBuf);
	}

	/**
	 * Auto-calibrates the media.
	 * 
	 * @throws BarcodePrinterGeneralException
	 */
	public final void setMediaCalibration() throws BarcodePrinterGeneralException {
		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setMediaCalibration()\r\n");
		}

		String command = "xa\r\n";
		Out.copyToBuffer(command, parent.queueBuf);
	}

	/**
	 * Prints a number of given labels.
	 * 
	 * @param numberOfLabelSet
	 *            Specifies the number of label sets to print.
	 * @param numberOfCopyOfEachLabel
	 *            Specifies the number of label copies of each set to print.
	 * @throws BarcodePrinterIllegalArgumentException
	 * @throws BarcodePrinterGeneralException
	 */
	public final void setPrintOut(int numberOfLabelSet, int numberOfCopyOfEachLabel) throws BarcodePrinterIllegalArgumentException,
			BarcodePrinterGeneralException {
		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_SetUtil.setPrintOut()\r\n"
					+ "\tnumberOfLabelSet: " + numberOfLabelSet + "\r\n"
					+ "\tnumberOfCopyOfEachLabel: " + numberOfCopyOfEachLabel + "\r\n");
		}

		// Check numberOfLabelSet and numberOfCopyOfEachLabel
		if ((numberOfLabelSet < 1 || numberOfLabelSet > 65535) || (numberOfCopyOfEachLabel < 1 || numberOfCopyOfEachLabel > 65535)) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		String command = "P" + numberOfLabelSet + "," + numberOfCopyOfEachLabel + "\r\n";
		Out.copyToBuffer(command, parent.queueBuf);
	}
}
