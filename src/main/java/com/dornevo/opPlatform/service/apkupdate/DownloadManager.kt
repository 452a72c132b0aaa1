/*
 * Downloads an update package over HTTP into a fixed local directory, then opens the system
 * installer on that file. Both steps take the file name from the last path segment of the URL.
 * That means installApk must get the same URL that was passed to download, or it will look for a
 * different file. download runs the whole transfer on the calling thread and feeds the byte count
 * into the progress dialog as it goes. It returns false for any response code other than 200.
 */
package com.dornevo.opPlatform.service.apkupdate

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.voice.PathUtil

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadManager {

    companion object {
        //下载的文件的默认本地路径
        private val downLoadFile = PathUtil.get().filePath!!.absolutePath

        /**
         * 安装新版本的App
         */
        fun installApk(context: Context, downlodUrl: String) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val fileName = getFileName(downlodUrl)
            //获取新的App的储存路径
            val file = File(downLoadFile, fileName)
            // From Android N on, the package is exposed as a content URI from FileProvider with a
            // read grant instead of a file URI. The authority string must match the provider that
            // the app declares.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val uri = FileProvider.getUriForFile(context, "com.dornevo.opPlatform.provider", file)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            }
            //执行意图进行安装
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.enter_default, R.anim.exit_default)
        }

        fun getFileName(path: String): String {
            // Keeps everything after the last slash, so a URL ending in /pkg/app.apk gives
            // app.apk. If there is no slash, lastIndexOf returns -1 and the whole string is kept.
            return path.substring(path.lastIndexOf("/") + 1)
        }

        /**
         * 下载控件
         * @param path 下载链接
         * @param mPd  下载进度条
         */
        @Throws(Exception::class)
        fun download(path: String, mPd: ProgressDialog): Boolean {
            //封装一个URL对象
            val url = URL(path)

            //获得连接
            val conn = url.openConnection() as HttpURLConnection
            //设置连接超时时间为5秒
            conn.connectTimeout = 5000
            //设置请求类型为Get类型
            conn.requestMethod = "GET"
            //判断请求Url是否成功
            if (conn.responseCode == 200) {
                //获取文件大小
                mPd.max = conn.contentLength
                //根据响应获取文件流
                val stream = conn.inputStream
                //封装一个保存文件的路径对象
                val fileDir = File(downLoadFile)
                if (!fileDir.exists()) {
                    //如果目录不存在，则创建一个目录
                    fileDir.mkdir()
                }
                //新建的文件的磁盘位置
                val file = File(downLoadFile, getFileName(path))
                //创建一个文件输出流
                val fos = FileOutputStream(file)
                //每次新建1024的缓冲区
                val buffer = ByteArray(1024)
                //当前进度初始化为0
                var len = 0
                // total is the running count of bytes written. It is compared against the max that
                // was set from the reported content length.
                var total = 0
                //从输入流中读取的文件流长度不等于-1的时候
                while ({ len = stream.read(buffer);len }() != -1) {
                    //将文件写入磁盘
                    fos.write(buffer, 0, len)
                    total += len
                    //更新进度条
                    mPd.progress = total
                }
                stream.close()
                fos.close()
                return true
            }

            return false
        }
    }

}
