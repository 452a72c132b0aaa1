/*
 * A modal dialog shows one goods picture or an upload prompt, and passes upload, delete and submit
 * actions to callbacks set through chainable setters. onCreate inflates the binding, sizes the
 * window, then picks a view based on originalPath. path holds the picture currently shown and
 * starts as originalPath. setUploadView and setPictureView are public so path can change from
 * outside, but both use the lateinit binding, so they need onCreate to have run first.
 */
package com.dornevo.opPlatform.goods_management.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.load
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.bean.res.UploadResourceRes
import com.dornevo.opPlatform.databinding.DialogGoodsPictureBinding
import com.dornevo.opPlatform.service.tools.toPhotoPage

class GoodsPictureDialog(val activity: Activity, val originalPath: String?, val goodsName: String?) :
    Dialog(activity, R.style.softInputDialog) {

    private lateinit var binding: DialogGoodsPictureBinding
    private var path: String? = null

    /**
     * Receives (originalPath, path) on submit; the default does nothing until setSubmitUrge
     * replaces it.
     */
    private var submitUrge: ((String?, String?) -> Unit) = { _, _ -> }
    var uploadImage: (() -> Unit) = {} // 上传图片
    var delImage: ((String) -> Unit) = {} // 删除图片


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogGoodsPictureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDialogStyle()
        initView()
        setListener()
    }

    private fun setListener() {
        binding.ivClose.throttleClick {
            // Close deletes only a non-blank picture that differs from originalPath, such as a
            // fresh upload, so an unchanged original survives dismissal.
            if (path != originalPath && !path.isNullOrBlank()) {
                // 第一次未点击上传图片。退出不要删除图片；
                if (path?.isNotBlank() == true) {
                    delImage.invoke(path ?: "")
                }
            }
            dismiss()
        }

        // 提交
        binding.tvSubmit.throttleClick {
            submitUrge.invoke(originalPath, path)
        }
        // 上传图片
        binding.ivUpload.throttleClick {
            uploadImage.invoke()
        }
        // 删除图片
        binding.ivDel.throttleClick {
            // The local copy lets the null check smart-cast the mutable property before it is
            // passed on.
            val current = path
            if (current != null) delImage.invoke(current)
            path = null
        }
        // 查看图片
        binding.ivContent.throttleClick {
            // 图片展示
            val bean = ImageBean(
                path ?: "",
                path,
                errorResId = R.drawable.goods_image_error_default,

            )
            // Opens the photo page at index 0 with a single image, using "" as the first argument
            // when path is null.
            activity.toPhotoPage(0, binding.ivContent, arrayListOf(bean))
        }

    }

    fun setUploadView() {
        binding.ivUpload.visibility = View.VISIBLE
        binding.ivContent.visibility = View.GONE
        binding.ivDel.visibility = View.GONE
        binding.tvTips.text = "你还没有上传实物图！"
        path = null
    }

    fun setPictureView(b: UploadResourceRes) {
        path = b.url
        // INVISIBLE rather than GONE keeps the upload button's space in the layout.
        binding.ivUpload.visibility = View.INVISIBLE
        binding.ivContent.visibility = View.VISIBLE
        binding.ivDel.visibility = View.VISIBLE
        binding.tvTips.text = "如需修改实物图，可删除原有图片重新上传！"
        // Loads path, which was set from b.url above.
        binding.ivContent.load(path)
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    fun setSubmitUrge(submitUrge: ((String?, String?) -> Unit)): GoodsPictureDialog {
        this.submitUrge = submitUrge
        return this
    }

    fun setUploadClick(uploadImage: (() -> Unit)): GoodsPictureDialog {
        this.uploadImage = uploadImage
        return this
    }

    fun setDelClick(delImage: ((String) -> Unit)): GoodsPictureDialog {
        this.delImage = delImage
        return this
    }

    private fun initView() {
        binding.tvGoodsName.text = goodsName ?: ""
        // A null or empty original shows the upload prompt; otherwise the original url is wrapped
        // in UploadResourceRes and displayed.
        if (originalPath.isNullOrEmpty()) {
            setUploadView()
        } else {
            setPictureView(
                UploadResourceRes(
                    url = originalPath
                )
            )
        }
    }



    private fun initDialogStyle() {
        window?.let {
            val lp = it.attributes
            val size = Point()
            it.windowManager.defaultDisplay.getSize(size)
            // Width is the screen width minus 33dp as converted by dp2px; height follows the
            // content.
            lp.width = size.x - context.dp2px(33)
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
            it.setBackgroundDrawableResource(R.drawable.white_bg_radius_10)
            it.setGravity(Gravity.CENTER)
            // Touching outside does not dismiss, so the close button and its delete check stay the
            // way to leave by touch.
            setCanceledOnTouchOutside(false)
        }
    }
}
