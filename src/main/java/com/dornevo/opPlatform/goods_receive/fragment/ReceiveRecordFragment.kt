/*
 * Shows the receive records for one order as a list and lets the user narrow them by a start and
 * end date, either with a year-month-day picker or with a preset month, quarter or year popup. A
 * caller passes the order through refreshData. That method fills the list, sets the default range
 * from January 1 of the current year to today, and sends the first request. Every accepted date
 * change calls requestRecordData. That call cancels any pending request before sending the order
 * id and both date strings to the server. Both date TextViews hold the only copy of the range, in
 * yyyy-MM-dd form, and the request reads them directly.
 */
package com.dornevo.opPlatform.goods_receive.fragment

import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.ReceiveApplyDetail
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.goods_receive.adapter.ReceiveRecordAdapter
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.fragment.base.BaseLazyFragment
import com.zyyoona7.popup.EasyPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

// 领用记录子界面，支持根据日期进行项目统计。
class ReceiveRecordFragment : BaseLazyFragment() {
    private var dateDialog: Dialog? = null
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    /**
     * Tells the shared picker callback which TextView a chosen date goes into; the two click
     * listeners set it just before showing the picker.
     */
    private var isStartDate: Boolean = true
    /**
     * Stays empty until refreshData runs, and is also empty when the bean has no applyOrder or
     * orderId; requests then send an empty orderId.
     */
    private var orderId = ""
    /**
     * Holds the single in-flight records request so that a newer request or the view's destruction
     * can cancel it.
     */
    private var disposable: Disposable? = null

    /**
     * Replaced both by refreshData and by each successful response, then handed to the adapter
     * through setData.
     */
    private var datas: List<ReceiveApplyDetail> = emptyList()
    /**
     * Built on first use from whatever datas holds at that moment; later changes reach it only
     * through setData.
     */
    private val adapter: ReceiveRecordAdapter by lazy {
        ReceiveRecordAdapter(datas)
    }
    /**
     * Makes the popup's one-time RecyclerView setup run on the first show only.
     */
    private var isFirstShowDateDurationPop = true

    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)

    /*初始化控件*/
    lateinit var tv_start_time: TextView
    lateinit var tv_end_time: TextView

    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(
            DateDurationItemClick()
        )
    }

    /**
     * One picker serves both dates and shows only the year, month and day columns. Its callbacks
     * refer to pvTime itself, which works because they run only after the lazy value exists.
     */
    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(
            activity,
            OnTimeSelectListener { date: Date?, v: View? ->
                Log.i("pvTime", "onTimeSelect")
                // The picker always supplies a date, and the text written back uses the same
                // yyyy-MM-dd pattern that the range checks parse.
                var dateStr = getDate(date!!)
                if (isStartDate) {
                    pvTime.dismiss()
                    var endText = tv_end_time.text
                    if (endText.isNotBlank()) {
                        // The end text is extended with Config.endDateSuffix and parsed as a full
                        // timestamp, so a start date on the same day as the end date is not
                        // rejected. A later start only shows a toast and keeps the previous start
                        // text. An accepted start date reloads the records.
                        if (date.after("$endText ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss"))) {
                            Toast.makeText(activity, activity?.resources?.getString(R.string.tips_statistic_end_date_more_than_start_date_str),Toast.LENGTH_SHORT).show()
                        } else {
                            tv_start_time.text = dateStr
                            val labelSel = requireView().findViewById<TextView>(R.id.tv_time_label_sel)
                            labelSel.text = "请选择"
                            requestRecordData()
                        }
                    } else {
                        // With no end date yet, the start date is only stored and no request is
                        // sent.
                        tv_start_time.text = dateStr
                    }
                } else {
                    // 判断结束时间不得早于开始事件
                    val startDateStr = tv_start_time.text.toString()
                    if (!startDateStr.isBlank()) {
                        // The start text parses to midnight of that day, so an end date on the
                        // same day as the start passes this check.
                        if (date.before(startDateStr.formatToDate("yyyy-MM-dd"))) {
                            Toast.makeText(
                                activity,
                                activity?.resources?.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            setEndDate(dateStr)
                        }
                    } else {
                        setEndDate(dateStr)
                    }
                }

            }
        )
            .setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v: View ->
                val tv_sure = v.findViewById<View>(R.id.tv_sure) as TextView
                val tv_cancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                tv_sure.setOnClickListener(View.OnClickListener { pvTime.returnData() })
                tv_cancel.setOnClickListener { pvTime.dismiss() }
            })
            .setTimeSelectChangeListener(OnTimeSelectChangeListener {
                Log.i("pvTime", "onTimeSelectChanged")
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true) //最外层布局 以及外层布局 点击事件生效 设置分割线之间的文字间距
            .setLineSpacingMultiplier(1.8f).setTextColorCenter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_2873F8
                )
            ) //设置选中项文字颜色 以及外层布局 背景颜色
            .setBgColor(ContextCompat.getColor(requireContext(), R.color.color_date_area_bg))
            .build()
    }
    /**
     * Accepts a new end date. It clears the preset label to "请选择" so that the popup drops its
     * highlight on the next open, then reloads the records.
     */
    private fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        tv_end_time.text = dateStr
        val labelSel = requireView().findViewById<TextView>(R.id.tv_time_label_sel)
        labelSel.text = "请选择"
        requestRecordData()
    }

    /**
     * The popup is as wide as the label it drops from, measured on first access, so it needs the
     * view to be laid out by then.
     */
    private val dateDurationCirclePop: EasyPopup by lazy {
        EasyPopup.create()
            .setContentView(
                activity,
                R.layout.layout_popup_choice_date_duration_recycler_view,
                requireView().findViewById<TextView>(R.id.tv_time_label_sel).width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    var isFirst: Boolean = true

    /**
     * The lines run in order: list setup, default range, order fields, then the request, which
     * reads the orderId and dates set just above it. Calling it again resets any range the user
     * chose.
     */
    fun refreshData(currBen: ReceiveDataBean) {
        requireView().findViewById<RecyclerView>(R.id.rv_record_list).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_record_list).adapter = adapter

        // The default range runs from the first day of the current year to today's date as
        // DateUtils reports it.
        tv_start_time.text = DateUtils.getCurrentYear().toString() + "-01-01"
        tv_end_time.text =
            DateUtils.getCurrentYear().toString() + "-" + DateUtils.getCurrentMonth() + "-" + DateUtils.getCurrentDay()


        orderId = if (currBen.applyOrder?.orderId != null) {
            currBen.applyOrder?.orderId!!
        } else {
            ""
        }
        datas = if (currBen.applyDetailsList != null) {
            currBen.applyDetailsList!!
        } else {
            emptyList()
        }
        // Shows the bean's own detail list right away. The server response later replaces it.
        adapter.setData(datas)
        adapter.notifyDataSetChanged()
        LogUtil.d(TConfig.ECHO, "orderId:$orderId")

        requestRecordData()
    }

    /** 初始化布局  */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Both date views are bound here because the listeners and refreshData use them without
        // null checks.
        val v = inflater.inflate(R.layout.fragment_receive_record, container, false)
        tv_start_time = v.findViewById(R.id.tv_start_time)
        tv_end_time = v.findViewById(R.id.tv_end_time)
        return v
    }

    override fun initData() {

    }

    override fun setListener() {
        tv_start_time.setOnClickListener {
            initDateDialog()
            isStartDate = true
            pvTime.show()
        }

        tv_end_time.setOnClickListener {
            // An end date needs a start date so that the end-date check has something to compare
            // against.
            var textStr = tv_start_time.getText().toString()
            if (textStr.isBlank()) {
                Toast.makeText(activity, "开始时间不能为空！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            initDateDialog()
            isStartDate = false
            pvTime.show()
        }

        var labelSel =
            requireView().findViewById<TextView>(R.id.tv_time_label_sel)
        labelSel.setOnClickListener {
            var labelSel = requireView().findViewById<TextView>(R.id.tv_time_label_sel)
            // When a date was picked by hand, the label reads "请选择", so the old preset highlight
            // is cleared before the popup opens.
            if (labelSel.getText() == "请选择") {
                dateDurationAdapter.selectionPos = -1
                dateDurationAdapter.notifyDataSetChanged()
            }
            showDateDurarionPop()
        }
    }

    /**
     * Anchors the popup under the label and dims the activity window while it is open.
     */
    fun showDateDurarionPop() {
        dateDurationCirclePop.getPopupWindow()
            .showAsDropDown(requireView().findViewById<TextView>(R.id.tv_time_label_sel), 0, 0)

        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            // The dismiss listener is registered once. It undoes the dimming however the popup
            // closes, including taps outside it, which the popup allows.
            dateDurationCirclePop.getPopupWindow().setOnDismissListener {
                setOtherAlpha(1.0f)
            }
        }
        // On the first show only, the adapter is loaded and the current label is matched to a
        // preset. If no name matches, findLast gives null, indexOf gives -1, and nothing is
        // selected.
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshThreeOrderDataAdapter()
            var labelSel =
                requireView().findViewById<TextView>(R.id.tv_time_label_sel)
            var labelsel_text = labelSel.getText()
            if (labelsel_text != "请选择") {
                var selList = dateDurationAdapter.data
                var selObj = selList.findLast { it.durationName == labelsel_text }
                var selPos = selList.indexOf(selObj)
                dateDurationAdapter.selectionPos = selPos
            }

            // The adapter is attached after selectionPos is set, so the first bind already shows
            // the match.
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }
    }

    /**
     * A preset tap highlights the row, closes the popup and shows the preset's name in the label.
     */
    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            var labelSel =
                requireView().findViewById<TextView>(R.id.tv_time_label_sel)
            labelSel.setText(b.durationName)
            // dateType 1 sets the current month, 2 the current quarter and 3 the whole current
            // year. Any other value leaves the range unchanged, but the records are still
            // requested again.
            when (b.dateType) {
                1 -> {
                    tv_start_time.text = DateUtils.getCurrentMonthStartTime()
                    tv_end_time.text = DateUtils.getCurrentMonthEndTime()
                }
                2 -> {
                    tv_start_time.text = DateUtils.getCurrentQuarterStartTime()
                    tv_end_time.text = DateUtils.getCurrentQuarterEndTime()
                }
                3 -> {
                    tv_start_time.text = DateUtils.getCurrentYear().toString() + "-01-01"
                    tv_end_time.text = DateUtils.getCurrentYear().toString() + "-12-31"
                }
            }
            requestRecordData()
        }
    }

    override fun initPresenter() {

    }

    /**
     * Styles the picker's dialog only once. It pins the dialog full width at the bottom, with a
     * slide animation and a light dim.
     */
    private fun initDateDialog() {
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.getDialog()
            var params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0;
            params.rightMargin = 0;
            var dialogContainer = pvTime.getDialogContainerLayout()
            dialogContainer.setLayoutParams(params)
            var dialogWindow = dateDialog?.getWindow()
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim); // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM); // 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f); // 设置灰色背景
            }
        }
    }

    override fun onInvisible() {

    }

    /**
     * Formats the picked date as yyyy-MM-dd, the same form the date TextViews and the request use.
     */
    fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.getTime())
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Sends orderId, startTime and endTime as plain strings taken straight from the current field
     * and TextViews.
     */
    private fun requestRecordData() {
        var map = HashMap<String, String>()
        map["orderId"] = orderId
        map["startTime"] = tv_start_time.text.toString()
        map["endTime"] = tv_end_time.text.toString()
        // Cancelling the earlier request first means a slow older response cannot overwrite the
        // result for the newer range.
        clearSubscribeReq()
        var observeable = webService.getReceiveRecord(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The call runs on the io scheduler and its results arrive on the main thread, so the
        // adapter and toasts are touched there. Network errors are only logged.
        disposable = observeable.subscribeBy(onError = {
            LogUtil.e(TConfig.ECHO, "请求统计失败：" + it)
        }, onNext = {
            when (it.code) {
                // Only code 200 replaces the list. Any other code leaves the current rows and
                // shows the server message, or a fixed text when the message is blank.
                200 -> {
                    datas = it.data as MutableList<ReceiveApplyDetail>
                    adapter.setData(datas)
                    adapter.notifyDataSetChanged()
                }
                else -> {
                    var tipsStr = if (it.msg.isNullOrBlank()) {
                        "请求领用记录失败，未知错误原因"
                    } else {
                        it.msg
                    }
                    Toast.makeText(activity, tipsStr, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Disposing an already disposed or null subscription is skipped.
     */
    private fun clearSubscribeReq() {
        if (disposable != null && !disposable!!.isDisposed()) {
            disposable!!.dispose()
        }
    }

    /**
     * Cancels the pending request before the views its callback touches are torn down.
     */
    override fun onDestroyView() {
        clearSubscribeReq()
        super.onDestroyView()
    }

    /**
     * Changes the alpha of the whole activity window, so every caller has to restore it; the
     * popup's dismiss listener sets it back to 1.0.
     */
    fun setOtherAlpha(alpha: Float) {
        var params: WindowManager.LayoutParams? = activity?.window?.attributes
        params?.alpha = alpha
        activity?.window?.attributes = params
    }
}
