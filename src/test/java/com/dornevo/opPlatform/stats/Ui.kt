package com.dornevo.opPlatform.stats

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.ui.activity.statistic.StatisticRepairBasicThreeColActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Driving the statistics screens: lists laid out, rows tapped where their listener is. */
object Ui {

    /** Lets the answers arrive, then runs the frames that lay the lists out. */
    fun settle() {
        App.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Starts [cls] with the extras the sheet or a row puts, and waits for its data. */
    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val a = App.launch<T>(Intent(App.app, cls).apply {
            extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else putExtra(k, v as String) }
        })
        settle()
        return a
    }

    fun texts(a: Activity) = App.texts(a)

    /** Taps the view showing [text] under [root], or the row holding it when the row takes the tap. */
    fun tap(root: View, text: String) {
        var v: View? = App.find(root) { it is TextView && it.text?.toString() == text } ?: error("no $text in ${App.texts(root)}")
        while (v != null && !v.isClickable && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: error("$text is not tappable")).performClick()
        settle()
    }

    fun tap(a: Activity, text: String) = tap(a.window.decorView, text)

    /** Taps what takes the tap in the list row showing [text] (the row, or a button in it). */
    fun tapRow(a: Activity, text: String) {
        var row: View? = App.find(a.window.decorView) { it is TextView && it.text?.toString() == text } ?: error("no $text in ${App.texts(a)}")
        while (row != null) {
            val target = App.find(row) { it.hasOnClickListeners() }
            if (target != null) { target.performClick(); settle(); return }
            row = row.parent as? View
        }
        error("$text is not in a tappable row")
    }

    /**
     * Opens the three-column statistics page [pageStyle] for [code], picks as its start date the
     * picker's date a year on (later than any end date shown) and tells whether the shown start
     * date took it.
     */
    fun lateStartIsKept(pageStyle: Int, code: String, reqType: Int): Boolean {
        val a = open(StatisticRepairBasicThreeColActivity::class.java, "pageStyle" to pageStyle, "bankCode" to code, "deptCode" to code, "reqType" to reqType)
        val start = a.findViewById<TextView>(R.id.tv_start_date)
        val before = start.text.toString()
        start.performClick()
        val picker = App.dialog()!!
        val year = picker.findViewById<WheelView>(com.bigkoo.pickerview.R.id.year)
        year.currentItem = year.currentItem + 1
        App.click(picker.window!!.decorView, "确定")
        settle()
        return before != start.text.toString()
    }

    /** Taps [text] in the popup shown last. */
    fun popupTap(text: String) {
        val v = shadowOf(App.app).latestPopupWindow.contentView
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        tap(v, text)
    }
}
