/*
 * Installs a process-wide handler for uncaught exceptions, kept as one lazily created instance.
 * init stores the context and the previous default handler, then puts itself in that handler's
 * place. On a crash it shows a toast on a new looper thread and collects the package version and
 * every static Build field into a shared map. It appends those values, the stack trace and each
 * cause to a daily file in a folder fixed when the instance is built. It then waits ten seconds
 * and kills the process.
 */
package com.dornevo.opPlatform.common.tools.crash

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.util.Log
import android.widget.Toast

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.voice.PathUtil

import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * 类注释：统一捕获处理异常信息
 */
@SuppressLint("StaticFieldLeak")
class CrashHandler : Thread.UncaughtExceptionHandler, UploadFileCallback {
    val TAG: String = "CrashHandler"
    private val isUploadError: Boolean = true /**是否要将错误信息上传到服务器中，方便后期的统计 */
    private var mDefaultHandler //系统默认的UncaughtException处理类
            : Thread.UncaughtExceptionHandler? = null
    private var mContext //context
            : Context? = null
    val requestURL = ""

    //用来存储设备信息和异常信息
    private val infos: MutableMap<String, String> = HashMap()
    var path = ""

    companion object {
        // CrashHandler实例
        private var instance: CrashHandler? = null
        /**
         * 保证只有一个CrashHandler实例
         */
        private fun getInstance(): CrashHandler? {
            if (instance == null) {
                instance = CrashHandler()
            }
            return instance
        }

        /**
         * Builds the instance on the first call and returns the same one after that.
         */
        fun get() = getInstance()!!

    }

    /**
     * PathUtil.get().logPath must be non-null when the instance is first built, or construction
     * throws.
     */
    init {
        // DateUtil.getDataForLog() is read once here, so the folder stays the same for the whole
        // process.
        path = PathUtil.get().logPath!!.path +"/UncaughtExceptions/"+ DateUtil.getDataForLog()+"/"
    }

    /**
     * The handler is active only after this call, and the handler it replaces is kept for
     * fallback.
     */
    fun init(context: Context) {
        mContext = context
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // handleException returns false only for a null throwable, and ex is never null here, so a
        // crash takes the sleep-and-kill branch.
        if (!handleException(ex) && mDefaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler!!.uncaughtException(thread, ex)
        } else {
            try {
                // The pause leaves time for the toast thread to show its message before the
                // process is killed.
                Thread.sleep(10000)
            } catch (e: InterruptedException) {
                LogUtil.d("error : ", e.message.toString())
            }
            //退出程序
            Process.killProcess(Process.myPid())
            System.exit(0)
        }
        mDefaultHandler!!.uncaughtException(thread, ex)
    }

    /**
     * 自定义错误处理,收集错误信息 发送错误报告等操作均在此完成.
     *
     * @param ex 异常信息
     * @return true:如果处理了该异常信息;否则返回false
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        // A toast needs a Looper on the thread that shows it, so a new thread prepares its own
        // instead of relying on the crashing thread.
        object : Thread() {
            override fun run() {
                Looper.prepare()
                // mContext is set because only init installs this handler.
                Toast.makeText(mContext, mContext!!.resources.getString(R.string.exacption_exit_tips), Toast.LENGTH_SHORT).show()
                // loop() blocks, keeping this thread alive until the process is killed.
                Looper.loop()
            }
        }.start()

        //收集设备参数信息
        collectDeviceInfo(mContext)
        // 保存日志文件
        Log.i(TConfig.ECHO, "保存日志文件 handleException")
        saveCrashInfoile(ex)
        return true
    }

    /**
     * 收集设备参数信息
     * @param ctx
     */
    fun collectDeviceInfo(ctx: Context?) {
        try {
            val pm = ctx!!.packageManager
            val pi = pm.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                val versionName = pi.versionName ?: "null"
                val versionCode = pi.longVersionCode.toString() + ""
                infos["versionName"] = versionName
                infos["versionCode"] = versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtil.e(TAG, "an error occured when collect package info", e)
        }
        val fields =
            Build::class.java.declaredFields
        // Reflection reads each declared field of Build through field[null], which gives the value
        // of a static field. A field that fails is logged and skipped, so one failure does not
        // stop the loop.
        for (field in fields) {
            try {
                field.isAccessible = true
                // Keys repeat from crash to crash, so a later value overwrites the earlier one in
                // the shared map.
                infos[field.name] = field[null].toString()
                LogUtil.d(TAG + "_" + field.name + " : " + field[null], true)
            } catch (e: Exception) {
                LogUtil.e("${TAG}an error occured when collect crash info", e.message.toString())
            }
        }
    }

    /**
     * 保存错误信息到文件中
     * @param ex 异常信息
     * * @return 返回文件名称, 便于将文件传送到服务器
     */
    private fun saveCrashInfoile(ex: Throwable): String? {
        val sb = StringBuffer()
        val sdfs = DateFormat.getDateInstance() as SimpleDateFormat
        // This formatter turns millisecond timestamps into text with seconds, while sdf below
        // keeps only the day for the file name.
        sdfs.applyPattern("yyyyMMddHHmmss")
        val sdf = DateFormat.getDateInstance() as SimpleDateFormat
        sdf.applyPattern("yyyyMMdd")
        for ((key, value) in infos) {
            // Build's TIME value holds milliseconds, so it is parsed as a Long and written through
            // the yyyyMMddHHmmss formatter instead of as raw digits.
            if ("TIME" == key) {
                val timestamp = (value + "").toLong()
                sb.append(key + "=" + sdfs.format(Date(timestamp)) + "\n")
            } else {
                sb.append("$key=$value\n")
            }
        }
        val writer: Writer = StringWriter()
        val pw = PrintWriter(writer)
        ex.printStackTrace(pw)
        var cause = ex.cause
        // 循环着把所有的异常信息写入writer中
        while (cause != null) {
            cause.printStackTrace(pw)
            cause = cause.cause
        }
        pw.close() // 记得关闭
        val result = writer.toString()
        sb.append(result)
        // 保存文件
        return try {
            val time = System.currentTimeMillis()
            // The name carries only the day, so all crashes on one day go to the same file.
            val fileName: String = "crash-" + sdf.format(Date(time)) + ".txt"
            // When external storage is not mounted, nothing is written and null is returned.
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                return null
            }
            val dir: File = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val wfile = File(path + fileName)
            if (!wfile.exists()) {
                wfile.createNewFile()
            }
            // Append mode adds each report to the end of the day's file, and use closes the stream
            // even if the write throws.
            FileOutputStream(wfile, true).use { it.write(sb.toString().toByteArray()) }
            sendErrorLogToServer(wfile, requestURL)
            Log.e(TAG, sb.toString())
            // Returns the bare file name, not its full path.
            fileName
        } catch (e: Exception) {
            LogUtil.e(TAG, "an error occured while writing file..." + e.message)
            null
        }
    }

    fun sendErrorLogToServer(logFile: File, serverURL: String) {
    }

    override fun onUploadFileError(e: String, flag: Long) {}
    override fun onUploadFileFinish(flag: Long, result: String) {}
    override fun onUploadFileProgress(lengthOfUploaded: Int, flag: Long) {}

}
