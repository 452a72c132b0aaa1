/*
 * Runs the screen that creates a daily-report template. It collects the project rows the user
 * adds, checks the template name and date range, and posts the template to the server. The view
 * supplies its text through getters and receives toasts, the adapter, date labels and page
 * closing. The `data` list is the same instance the adapter shows, so each add or delete changes
 * it in place and then redraws the whole list. One shared date picker serves both dates:
 * `isStartDate` is set just before it opens, and it decides whether a confirmed date goes to
 * setStartDate or setEndDate.
 */
package com.dornevo.opPlatform.daily.presenter

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.daily.DailyManageService
import com.dornevo.opPlatform.daily.bean.DailyTemplateProject
import com.dornevo.opPlatform.daily.ui.adapter.DailyTemplateCreateAdapter
import com.dornevo.opPlatform.daily.ui.constant.DailyTemplateCreateConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.tools.formatLongDate
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.tools.getDailytemplateStartRange
import com.dornevo.opPlatform.service.tools.getEndRange
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * The init block calls start(), so the view must already accept a title and an adapter while this
 * presenter is being constructed.
 */
class DailyTemplateCreatePresenter(private val sView: DailyTemplateCreateConstant.View, override val activity: Activity)
    : BasePresenterImpl(activity), DailyTemplateCreateConstant.Presenter {
    /**
     * Holds the picker's dialog once initDateDialog has styled its window; null means that styling
     * has not run yet.
     */
    private var dateDialog: Dialog? = null
    /**
     * Holds yyyy-MM-dd text from the picker and stays null until the user picks a date;
     * submitClick needs both this and the end date.
     */
    private var startDateStr: String? = null
    private var endDateStr: String? = null
    /**
     * The adapter shows this same instance, and the request sends it as dailyProjectInfoList in
     * the order the rows were added.
     */
    private var data: MutableList<DailyTemplateProject> = ArrayList()
    /**
     * Lazy, so the adapter is built the first time start() hands it to the view; OnItemClick is
     * inner because it edits this presenter's list.
     */
    private val adapter: DailyTemplateCreateAdapter by lazy { DailyTemplateCreateAdapter(data, OnItemClick()) }
    private val dailyManageService = ServiceGenerator.createService(DailyManageService::class.java)

    init {
        start()
    }


    /**
     * Removes the row at the adapter position and redraws everything, so later rows shift down;
     * deleting position 1 from A, B, C leaves A, C.
     */
    inner class OnItemClick : DailyTemplateCreateAdapter.OnClickCallback {
        override fun delTemplate(view: View, position: Int, template: DailyTemplateProject) {
            data.removeAt(position)
            adapter.data = data
            adapter.notifyDataSetChanged()
        }

    }


    override fun start() {
        sView.setPageTitle("新建日报模板")
        sView.setAdapter(adapter)
        setBtnView()
    }

    private fun setBtnView() {
        sView.setSubmitBtnStr("提交")

    }

    /**
     * Name and unit are checked in that order, so only the first missing one gets a toast;
     * whitespace alone counts as blank. The auxiliary unit is optional, and the inputs are cleared
     * only after a row is added.
     */
    override fun addTemplateItem() {
        val name = sView.getTemplateProjectNameStr()
        val unit = sView.getTemplateUnitStr()
        if (name.isBlank()) {
            sView.showMsgToast("请输入项目名称", Toast.LENGTH_SHORT)
            return
        }
        if (unit.isBlank()) {
            sView.showMsgToast("请输入单位", Toast.LENGTH_SHORT)
            return
        }
        val auxUnit = sView.getTemplateAuxUnitStr()
        data.add(DailyTemplateProject(name, unit, auxUnit))
        adapter.data = data
        adapter.notifyDataSetChanged()
        sView.clearTemplateContent()
    }

    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun backClick() {
        sView.finishPage()
    }

    /**
     * The checks run in order: name, start, end, range, then at least one project row. A start
     * equal to the end passes, because only a start strictly after the end is rejected.
     */
    override fun submitClick() {
        val name = sView.getTemplateNameStr()
        if (name.isNullOrBlank()) {
            sView.showMsgToast("请输入模板名称", Toast.LENGTH_SHORT)
            return
        }
        if (startDateStr.isNullOrBlank()) {
            sView.showMsgToast("请选择模板时间", Toast.LENGTH_SHORT)
            return
        }
        if (endDateStr.isNullOrBlank()) {
            sView.showMsgToast("请选择模板时间", Toast.LENGTH_SHORT)
            return
        }
        // If formatToDate gives null for either string, the range check is skipped and submission
        // goes on.
        val startDate = if (startDateStr != null) startDateStr!!.formatToDate(datePattern) else null
        val endDate = if (endDateStr != null) endDateStr!!.formatToDate(datePattern) else null
        if (endDate != null && startDate != null) {
            if (startDate.after(endDate)) {
                sView.showMsgToast("启用时间应小于结束时间", Toast.LENGTH_SHORT)
                return
            }
        }
        if (data.isEmpty()) {
            sView.showMsgToast("请添加模板内容", Toast.LENGTH_SHORT)
            return
        }
        // The request body puts the name and both date strings under dailyTemplateInfo, with the
        // row list beside it.
        val templateInfo = HashMap<String, Any>()
        val dailyTemplateInfo = HashMap<String, Any>()
        dailyTemplateInfo.put("templateName", name)
        dailyTemplateInfo.put("startTime", startDateStr ?: "")
        dailyTemplateInfo.put("endTime", endDateStr ?: "")
        templateInfo.put("dailyTemplateInfo", dailyTemplateInfo)
        templateInfo.put("dailyProjectInfoList", data)
        reqAddDailyTemplate(templateInfo)
    }

    private val datePattern = "yyyy-MM-dd"

    /**
     * Only code 200 counts as success. The server's message is shown when it is not blank,
     * otherwise a local default. The result code is set before finishing so the calling page
     * receives it; any other code leaves the page open so the user can resubmit.
     */
    private fun reqAddDailyTemplate(templateInfo: HashMap<String, Any>) {
        requestNetwork(
            dailyManageService.addDailyTemplate(templateInfo),
            onNext = {
                if (it.code == 200) {
                    sView.showMsgToast((if (it.msg.isNullOrBlank()) "模板添加成功" else it.msg) ?: "", Toast.LENGTH_SHORT)
                    activity.setResult(PageResultCode.createDailyTemplateResCode)
                    sView.finishPage()
                } else {
                    sView.showMsgToast((if (it.msg.isNullOrBlank()) "模板添加失败" else it.msg) ?: "", Toast.LENGTH_SHORT)
                }
            }
        )
    }


    /**
     * Built when first used. Only year, month and day columns show, it opens at the start of the
     * allowed range, and the range ends at getEndRange.
     */
    internal val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                val str = date!!.formatLongDate(datePattern)
                if (isStartDate) {
                    setStartDate(str)
                } else {
                    setEndDate(str)
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {
                    override fun customLayout(v: View?) {
                        val tvSure = v!!.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                        val tvCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView

                        // The confirm button calls returnData, which fires onTimeSelect above;
                        // pvTime can be named here because the click only happens after
                        // initialization.
                        tvSure.setOnClickListener { pvTime.returnData() }
                        tvCancel.setOnClickListener { pvTime.dismiss() }
                    }
                })
                .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                    override fun onTimeSelectChanged(date: Date?) {
                        Log.i("pvTime", "onTimeSelectChanged")
                    }
                })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .setLineSpacingMultiplier(1.8f)
                .setDate(Calendar.getInstance().getDailytemplateStartRange())
                .setRangDate(Calendar.getInstance().getDailytemplateStartRange(), Calendar.getInstance().getEndRange())
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
                .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
                .build()
    }

    /**
     * Tells the shared picker which field the next confirmed date fills; it must be set before
     * show().
     */
    private var isStartDate: Boolean = true
    /**
     * initDateDialog runs before show so the picker's first display already uses the bottom layout
     * and animation.
     */
    override fun choiceStartDate() {
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    override fun choiceEndDate() {
        initDateDialog()
        isStartDate = false
        pvTime.show()
    }

    /**
     * Runs its body only once, because dateDialog is non-null afterwards. It stretches the
     * container full width at the bottom, adds a slide animation and a light dim.
     */
    private fun initDateDialog() {
        if (null == dateDialog) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params
            val dialogWindow = dateDialog?.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    /**
     * If an end date exists and the new start falls after it, a toast warns, but the start is
     * still stored and shown; submitClick repeats the check and blocks it then. Both branches
     * close the picker.
     */
    internal fun setStartDate(startDate: String) {
        if (endDateStr != null) {
            val startDate1 = startDate.formatToDate(datePattern)
            val endDate1 = if (endDateStr != null) endDateStr!!.formatToDate(datePattern) else null
            if (startDate1 != null && endDate1 != null) {
                if (startDate1.after(endDate1)) {
                    sView.showMsgToast("启用时间应小于结束时间", Toast.LENGTH_SHORT)
                }
            }
            startDateStr = startDate
            sView.setStartDateStr(startDate)
            pvTime.dismiss()
        } else {
            startDateStr = startDate
            sView.setStartDateStr(startDate)
            pvTime.dismiss()

        }
    }

    /**
     * Mirrors setStartDate: an end before the stored start only triggers a warning toast, then the
     * end is stored, shown and the picker closed.
     */
    internal fun setEndDate(endDate: String) {
        if (startDateStr != null) {
            val endDate1 = endDate.formatToDate(datePattern)
            val startDate1 = if (startDateStr != null) startDateStr!!.formatToDate(datePattern) else null
            if (endDate1 != null && startDate1 != null) {
                if (startDate1.after(endDate1)) {
                    sView.showMsgToast("启用时间应小于结束时间", Toast.LENGTH_SHORT)
                }
            }
            endDateStr = endDate
            sView.setEndDateStr(endDate)
            pvTime.dismiss()
        } else {
            endDateStr = endDate
            sView.setEndDateStr(endDate)
            pvTime.dismiss()
        }
    }
}
