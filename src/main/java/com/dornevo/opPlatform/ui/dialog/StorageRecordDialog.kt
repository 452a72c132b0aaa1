/*
 * A centered dialog that lets the user pick a start date and an end date and hands them to a DSure
 * callback. The startTime and endTime fields hold the values that will be submitted; initView
 * copies them into two text views, and tapping either view opens a single date picker that is
 * shared by both and built lazily. The isStartDate flag, set before the picker opens, tells the
 * picker's one selection listener which field to update. The listener refuses a start after the
 * end, or an end before the start, by showing a toast and keeping the picker open. The confirm
 * button sends the stored strings, which are kept in step with the text views.
 */
package com.dornevo.opPlatform.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.ScreenUtils
import com.dornevo.opPlatform.service.tools.formatToDate

import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class StorageRecordDialog(private val context: Activity,theme: Int) : Dialog(context,theme) {
    constructor(context: Activity):this(context, R.style.MyNoBgDialog)
    private var startTime:String="${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-01"
    private var endTime:String= DateUtil.getDate1()

    /**
     * True while the picker is editing the start field and false for the end field; it is read
     * when the user confirms a date.
     */
    private var isStartDate=true

    private var dSure: DSure? = null

    /**
     * Non-null once initDateDialog has restyled the picker's dialog, which keeps that setup to a
     * single run.
     */
    private var dateDialog: Dialog? = null


    /**
     * The picker is built on first access, which happens in initDateDialog. The listener and the
     * custom layout refer to pvTime itself, which works because they only run once the lazy value
     * exists.
     */
    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                Log.i("pvTime", "onTimeSelect")
                val chooseTime=getDate(date)
                if (isStartDate) {
                        // For a start date, the end text has Config.endDateSuffix appended and is
                        // parsed with a date-time pattern before the two are compared.
                        if (findViewById<TextView>(R.id.tv_end_time).text.toString().isNotBlank()) {
                        val endDateTime=(findViewById<TextView>(R.id.tv_end_time).text.toString() + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss")
                        // An invalid start shows a toast and leaves the picker open so the user
                        // can choose again. A valid pick closes the picker and updates both the
                        // view and startTime.
                        if (date.after(endDateTime)) {
                            Toast.makeText(context,context.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),Toast.LENGTH_SHORT).show()
                        }else{
                            pvTime.dismiss()
                            findViewById<TextView>(R.id.tv_start_time).text = chooseTime
                            startTime = chooseTime
                        }
                    }else{
                            // With the end field blank, any start date is accepted.
                            pvTime.dismiss()
                            findViewById<TextView>(R.id.tv_start_time).text = chooseTime
                            startTime = chooseTime

                    }
                } else {
                    if (findViewById<TextView>(R.id.tv_start_time).text.toString().isNotBlank()) {
                        val startDateTime=findViewById<TextView>(R.id.tv_start_time).text.toString().formatToDate("yyyy-MM-dd")
                        // An end date before the start gets the same toast and keeps the picker
                        // open.
                        if (date.before(startDateTime)) {
                            Toast.makeText(context,context.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),Toast.LENGTH_SHORT).show()
                        }else{
                                setEndDate(chooseTime)
                        }
                    }else{
                            setEndDate(chooseTime)
                    }
                }
            }
        })
            .setLayoutRes(
                R.layout.pickerview_custom_time
            )
            { v ->
                val tvSubmit =
                    v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                // The custom layout supplies its own buttons. Confirm calls returnData, which
                // fires onTimeSelect above, and cancel closes the picker without selecting
                // anything.
                val tvCancel =
                    v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                tvSubmit.setOnClickListener { pvTime.returnData() }
                tvCancel.setOnClickListener { pvTime.dismiss() }
            }
            .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true).setLineSpacingMultiplier(1.8F)
            .setTextColorCenter(ContextCompat.getColor(context, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(context, R.color.color_date_area_bg))
            .setDate(Calendar.getInstance().apply {
                time = Date()
            }).build()
    }

     /**
      * Used by both accepted end-date paths so that closing the picker, updating the view and
      * updating endTime always happen together.
      */
     private fun setEndDate(dateStr:String){
         pvTime.dismiss()
         findViewById<TextView>(R.id.tv_end_time).text = dateStr
         endTime = dateStr
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so whatever this density change does is in place when the
        // layout is inflated.
        ScreenUtils.setCustomDensity(context)
        // Must run before setListener, initView and setDefaultDate, which look up views in this
        // layout.
        setContentView(R.layout.dialog_storage_record_export_layout)
        initDialogStyle()
        setListener()
        screenMatch()
        initView()
    }
    private fun initView() {
        findViewById<TextView>(R.id.tv_start_time).text = startTime
        findViewById<TextView>(R.id.tv_end_time).text = endTime
    }

    /**
     * Restores both fields to the same defaults the properties start with. It looks up views, so
     * it only works after onCreate has set the content view.
     */
    fun setDefaultDate(){
        findViewById<TextView>(R.id.tv_start_time).text ="${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-01".also { startTime = it }
        findViewById<TextView>(R.id.tv_end_time).text = DateUtil.getDate1().also { endTime = it }
    }

    @SuppressLint("StringFormatInvalid")
    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.image_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_start_time).setOnClickListener {
            isStartDate=true
            initDateDialog()
            pvTime.show()
        }
        findViewById<TextView>(R.id.tv_end_time).setOnClickListener {
            // The end picker will not open while the start field is blank.
            if (findViewById<TextView>(R.id.tv_start_time).text.toString().isBlank()) {
                Toast.makeText(context, "开始时间不能为空！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            initDateDialog()
            // Although this is set after initDateDialog, it is still set before show, so the
            // listener sees false for this pick.
            isStartDate=false
            pvTime.show()
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // Sends the stored strings; the dialog stays open, and with no DSure registered the
            // tap does nothing.
            dSure?.submitClick(startTime, endTime)
        }
    }

    private fun initDialogStyle() {
        window?.let {
            val win = it
            val params = win.attributes
            val display = Point()
            win.windowManager.defaultDisplay.getSize(display)
            // Width is the display width in pixels minus 100, so 1080 gives 980; height wraps the
            // content.
            params.width = display.x-100 // 屏幕宽度减100
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            win.attributes = params
            win.setBackgroundDrawableResource(R.drawable.dialog_bg)
            win.setGravity(Gravity.CENTER)
            // Tapping outside the dialog does not close it; the cancel image does.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun dismiss() {
        try {
            // Dismissing a dialog that is not showing does nothing, and any exception thrown while
            // closing is swallowed.
            if (isShowing) super.dismiss()
        } catch (_: Exception) {
        }
    }

    private fun screenMatch() {
    }

    interface DSure {
        fun submitClick(startData: String, endDate: String)
    }

    private fun initDateDialog(){
        // The picker's dialog is restyled only once, to full width at the bottom with a slide
        // animation and a light dim; later taps reuse it.
        if (null==dateDialog){
            LogUtil.d(TConfig.ECHO,"dateDialog")
            // Reading pvTime here is what builds the picker on the first call.
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.apply {
                leftMargin = 0
                rightMargin = 0
            }
            pvTime.dialogContainerLayout.layoutParams = params

            dateDialog?.window?.apply {
                setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.1f)
            }
        }
    }

    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // Chosen dates are written in the same yyyy-MM-dd pattern that the start text is parsed
        // with when end dates are checked.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
}
