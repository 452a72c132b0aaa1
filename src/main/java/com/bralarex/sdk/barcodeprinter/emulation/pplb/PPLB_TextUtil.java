package com.bralarex.sdk.barcodeprinter.emulation.pplb;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.bralarex.sdk.barcodeprinter.BarcodePrinterGeneralException;
import com.bralarex.sdk.barcodeprinter.BarcodePrinterIllegalArgumentException;
import com.bralarex.sdk.barcodeprinter.util.BitmapEx;
import com.bralarex.sdk.barcodeprinter.util.LogFile;
import com.bralarex.sdk.barcodeprinter.util.Out;
import com.bralarex.sdk.barcodeprinter.util.Utils;

/**
 * Builds PPLB text commands and appends them to the parent's queueBuf. It can also render text
 * into a bitmap and store it through the graphics utility.
 */
public class PPLB_TextUtil {

	// ###################
	// ## Member variable
	// ###################
	private PPLB	parent	= null;							// parent

	// #######################
	// ## Initialize function
	// #######################
	public PPLB_TextUtil(PPLB emulation) throws BarcodePrinterIllegalArgumentException {
		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_TextUtil.PPLB_TextUtil()\r\n"
					+ "\temulation : " + (null == emulation ? "(NULL)" : emulation.toString()) + "\r\n");
		}

		// A null emulation fails this instanceof test too, so parent is never null after
		// construction.
		if (!(emulation instanceof PPLB)) {
			// Throw exception
			throw new BarcodePrinterIllegalArgumentException();
		}

		parent = emulation;
	}

	// ########################
	// ## Text function
	// ########################
	/**
	 * Prints text.
	 * 
	 * @param x
	 *            Specifies the x-axis position measured in dots from the left of the label.
	 * @param y
	 *            Specifies the y-axis position measured in dots from the top of the label.
	 * @param orient
	 *            Specifies the orientation of the read data.
	 * @param font
	 *            Specifies the font to be used.
	 * @param widthMultiple
	 *            Specifies the width magnification factors.
	 * @param heightMultiple
	 *            Specifies the height magnification factors.
	 * @param reverseImage
	 *            Specifies if the reverse image is specified, which exhibits white text on a black background.
	 * @param data
	 *            Specifies the text to print.
	 * @throws BarcodePrinterIllegalArgumentException
	 * @throws BarcodePrinterGeneralException
	 */
	public final void printText(int x, int y, PPLBOrient orient, PPLBFont font, int widthMultiple, int heightMultiple,
			boolean reverseImage, byte[] data) throws BarcodePrinterIllegalArgumentException, BarcodePrinterGeneralException {
		if (true == LogFile.getEnabled()) {
			String log = "PPLB.PPLB_TextUtil.printText()\r\n"
					+ "\tx: " + x + "\r\n"
					+ "\ty: " + y + "\r\n"
					+ "\torient: " + orient + "\r\n"
					+ "\tfont: " + font + "\r\n"
					+ "\twidthMultiple: " + widthMultiple + "\r\n"
					+ "\theightMultiple: " + heightMultiple + "\r\n"
					+ "\treverseImage: " + reverseImage + "\r\n"
					+ "\tdata: ";
			if (null == data) {
				LogFile.append(log + "(NULL)");
			} else {
				LogFile.append(log);
				LogFile.append(data, 0, data.length);
			}
			LogFile.append("\r\n");
		}

		// Check x
		if (x < 0 || x > PPLB.getMAX_LABEL_WH()) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Check y
		if (y < 0 || y > PPLB.getMAX_LABEL_WH()) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Check widthMultiple
		if (widthMultiple < 1 || widthMultiple > PPLB.getMAX_MULTIPLE_WH()) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Check heightMultiple
		if (heightMultiple < 1 || heightMultiple > PPLB.getMAX_MULTIPLE_WH()) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Check data
		if (data == null || data.length == 0) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Position
		String command = "A" + x + "," + y;
		command += "," + (char) orient.getValue(); // orientation
		command += "," + (char) font.getValue(); // font
		// The width multiple comes before the height multiple, as in the parameter order.
		// Example: x 10, y 20, width 1, height 2 and no reverse image give
		// A10,20,<orient>,<font>,1,2,N,"ABC".
		command += "," + widthMultiple; // width
		command += "," + heightMultiple; // height
		command += "," + __ConvertReverseImageCommand(reverseImage) + ","; // Image
		Out.copyToBuffer(command + "\"", parent.queueBuf);
		// The data is passed as raw bytes between the two quote characters, so no string encoding
		// is applied here.
		Out.copyToBuffer(data, 0, data.length, parent.queueBuf);
		Out.copyToBuffer("\"\r\n", parent.queueBuf);
	}

	/**
	 * Prints text.
	 * 
	 * @param x
	 *            Specifies the x-axis position measured in dots from the left of the label.
	 * @param y
	 *            Specifies the y-axis position measured in dots from the top of the label.
	 * @param orient
	 *            Specifies the orientation of the read data.
	 * @param font
	 *            Specifies the font to be used.
	 * @param widthMultiple
	 *            Specifies the width magnification factors.
	 * @param heightMultiple
	 *            Specifies the height magnification factors.
	 * @param reverseImage
	 *            Specifies if the reverse image is specified, which exhibits white text on a black background.
	 * @param variableName
	 *            Specifies the variable or counter name whose content is printed.
	 * @throws BarcodePrinterIllegalArgumentException
	 * @throws BarcodePrinterGeneralException
	 */
	public final void printText(int x, int y, PPLBOrient orient, PPLBFont font, int widthMultiple, int heightMultiple,
			boolean reverseImage, String variableName) throws BarcodePrinterIllegalArgumentException, BarcodePrinterGeneralException {
		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_TextUtil.printText()\r\n"
					+ "\tx: " + x + "\r\n"
					+ "\ty: " + y + "\r\n"
					+ "\torient: " + orient + "\r\n"
					+ "\tfont: " + font + "\r\n"
					+ "\twidthMultiple: " + widthMultiple + "\r\n"
					+ "\theightMultiple: " + heightMultiple + "\r\n"
					+ "\treverseImage: " + reverseImage + "\r\n"
					+ "\tvariableName: " + (Utils.isNullOrEmpty(variableName) ? "(NULL)" : variableName) + "\r\n");
		}

		// Check x
		if (x < 0 || x > PPLB.getMAX_LABEL_WH()) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Check y
		if (y < 0 || y > PPLB.getMAX_LABEL_WH()) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Check widthMultiple
		if (widthMultiple < 1 || widthMultiple > PPLB.getMAX_MULTIPLE_WH()) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Check heightMultiple
		if (heightMultiple < 1 || heightMultiple > PPLB.getMAX_MULTIPLE_WH()) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Check variable name
		if (!PPLB_InternalFun.isVariableName(variableName) && !PPLB_InternalFun.isCounterName(variableName)) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Position
		String command = "A" + x + "," + y;
		command += "," + (char) orient.getValue(); // orientation
		command += "," + (char) font.getValue(); // font
		command += "," + widthMultiple; // width
		command += "," + heightMultiple; // height
		command += "," + __ConvertReverseImageCommand(reverseImage) + ","; // Image
		// The name is written without quotes, unlike the literal data in the byte array overload.
		// This lets the printer print the content of the named variable or counter. Fields are in
		// the same order, with width before height.
		Out.copyToBuffer(command, parent.queueBuf);
		Out.copyToBuffer(variableName, parent.queueBuf);
		Out.copyToBuffer("\r\n", parent.queueBuf);
	}

	/**
	 * Converts the text to a graphic and stores it.
	 * 
	 * @param fontType
	 *            Specifies the font.
	 * @param fontsize
	 *            Specifies the text size.
	 * @param useBold
	 *            Specifies whether use bold font or not.
	 * @param useItalic
	 *            Specifies whether use italic font or not.
	 * @param useUnderline
	 *            Specifies whether use underline font or not.
	 * @param useStrikeout
	 *            Specifies whether use strikeout font or not.
	 * @param imagename
	 *            Specifies the image name.
	 * @param data
	 *            Specifies the text.
	 * @throws BarcodePrinterIllegalArgumentException
	 * @throws BarcodePrinterGeneralException
	 */
	public final void storeTextGraphic(Typeface fontType, int fontsize, boolean useBold, boolean useItalic, boolean useUnderline,
			boolean useStrikeout, String imagename, String data) throws BarcodePrinterIllegalArgumentException,
			BarcodePrinterGeneralException {

		if (true == LogFile.getEnabled()) {
			LogFile.append("PPLB.PPLB_TextUtil.storeTextGraphic()\r\n"
					+ "\tfontType: " + (fontType == null ? "(NULL)" : "some font") + "\r\n"
					+ "\tfontsize: " + fontsize + "\r\n"
					+ "\tuseBold: " + useBold + "\r\n"
					+ "\tuseItalic: " + useItalic + "\r\n"
					+ "\tuseUnderline: " + useUnderline + "\r\n"
					+ "\tuseStrikeout: " + useStrikeout + "\r\n"
					+ "\timagename: " + (Utils.isNullOrEmpty(imagename) ? "(NULL)" : imagename) + "\r\n"
					+ "\tdata: " + (Utils.isNullOrEmpty(data) ? "(NULL)" : data) + "\r\n");
		}

		// Check fontType
		if (fontType == null) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Check fontsize
		if (fontsize < 0) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Check imagename
		if (!PPLB_InternalFun.isObjectName(imagename)) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Check data
		if (Utils.isNullOrEmpty(data)) {
			throw new BarcodePrinterIllegalArgumentException();
		}

		// Any failure while rendering or storing the bitmap is reported as a plain
		// BarcodePrinterGeneralException.
		try {
			Bitmap bitmap = BitmapEx.createTextBitmap(fontType, fontsize, useBold, useItalic, useUnderline, useStrikeout, data);
			parent.getGraphicsUtil().storeGraphic(bitmap, imagename);
			// The bitmap is recycled only after storeGraphic returns, because it is still needed
			// until then.
			bitmap.recycle();
		} catch (Exception e) {
			// Throw exception
			throw new BarcodePrinterGeneralException();
		}
	}

	// ########################
	// ## Internal function
	// ########################
	/**
	 * Converts the text reverse image flag to its command.
	 * 
	 * @param reverseImage
	 *            Specifies if the reverse image is specified, which exhibits white text on a black background.
	 * @return Return the correspond command.
	 */
	private final char __ConvertReverseImageCommand(boolean reverseImage) {
		// 'R' selects white text on a black background and 'N' selects normal text.
		return (true == reverseImage) ? 'R' : 'N';
	}
}
