/*
 * Handles profile edits: a picked picture is compressed and uploaded as a multipart avatar with
 * fixed type fields, and text fields are submitted separately as a map. Both requests use the
 * lazily obtained service and report success to the view.
 */
package com.dornevo.opPlatform.login.presenter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.login.LoginService
import com.dornevo.opPlatform.login.R
import com.dornevo.opPlatform.login.iview.IModifyUserInfoView
import com.dornevo.opPlatform.service.tools.compressImage
import java.io.File
import java.io.FileNotFoundException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ModifyUserInfoPresenter:BasePresenter<IModifyUserInfoView>(){
    private val mLoginService: LoginService by lazy {
        mManager.obtainRetrofitService(LoginService::class.java)
    }

    /**
     * If the file is not found during compression, the uncompressed path is uploaded instead; a
     * picture BitmapFactory cannot decode returns null, fails the non-null Bitmap declaration and
     * lands in the RuntimeException branch, which shows a toast and aborts.
     */
    fun uploadImageHead(pictureUrl: String?, userId: Int) {
        val file: File
        file = try {
            val fileName = pictureUrl.nullSafe
            val bitmap: Bitmap = BitmapFactory.decodeFile(pictureUrl)
            compressImage(fileName, bitmap, Config.imageQualifySize)
        } catch (e: FileNotFoundException) {
            File(pictureUrl.nullSafe)
        } catch (e: RuntimeException) {
            mMvpView.showToast(R.string.camera_photo_failed_tips)
            return
        }
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)

        // MultipartBody.Part is used to send also the actual file name
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        // Each extra field is sent as its own text part; all values are fixed except the person
        // id.
        val map = HashMap<String, RequestBody?>()
        map["fileType"] = createPartFromString("photo")
        map["bussType"] = createPartFromString("3")
        map["personId"] = createPartFromString(userId.toString())

        val flowable = mLoginService.uploadUserHeader(map, body)
        requestNetwork(flowable, onSuccessMsg = { data, msg ->
            mMvpView.uploadImageHeadSuccess(data.avatar.nullSafe)
            mMvpView.showToast(msg)
        })
    }

    /**
     * Null becomes an empty string so every map entry still gets a body.
     */
    private fun createPartFromString(descriptionString: String?): RequestBody {
        var descriptionString :String? =descriptionString
        if (descriptionString==null){
            descriptionString=""
        }
        return RequestBody.create(MediaType.parse("multipart/form-data"), descriptionString)
    }

    /**
     * Field names come from the caller; the view receives the updated Person returned by the
     * server.
     */
    fun updateUserInfo(map: HashMap<String, String>) {
        val flowable = mLoginService.modifyUserInfo(map)
        requestNetwork(flowable,onSuccess = {
            mMvpView.showToast("修改成功！")
            mMvpView.updateUserInfoSuccess(it)
        })
    }
}
