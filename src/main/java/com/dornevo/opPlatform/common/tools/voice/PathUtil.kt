/*
 * Holds a lazily created shared instance that resolves the app's storage directories for voice,
 * images, chat history, video, files, logs and statistics. context must be set before initPath,
 * which fills each public path. initDirs calls initPath with fixed names and creates any missing
 * directory. Each path prefers an app-specific directory from getExternalFilesDir and otherwise
 * falls back to the root from getStorageDir plus a relative path under pathPrefix. Images, video,
 * history, logs and statistics use the app-specific directory only from API 29 (Q) on, while voice
 * and files use it on every level.
 */
package com.dornevo.opPlatform.common.tools.voice

import android.content.Context
import android.os.Build
import android.os.Environment
import java.io.File

/**
 * 文件路径管理
 */
class PathUtil {
    companion object{
        private var instance:PathUtil? = null

        private fun setInstance(pathUtil:PathUtil) {
            instance = pathUtil
        }

        private fun getInstance():PathUtil{
            if (instance == null){
                instance = PathUtil()
            }
            return instance!!
        }

        /**
         * Creates the shared instance on first call and returns the same object afterwards.
         */
        fun get():PathUtil{
            getInstance()
            return instance!!
        }
    }

    /**
     * Must be assigned before initPath; when it is null, every generate method skips
     * getExternalFilesDir and uses the getStorageDir fallback.
     */
    var context:Context? = null

    private var storageDir: File? = null

    var historyPath: File? = null
        private set

    var voicePath: File? = null
        private set

    var filePath: File? = null
        private set

    var imagePath: File? = null
        private set

    var logPath: File? = null
        private set

    var videoPath: File? = null
        private set

    var statisticsPath: File? = null
        private set

    private var packageName:String? = null

    private var pathPrefix:String? = null

    /**
     * sd卡是否存在
     */
    fun isExitsSdcard():Boolean{
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * 初始化文件路径
     */
    fun initPath(direction1:String,direction2:String){

        packageName = context?.packageName

        // Set before the generate calls below, which embed it in each fallback relative path.
        pathPrefix = "/Android/data/${packageName}/files/"

        // Example: with direction1 "OPPlatform" and direction2 "cache", the voice fallback becomes
        // pathPrefix plus "OPPlatform/cache/voice/" under the storage root.
        voicePath = generateVoicePath(direction1, direction2)
        imagePath = generateImagePath(direction1, direction2)
        historyPath = generateHistoryPath(direction1, direction2)
        videoPath = generateVideoPath(direction1, direction2)
        filePath = generateFiePath(direction1,direction2)
        logPath = generateLogPath(direction1,direction2)
        statisticsPath = generateStatisticsPath(direction1,direction2)
    }

    /**
     * 初始化文件路径并创建各目录
     */
    fun initDirs(){
        initPath("OPPlatform", "cache")
        // Null entries and directories that already exist are skipped; the result of mkdirs is not
        // checked.
        for (dir in arrayOf(voicePath, imagePath, historyPath, videoPath, filePath, logPath, statisticsPath)) {
            if (dir != null && !dir.exists()) {
                dir.mkdirs()
            }
        }
    }

    /**
     * 创建语音路径
     */
    private fun generateVoicePath(direction1:String?,direction2: String?):File {
        // A null direction1 drops that segment, giving pathPrefix plus direction2 plus "/voice/".
        val relativePath = if(direction1 == null) "$pathPrefix${direction2}/voice/" else "$pathPrefix${direction1}/${direction2}/voice/"

        var path :File?= null

        // Unlike most of the other generators, the voice path takes getExternalFilesDir("voice")
        // on every API level.
        path = if(context!=null){
            context?.getExternalFilesDir("voice")
        }else{
            null
        }

        if(path==null){
            path = File(getStorageDir(), relativePath)
        }

        return path
    }

    /**
     * 是否存在语音文件夹
     */
    fun isExitsVoiceDirection():Boolean{
        // False when voicePath is unset as well as when the directory is missing.
        return voicePath?.exists()?:false
    }

    /**
     * 创建图片文件路径
     */
    private fun generateImagePath(direction1:String?,direction2: String?): File {
        val relativePath = if(direction1 == null) "$pathPrefix${direction2}/image/" else "$pathPrefix${direction1}/${direction2}/image/"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //大于等于29，使用应用专属目录
            context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.apply {
                return this
            }
        }

        return File(getStorageDir(), relativePath)
    }

    /**
     * 临时文件路径
     */
    fun getTempPath(file:File):File{
        // Appends ".tmp" to the absolute path, e.g. /a/b.amr becomes /a/b.amr.tmp; nothing is
        // created on disk.
        return File("${file.absoluteFile}.tmp")
    }

    /**
     * 外部缓存目录路径，不存在时返回空字符串
     */
    fun getSDCardCacheDir(context: Context) = context.externalCacheDir?.path?: ""

    /**
     * 创建文件路径
     */
    private fun generateFiePath(direction1:String?,direction2:String?): File {
        val relativePath = if(direction1 == null) "$pathPrefix${direction2}/file/" else "$pathPrefix${direction1}/${direction2}/file/"

        // Like voice, the files path takes the Downloads app directory on every API level, not
        // only from Q.
        context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.apply {
            return this
        }

        return File(getStorageDir(),relativePath)
    }

    /**
     * 创建日志文件路径
     */
    private fun generateLogPath(direction1:String?,direction2:String?): File {
        val relativePath = if(direction1 == null) "$pathPrefix${direction2}/log/" else "$pathPrefix${direction1}/${direction2}/log/"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //大于等于29，使用应用专属目录
            // History, log and statistics all resolve to the same Documents directory from Q on,
            // so their files share one folder there.
            context?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.apply {
                return this
            }
        }

        return File(getStorageDir(),relativePath)
    }

    /**
     * 创建留档文件路径
     */
    private fun generateStatisticsPath(direction1:String?,direction2:String?): File {
        val relativePath = if(direction1 == null) "$pathPrefix${direction2}/statistics/" else "$pathPrefix${direction1}/${direction2}/statistics/"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //大于等于29，使用应用专属目录
            context?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.apply {
                return this
            }
        }

        return File(getStorageDir(),relativePath)
    }

    /**
     * 创建视频相对路径
     */
    private fun generateVideoPath(direction1:String?,direction2: String?): File {
        val relativePath = if(direction1 == null) "$pathPrefix${direction2}/video/" else "$pathPrefix${direction1}/${direction2}/video/"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //大于等于29，使用应用专属目录
            context?.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.apply {
                return this
            }
        }

        return File(getStorageDir(), relativePath)
    }

    fun delVoiceFile(){
        // Only direct children are deleted; a non-directory or unset voicePath leaves everything
        // untouched.
        if(voicePath?.isDirectory == true) {
            for (file in voicePath?.listFiles()!!) {
                file.delete()
            }
        }
    }

    /**
     * Returns the external storage root while it exists, without caching it; only when it is
     * missing does it cache and return the internal filesDir of context.
     */
    private fun getStorageDir():File{
        if(storageDir == null){
            val sdcardDir = Environment.getExternalStorageDirectory()
            if(sdcardDir.exists()){
                 return sdcardDir
            }
            storageDir = context?.filesDir
        }

        return storageDir!!
    }

    /**
     * 创建消息记录文件路径
     */
    private fun generateHistoryPath(direction1:String?,direction2: String?): File {
        val relativePath = if(direction1 == null) "$pathPrefix${direction2}/chat/" else "$pathPrefix${direction1}/${direction2}/chat/"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //大于等于29，使用应用专属目录
            context?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.apply {
                return this
            }
        }

        return File(getStorageDir(),relativePath)
    }

    /**
     * 创建装在消息记录文件的实例
     */
    private fun generateMessagePath(direction1:String?,direction2: String?): File {
        return File(generateHistoryPath(direction1,direction2), "${direction2}${File.separator}Msg.db")
    }
}
