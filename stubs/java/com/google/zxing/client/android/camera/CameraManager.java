// Stand-in for the camera of zxing's Android client (com.google.zxing.client.android.camera): preview frames (NV21) come from the image file named by the system property "zxing.camera.image"; no file, no frames.
package com.google.zxing.client.android.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.File;
import java.io.IOException;

public final class CameraManager {
    public static final String IMAGE_PROPERTY = "zxing.camera.image";
    private static final long FRAME_DELAY = 100L;

    private boolean open;
    private boolean previewing;
    private boolean torch;

    public CameraManager(Context context) {
    }

    /**
     * This only marks the driver as open and never fails; zxing's client opens the real camera
     * here and throws IOException when it cannot.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        open = true;
    }

    public synchronized boolean isOpen() {
        return open;
    }

    public synchronized void closeDriver() {
        open = false;
        previewing = false;
        torch = false;
    }

    public synchronized void startPreview() {
        previewing = open;
    }

    public synchronized void stopPreview() {
        previewing = false;
    }

    public synchronized void setTorch(boolean newSetting) {
        torch = open && newSetting;
    }

    public synchronized boolean isTorchOn() {
        return torch;
    }

    /**
     * Sends the next frame to handler as message what: obj the NV21 bytes, arg1 width, arg2 height.
     */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (!previewing || handler == null) {
            return;
        }
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            nv21[i] = (byte) ((((p >> 16) & 0xff) * 77 + ((p >> 8) & 0xff) * 150 + (p & 0xff) * 29) >> 8);
        }
        for (int i = pixels.length; i < nv21.length; i++) {
            nv21[i] = (byte) 128;
        }
        handler.sendMessageDelayed(handler.obtainMessage(what, width, height, nv21), FRAME_DELAY);
    }

    /**
     * This decodes the whole frame; zxing's client crops to the framing rectangle in preview
     * coordinates and returns null when there is none.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }
}
