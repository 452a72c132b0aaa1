package com.bralarex.sdk.barcodeprinter.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Bitmaps for the printer: loading, text rendering and the 1-bit PCX form the printer stores.
 */
public class BitmapEx {

    /**
     * Encodes img as a black and white PCX (version 5, RLE): a pixel darker than mid grey prints
     * black. False when img can't be read.
     */
    public static boolean convertBMPToPCX(Bitmap img, RefObject<byte[]> out) {
        if (img == null || img.getWidth() < 1 || img.getHeight() < 1) {
            return false;
        }
        int width = img.getWidth();
        int height = img.getHeight();
        // bytes per line must be even
        int bytesPerLine = ((width + 15) / 16) * 2;

        ByteArrayOutputStream pcx = new ByteArrayOutputStream();
        byte[] header = new byte[128];
        header[0] = 10; // manufacturer
        header[1] = 5; // version
        header[2] = 1; // RLE
        header[3] = 1; // bits per pixel
        putShort(header, 8, width - 1); // xmax
        putShort(header, 10, height - 1); // ymax
        putShort(header, 12, 203); // dpi
        putShort(header, 14, 203);
        // palette: 0 black, 1 white
        header[19] = (byte) 0xFF;
        header[20] = (byte) 0xFF;
        header[21] = (byte) 0xFF;
        header[65] = 1; // planes
        putShort(header, 66, bytesPerLine);
        putShort(header, 68, 1); // monochrome palette
        pcx.write(header, 0, header.length);

        int[] pixels = new int[width];
        byte[] line = new byte[bytesPerLine];
        for (int y = 0; y < height; y++) {
            img.getPixels(pixels, 0, width, 0, y, width, 1);
            // bit 1 = white, the padding too
            for (int i = 0; i < bytesPerLine; i++) {
                line[i] = (byte) 0xFF;
            }
            for (int x = 0; x < width; x++) {
                int p = pixels[x];
                int gray = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
                boolean black = Color.alpha(p) >= 128 && gray < 128;
                if (black) {
                    line[x / 8] &= (byte) ~(0x80 >> (x % 8));
                }
            }
            // runs of up to 63 equal bytes; a single byte below 0xC0 goes as it is
            int i = 0;
            while (i < bytesPerLine) {
                int run = 1;
                while (i + run < bytesPerLine && run < 63 && line[i + run] == line[i]) {
                    run++;
                }
                if (run > 1 || (line[i] & 0xC0) == 0xC0) {
                    pcx.write(0xC0 | run);
                }
                pcx.write(line[i]);
                i += run;
            }
        }
        out.value = pcx.toByteArray();
        return true;
    }

    private static void putShort(byte[] b, int offset, int v) {
        b[offset] = (byte) (v & 0xFF);
        b[offset + 1] = (byte) ((v >> 8) & 0xFF);
    }

    /**
     * The decoded image of file, or null.
     */
    public static Bitmap loadBitmap(File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }

    /**
     * text drawn black on white in the given font and size, cut to its bounds.
     */
    public static Bitmap createTextBitmap(Typeface typeface, int size, boolean bold, boolean italic, boolean underline,
            boolean strikeout, String text) {
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.create(typeface, style));
        paint.setTextSize(size);
        paint.setUnderlineText(underline);
        paint.setStrikeThruText(strikeout);
        paint.setColor(Color.BLACK);

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int width = Math.max(1, Math.max(bounds.right, (int) Math.ceil(paint.measureText(text))));
        int height = Math.max(1, fm.bottom - fm.top);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawText(text, 0, -fm.top, paint);
        return bitmap;
    }
}
