/*
 * Reads QR codes from the camera preview or from a gallery picture and acts on the code. The
 * camera path is a loop: onResume asks for one preview frame, and the handler decodes it. It then
 * either asks for the next frame or passes the text to handleCode, which sets isHandling so later
 * frames are ignored. In inspection mode the presenter looks up the device. Success opens the
 * result form and finishes; failure waits, then clears isHandling and restarts the loop. Outside
 * inspection the asset detail page opens and this screen closes.
 */
package com.dornevo.opPlatform.asset_management.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import cn.talrator.utils.routerUtils.RouterCommonUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.BarcodeFormat
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.client.android.camera.CameraManager
import com.google.zxing.common.HybridBinarizer
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.activity.InspectFillInResultActivity
import com.dornevo.opPlatform.asset_inspect.bean.InspectDeviceInfo
import com.dornevo.opPlatform.asset_management.databinding.ActivitySearchScanBinding
import com.dornevo.opPlatform.asset_management.iview.ISearchScanView
import com.dornevo.opPlatform.asset_management.presenter.SearchScanPresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.service.tools.pictureChooseConfig
import com.yuyh.library.imgsel.ISNav

/**
 * 扫一扫：识别资产二维码。巡检中（isInspect）查询该任务下的设备后填写巡检结果，否则打开资产详情
 */
class SearchScanActivity : BaseOpPlatformActivity<ActivitySearchScanBinding, ISearchScanView, SearchScanPresenter>(), ISearchScanView {
    private val isInspect by lazy { intent.getBooleanExtra("isInspect", false) }
    private val taskId by lazy { intent.getStringExtra("taskId") }
    private val cameraManager by lazy { CameraManager(application) }
    /**
     * The reader accepts only QR codes and reads their text as UTF-8. Camera and gallery share the
     * same reader, so decode resets it after every attempt.
     */
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(
            DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
            DecodeHintType.CHARACTER_SET to "utf-8"
        ))
    }

    /**
     * 识别出编码后停止解码，直到查询失败再继续
     */
    private var isHandling = false
    /**
     * Runs on the main thread, so the decoding and isHandling stay on one thread. msg.obj holds
     * the frame bytes, and arg1 and arg2 hold its width and height.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == DECODE_FRAME && !isHandling) {
            val text = decode(cameraManager.buildLuminanceSource(msg.obj as ByteArray, msg.arg1, msg.arg2))
            if (text == null) {
                // A frame with no code asks for exactly one more frame, so at most one request is
                // pending at a time.
                cameraManager.requestPreviewFrame(this.handler, DECODE_FRAME)
            } else {
                handleCode(text)
            }
        }
        // Returning true marks every message as handled, including frames skipped while isHandling
        // is set.
        true
    }

    override fun onCreateBinding(inflater: LayoutInflater) = ActivitySearchScanBinding.inflate(inflater)

    override fun createPresenter(): SearchScanPresenter = SearchScanPresenter()

    override fun getTitleLayout(): LayoutTitleCommonBinding? = null

    override fun initView() {
    }

    override fun setListener() {
        binding.imageTitleBack.throttleClick {
            finish()
        }
        // 手电筒
        binding.flashLightLayout.throttleClick {
            cameraManager.setTorch(!cameraManager.isTorchOn)
            binding.flashLightIv.isSelected = cameraManager.isTorchOn
        }
        // 从相册选择二维码图片
        binding.galleryLayout.throttleClick {
            ISNav.getInstance().toListActivity(this, pictureChooseConfig, REQUEST_GALLERY_CODE)
        }
    }

    override fun onResume() {
        super.onResume()
        cameraManager.openDriver(binding.previewView.holder)
        cameraManager.startPreview()
        // Starts the frame loop; without this first request no frame reaches the handler.
        cameraManager.requestPreviewFrame(handler, DECODE_FRAME)
    }

    override fun onPause() {
        // Queued frames are dropped before the camera closes, so the handler does not decode
        // frames after the preview has stopped.
        handler.removeMessages(DECODE_FRAME)
        cameraManager.stopPreview()
        cameraManager.closeDriver()
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GALLERY_CODE && resultCode == Activity.RESULT_OK) {
            // The picker returns paths in the "result" list and only the first one is decoded. A
            // cancel or a missing list returns without a message.
            val path = data?.getStringArrayListExtra("result")?.firstOrNull() ?: return
            val bitmap = BitmapFactory.decodeFile(path)
                ?: run { showToast("未识别到二维码"); return }
            val pixels = IntArray(bitmap.width * bitmap.height)
            // Fills ARGB ints row by row, which is the form RGBLuminanceSource takes.
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val text = decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
            if (text == null) {
                showToast("未识别到二维码")
            } else {
                handleCode(text)
            }
        }
    }

    private fun decode(source: LuminanceSource): String? {
        return try {
            // HybridBinarizer turns the luminance into black and white. Any ReaderException, such
            // as no code found, a checksum error or a format error, gives null.
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }

    /**
     * 本应用的二维码内容为 "编码:<instcCode>,所属银行:…,安装日期:…"，其他内容整段作为编码
     */
    private fun handleCode(text: String) {
        val start = text.indexOf("编码:")
        // Example: "编码:A123,所属银行:X" gives start 0, then "A123,所属银行:X" after the three-character
        // label, then "A123" before the comma. Text without the label, such as " A123 ", is
        // trimmed to "A123".
        val instcCode = if (start < 0) text.trim() else text.substring(start + 3).substringBefore(",")
        // Stays true until inspectDeviceFailure clears it. On the other paths the activity
        // finishes instead.
        isHandling = true
        if (isInspect) {
            mPresenter?.getInspectDeviceInfo(taskId.nullSafe, instcCode)
        } else {
            RouterCommonUtils.getARouter("/assetManagementModule/activity/fixedAssetDetail")
                .withString("instcCode", instcCode)
                .navigation()
            finish()
        }
    }

    override fun inspectDeviceInfo(info: InspectDeviceInfo) {
        startActivity(Intent(this, InspectFillInResultActivity::class.java).apply {
            putExtra("inspectDeviceInfo", info)
            // taskId is passed on as read from the intent.
            putExtra("taskId", taskId)
        })
        finish()
    }

    override fun inspectDeviceFailure() {
        // 提示后稍等再继续扫描，免得同一个码反复提示
        handler.postDelayed({
            // Clearing the flag and asking for one frame restarts the loop that handleCode
            // stopped. Until RESCAN_DELAY (2000 ms) passes, no frame is requested.
            isHandling = false
            cameraManager.requestPreviewFrame(handler, DECODE_FRAME)
        }, RESCAN_DELAY)
    }

    companion object {
        private const val DECODE_FRAME = 1
        private const val REQUEST_GALLERY_CODE = 10005
        private const val RESCAN_DELAY = 2000L
    }
}
