/*
 * A centred dialog for picking a start date and an end date. The two date text views act as input
 * fields. Whichever field is active, shown by its visible tag icon, receives the day picked on the
 * calendar. Tapping a field makes it active and moves the calendar to the date it holds. Confirm
 * checks that both fields are filled and that the end is not before the start (both parsed as
 * yyyy-MM-dd), then passes the two strings to the listener and closes.
 */
package com.dornevo.opPlatform.asset_inspect.view.calendar

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import cn.talrator.utils.app.TimeUtil
import cn.talrator.utils.app.ToastUtils
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.isVisible
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setInvisible
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.talrator.kotlin.extensions.toIntSafe
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.databinding.DialogSelectDateBinding

class SelectDateDialog(context: Context) : Dialog(context, R.style.softInputDialog) {


    private lateinit var binding: DialogSelectDateBinding
    /**
     * A no-op default, so confirm still works when no listener was set.
     */
    private var onDateSelect: (String, String) -> Unit = { _, _ -> }
    /**
     * Read only by initView during onCreate, so setSelectDate has to be called before the dialog
     * is first shown for these values to appear.
     */
    private var startDate = ""
    private var endDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSelectDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDialogStyle()
        initView()
        setListener()
    }

    private fun initView() {
        binding.tvStartDate.text=startDate
        binding.tvEndDate.text=endDate
        // The start field starts out active, and the visible start tag is what the calendar
        // listener checks.
        binding.tvStartDate.isSelected = true
        binding.tvEndDate.isSelected = false
        binding.ivStartDateTag.setVisible()
        binding.ivEndDateTag.setGone()
    }

    private fun setListener() {
        binding.tvCancel.throttleClick {
            dismiss()
        }
        binding.tvSure.throttleClick {
            // The result comes from the displayed text, which the calendar listener updates, not
            // from the startDate and endDate fields.
            val startData=binding.tvStartDate.text.toString()
            val endDate=binding.tvEndDate.text.toString()
            if (TextUtils.isEmpty(startData)) {
                ToastUtils.makeTextShort("请选择开始时间")
                return@throttleClick
            }
            if (TextUtils.isEmpty(endDate)) {
                ToastUtils.makeTextShort("请选择结束时间")
                return@throttleClick
            }
            val startTime = TimeUtil.parseDateTime(startData, "yyyy-MM-dd");
            val endTime = TimeUtil.parseDateTime(endDate, "yyyy-MM-dd");
            // Equal dates pass; only an end strictly earlier than the start is rejected.
            if (endTime.time < startTime.time) {
                ToastUtils.makeTextShort("起始时间应小于结束时间！")
                return@throttleClick
            }
            onDateSelect(startData, endDate)
            dismiss()
        }
        binding.tvStartDate.throttleClick {
            binding.tvStartDate.isSelected=true
            binding.tvEndDate.isSelected=false
            binding.ivStartDateTag.setVisible()
            binding.ivEndDateTag.setGone()
            // A full yyyy-MM-dd text splits into three parts and moves the calendar's selection
            // there; an empty field splits into one part and clears the selection instead.
            val list=binding.tvStartDate.text.toString().split("-")
            if(list.size!=3){
                binding.calendar.clearSingleSelect()
            }else{
                binding.calendar.setCalendarSelect(list[0].toIntSafe(),list[1].toIntSafe(),list[2].toIntSafe())
            }
        }
        binding.tvEndDate.throttleClick {
            binding.tvStartDate.isSelected=false
            binding.tvEndDate.isSelected=true
            // Hidden with setInvisible here but with setGone in initView; the calendar listener
            // only checks isVisible, so either state routes picks to the end field.
            binding.ivStartDateTag.setInvisible()
            binding.ivEndDateTag.setVisible()
            val list=binding.tvEndDate.text.toString().split("-")
            if(list.size!=3){
                binding.calendar.clearSingleSelect()
            }else{
                binding.calendar.setCalendarSelect(list[0].toIntSafe(),list[1].toIntSafe(),list[2].toIntSafe())
            }
        }
        // 选中的日期写入当前激活的输入框（开始标记可见时为开始日期）
        binding.calendar.setOnCalendarSelectListener {
            // The selected flags are set again here so the highlight matches the field that
            // receives the date.
            if(binding.ivStartDateTag.isVisible()){
                binding.tvStartDate.isSelected=true
                binding.tvEndDate.isSelected=false
                binding.tvStartDate.text=binding.calendar.getCalendarSelect()
            }else{
                binding.tvStartDate.isSelected=false
                binding.tvEndDate.isSelected=true
                binding.tvEndDate.text=binding.calendar.getCalendarSelect()
            }
        }
    }

    private fun initDialogStyle() {
        val window = window
        if (window != null) {
            val wl = window.attributes

            //获取屏幕的尺寸
            val size = Point()
            window.windowManager.defaultDisplay.getSize(size)

            //dialog的宽度为屏幕宽度减去56dp
            wl.width = size.x - context.dp2px(56)
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = wl

            //设置圆角背景
            window.setBackgroundDrawableResource(R.drawable.efefef_bg_radius_10)

            window.setGravity(Gravity.CENTER)
            // Tapping outside does not close the dialog, so an unfinished range is kept until
            // cancel or confirm is pressed.
            setCanceledOnTouchOutside(false)

        }
    }

    /**
     * Both values are expected as yyyy-MM-dd text or empty, because the field click handlers split
     * them on "-".
     */
    fun setSelectDate(startDate: String,endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setOnDateSelectListener(onDateSelect: (String, String) -> Unit) {
        // Called with the start text and end text, only after confirm's checks pass.
        this.onDateSelect = onDateSelect
    }

}
