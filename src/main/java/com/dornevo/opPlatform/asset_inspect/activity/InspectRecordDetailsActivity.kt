/*
 * Shows the details of one inspection record, identified by the "recordCode" intent extra. The
 * record is requested through the presenter, and the inspectRecordDetails callback fills the
 * screen. That callback sets the title action text, which the click handler later reads to decide
 * what to open. It also splits the project items into errorProject and normalProject, which the
 * tab listener reuses when the user switches tabs. An optional repair voice clip is played through
 * a VoiceManager that this activity also listens to, and a "refreshRecordData" event repeats the
 * whole load.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.talrator.utils.routerUtils.RouterCommonUtils

import com.google.android.material.tabs.TabLayout
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.formatDate
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.setDrawableLeft
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.adapter.InspectRecordErrorProjectAdapter
import com.dornevo.opPlatform.asset_inspect.adapter.InspectRecordProjectAdapter
import com.dornevo.opPlatform.asset_inspect.adapter.PictureAdapter
import com.dornevo.opPlatform.asset_inspect.bean.HandleExceptionInfo
import com.dornevo.opPlatform.asset_inspect.bean.InspectDeviceInfo
import com.dornevo.opPlatform.asset_inspect.bean.InspectProjectInfo
import com.dornevo.opPlatform.asset_inspect.bean.InspectRecordBean
import com.dornevo.opPlatform.asset_inspect.databinding.ActivityInspectRecordDetailsBinding
import com.dornevo.opPlatform.asset_inspect.iview.InspectRecordDetailsView
import com.dornevo.opPlatform.asset_inspect.presenter.InspectRecordDetailsPresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.voice.VoiceManager

import org.simple.eventbus.Subscriber

class InspectRecordDetailsActivity : BaseOpPlatformActivity<ActivityInspectRecordDetailsBinding, InspectRecordDetailsView, InspectRecordDetailsPresenter>(),
        InspectRecordDetailsView, VoiceManager.VoiceListener {

    /**
     * If the extra is missing, this stays null, initData sends no request and the screen stays in
     * its loading state.
     */
    private val recordCode: String? by lazy { intent.getStringExtra("recordCode") }
    /**
     * This cached id is compared with inspeUserId to decide whether the inspector may edit. Its
     * getter is renamed because the platform's Context has a hidden getUserId().
     */
    @get:JvmName("getLoginUserId")
    private val userId by lazy { CacheGet().getCacheIntegerG(this, Config.configLoginSpName, Config.userId) }
    /**
     * Holds the items whose isNormal is 0. Both lists are rebuilt in inspectRecordDetails and read
     * by the tab listener, so a tab switch never needs a new request.
     */
    private val errorProject = arrayListOf<InspectProjectInfo>()
    private val normalProject = arrayListOf<InspectProjectInfo>()
    /**
     * True only between a resume click and the next pause click, onComplete or onError, so the
     * play and pause icon and the next click action stay in step.
     */
    private var isPlaying = false
    private lateinit var mAdapter: InspectRecordProjectAdapter
    private lateinit var mErrorAdapter: InspectRecordErrorProjectAdapter
    private lateinit var mPictureAdapter: PictureAdapter
    /**
     * Assigned only when a non-null record arrives. The title action reads it, but that action
     * only has a label after the same assignment.
     */
    private lateinit var data: InspectRecordBean
    private var voiceManager: VoiceManager? = null
    /**
     * The order matters: tab position 0 is the abnormal list and position 1 the normal list, both
     * here and in the tab listener.
     */
    private val titleList = arrayListOf("异常项","正常项")

    /**
     * These flags come from the login cache. The manager flag is checked first, so a user with
     * both flags gets the manager rules.
     */
    private val inspectPerson by lazy {
        CacheGet().getCacheBooleanG(this@InspectRecordDetailsActivity, Config.configLoginSpName, "inspect_person_app", false)
    }

    private val inspectManager by lazy {
        CacheGet().getCacheBooleanG(this@InspectRecordDetailsActivity, Config.configLoginSpName, "inspect_manager_app", false)
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityInspectRecordDetailsBinding = ActivityInspectRecordDetailsBinding.inflate(inflater)

    override fun createPresenter(): InspectRecordDetailsPresenter = InspectRecordDetailsPresenter()

    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTitle

    override fun useEventBus(): Boolean = true


    override fun initView() {
        binding.stateLayout.setBackgroundColor(this.getColorX(R.color.color_F9F9F9))
        binding.layoutTitle.tvMore.setTextColor(this.getColorX(R.color.color_333333))

        // Each tab gets a custom view, and the first one starts with the larger selected text
        // size.
        for (index in titleList.indices) {
            val tab = binding.tabLayout.newTab()
            tab.customView = getStatusTabView(titleList[index], index)
            binding.tabLayout.addTab(tab)
        }

        mPictureAdapter = PictureAdapter(this)
        binding.rvPicture.isNestedScrollingEnabled = false
        binding.rvPicture.adapter = mPictureAdapter

        mAdapter = InspectRecordProjectAdapter(this)
        binding.rvTaskProject.isNestedScrollingEnabled = false
        binding.rvTaskProject.layoutManager = WrapContentLinearLayoutManager(this)
        binding.rvTaskProject.adapter = mAdapter

        mErrorAdapter = InspectRecordErrorProjectAdapter(this)
        binding.rvErrorProject.isNestedScrollingEnabled = false
        binding.rvErrorProject.layoutManager = WrapContentLinearLayoutManager(this)
        binding.rvErrorProject.adapter = mErrorAdapter
    }

    override fun setListener() {
        binding.layoutTitle.tvMore.throttleClick {
            // The action is chosen from the label that inspectRecordDetails wrote. An empty label
            // falls through to the branch that does nothing.
            when (binding.layoutTitle.tvMore.text.toString()) {
                "处理" -> {
                    // Only the abnormal items, those with isNormal equal to 0, are handed to the
                    // handling screen. The fault flag is passed as "1" when isFault() is true and
                    // "0" otherwise.
                    val projectList = data.projectList?.filter { it.isNormal == 0 }
                    val info = HandleExceptionInfo(data.recordCode, data.instcCode, if (!data.isFault()) "0" else "1", projectList as ArrayList<InspectProjectInfo>?)
                    startActivity(Intent().apply {
                        putExtra("error", info)
                        setClass(this@InspectRecordDetailsActivity, InspectHandleExceptionActivity::class.java)
                    })
                }
                "修改" -> {
                    val info = InspectDeviceInfo(
                            data.inspeInstcId, null, data.instcCode, 1,
                            data.inspeInstcStr, data.projectList, data.faultList,
                            data.inspeRemark
                    )

                    startActivity(Intent().apply {
                        // The activity qualifier is required because, inside Intent.apply, a bare
                        // data would resolve to the Intent's own data property.
                        putExtra("recordCode", this@InspectRecordDetailsActivity.data.recordCode)
                        putExtra("inspectDeviceInfo", info)
                        putExtra("isEdit", true)
                        setClass(this@InspectRecordDetailsActivity, InspectFillInResultActivity::class.java)
                    })
                }
                else -> {}
            }
        }

        binding.tvAssetCode.throttleClick {
            // The asset detail route is given whatever asset code is currently displayed, which is
            // the record's instcCode.
            RouterCommonUtils.getARouter("/assetManagementModule/activity/fixedAssetDetail")
                .withString("instcCode", binding.tvAssetCode.text.toString()).navigation()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                // The size change only applies when the custom view's root is a ConstraintLayout.
                // The 18 and 14 sizes match those set in getStatusTabView.
                if (view is ConstraintLayout) {
                    view.findViewById<TextView>(R.id.tv_tab_text).textSize = 18f
                }

                // A new list is passed so that the adapter does not receive errorProject or
                // normalProject themselves, which are cleared on refresh.
                val list = arrayListOf<InspectProjectInfo>()

                // A null tab has a null position, so it falls into the normal branch.
                if (tab?.position == 0) {
                    list.addAll(errorProject)
                } else {
                    list.addAll(normalProject)
                }

                mAdapter.insertData(list, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                if (view is ConstraintLayout) {
                    view.findViewById<TextView>(R.id.tv_tab_text).textSize = 14f
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.imageVoiceIcon.throttleClick {
            // Pause and resume act on the clip that playSound loaded. The icon is only visible
            // when the record has repair audio.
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
    }

    override fun initData() {
        // The loading state is set before the request so that a refresh looks the same as the
        // first load.
        binding.stateLayout.setLoadingState()
        recordCode?.let {
            mPresenter?.getInspectRecordDetails(it)
        }
    }

    @Subscriber(tag = "refreshRecordData")
    fun refreshData(tag: String) {
        initData()
    }

    private fun getStatusTabView(status: String, index: Int): View {
        // The view is inflated without a parent, so it is sized by the tab that hosts it.
        val tabView: View = LayoutInflater.from(this).inflate(R.layout.tab_layout2, null)
        val textStatus: TextView = tabView.findViewById(R.id.tv_tab_text)
        val textNumber: TextView = tabView.findViewById(R.id.tv_tab_num)
        textStatus.text = status
        if (index == 0) {
            textStatus.textSize = 18f
            textNumber.textSize = 14f
        }
        return tabView
    }

    override fun inspectRecordDetails(details: InspectRecordBean?) {
        // A null response shows the empty state and leaves data unassigned. The early return also
        // keeps the title action without a label.
        if (details == null) {
            binding.stateLayout.setEmptyState()
            return
        }

        data = details

        // 巡检人和修改按钮控制
        if (inspectManager) {//巡检负责人
            // A manager sees "处理" only when state is 0 and inspeResult is 1; any other combination
            // shows no action.
            if (details.state == 0 && details.inspeResult == 1) {
                binding.layoutTitle.tvMore.text = "处理"
            } else {
                binding.layoutTitle.tvMore.text = ""
            }
        } else if (inspectPerson) {// 巡检人
            // An inspector cannot edit once taskState is 3 or more, once state is 1, or when the
            // record belongs to another user. Only their own open record shows "修改".
            if (details.taskState >= 3 || details.state == 1) {
                binding.layoutTitle.tvMore.text = ""
            } else if (details.inspeUserId != userId) {
                binding.layoutTitle.tvMore.text = ""
            } else {
                binding.layoutTitle.tvMore.text = "修改"
            }
        } else {// 无权限
            binding.layoutTitle.tvMore.text = ""
        }

        // Only an inspeResult of 0 gets the normal icon, and any other value gets the error icon.
        if (details.inspeResult == 0) {
            binding.ivStateIcon.setImageResource(R.drawable.icon_inspect_record_normal_tag)
        } else {
            binding.ivStateIcon.setImageResource(R.drawable.icon_inspect_record_error_tag)
        }

        binding.tvAssetCode.text = details.instcCode
        binding.tvTaskDevice.text = details.inspeInstcStr
        binding.tvRemark.text = if (TextUtils.isEmpty(details.inspeRemark)) "暂无" else details.inspeRemark

        binding.tvCreateTime.text = details.inspeTime.formatDate
        binding.tvInspectPerson.text = "巡检人：${details.inspeUserName}"

        if (details.projectList.isNullOrEmpty()) {
            // With no project items, the whole project section is hidden and the adapter is not
            // updated.
            binding.clProject.setGone()
        } else {
            errorProject.clear()
            normalProject.clear()
            binding.clProject.setVisible()
            details.projectList.forEach {
                if (it.isNormal == 0) {
                    errorProject.add(it)
                } else {
                    normalProject.add(it)
                }
            }

            val list = arrayListOf<InspectProjectInfo>()
            // The tabs show only when both categories have items. For example, 2 abnormal and 0
            // normal hides the tabs and lists the 2 abnormal items, and 0 abnormal lists the
            // normal ones. When both exist, the items of the selected tab are shown.
            if (errorProject.isEmpty()) {
                binding.tabLayout.setGone()
                list.addAll(normalProject)
            } else {
                binding.tabLayout.setVisible()
                // This keeps the user's tab choice across a refresh. For example, with 3 abnormal
                // and 2 normal items and tab 1 selected, the 2 normal items are listed; with tab 0
                // selected, the 3 abnormal ones are listed.
                list.addAll(if (normalProject.isNotEmpty() && binding.tabLayout.selectedTabPosition == 1) normalProject else errorProject)
                if (normalProject.isEmpty()) {
                    binding.tabLayout.setGone()
                }
            }
            mAdapter.insertData(list, true)
        }

        // Fault details need both the fault flag and a non-normal result. A record with isFault()
        // true but inspeResult 0 still shows "无故障".
        if (details.isFault() && details.inspeResult != 0) {
            binding.groupFault.setVisible()
            binding.tvIsFault.text = "有故障"
            binding.tvFaultType.text = "故障类型：${details.faultList?.categoryName}"
            if (details.faultList?.repairAudio.isNullOrEmpty()) {
                binding.tvVoiceLabel.setGone()
                binding.imageVoiceIcon.setGone()
            } else {
                binding.tvVoiceLabel.setVisible()
                binding.imageVoiceIcon.setVisible()
                // The manager is created once and reused on later refreshes, and this activity is
                // registered for its prepare, complete and error callbacks.
                if (voiceManager == null) {
                    voiceManager = VoiceManager()
                    voiceManager?.setVoiceListener(this)
                }
                // nullSafe is applied because repairAudio is nullable, even though the emptiness
                // check above has already passed.
                voiceManager?.playSound(details.faultList?.repairAudio.nullSafe)
            }

            if (details.faultList?.content.isNullOrEmpty()) {
                binding.tvDescriptionLabel.setGone()
                binding.tvDescription.setGone()
            } else {
                binding.tvDescriptionLabel.setVisible()
                binding.tvDescription.setVisible()
                binding.tvDescription.text = details.faultList?.content
            }

            if (details.faultList?.repairImgs.isNullOrEmpty()) {
                binding.groupPicture.setGone()
            } else {
                binding.groupPicture.setVisible()
                mPictureAdapter.insertData(
                        details.faultList?.repairImgs?.split(",")?.toList(), true
                )
            }
        } else {
            // The picture group is hidden separately, so no images from an earlier record remain
            // on screen.
            binding.groupFault.setGone()
            binding.groupPicture.setGone()
            binding.tvIsFault.text = "无故障"
        }

        // A state of 0 means no handling result exists yet, so that whole block is hidden.
        if (details.state == 0) {
            binding.clHandleResult.setGone()
        } else {
            binding.clHandleResult.setVisible()
            if (details.isFault()) {
                binding.tvReportFailureLabel.setVisible()
                binding.tvProcessed.setVisible()
                // A reportFault of 1 shows the processed label, and any other value shows the
                // ignored label.
                binding.tvProcessed.setSolveState(details.reportFault == 1)
            } else {
                binding.tvReportFailureLabel.setGone()
                binding.tvProcessed.setGone()
            }

            // errorProject is the list built above, so this block depends on the project step
            // having run first.
            if (errorProject.isEmpty()) {
                binding.tvIgnore.setGone()
                binding.tvUpdateExceptionLabel.setGone()
                binding.rvErrorProject.setGone()
            } else {
                binding.tvUpdateExceptionLabel.setVisible()
                binding.rvErrorProject.setVisible()
                // A solveType of 0 lists each abnormal item. Otherwise a single label summarizes
                // them: it shows processed if any item has isSolve equal to 1, so 3 items with one
                // solved still show "已处理".
                if (details.solveType == 0) {
                    binding.tvIgnore.setGone()
                    mErrorAdapter.insertData(errorProject, true)
                } else {
                    binding.tvIgnore.setVisible()
                    val isSolve = errorProject.any { it.isSolve == 1 }
                    binding.tvIgnore.setSolveState(isSolve)
                    mErrorAdapter.insertData(arrayListOf(), true)
                }
            }

            binding.tvSolveRemark.text = "备注信息：${
                if (!TextUtils.isEmpty(details.solveRemark)) details.solveRemark else "暂无"
            }"
        }

        // Success is set last, so the content appears only after every section has been filled.
        binding.stateLayout.setSuccessState()
    }

    /**
     * Keeps the text, icon and colour together so they always agree: blue with the processed icon,
     * or grey with the ignore icon.
     */
    private fun TextView.setSolveState(isSolve: Boolean) {
        this.text = if (isSolve) "已处理" else "已忽略"
        this.setDrawableLeft(
                if (isSolve) R.drawable.icon_inspect_processed else R.drawable.icon_inspect_ignore
        )
        this.setTextColor(
                this@InspectRecordDetailsActivity.getColorX(
                        if (isSolve) R.color.color_0C5AE5 else R.color.color_BCC6D7
                )
        )
    }

    override fun onPrepare(totalTime: Int) {
        // The clip length is shown as the number followed by two apostrophes; the unit is whatever
        // VoiceManager reports.
        binding.imageVoiceIcon.text = "${totalTime}''"
    }

    override fun onComplete() {
        // Resetting the flag means the next click calls playResume again.
        isPlaying = false
        binding.imageVoiceIcon.setDrawableLeft(R.drawable.image_new_play_icon_place_repair)
        showToast("语音播放结束")
    }

    override fun onError() {
        // This gets the same reset as completion, so a failed clip can be retried with a click.
        isPlaying = false
        binding.imageVoiceIcon.setDrawableLeft(R.drawable.image_new_play_icon_place_repair)
        showToast("语音播放错误")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and the reference cleared so that no playback callbacks reach the
        // destroyed activity.
        voiceManager?.playRelease()
        voiceManager = null
    }

    override fun getTitleName(): String = "巡检记录详情"
}
