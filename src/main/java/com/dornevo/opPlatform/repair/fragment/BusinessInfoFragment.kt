/*
 * Shows one repair work order (OrderContent) as read-only sections: the reporter's request, the
 * service visit, the acceptance assessment, the hand signatures and tabbed scan-code entries. It
 * can also play the order's attached voice recording. refreshData is the entry point: it creates
 * the VoiceManager once, then setDetail stores the order and uses its status to choose which
 * sections to fill, through setCommonInfo, setServiceInfo or its own inline copy of both. When the
 * order was reported by scanning, the presenter fetches a dictionary, and getDicInfoList passes it
 * to setTable, which builds the tab row and shows the first tab. setTable reads orderContent, so
 * setDetail must have run first.
 */
package com.dornevo.opPlatform.repair.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.fragment.BaseOpPlatformFragment
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.common.activity.PhotoActivity
import com.dornevo.opPlatform.common.adapter.ImageAdapter
import com.dornevo.opPlatform.common.decoration.GridAverageGapItemNoTopDecoration
import com.dornevo.opPlatform.common.tools.voice.VoiceManager
import com.dornevo.opPlatform.repair.R
import com.dornevo.opPlatform.repair.adapter.EngineerInfoAdapter
import com.dornevo.opPlatform.repair.adapter.SignImageAdapter
import com.dornevo.opPlatform.repair.bean.DicInfoCode
import com.dornevo.opPlatform.repair.bean.EngineerInfo
import com.dornevo.opPlatform.repair.bean.Instc
import com.dornevo.opPlatform.repair.bean.OrderContent
import com.dornevo.opPlatform.repair.bean.TableCallValue
import com.dornevo.opPlatform.repair.databinding.FragmentBusinessInfoBinding
import com.dornevo.opPlatform.repair.ivew.BusinessInfoView
import com.dornevo.opPlatform.repair.presenter.BusinessInfoViewPresenter
import com.dornevo.opPlatform.service.tools.startPhotoViewPage

class BusinessInfoFragment : BaseOpPlatformFragment<FragmentBusinessInfoBinding, BusinessInfoView, BusinessInfoViewPresenter>(), BusinessInfoView, VoiceManager.VoiceListener {

    /**
     * Tracks whether playback is running; taps on ivVoiceIcon flip it, and onComplete and onError
     * reset it to false.
     */
    private var isPlaying = false
    /**
     * Assigned only in setDetail; setTable reads it, so calling setTable before refreshData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderContent: OrderContent
    /**
     * Key of the scan-code tab that is currently selected, set by showTypeMaintenance.
     */
    private lateinit var typeScan: String
    /**
     * Created on the first refreshData and released and nulled in onDestroy; every use is a
     * null-safe call, so taps before refreshData or after destroy do nothing.
     */
    private var voiceManager: VoiceManager? = null
    /**
     * Backing lists for the three image grids. They are cleared and refilled in place, because
     * each lazy adapter keeps the list it was built with.
     */
    private var photouImgs: MutableList<ImageBean> = ArrayList()
    private var repairBeforImgs: MutableList<ImageBean> = ArrayList()
    private var repairAfterImgs: MutableList<ImageBean> = ArrayList()
    /**
     * True until the first tap on the voice icon; that tap clears it and starts playback through
     * playResume.
     */
    private var isFirst: Boolean = true
    /**
     * Set only when the order has a createUserPhone; the telephone tap dials only when this is
     * non-empty.
     */
    private var userPhone = ""
    private var audioUrl = ""
    /**
     * Manager phone for the responsible-person tap; setDetail sets it to "" when the order has
     * none.
     */
    private var reposiblePhone = ""

    /**
     * Each of the three grid adapters gets its own ImageContentClick, which opens the viewer on
     * the list that was tapped.
     */
    private val gridAdapter by lazy {
        ImageAdapter(photouImgs, ImageContentClick())
    }

    private val repairBeforAdapter by lazy {
        ImageAdapter(repairBeforImgs, ImageContentClick())
    }

    private val repairAfterAdapter by lazy {
        ImageAdapter(repairAfterImgs, ImageContentClick())
    }


    override fun initView() {

    }

    override fun setListener() {

    }

    /**
     * attachToParent is false because the fragment framework attaches the returned root view
     * itself.
     */
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBusinessInfoBinding {
        return FragmentBusinessInfoBinding.inflate(inflater, container, false)
    }

    /**
     * initAllView runs first, so every RecyclerView has its layout manager before setDetail
     * assigns an adapter.
     */
    override fun init() {
        initAllView()
        // Three-way toggle: first tap resumes and shows pause; then each tap alternates pause and
        // resume. E.g. taps 1, 2, 3 give resume, pause, resume.
        binding.ivVoiceIcon.setOnClickListener {
            if (isFirst) {
                //首次播放
                isFirst = false
                isPlaying = true
                binding.ivVoiceIcon.setImageResource(R.drawable.image_new_pause_icon_place_repair)
                voiceManager?.playResume()
            } else if (isPlaying) {
                //暂停播放
                isPlaying = false
                binding.ivVoiceIcon.setImageResource(R.drawable.image_new_play_icon_place_repair)
                voiceManager?.playPause()
            } else {
                //开始播放
                isPlaying = true
                binding.ivVoiceIcon.setImageResource(R.drawable.image_new_pause_icon_place_repair)
                voiceManager?.playResume()
            }
        }

        binding.tvTelephone.setOnClickListener {
            if (userPhone.isNotEmpty()) {
                call(userPhone)
            }
        }

        // Uses the number setDetail last stored for the manager.
        binding.tvResponsiblePerson.throttleClick{
            call(reposiblePhone)
        }
    }

    /**
     * Nested scrolling is turned off so the lists move with the outer scroll container. Each call
     * adds another gap decoration, so this runs once per binding.
     */
    private fun initAllView() {
        binding.rvPicture.isNestedScrollingEnabled = false
        binding.rvBeforePicture.isNestedScrollingEnabled = false
        binding.rvAfterPicture.isNestedScrollingEnabled = false
        binding.rvRepairsPerson.isNestedScrollingEnabled = false

        // The three photo lists are 3-column grids with the same gap; the engineer list is
        // vertical.
        binding.rvPicture.setLayoutManager(GridLayoutManager(activity, 3))
        binding.rvPicture.addItemDecoration(GridAverageGapItemNoTopDecoration(10f, 5f, 0f))
        binding.rvBeforePicture.setLayoutManager(GridLayoutManager(activity, 3))
        binding.rvBeforePicture.addItemDecoration(GridAverageGapItemNoTopDecoration(10f, 5f, 0f))
        binding.rvAfterPicture.setLayoutManager(GridLayoutManager(activity, 3))
        binding.rvAfterPicture.addItemDecoration(GridAverageGapItemNoTopDecoration(10f, 5f, 0f))
        binding.rvRepairsPerson.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * Reuses one VoiceManager across refreshes, with this fragment as its listener, so playSound
     * in setDetail reports back to onPrepare, onComplete and onError.
     */
    fun refreshData(b: OrderContent) {
        if (voiceManager == null) {
            voiceManager = VoiceManager()
            voiceManager!!.setVoiceListener((this))
        }
        setDetail(b)
        // viewZz is hidden once the order has been filled in.
        binding.viewZz.visibility = View.GONE
    }


    private fun setDetail(bean: OrderContent) {
        // Stored before anything else, because setTable reaches it later through the presenter
        // callback.
        this.orderContent = bean

        // 扫码报修时加载扫码信息字典
        bean.repairOrder?.let {
            if (it.isScancode == 1) {
                // The dictionary result arrives asynchronously in getDicInfoList, which builds the
                // scan-code tabs.
                mPresenter?.getDicInfoList("service_scancode")
            }
        }

        // 运维负责人，
        val managerName = bean.repairOrder?.managerName
        // The label and the name are shown or hidden together.
        if (!managerName.isNullOrEmpty()) {
            binding.tvResponsiblePersonLabel.visibility = View.VISIBLE
            binding.tvResponsiblePerson.visibility = View.VISIBLE
            binding.tvResponsiblePerson.text = bean.repairOrder?.managerName
        } else {
            binding.tvResponsiblePersonLabel.visibility = View.GONE
            binding.tvResponsiblePerson.visibility = View.GONE
        }

        // 运维负责人联系方式，
        val managerPhone = bean.repairOrder?.managerPhone
        // Cleared in the else branch so a number from an earlier order is not dialled.
        if (!managerPhone.isNullOrEmpty()){
            reposiblePhone = managerPhone
            binding.tvResponsibleTelephone.visibility = View.VISIBLE
            binding.tvResponsibleTelephone.text = bean.repairOrder?.managerPhone
        } else {
            reposiblePhone = ""
            binding.tvResponsibleTelephone.visibility = View.GONE
        }

        // 根据工单状态来，设置页面显示
        val status = bean.repairOrder?.status?.toInt() ?: 0
        // Both sections are made visible first, so a refresh with another order starts from a
        // shown state before the branches hide them.
        binding.clCompanyInfo.visibility = View.VISIBLE
        binding.clAcceptanceInfo.visibility = View.VISIBLE
        // A missing status counts as 0. Below 3 only the reporter's part is filled. Statuses 3 to
        // 8 and 10 fill the reporter and service parts without acceptance. 9, 11, 12 and 13 fall
        // through and fill every section. Any other value of 3 or more returns with nothing filled.
        if (status >= 3) {
            if (status == 9 || status == 11 || status == 12 || status == 13) {
                // 显示全部信息
            } else if (status == 10 || status in 3..8) {
                // 验收信息隐藏，没有维修单时运维公司信息也隐藏
                binding.clAcceptanceInfo.visibility = View.GONE
                // let {} returns Unit, which is never null, so the company section is hidden only
                // when serviceOrder is null.
                bean.serviceOrder?.let {} ?: let {
                    binding.clCompanyInfo.visibility = View.GONE
                }

                setCommonInfo(bean)
                setServiceInfo(bean)
                return
            } else {
                return
            }

        } else {
            // 运维公司信息，验收信息，需要隐藏
            binding.clCompanyInfo.visibility = View.GONE
            binding.clAcceptanceInfo.visibility = View.GONE

            // Below status 3 only the reporter's section is filled.
            setCommonInfo(bean)
            return
        }

        // 设置报修工单信息
        binding.tvOperator.text = bean.repairOrder?.createUserName ?: ""
        // Only null hides the number; an empty string leaves the view shown and sets userPhone to
        // "", which the click handler ignores.
        if (bean.repairOrder?.createUserPhone == null) {
            binding.tvTelephone.visibility = View.GONE
        } else {
            binding.tvTelephone.text = bean.repairOrder?.createUserPhone ?: ""
            userPhone = binding.tvTelephone.text.toString()
        }

        // A null category hides it; an empty string is shown blank.
        if (bean.repairOrder?.categoryName == null) {
            binding.tvRepairsTypeLabel.visibility = View.GONE
            binding.tvRepairsType.visibility = View.GONE
        } else {
            binding.tvRepairsType.text = bean.repairOrder?.categoryName
        }

        // TextUtils.isEmpty treats null and "" alike, so either hides the field.
        if (TextUtils.isEmpty(bean.repairOrder?.content)) {
            binding.tvRepairsContentLabel.visibility = View.GONE
            binding.tvRepairsContent.visibility = View.GONE
        } else {
            binding.tvRepairsContent.text = bean.repairOrder?.content
        }

        // playSound is given the audio URL; onPrepare later writes the reported length into
        // tvVoice.
        if (TextUtils.isEmpty(bean.repairOrder?.repairAudio)) {
            binding.tvVoiceLabel.visibility = View.GONE
            binding.tvVoice.visibility = View.GONE
            binding.ivVoiceIcon.visibility = View.GONE
        } else {
            audioUrl = bean.repairOrder?.repairAudio ?: ""
            // 播放语音
            voiceManager?.playSound(audioUrl)
        }

        if (!TextUtils.isEmpty(bean.repairOrder?.repairImgs)) {
            // gridAdapter is lazy and captures whatever list photouImgs holds when it is first
            // read. The list is therefore refilled in place rather than replaced. The before
            // and after image lists are handled the same way.
            photouImgs.clear()
            photouImgs.addAll(getImagesUrl(bean.repairOrder?.repairImgs ?: ""))
            binding.rvPicture.adapter = gridAdapter
        } else {
            binding.tvPictureLabel.visibility = View.GONE
            binding.rvPicture.visibility = View.GONE
        }

        // The operating company name comes from repairOrder, not serviceOrder.
        if (bean.repairOrder?.companyName == null) {
            binding.tvOperationalCompany.visibility = View.GONE
            binding.tvOperationalCompanyLabel.visibility = View.GONE
        } else {
            binding.tvOperationalCompany.text = bean.repairOrder?.companyName

        }

        // 设置维修人员
        setEngineers(bean)

        // If serviceOrder is null, each service field below reads as null and is hidden.
        val bespeakTime = bean.serviceOrder?.bespeakTime
        if (bespeakTime == null) {
            binding.tvAppointmentTime.visibility = View.GONE
            binding.tvAppointmentTimeLabel.visibility = View.GONE
        } else {
            binding.tvAppointmentTime.text = bespeakTime
        }

        val id1 = bean.serviceOrder?.id
        if (id1 == null) {
            binding.tvRepairOrderNumber.visibility = View.GONE
            binding.tvRepairOrderNumberLabel.visibility = View.GONE
        } else {
            binding.tvRepairOrderNumber.text = id1
        }

        val serviceTime = bean.serviceOrder?.serviceTime
        if (serviceTime == null) {
            binding.tvRepairTime.visibility = View.GONE
            binding.tvRepairTimeLabel.visibility = View.GONE
        } else {
            binding.tvRepairTime.text = serviceTime
        }

        if (TextUtils.isEmpty(bean.serviceOrder?.faultDescription)) {
            binding.tvFailureCause.visibility = View.GONE
            binding.tvFailureCauseLabel.visibility = View.GONE
        } else {
            binding.tvFailureCause.text = bean.serviceOrder?.faultDescription
        }

        if (TextUtils.isEmpty(bean.serviceOrder?.faultPhenomenon)) {
            binding.tvFaultPhenomenon.visibility = View.GONE
            binding.tvFaultPhenomenonLabel.visibility = View.GONE
        } else {
            binding.tvFaultPhenomenon.text = bean.serviceOrder?.faultPhenomenon
        }

        if (TextUtils.isEmpty(bean.serviceOrder?.repairContent)) {
            binding.tvMaintenanceContent.visibility = View.GONE
            binding.tvMaintenanceContentLabel.visibility = View.GONE
        } else {
            binding.tvMaintenanceContent.text = bean.serviceOrder?.repairContent
        }

        if (!TextUtils.isEmpty(bean.serviceOrder?.serviceBeforeImgs)) {
            repairBeforImgs.clear()
            repairBeforImgs.addAll(getImagesUrl(bean.serviceOrder?.serviceBeforeImgs ?: ""))
            binding.rvBeforePicture.adapter = repairBeforAdapter
        } else {
            binding.tvBeforeRepairLabel.visibility = View.GONE
            binding.rvBeforePicture.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(bean.serviceOrder?.serviceAfterImgs)) {
            repairAfterImgs.clear()
            repairAfterImgs.addAll(getImagesUrl(bean.serviceOrder?.serviceAfterImgs ?: ""))
            binding.rvAfterPicture.adapter = repairAfterAdapter
        } else {
            binding.tvAfterRepairLabel.visibility = View.GONE
            binding.rvAfterPicture.visibility = View.GONE
        }

        if (TextUtils.isEmpty(bean.serviceOrder?.description)) {
            binding.tvRepairContent.visibility = View.GONE
            binding.tvRepairContentLabel.visibility = View.GONE
        } else {
            binding.tvRepairContent.text = bean.serviceOrder?.description
        }

        // 有验收信息时显示验收项
        if (bean.admAssess == null) {
            binding.groupAssess1.setGone()
        }else {
            binding.groupAssess1.setVisible()
        }

        // 设置验收信息
        setAssessment(bean)

        // 设置签字
        setSign(bean)

    }

    /**
     * Fills the reporter's section. It is used alone for statuses below 3 and together with
     * setServiceInfo for 3 to 8 and 10.
     */
    private fun setCommonInfo(bean: OrderContent) {
        // 设置报修工单信息

        binding.tvOperator.text = bean.repairOrder?.createUserName ?: ""
        if (bean.repairOrder?.createUserPhone == null) {
            binding.tvTelephone.visibility = View.GONE
        } else {
            binding.tvTelephone.text = bean.repairOrder?.createUserPhone ?: ""
            userPhone = binding.tvTelephone.text.toString()
        }

        if (bean.repairOrder?.categoryName == null) {
            binding.tvRepairsType.visibility = View.GONE
            binding.tvRepairsTypeLabel.visibility = View.GONE
        } else {
            binding.tvRepairsType.text = bean.repairOrder?.categoryName
        }

        if (TextUtils.isEmpty(bean.repairOrder?.content)) {
            binding.tvRepairsContent.visibility = View.GONE
            binding.tvRepairsContentLabel.visibility = View.GONE
        } else {
            binding.tvRepairsContent.text = bean.repairOrder?.content
        }

        if (TextUtils.isEmpty(bean.repairOrder?.repairAudio)) {
            binding.tvVoiceLabel.visibility = View.GONE
            binding.tvVoice.visibility = View.GONE
            binding.ivVoiceIcon.visibility = View.GONE
        } else {
            audioUrl = bean.repairOrder?.repairAudio ?: ""
            // 播放语音
            voiceManager?.playSound(audioUrl)
        }

        if (!TextUtils.isEmpty(bean.repairOrder?.repairImgs)) {
            photouImgs.clear()
            photouImgs.addAll(getImagesUrl(bean.repairOrder?.repairImgs ?: ""))
            binding.rvPicture.adapter = gridAdapter
        } else {
            binding.tvPictureLabel.visibility = View.GONE
            binding.rvPicture.visibility = View.GONE
        }
    }

    /**
     * Fills the service section for statuses 3 to 8 and 10, including the company name taken from
     * repairOrder and the engineer list.
     */
    private fun setServiceInfo(bean: OrderContent) {
        if (bean.repairOrder?.companyName == null) {
            binding.tvOperationalCompany.visibility = View.GONE
            binding.tvOperationalCompanyLabel.visibility = View.GONE
        } else {
            binding.tvOperationalCompany.text = bean.repairOrder?.companyName
        }

        // 设置维修人员
        setEngineers(bean)

        val bespeakTime = bean.serviceOrder?.bespeakTime
        if (bespeakTime == null) {
            binding.tvAppointmentTime.visibility = View.GONE
            binding.tvAppointmentTimeLabel.visibility = View.GONE
        } else {
            binding.tvAppointmentTime.text = bespeakTime
        }

        val id = bean.serviceOrder?.id
        if (id == null) {
            binding.tvRepairOrderNumber.visibility = View.GONE
            binding.tvRepairOrderNumberLabel.visibility = View.GONE
        } else {
            binding.tvRepairOrderNumber.text = id
        }

        val serviceTime = bean.serviceOrder?.serviceTime
        if (serviceTime == null) {
            binding.tvRepairTime.visibility = View.GONE
            binding.tvRepairTimeLabel.visibility = View.GONE
        } else {
            binding.tvRepairTime.text = serviceTime
        }

        if (TextUtils.isEmpty(bean.serviceOrder?.faultDescription)) {
            binding.tvFailureCause.visibility = View.GONE
            binding.tvFailureCauseLabel.visibility = View.GONE
        } else {
            binding.tvFailureCause.text = bean.serviceOrder?.faultDescription
        }

        if (TextUtils.isEmpty(bean.serviceOrder?.faultPhenomenon)) {
            binding.tvFaultPhenomenon.visibility = View.GONE
            binding.tvFaultPhenomenonLabel.visibility = View.GONE
        } else {
            binding.tvFaultPhenomenon.text = bean.serviceOrder?.faultPhenomenon
        }

        if (TextUtils.isEmpty(bean.serviceOrder?.repairContent)) {
            binding.tvMaintenanceContent.visibility = View.GONE
            binding.tvMaintenanceContentLabel.visibility = View.GONE
        } else {
            binding.tvMaintenanceContent.text = bean.serviceOrder?.repairContent
        }

        if (!TextUtils.isEmpty(bean.serviceOrder?.serviceBeforeImgs)) {
            repairBeforImgs.clear()
            repairBeforImgs.addAll(getImagesUrl(bean.serviceOrder?.serviceBeforeImgs ?: ""))
            binding.rvBeforePicture.adapter = repairBeforAdapter
        } else {
            binding.tvBeforeRepairLabel.visibility = View.GONE
            binding.rvBeforePicture.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(bean.serviceOrder?.serviceAfterImgs)) {
            repairAfterImgs.clear()
            repairAfterImgs.addAll(getImagesUrl(bean.serviceOrder?.serviceAfterImgs ?: ""))
            binding.rvAfterPicture.adapter = repairAfterAdapter
        } else {
            binding.tvAfterRepairLabel.visibility = View.GONE
            binding.rvAfterPicture.visibility = View.GONE
        }

        if (TextUtils.isEmpty(bean.serviceOrder?.description)) {
            binding.tvRepairContent.visibility = View.GONE
            binding.tvRepairContentLabel.visibility = View.GONE
        } else {
            binding.tvRepairContent.text = bean.serviceOrder?.description
        }
    }

    /**
     * Prefers serviceEngineerList. When it is null or empty and mainEngineerName is set, it shows
     * a one-row list built from the main engineer. E.g. an empty list with a main name and phone
     * gives one row, and tapping it dials that phone.
     */
    private fun setEngineers(bean: OrderContent) {
        if (bean.serviceOrder?.serviceEngineerList == null || bean.serviceOrder?.serviceEngineerList?.size == 0) {
            if (TextUtils.isEmpty(bean.serviceOrder?.mainEngineerName)) {
                binding.tvRepairsPersonLabel.visibility = View.GONE
                binding.rvRepairsPerson.visibility = View.GONE
            } else {
                binding.tvRepairsPersonLabel.visibility = View.VISIBLE
                binding.rvRepairsPerson.visibility = View.VISIBLE
                val list: List<EngineerInfo> = arrayListOf(
                        EngineerInfo(bean.serviceOrder?.mainEngineerName, bean.serviceOrder?.mainEngineerPhone)
                )

                // Every branch builds a new adapter, so a refresh replaces the rows instead of
                // adding to them.
                val engineerInfoAdapter = EngineerInfoAdapter(list, object : EngineerInfoAdapter.OnClickCallback {
                    override fun onClick(phone: String) {
                        call(phone)
                    }
                })
                binding.rvRepairsPerson.adapter = engineerInfoAdapter
            }

        } else {
            binding.tvRepairsPersonLabel.visibility = View.VISIBLE
            binding.rvRepairsPerson.visibility = View.VISIBLE
            val engineerInfoAdapter = EngineerInfoAdapter(bean.serviceOrder?.serviceEngineerList ?: emptyList(), object : EngineerInfoAdapter.OnClickCallback {
                override fun onClick(phone: String) {
                    call(phone)
                }
            })
            binding.rvRepairsPerson.adapter = engineerInfoAdapter
        }
    }

    private fun setAssessment(bean: OrderContent) {
        // isQualified of 0 shows 不合格 and any other value shows 合格; a null isQualified sets the
        // text to null.
        binding.tvAcceptanceReceive.text = bean.admAssess?.isQualified?.let { getSerQualityNameByType(it) }
        // Missing ratings show as 0 stars.
        binding.barAttitude.setRating(bean.admAssess?.serAttitude?.toFloat() ?: 0f)
        binding.barResponseSpeed.setRating(bean.admAssess?.resSpeed?.toFloat() ?: 0f)
        binding.barServiceQuality.setRating(bean.admAssess?.serQuality?.toFloat() ?: 0f)
        // Only a null content hides the suggestion; an empty string is shown blank.
        if (bean.admAssess?.content == null) {
            binding.tvSuggestionContent.visibility = View.GONE
        } else {
            binding.tvSuggestionContent.text = bean.admAssess?.content ?: ""
        }
    }

    /**
     * handSignFile is a comma-separated list; each piece becomes an ImageBean with the same value
     * in both fields. E.g. "a,b" gives two signature images in a 2-column grid.
     */
    private fun setSign(bean: OrderContent) {
        if (TextUtils.isEmpty(bean.handSignFile)) {
            binding.tvSign.setGone()
        } else {
            val list2 = bean.handSignFile?.split(",")?.map {
                ImageBean(it, it)
            }?.let {
                ArrayList(it)
            }

            val adapter = SignImageAdapter(
                    act
            ) { i: Int, _: ImageBean, _: View ->
                val intent = Intent(act, PhotoActivity::class.java)
                val bundle = Bundle()
                val list: java.util.ArrayList<ImageBean> = java.util.ArrayList()
                if (list2 != null) {
                    for (bean in list2) {
                        list.add(bean)
                    }
                }
                bundle.putParcelableArrayList("imageList", list)
                intent.putExtra("images", bundle)
                intent.putExtra("position", i)
                act.startActivity(intent)
            }

            binding.rvSign.layoutManager = GridLayoutManager(act, 2)
            binding.rvSign.setHasFixedSize(true)
            binding.rvSign.adapter = adapter
            if (list2 != null) {
                // addData adds to the new adapter made on this call, so signatures from earlier
                // refreshes are not kept.
                adapter.addData(list2)
            }
        }

    }


    //表单和选中状态的集合
    var tableCallValues: ArrayList<TableCallValue> = ArrayList()

    //表单集合
    var instcs: ArrayList<Instc> = ArrayList()

    /**
     * Clears the entry area and highlights every tab whose dictKey equals type. Other tabs use
     * INVISIBLE, not GONE, so their underline keeps its space and the row does not shift.
     */
    fun showTypeMaintenance(type: String) {
        binding.llScanCodeValue.removeAllViews()

        // 改变表单样式
        typeScan = type
        for (tableCallValue in tableCallValues) {
            if (tableCallValue.dictKey == typeScan) {
                tableCallValue.vLine.visibility = View.VISIBLE
                activity?.let { tableCallValue.tvName.setTextColor(it.getColor(R.color.colorPrimary))}
                tableCallValue.tvName.textSize = 16F
            } else {
                tableCallValue.vLine.visibility = View.INVISIBLE
                activity?.let { tableCallValue.tvName.setTextColor(it.getColor(R.color.color_666666))}
                tableCallValue.tvName.textSize = 14F
            }
        }

        // 根据选择的选项展示扫码信息
        for (tableCallValue in tableCallValues) {
            if (tableCallValue.dictKey == typeScan) {
                for (i in tableCallValue.codeScans!!.indices) {
                    var values = tableCallValue.codeScans!![i]
                    val textView = TextView(context)
                    val layoutParams = context?.dp2px(330)?.let { LinearLayout.LayoutParams(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
                    context?.let { layoutParams?.setMargins(0, it.dp2px(5), 0, 0) }
                    textView.layoutParams = layoutParams
                    context?.let { textView.setTextColor(it.getColor(R.color.color_333333)) }
                    textView.textSize = 14F
                    // Context is force-unwrapped here, so this must run while the fragment is
                    // attached.
                    textView.setPadding(context?.dp2px(10)!!,0,context?.dp2px(10)!!,0)
                    textView.text = ("${i + 1}、${values}")
                    binding.llScanCodeValue.addView(textView)
                }
            }
        }
        binding.llScanCodeValue.setVisible()
    }

    /**
     * Returns early when the order has no listInstc or an empty one. For null, ?.size gives null,
     * which is not 0, so the second check is the one that returns.
     */
    fun setTable(dicInfoCodes: ArrayList<DicInfoCode>) {
        if (orderContent.listInstc?.size == 0) {
            return
        }

        if (orderContent.listInstc == null) {
            return
        }

        // The row and tableCallValues are rebuilt from scratch so repeated dictionary results do
        // not duplicate tabs.
        binding.llScanCode.removeAllViews()
        tableCallValues.clear()
        binding.llScanCode.setVisible()
        binding.viewLineFive.setVisible()

        // 添加左边的分界线
        val vLine = View(context)
        // Left accent bar, 3dp wide and 15dp (3 × 5) high.
        val layoutParams = context?.dp2px(3)?.let { LinearLayout.LayoutParams(it, it * 5) }
        vLine.layoutParams = layoutParams
        context?.let { vLine.setBackgroundColor(it.getColor(R.color.colorAccent)) }
        binding.llScanCode.addView(vLine)

        for (i in dicInfoCodes.indices) {
            val layoutView = LayoutInflater.from(act).inflate(R.layout.table_layout, null, false)
            val tvName = layoutView.findViewById<TextView>(R.id.tvName)
            tvName.textSize = 16F
            val vLine = layoutView.findViewById<View>(R.id.vLine)
            // Each tab is 75dp wide (30 × 5 / 2) and 30dp high.
            val layoutParams = context?.dp2px(30)?.let { LinearLayout.LayoutParams(it * 5 / 2, it) }
            layoutView.layoutParams = layoutParams
            tvName.text = dicInfoCodes[i].dictValue

            // The tag holds the dictKey, which the click handler reads back to select the tab. A
            // code without a key still gets a tab view but no TableCallValue.
            layoutView.tag = dicInfoCodes[i].dictKey
            val tableCallValue = dicInfoCodes[i].dictKey?.let { TableCallValue(dictKey = it, tvName, vLine, ArrayList<String>()) }
            if (tableCallValue != null) {
                tableCallValues.add(tableCallValue)
            }

            layoutView.throttleClick{
                showTypeMaintenance(this.tag as String)
            }
            binding.llScanCode.addView(layoutView)
        }

        // Puts each listInstc item's clsContent values under the tab whose dictKey equals the
        // item's type; items whose type matches no tab are not shown. instcS is force-unwrapped,
        // so a matching item needs it.
        for (b in orderContent.listInstc!!) {
            for (tableCallValue in tableCallValues) {
                if (b.type == (tableCallValue.dictKey)) {
                    tableCallValue.dictKey = b.type
                    for (value in b.instcS!!) {
                        tableCallValue.codeScans.add(value.clsContent)
                    }
                }
            }
        }

        // The first dictionary entry is selected at first.
        if (dicInfoCodes.size > 0) {
            dicInfoCodes[0].dictKey?.let { showTypeMaintenance(it) }
        }
    }

    // 打电话
    private fun call(tel: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }


    /**
     * 获取拼接的图片的url
     */
    private fun getImagesUrl(msg: String): MutableList<ImageBean> {
        // Splits on commas and uses each piece as both fields of an ImageBean. E.g. "a.jpg,b.jpg"
        // gives two beans. Empty pieces are kept, so "a,,b" gives three with "" in the middle;
        // callers pass only non-empty strings.
        val strs: List<String> = msg.split(",")
        val imgs: MutableList<ImageBean> = mutableListOf()
        for (str in strs) {
            val img = ImageBean(str, str)
            imgs.add(img)
        }
        return imgs
    }


    inner class ImageContentClick: ImageAdapter.OnClickCallback{
        override fun clickImage(view: View, position: Int, b: ImageBean, data: List<ImageBean>) {
            // The cast needs the adapter to pass an ArrayList; any other List type throws
            // ClassCastException.
            act.startPhotoViewPage(view, position, data as ArrayList<ImageBean>)
        }
    }

    /**
     * 语音播放回调
     */
    override fun onPrepare(totalTime: Int) {
        // Shows totalTime followed by two single quotes.
        binding.tvVoice.text = totalTime.toString() + "''"
    }

    override fun onComplete() {
        // Only isPlaying is reset; isFirst stays false, so the next tap takes the resume branch.
        isPlaying = false
        binding.ivVoiceIcon.setImageResource(R.drawable.image_new_play_icon_place_repair)
        Toast.makeText(context, "语音播放结束", Toast.LENGTH_SHORT).show()
    }

    override fun onError() {
        isPlaying = false
        binding.ivVoiceIcon.setImageResource(R.drawable.image_new_play_icon_place_repair)
        Toast.makeText(context, "语音播放错误", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing and then nulling the manager turns later voice taps into no-ops.
        voiceManager?.playRelease()
        voiceManager = null
    }

    /**
     * 根据type返回验收合格与否
     */
    private fun getSerQualityNameByType(type: Int): String? {
        // Only 0 counts as failed; any other value, such as 1 or 2, counts as passed.
        return if (type == 0) {
            "不合格"
        } else {
            "合格"
        }
    }

    override fun createPresenter(): BusinessInfoViewPresenter {
        return BusinessInfoViewPresenter()
    }

    /**
     * Presenter callback for the dictionary requested in setDetail; it forwards the list straight
     * to setTable.
     */
    override fun getDicInfoList(dicInfoCodes: ArrayList<DicInfoCode>) {
        setTable(dicInfoCodes);
    }
}
