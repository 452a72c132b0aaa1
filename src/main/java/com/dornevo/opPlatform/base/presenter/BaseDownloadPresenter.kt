/*
 * Streams a file from a URL into local storage and relays the outcome to an IDownloadView.
 * download runs the CoreApi download call on the IO scheduler through a DownSubscriber, which is
 * given the target directory and file name. Its callback passes errors, progress counts and the
 * joined directory/name path to the view. The subscription is registered with addDispose.
 */
package com.dornevo.opPlatform.base.presenter

import cn.talrator.merchant.library.network.CoreApi
import cn.talrator.merchant.library.network.download.CallBack
import cn.talrator.merchant.library.network.download.DownSubscriber
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.base.iview.IDownloadView
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 * 文件下载 presenter
 */
class BaseDownloadPresenter : BasePresenter<IDownloadView>() {
    private val mCoreApi: CoreApi by lazy { mManager.obtainRetrofitService(CoreApi::class.java) }

    /**
     * The default target directory is read once when the presenter is built, and the !! throws if
     * PathUtil has no file path.
     */
    private val downLoadFile: String = PathUtil.get().filePath!!.absolutePath

    fun download(url: String, filePath: String = downLoadFile, fileName: String? = null) {
        addDispose(mCoreApi.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DownSubscriber<ResponseBody>(filePath, fileName ?: getFileName(url), object : CallBack() {
                    override fun onError(e: Throwable) {
                        mMvpView.onError()
                    }

                    override fun onSuccess(path: String, name: String, fileSize: Long) {
                        mMvpView.onSuccess("${path.nullSafe}/${name.nullSafe}")
                    }

                    override fun onProgress(fileSizeDownloaded: Long, fileSize: Long) {
                        mMvpView.onProgress(fileSizeDownloaded, fileSize)
                    }

                    override fun onCompleted() {

                    }

                    override fun onStart() {

                    }
                }) {}))
    }

    /**
     * Takes the text after the last slash, so "a/b/c.pdf" gives "c.pdf" and "x/f.pdf?v=1" keeps
     * "f.pdf?v=1". With no slash, lastIndexOf returns -1 and the whole string is returned.
     */
    private fun getFileName(path: String): String =
            path.substring(path.lastIndexOf("/") + 1)

}
