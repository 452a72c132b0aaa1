/*
 * Drives the screen for creating a new inspection task, or editing one when a taskId extra is
 * present. In edit mode the presenter loads the task and taskDetails fills the fields. In create
 * mode the dates default to one and two days ahead. Picker screens return through
 * onActivityResult, keyed by the request codes, and update the shared catgId, clsId,
 * selectPersonnel and project list; device or category changes ask the presenter for a
 * pending-device count, delivered to awaitCheckDeviceNum. Submit stays disabled until
 * submitVerification passes; it sends every field to createInspectTask, and success broadcasts
 * "refreshData" and closes.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.talrator.utils.routerUtils.RouterCommonUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.hideKeyboard
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setInvisible
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.talrator.kotlin.sam.doOnTextChanged
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.adapter.AddInspectProjectAdapter
import com.dornevo.opPlatform.asset_inspect.bean.InspectPersonnel
import com.dornevo.opPlatform.asset_inspect.bean.InspectProject
import com.dornevo.opPlatform.asset_inspect.bean.InspectTaskBean
import com.dornevo.opPlatform.asset_inspect.databinding.ActivityCreateInspectTaskBinding
import com.dornevo.opPlatform.asset_inspect.iview.ICreateInspectTaskView
import com.dornevo.opPlatform.asset_inspect.presenter.CreateInspectTaskPresenter
import com.dornevo.opPlatform.asset_inspect.view.InspectProjectTipsDialog
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.service.tools.formatToDate
import org.simple.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 创建巡检任务
 */
class CreateInspectTaskActivity : BaseOpPlatformActivity<ActivityCreateInspectTaskBinding, ICreateInspectTaskView, CreateInspectTaskPresenter>(), ICreateInspectTaskView {
    /**
     * Null or empty selects create mode, anything else edit mode; the same value, possibly null,
     * is passed to createInspectTask and to the pending-device screen.
     */
    private val taskId by lazy { intent.getStringExtra("taskId") }
    private lateinit var mAdapter: AddInspectProjectAdapter
    /**
     * Request codes let onActivityResult tell the four picker results apart; each must stay
     * distinct.
     */
    private val REQUEST_NAME_CODE = 1101
    private val REQUEST_CLASSIFY_CODE = 1103
    private val REQUEST_PERSONNEL_CODE = 1102
    private val REQUEST_PROJECT_CODE = 1104
    /**
     * Empty string means nothing chosen; getAwaitCheckDeviceList hides the count only when both
     * are empty.
     */
    private var catgId = ""
    private var clsId = ""
    /**
     * Hold "yyyy-MM-dd" strings; the picker callback compares each new choice against the other
     * one before accepting it.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Sent to the personnel screen as the current selection and replaced wholesale by its result;
     * submit stays disabled while it is empty.
     */
    private val selectPersonnel = arrayListOf<InspectPersonnel>()
    /**
     * -1 means no level chosen; these are passed back to the classification screen so it can
     * reopen at the previous choice.
     */
    private var oneClassifyPos = -1 //一级分类位置
    private var twoClassifyPos = -1 //二级分类位置
    private var threeClassifyPos = -1 //三级分类位置
    private var fourClassifyPos = -1 //四级分类位置

    //获取默认的银行id
    private val defaultBankId: String by lazy {
        // Read once from the login cache on first use and sent as bankCode to the classification
        // screen.
        CacheGet().getCacheStringG(this, Config.configLoginSpName, Config.companyBank)
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityCreateInspectTaskBinding {
        return ActivityCreateInspectTaskBinding.inflate(inflater)
    }

    override fun createPresenter(): CreateInspectTaskPresenter {
        return CreateInspectTaskPresenter()
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTitle
    }

    override fun getTitleName(): String = "创建任务"

    override fun initView() {
        binding.rvInspectProject.isNestedScrollingEnabled = false
        binding.layoutTitle.tvMore.text = "提交"
        binding.layoutTitle.tvMore.setTextColor(getColorX(R.color.color_999999))
        // Submit starts greyed and disabled; only submitVerification or taskDetails turn it on.
        binding.layoutTitle.tvMore.isEnabled = false

        mAdapter = AddInspectProjectAdapter(this)
        binding.rvInspectProject.layoutManager = WrapContentLinearLayoutManager(this)
        binding.rvInspectProject.adapter = mAdapter
    }

    override fun initData() {
        if (!TextUtils.isEmpty(taskId)) {
            binding.layoutTitle.tvTitleName.text = "编辑任务"
            // Editing locks the device type and device and hides project adding, so the loaded
            // task keeps its scope.
            binding.tvSelectDeviceType.isEnabled = false
            binding.tvSelectDevice.isEnabled = false
            binding.tvAddProject.setInvisible()
            mAdapter.isShow(false)
            taskId?.let { mPresenter?.getTaskDetails(it) }
        } else {
            startTime = DateUtil.getFutureDate(1) //开始时间默认明天
            endTime = DateUtil.getFutureDate(2) //结束时间默认后天
        }
        // In edit mode both strings are still empty here, so the date views stay blank until
        // taskDetails arrives.
        binding.tvStartTime.text = startTime
        binding.tvEndTime.text = endTime
    }

    override fun setListener() {
        // Touching pvTime here builds the lazy picker during setup.
        pvTime.setOnDismissListener {
            binding.etTaskName.clearFocus()
        }
        // Every edit of the name re-runs the submit gate.
        binding.etTaskName.doOnTextChanged { _, _, _, _ -> submitVerification() }
        //提交
        binding.layoutTitle.tvMore.throttleClick {
            val taskName = binding.etTaskName.text.toString()
            val catgName = binding.tvSelectDeviceType.text.toString()
            val clsName = binding.tvSelectDevice.text.toString()
            val remark = binding.etRemark.text.toString()
            // Project ids are joined with commas, e.g. projects with proId 3 and 7 give "3,7"; an
            // empty list gives "".
            val proId = mAdapter.getDataSource().joinToString(",") { it.proId.toString() }
            mPresenter?.createInspectTask(taskId, taskName, startTime, endTime, catgId, catgName, clsId, clsName, selectPersonnel, proId, remark)
        }
        //开始时间
        binding.tvStartTime.throttleClick {
            binding.etTaskName.hideKeyboard()
            // The selected flag on the two date views records which field the shared picker is
            // editing; the picker callback reads tvStartTime.isSelected.
            binding.tvStartTime.isSelected = true
            binding.tvEndTime.isSelected = false
            pvTime.show()
        }
        //结束时间
        binding.tvEndTime.throttleClick {
            binding.etTaskName.hideKeyboard()
            binding.tvStartTime.isSelected = false
            binding.tvEndTime.isSelected = true
            pvTime.show()
        }

        //选择设备类型
        binding.tvSelectDeviceType.throttleClick {
            // Passes the stored level positions so the classification screen can restore the
            // earlier choice; its result returns under REQUEST_CLASSIFY_CODE.
            val postcard = RouterCommonUtils.getARouter("/assetManagementModule/activity/fixedAssetClassify")
                    .withString("titleName", "设备类型")
                    .withString("bankCode", defaultBankId)
                    .withInt("topPosition", oneClassifyPos)
                    .withInt("twoClassifyPosition", twoClassifyPos)
                    .withInt("threeClassifyPosition", threeClassifyPos)
                    .withInt("fourClassifyPosition", fourClassifyPos)
            postcard.navigation(this@CreateInspectTaskActivity, REQUEST_CLASSIFY_CODE)
        }
        //选择设备名称
        binding.tvSelectDevice.throttleClick {
            // The device search is limited by the current category and device ids.
            val postcard = RouterCommonUtils.getARouter("/assetManagementModule/activity/fixedAssetSearchName")
                    .withString("titleName", "巡检设备")
                    .withString("catgId", catgId)
                    .withString("clsId", clsId)
            postcard.navigation(this@CreateInspectTaskActivity, REQUEST_NAME_CODE)
        }
        //待检设备X个
        binding.tvInspectDeviceNum.throttleClick {
            // Opens the pending-device list for viewing only; no result comes back.
            val intent = Intent()
            intent.putExtra("taskId", taskId)
            intent.putExtra("catgId", catgId)
            intent.putExtra("clsId", clsId)
            intent.setClass(this@CreateInspectTaskActivity, AwaitInspectDeviceActivity::class.java)
            startActivity(intent)
        }
        //检测项目规范说明
        binding.ivHelp.throttleClick {
            InspectProjectTipsDialog(this@CreateInspectTaskActivity).show()
        }
        //选择巡检人员
        binding.tvSelectPersonnel.throttleClick {
            val intent = Intent()
            // Hands over the current selection so the screen can show it; the result replaces it
            // in onActivityResult.
            intent.putExtra("personnel", selectPersonnel)
            intent.setClass(this@CreateInspectTaskActivity, SelectInspectPersonnelActivity::class.java)
            startActivityForResult(intent, REQUEST_PERSONNEL_CODE)
        }
        //新增检测项目
        binding.tvAddProject.throttleClick {
            val intent = Intent()
            intent.setClass(this@CreateInspectTaskActivity, SelectInspectProjectActivity::class.java)
            startActivityForResult(intent, REQUEST_PROJECT_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch acts only on RESULT_OK, so a cancelled picker leaves all state unchanged.
        if (requestCode == REQUEST_NAME_CODE && resultCode == Activity.RESULT_OK) {
            val goodsName = data?.getStringExtra("goodsName") ?: ""
            // A device choice sets clsId but keeps catgId, then the pending count is refreshed.
            clsId = data?.getStringExtra("goodsId") ?: ""
            binding.tvSelectDevice.text = goodsName
            getAwaitCheckDeviceList()
        }
        if (requestCode == REQUEST_CLASSIFY_CODE && resultCode == Activity.RESULT_OK) {
            val classifyName = data?.getStringExtra("classifyName")
            binding.tvSelectDeviceType.text = classifyName
            // A new category invalidates any earlier device, so its id and name are cleared before
            // the count is refreshed.
            clsId = ""
            binding.tvSelectDevice.text = ""
            catgId = data?.getStringExtra("catgId") ?: ""
            // The top level falls back to 0 while the lower levels fall back to -1.
            oneClassifyPos = data?.getIntExtra("topPosition", 0) ?: 0
            twoClassifyPos = data?.getIntExtra("twoClassifyPosition", -1) ?: -1
            threeClassifyPos = data?.getIntExtra("threeClassifyPosition", -1) ?: -1
            fourClassifyPos = data?.getIntExtra("fourClassifyPosition", -1) ?: -1

            getAwaitCheckDeviceList()
        }
        if (requestCode == REQUEST_PERSONNEL_CODE && resultCode == Activity.RESULT_OK) {
            // Clearing first keeps repeated selections from stacking; names are then shown joined
            // by "、", e.g. two people appear as "first、second".
            selectPersonnel.clear()
            val personnelList = data?.getParcelableArrayListExtra<InspectPersonnel>("personnel") ?: arrayListOf()
            selectPersonnel.addAll(personnelList)
            binding.tvSelectPersonnel.text = selectPersonnel.joinToString("、") { it.userName.toString() }
            submitVerification()
        }
        if (requestCode == REQUEST_PROJECT_CODE && resultCode == Activity.RESULT_OK) {
            val project = data?.getParcelableExtra<InspectProject>("project")
            // Relies on InspectProject equality, so re-adding an already listed project is
            // ignored.
            if (!mAdapter.getDataSource().contains(project)) {
                mAdapter.insertData(project)
            }
        }
    }

    //获取待检设备数据
    private fun getAwaitCheckDeviceList() {
        // With neither category nor device, the count is reset and hidden locally; otherwise the
        // presenter fetches it and replies through awaitCheckDeviceNum.
        if (TextUtils.isEmpty(catgId) && TextUtils.isEmpty(clsId)) {
            binding.tvInspectDeviceNum.text = "待检设备0个"
            binding.tvInspectDeviceNum.setGone()
        } else {
            mPresenter?.getAwaitCheckDeviceList(catgId, clsId)
        }
    }

    //已选巡检人员且任务名称不为空时才可提交
    private fun submitVerification() {
        // Both a selected person and a non-empty name are required; colour and enabled state
        // always change together.
        if (selectPersonnel.isNotEmpty() && !TextUtils.isEmpty(binding.etTaskName.text.toString())) {
            binding.layoutTitle.tvMore.setTextColor(getColorX(R.color.color_2873f8))
            binding.layoutTitle.tvMore.isEnabled = true
        } else {
            binding.layoutTitle.tvMore.setTextColor(getColorX(R.color.color_999999))
            binding.layoutTitle.tvMore.isEnabled = false
        }
    }

    /**
     * 获取待检设备回调
     */
    override fun awaitCheckDeviceNum(count: Int) {
        // Shows the count again after getAwaitCheckDeviceList may have hidden it.
        binding.tvInspectDeviceNum.setVisible()
        binding.tvInspectDeviceNum.text = "待检设备${count}个"
    }

    /**
     * 编辑任务详情回调
     */
    override fun taskDetails(bean: InspectTaskBean?) {
        // A null detail bean leaves the screen as initData set it.
        val details = bean ?: return
        binding.etTaskName.setText(details.taskName.nullSafe)
        // setText above fires the name listener while selectPersonnel is still empty, which
        // disables submit; these lines re-enable it afterwards.
        binding.layoutTitle.tvMore.setTextColor(getColorX(R.color.color_2873f8))
        binding.layoutTitle.tvMore.isEnabled = true

        startTime = details.planStartTime.nullSafe
        endTime = details.planEndTime.nullSafe
        binding.tvStartTime.text = startTime
        binding.tvEndTime.text = endTime
        // A task in state 2 keeps its start date, and its people are marked not deletable below.
        if (details.taskState == 2) {
            binding.tvStartTime.isEnabled = false
        }
        catgId = details.catgId.nullSafe
        clsId = details.clsId.nullSafe
        binding.tvSelectDeviceType.text = details.catgNameStr
        binding.tvSelectDevice.text = details.clsName
        binding.tvInspectDeviceNum.setVisible()
        binding.tvInspectDeviceNum.text = "待检设备${details.noStateCount}个"
        // Hides the device row when the task has no device name.
        if (TextUtils.isEmpty(details.clsName)) {
            binding.llSelectDevice.setGone()
        }
        binding.tvSelectPersonnel.text = details.userList?.joinToString("、") { it.userName.toString() }
        // Marks each loaded person selected so the personnel screen shows them as already chosen.
        details.userList?.forEach {
            it.isAllowDelete = details.taskState != 2
            it.isSelect = true
        }
        selectPersonnel.addAll(details.userList.orEmpty())

        mAdapter.insertData(details.projectList)

        binding.etRemark.setText(details.remark)

    }

    /**
     * 创建成功
     */
    override fun success() {
        // Posts an empty payload under the "refreshData" tag for EventBus subscribers, then closes
        // the screen.
        EventBus.getDefault().post("", "refreshData")
        finish()
    }

    /**
     * One picker serves both date fields; it is built lazily on first access, which happens in
     * setListener.
     */
    private val pvTime: TimePickerView by lazy {
        //获取当前时间
        val ca = Calendar.getInstance()
        val ca2 = Calendar.getInstance()
        //当前时间
        val c = Calendar.getInstance()
        c.time = Date()

        //设置可选的时间范围
        ca.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay() + 1)   //明天
        ca2.set(DateUtils.getCurrentYear() + 10, DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay()) //10年以后

        TimePickerBuilder(this) { date, _ ->//选中事件回调
            //如果点击的是开始时间，需要判断不能跟已有的结束时间一样，
            // 反之也一样
            val time = getDate(date)
            // The formatted string is parsed back to a Date so it can be compared with the other
            // stored date.
            val selectTime = time.formatToDate("yyyy-MM-dd")!!
            if (binding.tvStartTime.isSelected) {
                //选择的是开始时间，不能大于等于结束时间
                if (endTime.length == 0 || (!selectTime.after(endTime.formatToDate("yyyy-MM-dd")) && endTime != time)) {
                    startTime = time
                    binding.tvStartTime.text = time
                } else {
                    showToast(R.string.inspect_hint_select_date)
                }
            } else {
                //选择的是结束时间，不能小于等于开始时间
                if (startTime.length == 0 || (!selectTime.before(startTime.formatToDate("yyyy-MM-dd")) && startTime != time)) {
                    endTime = time
                    binding.tvEndTime.text = time
                } else {
                    showToast(R.string.inspect_hint_select_date)
                }
            }
            // The picker closes after either outcome, so a rejected choice leaves only the toast.
            pvTime.dismiss()
        }
                .setLayoutRes(R.layout.pickerview_custom_time) { v: View ->//参数v指的是layout文件的根View
                    val tvSubmit = v.findViewById<TextView>(R.id.tv_sure)
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    // The custom confirm button calls returnData, which fires the selection
                    // callback above; cancel just closes.
                    tvSubmit.setOnClickListener { pvTime.returnData() }
                    tvCancel.setOnClickListener { pvTime.dismiss() }
                }
                .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(false)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_2873F8)) //中间字体颜色
                .setBgColor(ContextCompat.getColor(this, R.color.white))
                .setRangDate(ca, ca2)
                .setDate(c)   //指定当前显示时间
                .build()
    }

    private fun getDate(date: Date): String {
        // Uses the same "yyyy-MM-dd" pattern that formatToDate parses, so the string equality and
        // Date comparisons in the picker agree.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

}
