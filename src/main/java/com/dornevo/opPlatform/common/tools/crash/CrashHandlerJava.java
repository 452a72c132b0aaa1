/*
 * Installs itself as the process-wide default handler for uncaught exceptions and turns each crash
 * into a text report. init must run first, because it stores the Context used later and keeps the
 * previous default handler for delegation. On a crash, uncaughtException calls handleException.
 * That method shows a toast on a new Looper thread, fills the shared infos map through
 * collectDeviceInfo, and writes the map plus the stack trace through saveCrashInfoFile. When
 * handling succeeds, the crashing thread sleeps ten seconds and then kills its own process. The
 * single instance is created eagerly, so every caller shares the same map and handler state.
 */
package com.dornevo.opPlatform.common.tools.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.dornevo.opPlatform.MyApp;
import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.common.config.TConfig;
import com.dornevo.opPlatform.common.tools.DateUtil;
import com.dornevo.opPlatform.common.tools.LogUtil;
import com.dornevo.opPlatform.common.tools.voice.PathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandlerJava implements java.lang.Thread.UncaughtExceptionHandler,
        UploadFileCallbackJava {

    public static final String TAG = "CrashHandler";

    /**
     * Filled by init with whatever handler was installed before; it receives the exception when
     * handleException returns false.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;// 系统默认的UncaughtException处理类

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static CrashHandlerJava INSTANCE = new CrashHandlerJava();// CrashHandler实例

    /**
     * Set by init; handleException and the toast thread both dereference it, so a crash before
     * init fails inside the handler itself.
     */
    private Context mContext;// 程序的Context对象

    private MyApp mApplication;

    /**
     * Shared across crashes. Keys are "versionName", "versionCode" and the Build field names, so a
     * second collection overwrites entries instead of adding new ones.
     */
    private final Map<String, String> infos = new HashMap<String, String>();// 用来存储设备信息和异常信息

    private static final boolean isUploadError = true;

    /**
     * Evaluated once when the class loads, so the date segment from DateUtil stays fixed for the
     * life of the process; saveCrashInfoFile appends the file name directly and relies on the
     * trailing slash.
     */
    public static String path = PathUtil.Companion.get().getLogPath() + "/UncaughtExceptions/" +
            DateUtil.Companion.getDataForLog() + "/";


    public final String requestURL = "";

    private CrashHandlerJava() {

    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandlerJava getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化
     */
    public void init(Context context, MyApp application) {
        mContext = context;
        mApplication = application;
        // Must be read before the next line replaces it, otherwise the saved handler would be this
        // object itself.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Applies to every thread that has no handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null Throwable, so every real exception takes
        // the else branch; the else branch is also taken when the Throwable is null and no
        // previous handler was saved.
        if (!handleException(ex) && mDefaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler.uncaughtException(thread, ex);
        }else
        {
            try {
                // Blocks the crashing thread for ten seconds while the toast thread runs its own
                // looper, before the process is killed below.
                Thread.sleep(10000);
            } catch (InterruptedException ex1) {
                LogUtil.Companion.d("error : ",ex1.getMessage());
            }

            Log.w(TConfig.INSTANCE.getECHO(), "退出程序");

            // 强制退出程序 进程ID

            android.os.Process.killProcess(android.os.Process.myPid());

            System.exit(0);
        }
        mDefaultHandler.uncaughtException(thread, ex);
    }

    /**
     * 自定义错误处理,收集错误信息 发送错误报告等操作均在此完成.
     *
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {

        // A null Throwable gets no toast, no collected info and no file.
        if (ex == null) {
            return false;
        }

        // The toast needs a Looper on the thread that shows it, so a fresh thread calls
        // Looper.prepare and then Looper.loop, which keeps that thread alive while the crashing
        // thread carries on below.
        new Thread() {

            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(mContext, mContext.getResources().getString(R.string.exacption_exit_tips), Toast.LENGTH_SHORT)
                        .show();
                Looper.loop();
            }

        }.start();
        // 收集设备参数信息
        collectDeviceInfo(mContext);
        // 保存日志文件
        Log.e(TConfig.INSTANCE.getECHO(), "保存错误日志");
        // The returned name, or null when nothing was written, is not used; the method reports
        // true either way.
        String file = saveCrashInfoFile(ex);
        return true;

    }

    /**
     * 收集应用版本信息和Build中的设备信息
     */
    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            // Version data comes from the app's own package; if the lookup fails, it is logged and
            // the Build fields below are still collected.
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing versionName is stored as the literal text "null", so the report always
                // has that key.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                infos.put("versionName", versionName);
                infos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.Companion.e(TAG, "an error occured when collect package info", e);
        }
        // Reads android.os.Build by reflection. Each field is read with get(null) and stored under
        // its field name. Any field that throws, such as one whose value is null and so fails on
        // toString, is logged and skipped without stopping the loop.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                infos.put(field.getName(), field.get(null).toString());
                LogUtil.Companion.d(TAG + "_" + field.getName() + " : " + field.get(null), true);
            } catch (Exception e) {
                LogUtil.Companion.e(TAG + "an error occured when collect crash info", e.getMessage());
            }
        }
    }

    /**
     * 保存错误信息到文件中
     *
     * @return 返回文件名称, 便于将文件传送到服务器
     */
    private String saveCrashInfoFile(Throwable ex) {
        StringBuffer sb = new StringBuffer();

        // The 14-digit pattern (year, month, day, hour, minute, second) serves both the TIME entry
        // and the file name, so two crashes within the same second append to one file.
        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateInstance();
        sdf.applyPattern("yyyyMMddHHmmss");
        SimpleDateFormat sdfTosend = (SimpleDateFormat) DateFormat.getDateInstance();
        sdfTosend.applyPattern("yyyyMMdd");
        // HashMap iteration gives the key=value lines in no fixed order.
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Build.TIME is a millisecond count stored as decimal text, so it is parsed back to a
            // long and rendered with the pattern above.
            if (key.equals("TIME")) {
                sb.append(key + "=" + sdf.format(new Date(Long.valueOf("" + value))) + "\n");
            } else {
                sb.append(key + "=" + value + "\n");
            }
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // The loop then prints each cause in the chain once more, as a full trace of its own.
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        try {
            long timestamp = System.currentTimeMillis();
            String time = sdf.format(new Date(timestamp));
            String fileName = "crash-" + time + ".txt";

            String sd_state = Environment.getExternalStorageState();

            // Unless external storage is mounted, nothing is written and null is returned.
            if (sd_state.equals(Environment.MEDIA_MOUNTED))// 如果SD卡存在
            {
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File crashLogFile = new File(path + fileName);
                if (!crashLogFile.exists()) {
                    crashLogFile.createNewFile();
                }
                // Opened in append mode; the finally block closes the stream even when the write
                // throws.
                FileOutputStream localFileOutputStream = new FileOutputStream(crashLogFile, true);
                try {
                    localFileOutputStream.write(sb.toString().getBytes());
                } finally {
                    localFileOutputStream.close();
                }
                sendErrorLogToServer(crashLogFile, "");
                Log.e(TAG, sb.toString());
                return fileName;
            } else {
                return null;
            }
        } catch (Exception localException) {
            // Any I/O failure, or a TIME value that does not parse, ends here and the method
            // returns null.
            LogUtil.Companion.e(TAG, "an error occured while writing file..." + localException.getMessage());
        }
        return null;
    }

    /**
     * 发送错误日志到服务器的预留方法
     */
    public void sendErrorLogToServer(File logFile, String serverURL) {
    }


    @Override
    public void onUploadFileFinish(long timestamp, String message) {

    }

    @Override
    public void onUploadFileError(String error, long timestamp) {

    }

    @Override
    public void onUploadFileProgress(int count, Long total) {

    }
}
