/*
 * Collects a repair report and submits it: a trimmed text description, up to three uploaded
 * images, an optional uploaded voice recording and, when the intent asks for it, a chosen repair
 * company. Image and voice files go through BaseUploadPresenter and come back through uploadResult
 * and deleteFileSuccess. The report itself and the company list go through
 * PlaceRepairOrderPresenter. currPosition is shared state that tells those callbacks whether the
 * pending file is the recording (-2) or an image. The isFirst and isPlaying flags decide which
 * VoiceManager call each tap on the voice icon makes, and VoiceManager reports back through
 * onPrepare, onComplete and onError.
 */
package com.dornevo.opPlatform.repair.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.merchant.library.mvp.presenter.PowerPresenter
import cn.talrator.merchant.library.mvp.view.MvpView
import cn.talrator.utils.permission.PermissionUtil
import cn.talrator.utils.permission.RxPermissions
import com.talrator.kotlin.extensions.throttleClick
import com.talrator.kotlin.sam.callBack
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.base.iview.IUploadView
import com.dornevo.opPlatform.base.presenter.BaseUploadPresenter
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.decoration.GridAverageGapItemNoTopDecoration
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.dialog.RecordDialog
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import com.dornevo.opPlatform.common.tools.voice.VoiceManager
import com.dornevo.opPlatform.repair.R
import com.dornevo.opPlatform.repair.adapter.PlaceRepairImageRecyclerviewAdapter
import com.dornevo.opPlatform.repair.bean.RepairCompanyBean
import com.dornevo.opPlatform.repair.bean.req.AddRepairBean
import com.dornevo.opPlatform.repair.databinding.ActivityPlaceRepairOrderBinding
import com.dornevo.opPlatform.repair.ivew.IPlaceRepairOrderView
import com.dornevo.opPlatform.repair.presenter.PlaceRepairOrderPresenter
import com.dornevo.opPlatform.service.tools.pictureChooseConfig
import com.dornevo.opPlatform.service.tools.startPhotoViewPage
import com.dornevo.opPlatform.ui.adapter.BasePopupRecyclerviewWithSelectedAdapter
import com.dornevo.opPlatform.ui.dialog.PermissionHintDialog
import com.yuyh.library.imgsel.ISNav
import com.zyyoona7.popup.EasyPopup

/**
 * 发起报修
 */
class PlaceRepairOrderActivity : BaseOpPlatformActivity<ActivityPlaceRepairOrderBinding, MvpView, PowerPresenter>(), IPlaceRepairOrderView, VoiceManager.VoiceListener, IUploadView {
    /**
     * Read from the "name" extra, or empty when it is missing, and shown in the title.
     */
    private val categoryName by lazy { intent.getStringExtra("name") ?: "" }
    /**
     * Passed to the image picker and matched again in onActivityResult.
     */
    private var REQUEST_LIST_CODE = 0
    /**
     * Images whose upload succeeded, held in upload order. addClick caps the list at three,
     * deleteFileSuccess finds entries by id, and getAddRepairBean joins their localPath values.
     */
    private val imageList: MutableList<ImageBean> = mutableListOf()
    private val imageAdapter by lazy { PlaceRepairImageRecyclerviewAdapter(imageList, ImageItemClick()) }
    private val cacheG = CacheGet()
    private val access_token by lazy { cacheG.getCacheStringG(this, Config.configLoginSpName, Config.loginToken) }
    @get:JvmName("getLoginUserId") // Context.getUserId() (hidden in the SDK) is visible in the android-all jar
    private val userId by lazy { cacheG.getCacheIntegerG(this, Config.configLoginSpName, Config.userId) }


    /**
     * Falls back to -1 when the extra is missing. It is sent both in the company request and in
     * the submitted report.
     */
    private val categoryId by lazy { intent.getIntExtra("categoryId", -1) }
    private var recordDialog: RecordDialog? = null
    /**
     * voicePath is the local file that the player uses, while voiceSrc is the uploaded URL, and
     * only voiceSrc counts as a recording when submit checks its input.
     */
    private var voicePath = ""
    private var voiceId: String? = null // 录音文件 ID
    private var voiceSrc: String? = null //录音文件地址

    /**
     * True while playback is wanted. onPrepare reads it to decide whether to start the player.
     */
    private var isPlaying = false

    /**
     * True means the player has not been prepared for the current recording, so the next tap must
     * call playSound. deleteRecord and showRecordDialog set it back to true.
     */
    private var isFirst = true

    private var voiceManager: VoiceManager? = null// 语音管理工具类

    /**
     * -2 marks the recording as the subject of the pending upload or delete. Any other value is an
     * image position.
     */
    private var currPosition: Int = 0

    /**
     * Shows the company row and picks which submit call is used.
     */
    private var needCompany = false // 是否需要选择维修公司
    /**
     * The selected repair company. When needCompany is true, submit refuses to send while this is
     * null.
     */
    var currentBankBean: RepairCompanyBean? = null
    private lateinit var orgCode: String
    /**
     * initView overwrites this with the extra, or -1 when the extra is missing, and the value goes
     * into the report unchanged.
     */
    private var isScancode = 0//是否扫码发起

    /**
     * Built lazily on first use, so the popup width is the width that tvChoiceCompany has when the
     * list first arrives.
     */
    private val mCirclePop by lazy {
        EasyPopup.create()
                .setContentView(context, com.dornevo.opPlatform.order.R.layout.layout_popup_choice_date_duration_recycler_view,
                        binding.tvChoiceCompany.width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply()
    }
    private var recyclerView_popup_window: RecyclerView? = null
    /**
     * Ensures the divider, layout manager and adapter are set only once, because adding the
     * decoration again would stack dividers.
     */
    private var isFirstShowPop = true

    /**
     * Assigned in createPresenter. Click handlers and result callbacks use both presenters, so
     * createPresenter must run before any of them.
     */
    private lateinit var mUploadPresenter: BaseUploadPresenter

    private lateinit var mRepairPresenter: PlaceRepairOrderPresenter


    override fun onCreateBinding(inflater: LayoutInflater): ActivityPlaceRepairOrderBinding {
        return ActivityPlaceRepairOrderBinding.inflate(inflater);
    }


    /**
     * Wraps both sub-presenters in one PowerPresenter so the base activity manages a single
     * presenter.
     */
    override fun createPresenter(): PowerPresenter {
        val presenter: PowerPresenter = PowerPresenter(this)
        mUploadPresenter = BaseUploadPresenter()
        mRepairPresenter = PlaceRepairOrderPresenter()
        presenter.requestPresenter(mUploadPresenter, mRepairPresenter)
        return presenter
    }

    override fun statusBarColor(): Int {
        return R.color.color_F9F9F9
    }

    /**
     * For example, a name extra of "Pump" gives the title "故障报修-Pump".
     */
    override fun getTitleName(): String = "故障报修-$categoryName"


    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }


    /**
     * orgCode is lateinit and assigned here, so the company request must not run before initView.
     */
    override fun initView() {
        binding.layoutTop.tvMore.text = "提交"
        binding.recyclerImageAdjust.isNestedScrollingEnabled = false
        binding.recyclerType.isNestedScrollingEnabled = false
        binding.recyclerFault.isNestedScrollingEnabled = false
        binding.recyclerImageAdjust.isNestedScrollingEnabled = false

        // INVISIBLE keeps the space of the voice row while no recording exists.
        setVoiceAreaVisibility(View.INVISIBLE)
        binding.recyclerImageAdjust.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerImageAdjust.addItemDecoration(GridAverageGapItemNoTopDecoration(12f, 12f, 0f))
        binding.recyclerImageAdjust.adapter = imageAdapter
        binding.conType.visibility = View.GONE
        binding.conFault.visibility = View.GONE
        orgCode = intent.getStringExtra("orgCode") ?: ""
        needCompany = intent.getBooleanExtra("needCompany", false)
        isScancode = intent.getIntExtra("isScancode", -1)
        binding.conChoiceCompany.visibility = if (needCompany) View.VISIBLE else View.GONE
    }

    override fun setListener() {

        binding.layoutTop.imageBack.setOnClickListener { finish() }
        binding.layoutTop.tvMore.setOnClickListener { submit() }
        // Recording always goes through the RECORD_AUDIO check first.
        binding.imageRecord.setOnClickListener { requestPermission() }

        // Taps move through these states: first tap calls playSound, second calls playPause, third
        // calls playResume, and so on.
        binding.imageVoiceIcon.setOnClickListener {
            // 首次点击开始播放，之后在暂停与继续之间切换
            if (isFirst) {
                isFirst = false
                isPlaying = true
                binding.imageVoiceIcon.setImageResource(R.drawable.image_new_pause_icon_place_repair)
                voiceManager?.playSound(voicePath)
            } else {
                if (isPlaying) {
                    isPlaying = false
                    binding.imageVoiceIcon.setImageResource(R.drawable.image_new_play_icon_place_repair)
                    voiceManager?.playPause()
                } else {
                    isPlaying = true
                    binding.imageVoiceIcon.setImageResource(R.drawable.image_new_pause_icon_place_repair)
                    voiceManager?.playResume()
                }
            }
        }
        // Playback is released first, because deleting the file while it plays would leave the
        // player pointing at a removed recording. The local state is cleared only after the server
        // confirms the delete.
        binding.imageDel.setOnClickListener {
            if (isPlaying) {
                isPlaying = false
                voiceManager?.playRelease()
            }
            // deleteFileSuccess clears the recording when the id it gets back is voiceId rather
            // than an image's.
            currPosition = -2
            mUploadPresenter.deleteFile(voiceId ?: "")
        }
        // categoryId goes out as a string, so a missing extra is sent as "-1". The result arrives
        // in getCompanySuccess.
        binding.tvChoiceCompany.throttleClick { mRepairPresenter.requestCompanyInfo(orgCode, categoryId.toString()) }
    }

    /**
     * The popup is shown before its list is looked up. On the first call, the list gets its
     * decoration, layout manager and company adapter.
     */
    fun showPopupWindow() {
        mCirclePop.showAsDropDown(binding.tvChoiceCompany, 0, 0)
        // 判断是否是第一次显示弹出窗口如果是第一次的话那么我们需要做一些配置
        if (recyclerView_popup_window == null) {
            recyclerView_popup_window = mCirclePop.findViewById(com.dornevo.opPlatform.order.R.id.recyclerView_popup_choice_date_duration)
        }
        if (isFirstShowPop) {
            isFirstShowPop = false
            val divider = LinearDividerItemDecoration(context, RecyclerView.VERTICAL,
                    context.resources.getDimension(com.dornevo.opPlatform.order.R.dimen.adapter_choose_company_list_divider_height).toInt(),
                    ContextCompat.getColor(context, com.dornevo.opPlatform.order.R.color.white), false, false)
            recyclerView_popup_window?.addItemDecoration(divider)
            recyclerView_popup_window?.layoutManager = LinearLayoutManager(context)
            recyclerView_popup_window?.adapter = adapter
        }
    }

    inner class ImageItemClick : PlaceRepairImageRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, data: MutableList<ImageBean>) {
            // Opens the photo viewer over the whole image list, starting at the tapped position.
            this@PlaceRepairOrderActivity.startPhotoViewPage(view, position, imageList)
        }

        override fun delClick(view: View, position: Int, bean: ImageBean) {
            // deleteFileSuccess finds the image by the id it gets back.
            currPosition = position
            mUploadPresenter.deleteFile(bean.id ?: "")
        }

        override fun addClick(view: View, position: Int) {
            // Any value other than -2 makes uploadResult treat the next upload as an image.
            currPosition = position
            // With three images already added the picker never opens. With two images, one more is
            // allowed.
            if (imageList.size >= 3) {
                showToast("最多只能上传三张图片")
            } else {
                // The picker needs both storage permissions. If either is missing, an explanation
                // dialog is shown and the request starts only after the user agrees.
                if (ContextCompat.checkSelfPermission(this@PlaceRepairOrderActivity,
                                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this@PlaceRepairOrderActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    ISNav.getInstance().toListActivity(this@PlaceRepairOrderActivity, pictureChooseConfig, REQUEST_LIST_CODE)
                } else {//申请权限
                    val dialog = PermissionHintDialog(this@PlaceRepairOrderActivity)
                    dialog.setOnAgreeCallback {
                        val builder = PermissionUtil.with(this@PlaceRepairOrderActivity)
                        builder.setRxPermissions(RxPermissions(this@PlaceRepairOrderActivity))
                        builder.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        builder.callBack {
                            ISNav.getInstance().toListActivity(this@PlaceRepairOrderActivity, pictureChooseConfig, REQUEST_LIST_CODE)
                        }
                        builder.build()
                    }
                    dialog.show()
                }

            }
        }
    }

    /**
     * 文件上传成功结果回调
     */
    override fun uploadResult(id: String, url: String) {
        // An empty id and URL together count as a recording result only when currPosition is -2,
        // and then the recording is cleared. With any other currPosition the empty result is
        // ignored. A non-empty result is stored as the voice when currPosition is -2; otherwise it
        // is appended as an image and the grid is refreshed.
        if (TextUtils.isEmpty(id) && TextUtils.isEmpty(url)) {
            if (currPosition == -2) {
                deleteRecord()
            }
        } else {
            if (currPosition == -2) {
                voiceSrc = url
                voiceId = id
            } else {
                imageList.add(ImageBean(url, url, id))
                imageAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Deletes the local voice file and forgets the uploaded id and URL. The area is hidden after
     * setVoiceSeconds, because setVoiceSeconds always makes it visible. isFirst is reset so the
     * next recording is prepared again.
     */
    fun deleteRecord() {
        PathUtil.get().delVoiceFile()
        voiceSrc = null
        voiceId = null
        setVoiceSeconds(0)
        setVoiceAreaVisibility(View.INVISIBLE)
        binding.imageVoiceIcon.setImageResource(R.drawable.image_new_play_icon_place_repair)
        isFirst = true
    }

    /**
     * Trimmed, so a description made only of spaces counts as empty.
     */
    fun getDescribe(): String = binding.etDescription.text.toString().trim()

    /**
     * 提交信息
     */
    private fun submit() {
        // At least one of an uploaded recording or a description is required. A recording that is
        // still uploading has no voiceSrc yet and does not count.
        if (TextUtils.isEmpty(voiceSrc) && TextUtils.isEmpty(getDescribe())) {
            showToast("请输入语音或文字描述")
            return
        }
        // With needCompany, a company must be chosen and the report goes through
        // submitRepairOrderXACB; otherwise it goes through submitRepairOrder.
        if (needCompany) {
            if (currentBankBean == null) {
                showToast("请选择维修公司")
                return
            }
            mRepairPresenter.submitRepairOrderXACB(getAddRepairBean())
        } else {
            mRepairPresenter.submitRepairOrder(getAddRepairBean())
        }
    }

    /**
     * Joins the image paths with commas, with no trailing comma. For example, paths a, b and c
     * give "a,b,c", and an empty list gives "".
     */
    private fun getAddRepairBean(): AddRepairBean {
        val buffer = StringBuffer()
        for (i in 0 until imageList.size) {
            if (i == imageList.size - 1) {
                buffer.append(imageList[i].localPath)
            } else {
                buffer.append(imageList[i].localPath + ",")
            }
        }
        // The login values are read from the cache at submit time, not when the screen opens.
        val realName = cacheG.getCacheStringG(this, Config.configLoginSpName, Config.realName)
        val companyCode = cacheG.getCacheStringG(this, Config.configLoginSpName, Config.companyBank)
        val companyName = cacheG.getCacheStringG(this, Config.configLoginSpName, Config.companyBankName)
        return AddRepairBean(userId, realName, companyCode, companyName, orgCode, companyName, getDescribe(), categoryId, buffer.toString(), voiceSrc, currentBankBean?.companyId, currentBankBean?.companyName, isScancode)
    }

    /**
     * Shows the server message and closes the screen.
     */
    override fun submitRepairOrderSuccess(msg: String) {
        showToast(msg)
        finish()
    }

    /**
     * An empty list does nothing. A single company is selected and highlighted at once, and the
     * popup still opens.
     */
    override fun getCompanySuccess(companys: List<RepairCompanyBean>) {
        if (companys.isNotEmpty()) {
            if (companys.size == 1) {
                currentBankBean = companys[0]
                binding.tvChoiceCompany.text = currentBankBean?.companyName
                adapter.selectionPos = 0
            }
            adapter.data = companys
            adapter.notifyDataSetChanged()
            showPopupWindow()
        }
    }


    /**
     * Starts with an empty list. getCompanySuccess replaces the data.
     */
    private val adapter: BasePopupRecyclerviewWithSelectedAdapter<RepairCompanyBean> by lazy { BasePopupRecyclerviewWithSelectedAdapter(emptyList(), ChooseCompanyClick()) }

    inner class ChooseCompanyClick : BasePopupRecyclerviewWithSelectedAdapter.OnClickCallback<RepairCompanyBean> {
        /**
         * Stores the chosen company, shows its name, moves the highlight to it and closes the
         * popup.
         */
        override fun onItemClick(v: View, position: Int, t: RepairCompanyBean) {
            currentBankBean = t
            binding.tvChoiceCompany.text = currentBankBean?.companyName ?: ""
            adapter.selectionPos = position
            adapter.notifyDataSetChanged()
            mCirclePop.dismiss()
        }
    }


    /**
     * Prepares the voice directories before recording. It stops any playback and sets isFirst so
     * the new file will be prepared by playSound. The dialog and its listener are created once and
     * then reused.
     */
    fun showRecordDialog() {
        PathUtil.get().initDirs()

        if (isPlaying) {
            voiceManager?.playRelease()
            isPlaying = false
            binding.imageVoiceIcon.setImageResource(R.drawable.image_new_play_icon_place_repair)
        }
        isFirst = true

        if (recordDialog == null) {
            recordDialog = RecordDialog(this@PlaceRepairOrderActivity)
            recordDialog!!.setRecordListener(object : RecordDialog.RecordListener {
                override fun completeSuccess(voicePath: String?, duration: Int) {//录音成功
                    // Set before the upload starts so that uploadResult stores the result as the
                    // recording.
                    currPosition = -2
                    mUploadPresenter.uploadFile(voicePath!!, isImage = false)
                    if (!TextUtils.isEmpty(voicePath)) {
                        setVoiceAreaVisibility(View.VISIBLE)
                        // The player is created on the first successful recording and registers
                        // this activity for its callbacks.
                        if (voiceManager == null) {
                            voiceManager = VoiceManager()
                            voiceManager?.setVoiceListener(this@PlaceRepairOrderActivity)
                        }
                        this@PlaceRepairOrderActivity.voicePath = voicePath
                        setVoiceSeconds(duration)
                    }
                }
            })
        }
        recordDialog?.show()
    }

    /**
     * With RECORD_AUDIO granted, the recorder opens at once. Otherwise, after the user agrees in
     * the explanation dialog, the first lambda shows the no-permission toast and the second opens
     * the recorder.
     */
    fun requestPermission() {
        if (ContextCompat.checkSelfPermission(this@PlaceRepairOrderActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            showRecordDialog()
        } else {
            val dialog = PermissionHintDialog(this@PlaceRepairOrderActivity)
            dialog.setOnAgreeCallback {
                val builder = PermissionUtil.with(this@PlaceRepairOrderActivity)
                builder.setRxPermissions(RxPermissions(this@PlaceRepairOrderActivity))
                builder.request(Manifest.permission.RECORD_AUDIO)
                builder.callBack({
                    showToast("当前应用没有录音权限，请去设置中授权")
                }) {
                    showRecordDialog()
                }
                builder.build()
            }
            dialog.show()
            dialog.setTitle("录音权限使用说明", "用于发起故障报修业务时进行语音描述")
        }
    }

    /**
     * 设置语音长度显示
     *
     * @param seconds 语音时长
     */
    private fun setVoiceSeconds(seconds: Int) {
        // Always shows the voice row. For example, 7 is shown as 7''.
        setVoiceAreaVisibility(View.VISIBLE) // 显示出语音布局
        binding.tvVoiceSecond.text = "$seconds''"
    }

    /**
     * 设置录音布局的显示与隐藏
     *
     * @param visible 是否可见
     */
    fun setVoiceAreaVisibility(visible: Int) {
        binding.imageVoiceIcon.visibility = visible
        binding.tvVoiceSecond.visibility = visible
        binding.imageDel.visibility = visible
    }

    /**
     * Only the first returned path is uploaded, tagged with the "repair" business code. An empty
     * or missing result list is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {
            data.getStringArrayListExtra("result")?.let {
                if (it.size > 0) {
                    val url = it[0]
                    mUploadPresenter.uploadFile(url, bussFileCode = "repair")
                }

            }
        }
    }


    /**
     * The id is matched against images first. If no image matches, it is compared with voiceId,
     * where a null voiceId is treated as "". An id that matches neither is ignored.
     */
    override fun deleteFileSuccess(id: String) {
        val index = imageList.indexOfFirst { it.id == id }
        if (index >= 0) {
            imageList.removeAt(index)
            imageAdapter.notifyDataSetChanged()
        } else if (id == (voiceId ?: "")) {
            deleteRecord()
        }

    }

    /**
     * 语音播放相关回调 - start
     */
    override fun onPrepare(totalTime: Int) {
        // Replaces the shown duration with the length the player reports.
        setVoiceSeconds(totalTime)
        // playSound only prepares the player; the tap that asked for playback starts it here.
        if (isPlaying) voiceManager?.playResume()
    }

    /**
     * Leaves isFirst false, so the next tap calls playResume instead of playSound.
     */
    override fun onComplete() {
        isPlaying = false
        binding.imageVoiceIcon.setImageResource(R.drawable.image_new_play_icon_place_repair)
        showToast("语音播放结束")
    }

    /**
     * Shows a duration of 0'' after a playback failure.
     */
    override fun onError() {
        isPlaying = false
        binding.imageVoiceIcon.setImageResource(R.drawable.image_new_play_icon_place_repair)
        setVoiceSeconds(0)
        showToast("语音播放错误")
    }
}
// 语音播放相关回调 - end
