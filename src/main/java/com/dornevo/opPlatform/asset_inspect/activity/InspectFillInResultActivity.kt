/*
 * Records the outcome of one asset inspection and submits it as a new or updated record. The
 * screen shows the asset's inspection items and an optional fault section with a type, a text
 * note, a voice note and pictures, plus a remark, all gathered into InspectFillInInfo. initData
 * seeds that model and the adapters from the InspectDeviceInfo extra. The listeners keep the
 * normal/abnormal label and the submit button's enabled state in step with each choice. File
 * uploads and deletions go through BaseUploadPresenter and answer later in uploadResult and
 * deleteFileSuccess, so currPosition and projectIndex must be set before each call to say which
 * list, slot or voice note the answer belongs to.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import cn.talrator.merchant.library.mvp.presenter.PowerPresenter
import cn.talrator.merchant.library.mvp.view.MvpView
import cn.talrator.utils.permission.PermissionUtil
import cn.talrator.utils.permission.RxPermissions
import cn.talrator.utils.routerUtils.RouterCommonUtils
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.invisible
import com.talrator.kotlin.extensions.setDrawableLeft
import com.talrator.kotlin.extensions.setDrawableRight
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setInvisible
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.talrator.kotlin.extensions.visible
import com.talrator.kotlin.sam.callBack
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.adapter.InspectFillInProjectAdapter
import com.dornevo.opPlatform.asset_inspect.bean.InspectFault
import com.dornevo.opPlatform.asset_inspect.bean.InspectFillInInfo
import com.dornevo.opPlatform.asset_inspect.bean.InspectProjectInfo
import com.dornevo.opPlatform.asset_inspect.bean.InspectDeviceInfo
import com.dornevo.opPlatform.asset_inspect.databinding.ActivityInspectFillInResultBinding
import com.dornevo.opPlatform.asset_inspect.iview.InspectFillInResultView
import com.dornevo.opPlatform.asset_inspect.presenter.InspectFillInResultPresenter
import com.dornevo.opPlatform.asset_inspect.view.TipsDialog
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.base.adapter.PictureSelectAdapter
import com.dornevo.opPlatform.base.iview.IUploadView
import com.dornevo.opPlatform.base.presenter.BaseUploadPresenter
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.dialog.RecordDialog
import com.dornevo.opPlatform.common.tools.voice.VoiceManager
import com.dornevo.opPlatform.service.tools.pictureChooseConfig
import com.yuyh.library.imgsel.ISNav
import org.simple.eventbus.EventBus

/**
 * 功能:填写巡检结果
 */
class InspectFillInResultActivity : BaseOpPlatformActivity<ActivityInspectFillInResultBinding, MvpView, PowerPresenter>(), InspectFillInResultView, VoiceManager.VoiceListener, IUploadView {

    /**
     * Slot index that the next upload or delete answer applies to; -2 marks the voice note instead
     * of a picture. It is read together with projectIndex.
     */
    private var currPosition = 0
    private lateinit var mInspectFillInResultPresenter: InspectFillInResultPresenter
    private lateinit var mUploadPresenter: BaseUploadPresenter
    private lateinit var mPictureAdapter: PictureSelectAdapter
    private lateinit var mProjectAdapter: InspectFillInProjectAdapter
    /**
     * Built in initData from the device extra; setInspectResult and the submit handler write into
     * it, so both depend on initData having run.
     */
    private lateinit var inspectFillInInfo: InspectFillInInfo

    private var voiceManager: VoiceManager? = null
    private val inspectDeviceInfo by lazy { intent.getParcelableExtra<InspectDeviceInfo>("inspectDeviceInfo") }
    private var recordDialog: RecordDialog? = null

    /**
     * Whether the inspection item list is expanded; the menu arrow toggles it.
     */
    private var isOpenMenu = true
    /**
     * True while a voice note exists, recorded or restored; it decides whether the voice group
     * shows when the fault box is ticked.
     */
    private var isShowVoice = false
    private var isPlaying = false
    /**
     * Server id of the voice file uploaded on this screen; empty when no such upload exists, and
     * then deletion only clears the note locally.
     */
    private var voiceId = ""
    /**
     * -1 routes picture answers to the fault picture list; any other value is the row of
     * mProjectAdapter whose picture list is meant.
     */
    private var projectIndex = -1
    private val isEdit by lazy { intent.getBooleanExtra("isEdit", false) }
    private val recordCode by lazy { intent.getStringExtra("recordCode") }
    private val taskId by lazy { intent.getStringExtra("taskId") }
    /**
     * Fault details being edited; initData replaces it with the record's fault when that fault has
     * a category name.
     */
    private var inspectFault = InspectFault()

    override fun onCreateBinding(inflater: LayoutInflater): ActivityInspectFillInResultBinding {
        return ActivityInspectFillInResultBinding.inflate(inflater)
    }

    /**
     * Both sub-presenters are created inside apply, so the two lateinit fields are set before
     * PowerPresenter is returned with them registered.
     */
    override fun createPresenter(): PowerPresenter {
        return PowerPresenter(this).apply {
            mUploadPresenter = BaseUploadPresenter()
            mInspectFillInResultPresenter = InspectFillInResultPresenter()

            requestPresenter(mUploadPresenter, mInspectFillInResultPresenter)
        }
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTitle
    }

    override fun initView() {
        binding.layoutTitle.tvTitleName.text = if(isEdit) "修改巡检结果" else "填写巡检结果"
        binding.layoutTitle.tvMore.text = "提交"

        // setListener registers callbacks on mProjectAdapter, so this assignment must happen
        // before those callbacks are set.
        mProjectAdapter = InspectFillInProjectAdapter(this)
        binding.rvProject.layoutManager = WrapContentLinearLayoutManager(this)
        binding.rvProject.isNestedScrollingEnabled = false
        binding.rvProject.adapter = mProjectAdapter


        // An entry with an empty localPath acts as the add slot and opens the picker; tapping a
        // real picture opens the viewer with only the entries that have a path.
        mPictureAdapter = PictureSelectAdapter(this, onClickCallback = { position: Int, data: ImageBean ->
            if (TextUtils.isEmpty(data.localPath)) {
                // itemCount includes the tapped empty entry, so three pictures plus it give 4,
                // which is over 3 and refused.
                if (mPictureAdapter.itemCount > 3) {
                    showToast("最多只能添加三张图片")
                    return@PictureSelectAdapter
                }
                // Routes the coming upload answer to the fault picture list at this slot.
                projectIndex = -1
                currPosition = position
                ISNav.getInstance().toListActivity(this, pictureChooseConfig, REQUEST_ADD_PICTURE_CODE)
            } else {
                openImage(position, ArrayList(mPictureAdapter.dataSource.filter { !TextUtils.isEmpty(it.localPath) }))
            }
        }).setOnDeleteCallback(onDeleteCallback = { position: Int, data: ImageBean ->
            projectIndex = -1
            currPosition = position
            if (TextUtils.isEmpty(data.id)) {
                // A picture without an id was never stored on the server, so the local removal
                // runs at once without a remote call.
                deleteFileSuccess("")
            } else {
                // The answer arrives in deleteFileSuccess, which reads the projectIndex and
                // currPosition set just above.
                mUploadPresenter.deleteFile(data.id.nullSafe)
            }
        })
        binding.rvPicture.isNestedScrollingEnabled = false
        binding.rvPicture.adapter = mPictureAdapter
    }

    private fun openImage(position: Int, images: ArrayList<ImageBean>) {
        // The viewer route takes the list inside a bundle under "images" and the start index under
        // "position".
        Bundle().run {
            putParcelableArrayList("imageList", images)

            RouterCommonUtils.getARouter("/commonModule/activity/photo")
                .withBundle("images", this)
                .withInt("position", position)
                .navigation()
        }
    }

    override fun setListener() {
        binding.cbIsFailure.setOnClickListener {
            // Without an asset code shown, the click only flips the box and nothing else is
            // updated.
            if (TextUtils.isEmpty(binding.tvAssetCode.text.toString())) return@setOnClickListener
            binding.groupFaultCheck.visible(binding.cbIsFailure.isChecked)
            // The voice group shows only when the box is ticked and a voice note exists.
            binding.groupVoice.visible(binding.cbIsFailure.isChecked && isShowVoice)
            if (binding.cbIsFailure.isChecked){
                binding.ivVoice.invisible(isShowVoice)
            }else{
                binding.ivVoice.setGone()
            }
            // Ticking or unticking the fault box changes both the overall result label and whether
            // submit may be enabled.
            setInspectResult()
            submitVerification()
        }

        binding.ivProjectMenu.setOnClickListener {
            isOpenMenu = !isOpenMenu
            binding.rvProject.visible(isOpenMenu)
            binding.ivProjectMenu.setImageResource(if (!isOpenMenu) R.drawable.icon_inspect_menu_arrow_up else R.drawable.icon_inspect_menu_arrow_down)
        }


        //选择故障类型
        binding.tvSelectFaultType.throttleClick {
            // The current label is passed as faultType; the chosen type comes back in
            // onActivityResult under REQUEST_FAULT_TYPE_CODE.
            val intent = Intent().apply {
                putExtra("faultType", binding.tvSelectFaultType.text.toString())
                setClass(this@InspectFillInResultActivity, FaultTypeActivity::class.java)
            }
            startActivityForResult(intent, REQUEST_FAULT_TYPE_CODE)
        }

        //录音
        binding.ivVoice.throttleClick {
            // Storage and microphone permissions are requested together; a refusal only shows a
            // toast, and a grant shows a single RecordDialog created on first use and reused
            // afterwards.
            val builder = PermissionUtil.with(this@InspectFillInResultActivity)
            builder.setRxPermissions(RxPermissions(this@InspectFillInResultActivity))
            builder.request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"
            )
            builder.callBack({ showToast("当前应用没有录音权限，请去设置中授权") }) {
                if (recordDialog == null) {
                    recordDialog = RecordDialog(this@InspectFillInResultActivity)
                    recordDialog?.setRecordListener(object : RecordDialog.RecordListener {
                        override fun completeSuccess(path: String?, time: Int) {
                            // A null path ends the callback without uploading or changing the
                            // voice state.
                            setVoiceState(path ?: return, time)
                        }
                    })
                }
                recordDialog?.show()
            }
            builder.build()
        }

        //删除录音
        binding.ivDelVoice.throttleClick {
            // Playback is released before the note is removed.
            if (isPlaying) {
                isPlaying = false
                voiceManager?.playRelease()
            }
            // Routes the delete answer to the voice note branch.
            currPosition = -2
            // An empty voiceId means nothing to delete remotely, as for a note restored in edit
            // mode, so the note is cleared locally.
            if (TextUtils.isEmpty(voiceId)) {
                delVoice()
            } else {
                mUploadPresenter.deleteFile(voiceId)
            }
        }

        //播放查看录音
        binding.imageVoiceIcon.throttleClick {
            // Toggles between pause and resume and swaps the icon; onComplete and onError reset
            // isPlaying to false.
            if (isPlaying) {
                isPlaying = false
                binding.imageVoiceIcon.setDrawableLeft(R.drawable.image_new_play_icon_place_repair)
                voiceManager?.playPause()
            } else {
                isPlaying = true
                binding.imageVoiceIcon.setDrawableLeft(R.drawable.image_new_pause_icon_place_repair)
                voiceManager?.playResume()
            }
        }

        binding.tvAssetCode.throttleClick {
            // Opens the asset detail screen for the code shown.
            RouterCommonUtils.getARouter("/assetManagementModule/activity/fixedAssetDetail").withString("instcCode", binding.tvAssetCode.text.toString()).navigation()
        }

        // 子项巡查

        // 勾选巡查项
        mProjectAdapter.setOnSelectOptionsCallback {
            // Each option change rechecks submit readiness and the result label.
            submitVerification()
            setInspectResult()
        }

        //点击添加图片
        mProjectAdapter.setOnSelectImageCallback { position: Int, _position: Int, data: ImageBean ->
            if (TextUtils.isEmpty(data.localPath)) {
                // The same limit as for fault pictures, counted on this row's list, which includes
                // its add entry.
                if ((mProjectAdapter.getItem(position).list?.size ?: 0) > 3) {
                    showToast("最多只能添加三张图片")
                    return@setOnSelectImageCallback
                }
                // Routes the coming upload answer to this row and slot.
                projectIndex = position
                currPosition = _position
                ISNav.getInstance().toListActivity(this, pictureChooseConfig, REQUEST_ADD_PICTURE_CODE)
            } else {
                // Only entries with a path are passed to the viewer.
                val list = mProjectAdapter.getItem(position).list?.filter { !TextUtils.isEmpty(it.localPath) }
                openImage(_position, list as ArrayList<ImageBean>)
            }
        }

        //删除图片
        mProjectAdapter.setOnDeleteImageCallback { position: Int, _position: Int, data: ImageBean ->
            projectIndex = position
            currPosition = _position
            // Same routing as the fault picture delete, but for this row's list.
            if (TextUtils.isEmpty(data.id)) {
                deleteFileSuccess("")
            } else {
                mUploadPresenter.deleteFile(data.id.nullSafe)
            }
        }

        binding.layoutTitle.tvMore.throttleClick {
            // Checks run in order and stop at the first failure, mostly with a toast: asset code,
            // fault type, voice or text description, then each abnormal item's inspeAfter.
            if (TextUtils.isEmpty(binding.tvAssetCode.text.toString())) return@throttleClick
            if (binding.cbIsFailure.isChecked) {
                if (TextUtils.isEmpty(inspectFault.categoryName)) return@throttleClick showToast("请选择故障类型")
                inspectFault.content = binding.etDescription.text.toString()
                if (TextUtils.isEmpty(inspectFault.repairAudio) && TextUtils.isEmpty(inspectFault.content)) return@throttleClick showToast("语音描述和文字描述必填一项")

                // Only entries with a path are kept and joined by commas, e.g. paths a and b
                // become "a,b"; the empty add entry drops out.
                inspectFault.repairImgs = ArrayList(mPictureAdapter.dataSource.filter { !TextUtils.isEmpty(it.localPath) }).joinToString(",") { it.localPath }
                inspectFillInInfo.faultList = inspectFault
            } else {
                // With the fault box unticked, no fault is sent at all.
                inspectFillInInfo.faultList = null
            }

            mProjectAdapter.dataSource.forEach {
                // Copies proValue into inspeBefore, the reverse of how initData restores proValue
                // from inspeBefore in edit mode.
                it.inspeBefore = it.proValue
                // 验证有没有巡检项状态异常
                if (it.isNormal == 0) {
                    // 验证有没有填写
                    if (TextUtils.isEmpty(it.inspeAfter)) return@throttleClick showToast("请完善${it.proName}")
                }
            }
            inspectFillInInfo.projectList = mProjectAdapter.dataSource as ArrayList<InspectProjectInfo>
            inspectFillInInfo.inspeRemark = binding.rtRemarkInfo.text.toString()
            // Edit mode updates the existing record; otherwise a new one is added.
            if (isEdit) mInspectFillInResultPresenter.updateInspectRecord(inspectFillInInfo) else mInspectFillInResultPresenter.addInspectRecord(inspectFillInInfo)
        }
    }

    /**
     * Disables submit first and re-enables it only when every check passes, so any early return
     * leaves the button grey and disabled.
     */
    private fun submitVerification() {
        binding.layoutTitle.tvMore.setTextColor(getColorX(R.color.color_999999))
        binding.layoutTitle.tvMore.isEnabled = false
        if (binding.cbIsFailure.isChecked) {
            if (TextUtils.isEmpty(inspectFault.categoryName)) return
        }
        mProjectAdapter.dataSource.forEach {
            // Also copies proValue into inspeBefore, but an early return on the fault check skips
            // this copy.
            it.inspeBefore = it.proValue
            // 验证有没有巡检项状态异常
            if (it.isNormal == 0) {
                // 验证有没有填写
                if (TextUtils.isEmpty(it.inspeAfter)) return
            }
        }
        binding.layoutTitle.tvMore.setTextColor(getColorX(R.color.color_2873f8))
        binding.layoutTitle.tvMore.isEnabled = true
    }

    private fun setInspectResult() {
        // E.g. fault unticked and every item at isNormal 1 gives 正常 and inspeResult 0; a ticked
        // fault or any item at isNormal 0 gives 异常 and 1.
        val hasAbnormal = mProjectAdapter.dataSource.any { it.isNormal == 0 }
        if (!binding.cbIsFailure.isChecked && !hasAbnormal) {
            binding.tvResult.text = "正常"
            binding.tvResult.setDrawableRight(R.drawable.icon_inspect_result_normal)
            inspectFillInInfo.inspeResult = 0
        } else {
            binding.tvResult.text = "异常"
            binding.tvResult.setDrawableRight(R.drawable.icon_inspect_result_error)
            inspectFillInInfo.inspeResult = 1
        }
    }

    /**
     * Description:设置录音状态
     */
    fun setVoiceState(path: String, time: Int) {
        // Routes the upload answer to uploadResult's voice branch.
        currPosition = -2
        // The upload starts before local playback is set up; the id and url come back in
        // uploadResult.
        mUploadPresenter.uploadFile(path, isImage = false)

        // An empty path clears the voice note instead.
        if (!TextUtils.isEmpty(path)) {
            //播放语音
            if (voiceManager == null) {
                voiceManager = VoiceManager()
                voiceManager?.setVoiceListener(this)
            }
            // The local file is handed to the player; onPrepare then shows the length it reports.
            voiceManager?.playSound(path)
            isShowVoice = true
            binding.ivVoice.setInvisible()
            binding.groupVoice.setVisible()
            // Shows the recorded time, e.g. 5 becomes 5''.
            binding.imageVoiceIcon.text = "$time''"
        } else {
            delVoice()
        }
    }

    /**
     * Clears both the server id and the stored audio url, so the submit check no longer counts a
     * voice description, and shows the record button again.
     */
    private fun delVoice() {
        voiceId = ""
        inspectFault.repairAudio = ""
        isShowVoice = false
        binding.ivVoice.setVisible()
        binding.groupVoice.setGone()
    }

    override fun initData() {
        // Without the device extra nothing here runs and inspectFillInInfo stays unset.
        inspectDeviceInfo?.run {
            // this@ selects the activity's recordCode over any same-named member of the receiver;
            // a missing item list becomes an empty one.
            inspectFillInInfo = InspectFillInInfo(
                this@InspectFillInResultActivity.recordCode, taskId, instcCode, id, catgClsStr, projectList = proInfoList
                    ?: ArrayList()
            )
            binding.tvAssetCode.text = instcCode
            if (proInfoList.isNullOrEmpty()) {
                binding.groupProject.setGone()
            } else {
                binding.groupProject.setVisible()
                proInfoList!!.forEach {
                    // Edit mode restores the entered value from inspeBefore; a new record starts
                    // every item as normal (isNormal 1).
                    if (isEdit) it.proValue = it.inspeBefore else it.isNormal = 1
                    // Stored pictures come as a comma list, e.g. "a,b" gives two entries with
                    // empty ids; with no list, the row gets only an empty add entry.
                    val imgs = it.imgs?.split(",")?.map { img -> ImageBean(img, id = "") }
                    if (imgs == null) {
                        it.list = arrayListOf(ImageBean("", id = ""))
                    } else {
                        it.list = imgs as ArrayList<ImageBean>
                    }
                }
                mProjectAdapter.insertData(proInfoList!!)
            }
            // The fault section is restored only when the record has a fault with a category name.
            if (faultList != null && !TextUtils.isEmpty(faultList?.categoryName)) {
                inspectFault = faultList ?: inspectFault
                binding.cbIsFailure.isChecked = true
                binding.groupFaultCheck.visible(true)
                binding.tvSelectFaultType.text = inspectFault.categoryName
                binding.etDescription.setText(inspectFault.content)
                if (!TextUtils.isEmpty(inspectFault.repairAudio)) {
                    //播放语音
                    if (voiceManager == null) {
                        voiceManager = VoiceManager()
                        voiceManager?.setVoiceListener(this@InspectFillInResultActivity)
                    }
                    // Restored audio is loaded from its stored value while voiceId stays empty, so
                    // deleting it later only clears it locally.
                    voiceManager?.playSound(inspectFault.repairAudio.nullSafe)

                    isShowVoice = true
                    binding.ivVoice.setInvisible()
                    binding.groupVoice.setVisible()
                } else {
                    isShowVoice = false
                    binding.ivVoice.setVisible()
                    binding.groupVoice.setGone()
                }
                // Restored fault pictures get empty ids, so deleting one removes it locally
                // without a server call.
                val imgList = inspectFault.repairImgs?.split(",")?.map { ImageBean(it, id = "") }
                if (imgList != null) {
                    mPictureAdapter.addData(imgList)
                }
            }

            // Runs after the items and the fault are restored so that the label reflects them.
            setInspectResult()
            binding.rtRemarkInfo.setText(inspeRemark)
        }
    }

    /**
     * Player callback that replaces the label with the total length reported for the loaded file.
     */
    override fun onPrepare(totalTime: Int) {
        binding.imageVoiceIcon.text = "$totalTime''"
    }

    /**
     * Playback finished: resets the flag and the play icon so the next tap resumes.
     */
    override fun onComplete() {
        isPlaying = false
        binding.imageVoiceIcon.setDrawableLeft(R.drawable.image_new_play_icon_place_repair)
        showToast("语音播放结束")
    }

    override fun onError() {
        isPlaying = false
        binding.imageVoiceIcon.setDrawableLeft(R.drawable.image_new_play_icon_place_repair)
        showToast("语音播放错误")
    }

    /**
     * Releases the player so audio stops once the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        recordDialog = null
        voiceManager?.playRelease()
        voiceManager = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first chosen path is uploaded, tagged "repair"; its answer lands in
        // uploadResult at the slot set before the picker opened.
        if (requestCode == REQUEST_ADD_PICTURE_CODE && resultCode == Activity.RESULT_OK) {
            data?.run {
                getStringArrayListExtra("result")?.run {
                    if (size > 0) {
                        mUploadPresenter.uploadFile(get(0), bussFileCode = "repair")
                    }
                }
            }
        } else if (requestCode == REQUEST_FAULT_TYPE_CODE && resultCode == Activity.RESULT_OK) {
            val categoryName = data?.getStringExtra("categoryName")
            // categoryId falls back to 0 when the extra is absent or no data came back.
            inspectFault.categoryId = data?.getIntExtra("categoryId", 0) ?: 0
            inspectFault.categoryName = categoryName
            inspectFault.belongOrgCode = data?.getStringExtra("orgCode")
            binding.tvSelectFaultType.text = categoryName
            // Choosing a type can complete the checks and enable submit.
            submitVerification()
        }
    }

    companion object {
        /**
         * Request codes that tell the picture picker result apart from the fault type result.
         */
        private const val REQUEST_ADD_PICTURE_CODE = 10004
        private const val REQUEST_FAULT_TYPE_CODE = 10005
    }

    /**
     * An answer with both id and url empty clears the voice note for a voice upload and changes
     * nothing for a picture.
     */
    override fun uploadResult(id: String, url: String) {
        if (TextUtils.isEmpty(id) && TextUtils.isEmpty(url)) {
            if (currPosition == -2) {
                delVoice()
            }
        } else {
            if (currPosition == -2) {
                // Voice answers keep the id for later deletion and the url as the fault's audio.
                voiceId = id
                inspectFault.repairAudio = url
            } else {
                if (projectIndex == -1) {
                    // Replaces the entry at currPosition, usually the add slot, with the uploaded
                    // picture.
                    mPictureAdapter.updateData(currPosition, ImageBean(url, id = id))
                } else {
                    // Row pictures are replaced in place and the whole list is redrawn.
                    mProjectAdapter.getItem(projectIndex).list!!.set(currPosition, ImageBean(url, id = id))
                    mProjectAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun deleteFileSuccess(id: String) {
        // Uses the same routing as uploadResult: -2 clears the voice note, otherwise projectIndex
        // picks the fault list or a project row.
        if (currPosition == -2) {
            delVoice()
        } else {
            if (projectIndex == -1) {
                mPictureAdapter.deleteRefresh(currPosition)
            } else {
                mProjectAdapter.getItem(projectIndex).list!!.removeAt(currPosition)
                mProjectAdapter.notifyDataSetChanged()
            }
        }
    }


    override fun submitSuccess() {
        // The continue button posts the refresh events and opens the scanner for the same task.
        TipsDialog(this, "提交成功")
            .setButtonText("继续巡检")
            .setImage(R.drawable.icon_inspect_tips_2)
            .setOnSubmitCallback {
                refreshData()
                RouterCommonUtils.getARouter("/assetManagementModule/activity/scan")
                    .withBoolean("isInspect", true)
                    .withString("taskId", taskId)
                    .navigation()
            }
            .apply {
                // Every way of closing the tips dialog finishes this screen. Both buttons post
                // the refresh events.
                setOnDismissListener {
                    finish()
                }
                setOnCloseCallback {
                    refreshData()
                }
            }
            .show()
    }

    /**
     * Edits skip the dialog: they post the refresh events and close the screen.
     */
    override fun updateSuccess() {
        refreshData()
        finish()
    }

    private fun refreshData() {
        // Posts an empty payload under two tags so subscribers to either tag refresh.
        EventBus.getDefault().post("", "refreshData")
        EventBus.getDefault().post("", "refreshRecordData")
    }
}
