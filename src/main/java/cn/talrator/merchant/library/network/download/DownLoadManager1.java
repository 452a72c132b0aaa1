/*
 * Downloads a ResponseBody into a file the same way as DownLoadManager, but writes through a
 * RandomAccessFile. If the file's length already equals the response's contentLength, it reports
 * success without reading the body. Otherwise it appends the body after any bytes already on disk.
 * Read and write failures are caught inside saveData, reported as onError and returned as false.
 * downloadFile turns ret and the exit flag into onSuccess, onStop or no extra callback.
 */
package cn.talrator.merchant.library.network.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.talrator.utils.app.FileUtils;

import com.elvishew.xlog.XLog;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

public class DownLoadManager1 {
    /**
     * 未指定文件名时, 根据这几种响应类型确定 fileSuffix
     */
    private static final String JPG_CONTENT_TYPE = "image/jpg";
    private static final String JPEG_CONTENT_TYPE = "image/jpeg";
    private static final String PNG_CONTENT_TYPE = "image/png";
    private static final String APK_CONTENT_TYPE = "application/vnd.android.package-archive";

    private static final int MAX_BUFF_SIZE = 1024 * 4;

    private CallBack callBack;
    /**
     * Volatile so that a stop requested from another thread reaches the copy loop.
     */
    private volatile boolean isExit = false;
    /**
     * Kept between calls, so an unnamed download with an unmatched type reuses the last suffix.
     */
    private String fileSuffix = "";

    /**
     * Every callback is posted here and so runs on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param callBack 回调接口
     */
    public DownLoadManager1(CallBack callBack) {
        this.callBack = callBack;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * 设置退出标识
     */
    public synchronized void exit() {
        // One-way: once set, every later saveData on this instance stops at its first read.
        this.isExit = true;
    }

    /**
     * 写文件的方法
     *
     * @param path     文件保存路径
     * @param fileName 文件名称
     * @param body     响应体
     */
    public boolean downloadFile(final String path, String fileName, ResponseBody body) {
        if (TextUtils.isEmpty(fileName)) {
            // A null content type becomes "", which matches no constant and leaves fileSuffix as
            // it was.
            String type = body.contentType() == null ? "" : body.contentType().toString();
            if (type.equals(APK_CONTENT_TYPE)) {
                fileSuffix = ".apk";
            } else if (type.equals(PNG_CONTENT_TYPE)) {
                fileSuffix = ".png";
            } else if (type.equals(JPG_CONTENT_TYPE)) {
                fileSuffix = ".jpg";
            } else if (type.equals(JPEG_CONTENT_TYPE)) {
                fileSuffix = ".jpeg";
            }
            fileName = System.currentTimeMillis() + fileSuffix;
        }
        final String name = fileName;
        XLog.d("file name:>>>>" + name);
        try {
            String filePath = path + "/" + name;
            FileUtils.makeFile(filePath);
            final long fileSize = body.contentLength();
            // Mode "rw" creates a missing file and keeps the bytes of an existing one.
            final RandomAccessFile randomAccessFile = new RandomAccessFile(filePath, "rw");
            //文件存在就判断和file 的size 是否一致
            boolean finished = randomAccessFile.length() == fileSize && fileSize != 0;
            if (finished) {
                // Success is reported from the file already on disk; the body is not read on this
                // path.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(path, name, fileSize);
                        XLog.d("file : " + name + "，下载成功！");
                    }
                });
                randomAccessFile.close();
                return true;
            }
            //断点续传的文件偏移
            if (randomAccessFile.length() != 0) {
                // For example, a 4096-byte partial file receives this body starting at offset
                // 4096.
                randomAccessFile.seek(randomAccessFile.length());
            }
            // saveData closes randomAccessFile on every path, so nothing below touches the file.
            final boolean ret = saveData(body, randomAccessFile);
            // onSuccess when the body was read to its end, onStop when exit() cut it short; a read
            // error has posted onError alone.
            if (callBack != null && (ret || isExit)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ret) {
                            //成功的回调要在完成的时候
                            callBack.onSuccess(path, name, fileSize);
                            XLog.d("file : " + name + "，下载成功！");
                        } else {
                            callBack.onStop();
                            XLog.d("file : " + name + "，暂停下载！");
                        }

                    }
                });
            }
            // True when complete or stopped by exit(); a read error or an IOException gives false.
            return ret || isExit;
        } catch (IOException e) {
            onError(e);
        }
        return false;
    }


    // 写文件
    private boolean saveData(ResponseBody body, RandomAccessFile randomAccessFile) throws IOException {
        InputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            byte[] buf = new byte[MAX_BUFF_SIZE];
            int len;
            long fileSizeDownloaded = 0;
            final long fileSize = body.contentLength();
            inputStream = body.byteStream();
            bufferedInputStream = new BufferedInputStream(inputStream);
            // The read happens before the flag check, so after exit() the bytes of one more read
            // are dropped.
            while ((len = bufferedInputStream.read(buf)) != -1 && !isExit) {
                randomAccessFile.write(buf, 0, len);
                fileSizeDownloaded += len;
                XLog.d("file download: " + fileSizeDownloaded + " of " + fileSize);
                final long finalFileSizeDownloaded = fileSizeDownloaded;
                if (callBack != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Counts only this body's bytes, not bytes already on disk; fileSize
                            // is likewise this body's own length.
                            callBack.onProgress(finalFileSizeDownloaded, fileSize);
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any exception, not only an IOException, ends here. If the flag is also set,
            // downloadFile then adds onStop after this onError.
            e.printStackTrace();
            onError(e);
            return false;
        } finally {
            // Close failures are printed and swallowed, and this block runs after the early return
            // too.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // True when read to the end; false when exit() cut it short or (above) a read failed.
        if (!isExit) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is posted when no callback is set.
     */
    private void onError(final Exception e) {
        if (callBack != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(e);
                }
            });
        }
    }
}
