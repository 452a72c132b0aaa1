/*
 * Lets the user handle many inspection exception records at once, filtered by task, executor and
 * date range. Every filter change, whether from a click listener, the date popup, the date dialog
 * or a returned activity result, updates the shared fields taskId, inspeUserId, pubDate, startTime
 * and endTime and then calls initData. initData asks the presenter for the matching error count,
 * and handleErrorInfo stores that count and shows and pre-checks the fault and anomaly options.
 * Confirm checks the count, the dates and the chosen actions before calling batchHandleException,
 * and handleSuccess broadcasts a refresh and closes the screen.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.isVisible
import com.talrator.kotlin.extensions.setDrawableRight
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.throttleClick
import com.talrator.kotlin.extensions.visible
import cn.talrator.utils.app.StringUtils
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.bean.HandleErrorInfo
import com.dornevo.opPlatform.asset_inspect.bean.InspectPersonnel
import com.dornevo.opPlatform.asset_inspect.bean.ProjectName
import com.dornevo.opPlatform.asset_inspect.databinding.ActivityBatchHandleExceptionBinding
import com.dornevo.opPlatform.asset_inspect.iview.InspectBatchHandleExceptionView
import com.dornevo.opPlatform.asset_inspect.presenter.InspectBatchHandleExceptionPresenter
import com.dornevo.opPlatform.asset_inspect.view.SelectPopupWindow
import com.dornevo.opPlatform.asset_inspect.view.calendar.SelectDateDialog
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.DateUtil
import org.simple.eventbus.EventBus

/**
 * description：批量处理异常
 */
class InspectBatchHandleExceptionActivity :
    BaseOpPlatformActivity<ActivityBatchHandleExceptionBinding, InspectBatchHandleExceptionView, InspectBatchHandleExceptionPresenter>(),
    InspectBatchHandleExceptionView {

    private val REQUEST_PERSONNEL_CODE = 1115
    private val REQUEST_PROJECT_NAME_CODE = 1116
    var mSelectDateDialog: SelectDateDialog? = null
    var mPopupWindow: SelectPopupWindow? = null
    val list = arrayListOf("全部", "今日", "近一周", "近一月", "自定义")
    private var endTime: String? = null
    private var startTime: String? = null
    /**
     * pubDate is the position in list plus one, so setData highlights list[pubDate - 1]; for
     * example, pubDate 3 highlights "近一周".
     */
    var pubDate = 1//1:全部 2:今日 3:近一周 4:近一月 5:自定义
    private var inspeUserId: String? = null//执行人id
    /**
     * Read once, on first use: true when the screen was opened without a taskId, which means the
     * user picks the task through tvTaskName.
     */
    private val isSelectTask by lazy {
        TextUtils.isEmpty(intent.getStringExtra("taskId"))
    }
    private var taskId: String? = null
    /**
     * Set only by handleErrorInfo; while it is 0, confirm refuses to submit.
     */
    private var count = 0//异常记录数量

    override fun onCreateBinding(inflater: LayoutInflater): ActivityBatchHandleExceptionBinding {
        return ActivityBatchHandleExceptionBinding.inflate(inflater)
    }

    override fun createPresenter(): InspectBatchHandleExceptionPresenter {
        return InspectBatchHandleExceptionPresenter()
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTitle
    }

    override fun getTitleName(): String {
        return "一键处理"
    }

    override fun initView() {
        // A task passed in the intent fixes taskId for the life of the screen, and the task picker
        // stays hidden.
        if (!isSelectTask) {//已指定任务
            taskId = intent.getStringExtra("taskId")
        }
        binding.tvTaskNameLabel.visible(isSelectTask)
        binding.tvTaskName.visible(isSelectTask)
        // Both option groups stay hidden until handleErrorInfo reports which kinds of records
        // exist.
        binding.groupFault.setGone()
        binding.groupException.setGone()
    }

    override fun initData() {
        //日期选择器
        if (mSelectDateDialog == null) {
            mSelectDateDialog = SelectDateDialog(this)
            //日期选择监听
            mSelectDateDialog?.setOnDateSelectListener { start, end ->
                binding.tvDateDuration.text = "$start ~ $end"
                startTime = start
                endTime = end
                // Choosing a custom range switches pubDate to 5 and reloads the count with the new
                // dates.
                pubDate = 5
                initData()
            }
        }
        //执行人
        intent.getParcelableExtra<InspectPersonnel>("personnel")?.let {
            binding.tvSelectPersonnel.isEnabled = false
            binding.tvSelectPersonnel.text = it.userName
            inspeUserId = it.userId
        }
        mPresenter?.getErrorCount(taskId, inspeUserId, pubDate, startTime, endTime)
    }

    override fun setListener() {
        //执行人
        binding.tvSelectPersonnel.throttleClick {
            // Passes the current taskId to the personnel picker; it is null when no task has been
            // chosen.
            startActivityForResult(Intent().apply {
                putExtra("taskId", taskId)
            }.setClass(this@InspectBatchHandleExceptionActivity, InspectPersonnelActivity::class.java), REQUEST_PERSONNEL_CODE)
        }
        //选择项目名称
        binding.tvTaskName.throttleClick {
            this@InspectBatchHandleExceptionActivity.startActivityForResult(Intent().setClass(this@InspectBatchHandleExceptionActivity, InspectTaskNameActivity::class.java), REQUEST_PROJECT_NAME_CODE)
        }
        //选择日期
        binding.tvDateDuration.throttleClick {
            // The popup and its callback are created on the first click; later clicks only refresh
            // its highlight and show it again.
            if (mPopupWindow == null) {
                //弹出筛选按钮
                val bottom = dp2px(60)
                mPopupWindow = SelectPopupWindow(this@InspectBatchHandleExceptionActivity, bottom)
                //设置日期筛选
                mPopupWindow?.setOnSelectCallback { title, position ->
                    if (position == 4) { //点击选择日期
                        mSelectDateDialog?.show()
                    } else {//点击默认日期数据
                        // Positions 2 and 3 add a date span from DateUtil to the label; positions
                        // 0 and 1 show the option title.
                        binding.tvDateDuration.text = when (position) {
                            2 -> list[2] + "  " + DateUtil.getPastDate(6) + " ~ " + DateUtil.getDate1()
                            3 -> list[3] + "  " + DateUtil.getPastDate(29) + " ~ " + DateUtil.getDate1()
                            else -> title
                        }
                        // Position to filter code; for example, position 2 becomes pubDate 3
                        // ("近一周").
                        pubDate = position + 1
                        initData()
                    }
                }
            }
            //判断当前筛选日期变色
            mPopupWindow?.setData(list, list[pubDate - 1])
            //显示筛选按钮
            mPopupWindow?.showOnAnchor(binding.viewPop)
        }

        //重置
        binding.llBottom.tvReset.throttleClick {
            binding.tvTaskName.text = ""
            binding.tvDateDuration.text = "全部"
            // Each checkbox goes back to checked if its option is shown and unchecked if it is
            // hidden.
            binding.cbReportFailure.isChecked = binding.cbReportFailure.isVisible()
            binding.cbUpdateException.isChecked = binding.cbUpdateException.isVisible()
            binding.etRemark.setText("")
            pubDate = 1
            startTime = null
            endTime = null
            // Only a task the user picked is cleared; a task passed in the intent stays.
            if (isSelectTask) {
                taskId = null
            }
            // The apply block runs on the activity only when no personnel extra exists; otherwise
            // the executor stays locked to the passed person.
            intent.getParcelableExtra<InspectPersonnel>("personnel") ?: apply {
                inspeUserId = null
                binding.tvSelectPersonnel.text = ""
                binding.tvSelectPersonnel.isEnabled = true
                binding.tvSelectPersonnel.setDrawableRight(R.drawable.icon_inspect_arrow2)
            }
            initData()
        }

        //确认
        binding.llBottom.tvSure.throttleClick {
            if (count == 0) {
                showToast("暂时没有待处理的异常记录！")
                return@throttleClick
            }
            // Preset ranges send null dates, so only pubDate describes the range.
            if (pubDate != 5) {
                startTime = null
                endTime = null
            } else {//自定义
                if (TextUtils.isEmpty(startTime)) {
                    showToast("请选择开始时间")
                    return@throttleClick
                }
                if (TextUtils.isEmpty(endTime)) {
                    showToast("请选择结束时间")
                    return@throttleClick
                }
            }

            val remark = binding.etRemark.text.toString()
            // At least one action must be chosen, or a remark given to explain why nothing is
            // handled.
            if (!binding.cbReportFailure.isChecked && !binding.cbUpdateException.isChecked && StringUtils.isEmpty(remark)) {
                showToast("如果您不处理此异常，请备注不处理原因后再提交！")
                return@throttleClick
            }

            val faultSign = if (binding.cbReportFailure.isChecked) "1" else "0"
            val exceptionSign = if (binding.cbUpdateException.isChecked) "1" else "0"
            // A hidden option always sends "0", whatever its checked state.
            val isCheckFault = if (binding.cbReportFailure.isVisible()) faultSign else "0"
            val isCheckAnomaly = if (binding.cbUpdateException.isVisible()) exceptionSign else "0"
            mPresenter?.batchHandleException(
                taskId,
                inspeUserId,
                pubDate,
                startTime,
                endTime,
                isCheckFault,
                isCheckAnomaly,
                remark
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without personnel data clears the executor name and id.
        if (requestCode == REQUEST_PERSONNEL_CODE && resultCode == Activity.RESULT_OK) {
            //点击选择执行人
            val inspectPersonnel = data?.getParcelableExtra<InspectPersonnel>("personnel")
            binding.tvSelectPersonnel.text = inspectPersonnel?.userName
            inspeUserId = inspectPersonnel?.userId
            initData()
        }
        if (requestCode == REQUEST_PROJECT_NAME_CODE && resultCode == Activity.RESULT_OK) {
            //点击选择项目名称
            val data1 = data?.getParcelableExtra<ProjectName>("projectName")
            data1?.let {
                binding.tvTaskName.text = it.taskName
                taskId = it.taskId
                // With one executor, the selector is locked to that person; otherwise it is
                // enabled and reset to all executors.
                if (it.userList.size == 1) {//当有多个执行人时，允许选择，默认全部；当只有一个执行人时，默认是执行人，不可更改筛选条件
                    binding.tvSelectPersonnel.isEnabled = false
                    binding.tvSelectPersonnel.text = it.userList[0].userName
                    inspeUserId = it.userList[0].userId
                } else {//当有多个执行人时，允许选择，默认全部；当只有一个执行人时，默认是执行人，不可更改筛选条件
                    binding.tvSelectPersonnel.isEnabled = true
                    binding.tvSelectPersonnel.setDrawableRight(R.drawable.icon_inspect_arrow2)
                    binding.tvSelectPersonnel.text = ""
                    inspeUserId = null
                }
            }
            // Reloads the count for the new task, even when the result carried no project data.
            initData()
        }
    }

    override fun handleSuccess() {
        // Posts an empty string under the tag "refreshRecordData" so subscribers reload their
        // records, then closes this screen.
        EventBus.getDefault().post("", "refreshRecordData")
        finish()
    }

    override fun handleErrorInfo(info: HandleErrorInfo) {
        // The stored count drives the confirm guard; visibility and checked state both follow
        // haveFault and haveAnomaly, so each available action starts checked.
        count = info.count
        binding.tvErrorNum.text = "异常记录 ${info.count}"
        binding.groupFault.visible(info.haveFault)
        binding.groupException.visible(info.haveAnomaly)
        binding.cbReportFailure.isChecked = info.haveFault
        binding.cbUpdateException.isChecked = info.haveAnomaly
    }
}
