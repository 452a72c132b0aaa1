/*
 * Shows a bank daily statistics screen whose content is driven entirely by
 * BankDailyStatisticsPresenter. The activity reads its inputs from intent extras and from the
 * on-screen date fields, and exposes setters that let the presenter fill in the titles, totals,
 * tab bar and list. Tab selections are forwarded to the presenter. The presenter is created in
 * setListener, while the tab listener is attached in initPresenter. Because the listener calls
 * through presenter?., a selection made before the presenter exists is dropped instead of failing.
 */
package com.dornevo.opPlatform.daily.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.presenter.BankDailyStatisticsPresenter
import com.dornevo.opPlatform.daily.ui.constant.BankDailyStatisticsConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

class BankDailyStatisticsActivity : BaseActivity(), BankDailyStatisticsConstant.View {
    /**
     * Null until setListener runs, and every use goes through a safe call, so an early callback
     * does nothing.
     */
    private var presenter: BankDailyStatisticsPresenter? = null

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun initView() {
        // Falls back to an empty title when the projectName extra is absent; the presenter can
        // replace it later through setFormTitleStr.
        setFormTitleStr(intent.getStringExtra("projectName")?:"")
    }

    override fun setListener() {
        presenter = BankDailyStatisticsPresenter(this, this)
    }

    override fun screenMatch() {

    }

    override fun initPresenter() {
        findViewById<ImageView>(R.id.image_back_icon).setOnClickListener {
            finish()
        }

        findViewById<TabLayout>(R.id.tab_title).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is ignored, so the presenter only ever receives a real Tab.
                tab?.run {
                    presenter?.onTabSelected(this)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).run {
            text = titleStr
        }
    }

    override fun getTabLayoutView(): TabLayout {
        return findViewById(R.id.tab_title)
    }

    /**
     * Read live from the TextView on each access and trimmed, so the presenter sees whatever is
     * displayed at that moment; for example, the text " abc " yields "abc".
     */
    override var startDateStr: String
        get() = findViewById<TextView>(R.id.tv_start_date).text.toString().trim()
        set(str) {
            findViewById<TextView>(R.id.tv_start_date).text = str
        }

    /**
     * The same live, trimmed read as startDateStr, backed by the end-date field.
     */
    override var endDateStr: String
        get() = findViewById<TextView>(R.id.tv_end_date).text.toString().trim()
        set(str) {
            findViewById<TextView>(R.id.tv_end_date).text = str
        }

    override fun setFormTitleStr(str: String) {
        findViewById<TextView>(R.id.tv_page_title).text = str
    }

    override fun addFormTitleView(view: View) {
        findViewById<LinearLayout>(R.id.lin_form_title).addView(view)
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_content).adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_content).layoutManager = layoutManager
    }

    override fun setCurrentTotalStr(str: String) {
        findViewById<TextView>(R.id.tv_current_total).text = str
    }

    override fun setAddTotalStr(str: String) {
        findViewById<TextView>(R.id.tv_add_total).text = str
    }

    override fun setCurrentTotalMoneyStr(str: String) {
        findViewById<TextView>(R.id.tv_current_total_money).text = str
    }

    override fun setAddTotalMoneyStr(str: String) {
        findViewById<TextView>(R.id.tv_add_total_money).text = str
    }

    /**
     * The extra key is temId as written. A missing extra gives an empty string, as it also does
     * for projectId, startTime and endTime.
     */
    override val tempId: String
        get() = intent.getStringExtra("temId")?:""

    override val projectId: String
        get() = intent.getStringExtra("projectId")?:""


    /**
     * Expects a View visibility constant such as View.GONE; the ConstraintLayout Group applies it
     * to every view it references.
     */
    override fun setGroupVisibility(visible: Int) {
        findViewById<Group>(R.id.group).run {
            visibility = visible
        }
    }

    override val startTime: String
        get() = intent.getStringExtra("startTime")?:""

    override val endTime: String
        get() = intent.getStringExtra("endTime")?:""

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }

    override fun loadView(): Int {
        return R.layout.activity_bank_daily_statistics
    }

    override fun initData() {

    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }
}
