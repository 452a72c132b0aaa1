/*
 * Copies a ResponseBody into a file on the calling thread and reports progress, success, stop and
 * errors to a CallBack on the main thread. downloadFile picks the file name and creates the file.
 * saveData then copies the body in reads of up to 4 KB until the body ends or exit() raises the
 * volatile flag. The flag and the chosen suffix are instance state: once exit() is called, every
 * later download on the same manager stops at its first read.
 */
package cn.talrator.merchant.library.network.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.talrator.utils.app.FileUtils;

import com.elvishew.xlog.XLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class DownLoadManager {
    /**
     * 未指定文件名时, 根据这几种响应类型确定 fileSuffix
     */
    private static final String JPG_CONTENT_TYPE = "image/jpg";
    private static final String JPEG_CONTENT_TYPE = "image/jpeg";
    private static final String PNG_CONTENT_TYPE = "image/png";
    private static final String APK_CONTENT_TYPE = "application/vnd.android.package-archive";

    /**
     * Reads return up to this many bytes, and each read posts one progress event.
     */
    private static final int MAX_BUFF_SIZE = 1024 * 4;

    private CallBack callBack;
    /**
     * Volatile so that exit() called on another thread is seen by the copy loop.
     */
    private volatile boolean isExit = false;
    /**
     * Kept between calls: a later unnamed download whose type matches none of the four keeps the
     * previous suffix.
     */
    private String fileSuffix = "";

    /**
     * Bound to the main looper, so callbacks run on the main thread whichever thread downloads.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param callBack 回调接口
     */
    public DownLoadManager(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * DownSubscriber posts its own callbacks through this Handler, so they queue in order with
     * this manager's posts.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * 设置退出标识
     */
    public synchronized void exit() {
        // One-way: nothing in this class resets the flag.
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
            // A missing content type becomes "null". The comparison uses the whole media-type
            // string, so "image/png; charset=x" matches none of the constants.
            String type = String.valueOf(body.contentType());
            if (type.equals(APK_CONTENT_TYPE)) {
                fileSuffix = ".apk";
            } else if (type.equals(PNG_CONTENT_TYPE)) {
                fileSuffix = ".png";
            } else if (type.equals(JPG_CONTENT_TYPE)) {
                fileSuffix = ".jpg";
            } else if (type.equals(JPEG_CONTENT_TYPE)) {
                fileSuffix = ".jpeg";
            }
            // For example, a clock of 1234 and image/png give "1234.png"; an unmatched type gives
            // a name with no suffix at first use.
            fileName = System.currentTimeMillis() + fileSuffix;
        }
        final String name = fileName;
        XLog.d("file name:>>>>" + name);
        try {
            String filePath = path + "/" + name;
            FileUtils.makeFile(filePath);
            // Taken from the response header before copying; OkHttp gives -1 when the length is
            // unknown, and that value reaches onSuccess.
            final long fileSize = body.contentLength();
            final File file = new File(filePath);
            // Opened without append, so an existing file is overwritten from its start.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // ret is false only when exit() ended the copy; saveData also closes this stream
            // through its sink.
            final boolean ret = saveData(body, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            if (callBack != null) {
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
            // True whether the copy finished or was stopped; only an IOException leads to false.
            return true;
        } catch (IOException e) {
            // An IOException from creating, copying or closing becomes onError, posted to the main
            // thread when a callback is set.
            onError(e);
        }
        return false;
    }


    // 写文件
    private boolean saveData(ResponseBody body, OutputStream output) throws IOException {
        long len;
        long fileSizeDownloaded = 0;
        long fileSize = body.contentLength();
        XLog.d("file length: " + fileSize);
        //okio读取体的代码，
        Source body_source = Okio.source(body.byteStream());
        Sink outputSink = Okio.sink(output);
        Buffer buffer = new Buffer();
        try {
        // The read comes before the flag check, so after exit() at most one more read happens and
        // its bytes are never written.
        while ((len = body_source.read(buffer, MAX_BUFF_SIZE)) != -1 && !isExit) {
            outputSink.write(buffer, len);
            fileSizeDownloaded += len;
            XLog.d("file download: " + fileSizeDownloaded + " of " + fileSize);
            // Copied into a final local because the Runnable runs later, while the counter keeps
            // growing.
            final long finalFileSizeDownloaded = fileSizeDownloaded;
            if (callBack != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With full reads of a 10000-byte body, the values are 4096, 8192 and then
                        // 10000, each paired with 10000.
                        callBack.onProgress(finalFileSizeDownloaded, fileSize);
                    }
                });
            }
        }
        outputSink.flush();
        } finally {
            // The nested finally closes the source even if closing the sink throws.
            try {
                outputSink.close();
            } finally {
                body_source.close();
            }
        }
        // Decided by the flag alone, so exit() called after the last read still counts as a stop.
        if (!isExit) {
            return true;
        }
        return false;
    }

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
