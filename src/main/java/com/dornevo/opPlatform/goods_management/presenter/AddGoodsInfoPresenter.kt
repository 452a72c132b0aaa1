/*
 * A presenter that uploads goods images and deletes them on the server, reporting results back
 * through IAddGoodsInfoView. uploadImage decodes the image, compresses it into a file and posts it
 * as multipart with fixed form fields and the cached access token. It then removes the compressed
 * file when the request ends. The two delete methods differ only in whether they send an id or a
 * name taken from the path. Both treat code 200 as success and otherwise toast the server message.
 */
package com.dornevo.opPlatform.goods_management.presenter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import com.dornevo.opPlatform.goods_management.iview.IAddGoodsInfoView
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.tools.compressImage
import com.dornevo.opPlatform.service.tools.createPartFromString
import com.dornevo.opPlatform.service.tools.getUploadPictureName
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import java.io.File
import java.io.FileNotFoundException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddGoodsInfoPresenter(val sView: IAddGoodsInfoView, override val activity: Activity) : BasePresenterImpl(activity){
    override fun start() {
    }

    val cacheG = CacheGet()
    /**
     * Read from the login cache on first use and then kept for the presenter's lifetime, so a
     * token changed later is not picked up.
     */
    val access_token by lazy {
        cacheG.getCacheStringG(activity,Config.configLoginSpName,Config.loginToken)
    }
    private val webService : WebService = ServiceGenerator.createService(WebService::class.java)

    //上传图片
    fun uploadImage(path: String){
        LogUtil.d(TConfig.ECHO, "uploadImage path:$path")
        PathUtil.get().initPath("OPPlatform","cache")
        var file: File? = null
        val bitmap: Bitmap
        try {
            // On API 29 and later, content URIs are not file paths, so the bitmap is read through
            // the ContentResolver. Any other path is decoded straight from disk.
            bitmap = if (Build.VERSION.SDK_INT >= 29 && path.startsWith("content")) {
                activity.contentResolver.openInputStream(Uri.parse(path)).use { BitmapFactory.decodeStream(it) }
            } else {
                BitmapFactory.decodeFile(path)
            }
            file = compressImage(path, bitmap, Config.imageQualifySize)
        } catch (e: FileNotFoundException) {
            // If the source cannot be opened, the original file is sent uncompressed, and the
            // cleanup below leaves it in place.
            file = File(path)
            LogUtil.e(TConfig.ECHO, "FileNotFoundException1:$e")
        } catch (e: RuntimeException){
            // Any other runtime failure while decoding or compressing shows a toast and sends
            // nothing.
            sView.showMsgToast(activity.resources.getString(R.string.camera_photo_failed_tips),Toast.LENGTH_SHORT)
            return
        }

        val requestBody: okhttp3.RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val filePart = MultipartBody.Part.createFormData("file",file?.name,requestBody)
        val descriptionMap = HashMap<String, okhttp3.RequestBody>()
        //上传的文件类型:图片(img)
        descriptionMap["bussFileCode"] = "service".createPartFromString()
        descriptionMap["fileType"] = "img".createPartFromString()
        descriptionMap["bussType"] = "2".createPartFromString()
        descriptionMap["access_token"] = access_token.createPartFromString()
        // Both callbacks remove the compressed file once the request ends; an original uploaded as
        // it is stays. An empty success response counts as a failed upload.
        requestNetwork(webService.uploadRepairResource(descriptionMap,filePart), {
            // File equality compares paths, so only a compressed copy is deleted, never the
            // caller's original.
            if (file!!.exists() && file != File(path)) {
                file!!.delete()
            }
        }, onNext = {
            //上传图片成功
            if (file!!.exists() && file != File(path)) {
                file!!.delete()
            }
            LogUtil.d(TConfig.ECHO, "上传图片成功：$it")
            if(it.size>0)
                sView.uploadPictureSuccess(it)
            else
                sView.showMsgToast("上传图片失败",Toast.LENGTH_SHORT)
        })
    }

    //根据id删除图片
    fun delImageById(id: String) {
        // Code 200 means success. Otherwise the server message is toasted, or a default text when
        // that message is blank.
        requestNetwork(webService.deleteFile(id), onNext = {
            if (it.code == 200) {
                //删除成功
                sView.delImageSuccess()
                // Returns early so a successful delete shows no toast.
                return@requestNetwork
            }
            sView.showMsgToast((if (it.msg.isNullOrBlank()) "删除图片失败！" else it.msg) ?: "", Toast.LENGTH_SHORT)
        })
    }

    //根据文件名删除图片
    fun delImageByName(path : String) {
        // Sends only the name derived from the path by getUploadPictureName, not the full path.
        requestNetwork(webService.deleteFileByName(path.getUploadPictureName()), onNext = {
            if (it.code == 200) {
                //删除成功
                sView.delImageSuccess()
                return@requestNetwork
            }
            sView.showMsgToast((if (it.msg.isNullOrBlank()) "删除图片失败！" else it.msg) ?: "", Toast.LENGTH_SHORT)
        })
    }
}
