/*
 * Receives a download's failure, byte-count progress, and the saved file's full path.
 */
package com.dornevo.opPlatform.base.iview

import cn.talrator.merchant.library.mvp.view.MvpView

/**
 * 文件下载success 接口
 */
interface IDownloadView: MvpView {
    fun onError()
    fun onProgress(fileSizeDownloaded: Long, fileSize: Long)
    fun onSuccess(path: String)
}
