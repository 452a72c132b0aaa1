/*
 * Wraps the calendar library's month view with a header showing the displayed year and month, and
 * arrow buttons that scroll one month back or forward. Construction inflates the layout, marks
 * today as the only scheme date and wires the library's select, month-change and intercept
 * listeners. Those listeners call through three replaceable lambda fields, so the setters can
 * change behaviour after construction. Selections leave the view as strings, while getTimeInMillis
 * reports today rather than the selection.
 */
package com.dornevo.opPlatform.asset_inspect.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elvishew.xlog.XLog
import com.haibin.calendarview.Calendar
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.R
import java.util.HashMap

class CalendarView constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Receives each selection as year-month-day with no zero padding; the default ignores it.
     */
    private var onCalendarSelect: ((String) -> Unit) = {}
    /**
     * Returning true blocks a date; the default blocks none.
     */
    private var onCalendarIntercept: ((Calendar) -> Boolean) = { false }
    /**
     * Runs when a blocked date is tapped; the default only logs an error.
     */
    private var onCalendarInterceptClick: ((Calendar) -> Unit) = {
        XLog.e("不可点击")
    }

    private lateinit var tvYear: TextView
    private lateinit var tvMonth: TextView
    private lateinit var calendarView: com.haibin.calendarview.CalendarView

    init {
        val view = View.inflate(getContext(), R.layout.layout_calendar, this)
        tvYear = view.findViewById(R.id.tv_year)
        tvMonth = view.findViewById(R.id.tv_month)
        calendarView = view.findViewById(R.id.calendarView)
        view.findViewById<ImageView>(R.id.iv_pre).throttleClick {
            calendarView.scrollToPre(true)
        }
        view.findViewById<ImageView>(R.id.iv_next).throttleClick {
            calendarView.scrollToNext(true)
        }

        val curYear = calendarView.curYear
        val curMonth = calendarView.curMonth
        val curDay = calendarView.curDay
        // Only today is put in the scheme map, so today is the only marked date.
        val calendarMap: MutableMap<String, Calendar> = HashMap()
        val calendar = Calendar()
        calendar.year = curYear
        calendar.month = curMonth
        calendar.day = curDay
        val key = calendar.toString()
        calendarMap[key] = calendar
        calendarView.setSchemeDate(calendarMap)
        tvYear.text = curYear.toString()
        tvMonth.text = "$curMonth 月"
        calendarView.setOnCalendarSelectListener(object :
            com.haibin.calendarview.CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {
                XLog.e("超出可选范围")
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // The field is read when the event fires, so a lambda set later still takes
                // effect. Month and day are unpadded: month 3, day 5 ends in -3-5 here, but in
                // -03-05 from getCalendarSelect.
                this@CalendarView.onCalendarSelect.invoke("${calendar.year}-${calendar.month}-${calendar.day}")
            }
        })

        //监听月份变化
        calendarView.setOnMonthChangeListener { year, month ->
            tvYear.text = year.toString()
            tvMonth.text = "$month 月"
        }
        calendarView.setOnCalendarInterceptListener(object : com.haibin.calendarview.CalendarView.OnCalendarInterceptListener {
            //有些日期可能不想点击使用改方法拦截
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                return this@CalendarView.onCalendarIntercept.invoke(calendar)
            }
            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                this@CalendarView.onCalendarInterceptClick.invoke(calendar)
            }
        })
    }

    /**
     * Builds today's date from the library's current-date fields, not the selected date; hour,
     * minute, second and millisecond keep their values from the moment of the call.
     */
    fun getTimeInMillis(): Long {
        val calendar = java.util.Calendar.getInstance()
        calendar.set(java.util.Calendar.YEAR, calendarView.curYear)
        // java.util.Calendar months start at 0 while the library's start at 1, so curMonth 3
        // becomes MONTH 2, which is March.
        calendar.set(java.util.Calendar.MONTH, calendarView.curMonth - 1)
        calendar.set(java.util.Calendar.DAY_OF_MONTH, calendarView.curDay)
        return calendar.timeInMillis
    }

    /**
     * Pads month and day to two digits, unlike the string passed to the select lambda.
     */
    fun getCalendarSelect(): String {
        val selectedCalendar = calendarView.selectedCalendar
        return "${selectedCalendar.year}-${
            String.format(
                "%02d",
                selectedCalendar.month
            )
        }-${String.format("%02d",selectedCalendar.day)}"
    }

    fun setCalendarSelect(year: Int, month: Int, day: Int) {
        calendarView.scrollToCalendar(year, month, day)

    }

    fun clearSingleSelect() {
        calendarView.clearSingleSelect();
    }

    fun setStartRange(minYear: Int, minYearMonth: Int, minYearDay: Int) {
        // Only the lower bound comes from the caller; the upper bound is fixed by these constants.
        calendarView.setRange(minYear, minYearMonth, minYearDay, 2049, 12, 31)
    }

    fun setOnCalendarSelectListener(onCalendarSelect: ((String) -> Unit)) {
        this.onCalendarSelect = onCalendarSelect
    }

    /**
     * Returning true from this lambda blocks a date, and taps on blocked dates go to the
     * intercept-click lambda instead.
     */
    fun setCalendarIntercept(onCalendarIntercept: ((Calendar) -> Boolean)) {
        this.onCalendarIntercept = onCalendarIntercept
    }

    fun setCalendarInterceptClick(onCalendarInterceptClick: ((Calendar) -> Unit)) {
        this.onCalendarInterceptClick = onCalendarInterceptClick
    }
}
