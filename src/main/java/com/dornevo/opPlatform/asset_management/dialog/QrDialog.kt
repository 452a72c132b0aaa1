/*
 * Shows an asset record's QR code in a centered dialog and lets the user print it through a
 * caller-supplied callback or save it as a JPEG in the shared Pictures collection. onCreate runs
 * on the first show() and inflates the binding. setQrContent then fills the image and stores the
 * record that both buttons read, so it must follow show() and precede any click. Download goes
 * through makeERCode, which renders the QR code again, writes it with saveErImage, reports the
 * outcome in a toast and closes the dialog.
 */
package com.dornevo.opPlatform.asset_management.dialog

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import cn.talrator.utils.permission.PermissionUtil
import cn.talrator.utils.permission.RxPermissions
import com.bumptech.glide.Glide
import com.google.zxing.client.android.utils.ZxingUtils
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.throttleClick
import com.talrator.kotlin.sam.callBack
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.databinding.DialogAssetShowQrLayoutBinding
import com.dornevo.opPlatform.bean.AssetManagementListData
import com.dornevo.opPlatform.bean.createQRContent
import com.dornevo.opPlatform.common.tools.ScreenUtils
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import java.io.File
import java.io.OutputStream

class QrDialog @JvmOverloads constructor(
    val activity: FragmentActivity, theme: Int = R.style.softInputDialog
) : Dialog(activity, theme) {

    private lateinit var binding: DialogAssetShowQrLayoutBinding
    /**
     * The default no-op means a print click without a registered callback only closes the dialog.
     */
    private var onPrintCallback: (AssetManagementListData) -> Unit = {}

    /**
     * Set only by setQrContent; the print and download handlers read it, and reading it before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var data: AssetManagementListData

    /**
     * The binding must exist before setContentView and setListener, because both use it; the
     * window is sized after the content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setCustomDensity(activity)
        binding = DialogAssetShowQrLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDialogStyle()
        setListener()
        screenMatch()
    }

    /**
     * Uses the lateinit binding, so calling this before the dialog's onCreate has run throws.
     */
    fun setQrContent(bean: AssetManagementListData) {
        data = bean
        val bitmap: Bitmap = ZxingUtils.createQRImage(bean.createQRContent(), 300, 300, null)
        Glide.with(context).load(bitmap)
            .placeholder(R.drawable.upload_image_icon)
            .error(R.drawable.upload_image_icon)
            .into(binding.ivQrIcon)
    }

    /**
     * <br> Description: 保存图片到指定路径
     *
     * @param path 保存地址
     * @param bitmap 图片
     * @param tmplName 模版名字
     */
    private fun saveErImage(path: String, bitmap: Bitmap, tmplName: String): String {
        // An empty string is the failure signal that makeERCode checks with TextUtils.isEmpty.
        var resultPath = ""
        var outputStream: OutputStream? = null
        try {
            // Any existing JPEG with the same display name is deleted first, so repeated downloads
            // replace the image instead of piling up copies; the SIZE>=0 clause matches every
            // size.
            val fileName = "$tmplName.jpg"
            //针对多次同名替换逻辑 进行android 10 比较 下
            context.contentResolver.delete(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "${MediaStore.Images.Media.SIZE}>=0 AND ${MediaStore.Images.Media.MIME_TYPE}=? AND ${MediaStore.Images.Media.DISPLAY_NAME}=? ",
                arrayOf("image/jpeg", fileName)
            )
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.DESCRIPTION, fileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            //公共目录
            val type = Environment.DIRECTORY_PICTURES
            //创建一个路径
            /* Android 10（API level 29）开始，系统将阻止应用程序直接访问外部存储中的原始文件路径，因此需要直接获取该绝对路径会失败。
             * 应用程序应统一使用 MediaStore 方式进行访问
             */
            val relativePath = type + "/" + activity.resources.getString(R.string.app_name)
            // On Android 10 and later the returned path is relative, e.g. tmplName "A01" gives
            // "Pictures/<app_name>/A01.jpg". Earlier versions create the folder and an empty file
            // on external storage and store the absolute path in DATA.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //android 10 以上 处理
                resultPath = relativePath + "/" + fileName
                values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            } else {
                //android 10 以下 处理
                val sdCardDir = Environment.getExternalStorageDirectory()
                //保存的路径
                val saveFile = File("${sdCardDir.absolutePath}/${relativePath}")
                if (!saveFile.exists()) {
                    saveFile.mkdirs()
                }
                val saveImageFile = File(saveFile, fileName)
                if (!saveImageFile.exists()) {
                    saveImageFile.createNewFile()
                }
                resultPath = saveImageFile.absolutePath
                values.put(MediaStore.Images.Media.DATA, resultPath)
            }
            //插入图库
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            //通过uri获取 outputStream
            outputStream = context.contentResolver.openOutputStream(uri!!)
            //保存图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream?.flush()
            // Asks the media scanner to index the new entry so it appears in gallery apps.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = uri
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            // Any exception lands here and empties the result, including the NullPointerException
            // from uri!! when insert returns null or a failed write.
            e.printStackTrace()
            resultPath = ""
        } finally {
            // The stream is closed on both the success and the failure path.
            outputStream?.close()
        }
        return resultPath
    }

    /**
     * Always dismisses, whatever the outcome. A null instcCode reaches here as an empty name,
     * which gives the file name ".jpg".
     */
    internal fun makeERCode(name: String, data: String) {
        if (PathUtil.get().isExitsSdcard()) {
            val share: Bitmap = ZxingUtils.createQRImage(StringBuffer().append(data).toString(), 300, 300, null)
            val imagePath = saveErImage(PathUtil.get().getSDCardCacheDir(context), share, name)
            if (!TextUtils.isEmpty(imagePath)) {
                Toast.makeText(context, "图片已保存至：$imagePath", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "SD卡状态异常无法保存", Toast.LENGTH_SHORT).show()
        }
        dismiss()
    }

    private fun setListener() {
        binding.imageCancel.setOnClickListener {
            dismiss()
        }
        binding.tvPrint.throttleClick {
            onPrintCallback.invoke(data)
            dismiss()
        }
        // Below Android 10 the save runs only inside the permission success callback. From Android
        // 10 the MediaStore insert needs no storage permission, so it runs at once.
        binding.tvDownload.throttleClick {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val builder = PermissionUtil.with(activity)
                builder.setRxPermissions(RxPermissions(activity))
                builder.request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                builder.callBack(onSuccess = {
                    makeERCode(data.instcCode.orEmpty(), data.createQRContent())
                })
                builder.build()
            } else {
                makeERCode(data.instcCode.orEmpty(), data.createQRContent())
            }
        }
    }

    private fun screenMatch() {
    }

    /**
     * Returns the dialog so registration can be chained with other calls.
     */
    fun setOnPrintCallback(onPrintCallback: (AssetManagementListData) -> Unit): QrDialog {
        this.onPrintCallback = onPrintCallback
        return this;
    }

    private fun initDialogStyle() {
        val wind = window ?: return
        val windowParams = wind.attributes
        val point = Point()
        wind.windowManager.defaultDisplay.getSize(point)
        // For example, a 1080px-wide screen at density 3 gives 1080 - 192 = 888px, leaving 32dp on
        // each side once centered.
        windowParams.width = point.x - context.dp2px(64)
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        wind.attributes = windowParams
        wind.setBackgroundDrawableResource(R.drawable.white_bg_radius_10)
        wind.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false) //点击外部不可取消
    }

    /**
     * Returns early when the dialog isn't showing and ignores exceptions. The handlers and
     * makeERCode can therefore call dismiss repeatedly, or after the window is gone, without
     * crashing.
     */
    override fun dismiss() {
        try {
            if (!isShowing) {
                return
            }
            super.dismiss()
        } catch (e: Exception) {
        }
    }
}
