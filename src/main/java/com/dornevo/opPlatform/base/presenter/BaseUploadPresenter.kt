/*
 * Uploads a file as multipart form data, together with a business code, and reports the server's
 * id and URL to an IUploadView. It also deletes uploaded files by id. For images, uploadFile
 * decodes and compresses the file on the IO scheduler, then hands the compressed File to the main
 * thread, where the request is sent through requestNetwork. Other files are sent unchanged. In
 * both branches the server's reply is split on ",,," into id and URL.
 */
package com.dornevo.opPlatform.base.presenter

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.base.BaseService
import com.dornevo.opPlatform.base.iview.IUploadView
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.service.tools.compressImage
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 文件上传 presenter
 */
class BaseUploadPresenter : BasePresenter<IUploadView>() {
    internal val mBaseService: BaseService by lazy { mManager.obtainRetrofitService(BaseService::class.java) }

    fun uploadFile(path: String,
                   imageMaxSize: Int = Config.imageQualifySize,
                   bussFileCode: String = "service",
                   isImage: Boolean = true) {
        // Shown for both branches. In this class, only the image branch's onError closes it.
        mMvpView.showProgress()
        if (isImage)
            Observable.just(path)
                .observeOn(Schedulers.io())
                .flatMap {
                    // The finally closes the content stream even when decoding throws.
                    Observable.just(
                        compressImage(
                            path,
                            // Android 10+ content URIs are read through the content resolver
                            if (Build.VERSION.SDK_INT >= 29 && path.startsWith("content")) mMvpView.context.contentResolver.openInputStream(Uri.parse(path)).let { s ->
                                try { BitmapFactory.decodeStream(s) } finally { s?.close() }
                            }
                            else BitmapFactory.decodeFile(path),
                            imageMaxSize
                        )
                    )
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<File> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        addDispose(d)
                    }

                    override fun onNext(it: File) {
                        val requestFile = RequestBody.create(MediaType.parse("image/*"), it)
                        val body = MultipartBody.Part.createFormData("file", it.name, requestFile)
                        val fileCode = MultipartBody.Part.createFormData("bussFileCode", bussFileCode)
                        requestNetwork(mBaseService.uploadFile(fileCode, body)) {
                            // The reply is read as "id,,,url": for example, "42,,,/f/a.png" gives
                            // id "42" and url "/f/a.png".
                            val files = it.split(",,,")
                            mMvpView.uploadResult(files[0], files[1])
                        }
                    }

                    // Reached when reading or compressing the image fails, and it closes the
                    // progress shown at the start.
                    override fun onError(t: Throwable) {
                        mMvpView.showToast("上传文件失败！")
                        mMvpView.closeProgress()
                    }
                })
        else {
            val it = File(path)
            // Non-image files skip decoding and compression and are sent as they are, with a
            // multipart/form-data part type.
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), it)
            val body = MultipartBody.Part.createFormData("file", it.name, requestFile)
            val fileCode = MultipartBody.Part.createFormData("bussFileCode", bussFileCode)
            // On failure the view still gets uploadResult, but with an empty id and url.
            requestNetwork(mBaseService.uploadFile(fileCode, body), onError = { a, b, c ->
                mMvpView.uploadResult("", "")
            }) {
                val files = it.split(",,,")
                mMvpView.uploadResult(files[0], files[1])
            }
        }
    }

    /**
     * On success the view is told with the same id that was sent.
     */
    fun deleteFile(id: String) {
        requestNetwork(mBaseService.deleteFile(id)) {
            mMvpView.deleteFileSuccess(id)
        }
    }
}
