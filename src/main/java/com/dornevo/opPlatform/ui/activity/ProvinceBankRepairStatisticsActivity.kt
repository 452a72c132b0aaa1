/*
 * Shows province-bank statistics as a tab bar above a list, and acts as the View for a presenter
 * chosen by the "pageStyle" intent extra. Click listeners forward start-date, end-date, month,
 * export and tab-selection events to that presenter. The presenter works the page through this
 * class. It reads the tab layout, the list and the current date and month texts through getters,
 * and pushes the title, bank name, money and dates back through setters. The text in the date and
 * month views is the state the presenter shares with this page.
 */
package com.dornevo.opPlatform.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.StatisticTabWithRecyclerPageStyle
import com.dornevo.opPlatform.service.presenter.constant.ProvinceBankStatisticTabWithRecyclerConstant
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsReceiveProvinceBankPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.repair.StatisticsRepairProvinceBankPresenter
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import kotlinx.android.synthetic.main.activity_province_bank_repair_statistics.*

/**
 * 省行维修统计
 */
class ProvinceBankRepairStatisticsActivity : BaseActivity(), ProvinceBankStatisticTabWithRecyclerConstant.View {

    // Stays null unless initPresenter matches a known pageStyle; every listener calls it with ?.,
    // so clicks are then silently ignored.
    private var presenter: ProvinceBankStatisticTabWithRecyclerConstant.Presenter? = null

    // Read once from the launching intent on first access; an absent extra gives -1, which matches
    // no branch in initPresenter.
    private val pageStyle: Int by lazy {
        intent.getIntExtra("pageStyle", -1)
    }

    override fun loadView(): Int {
        return R.layout.activity_province_bank_repair_statistics
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun initData() {

    }

    override fun initView() {
        // tv_more is relabelled as the export action; its click reaches the presenter through
        // tvMoreClick.
        tv_more.text = "导出"
        tv_more.textSize = 14f
        tv_more.setTextColor(ContextCompat.getColor(this, R.color.text_color_999999))
        // Only the layout manager is set here; no adapter is set in this class, and getRv hands
        // the list to the presenter.
        rv_statistics_progress.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
    }

    override fun screenMatch() {

    }

    override fun setListener() {

        image_back.setOnClickListener {
            finish()
        }
        //选择开始日期
        tv_start_date.setOnClickListener {
            presenter?.choiceStartClick()
        }

        //选择结束日期
        tv_end_date.setOnClickListener {
            presenter?.choiceEndClick()
        }

        //选择月份
        tv_date_duration.setOnClickListener {
            presenter?.choiceMonthClick()
        }

        //更多
        tv_more.setOnClickListener {
            presenter?.tvMoreClick()
        }

        // Only a new selection is forwarded; tapping the already selected tab reaches no presenter
        // method.
        tab_title.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                presenter?.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }


    override fun initPresenter() {
        // Each presenter receives this activity as both constructor arguments.
        if (pageStyle == StatisticTabWithRecyclerPageStyle.TYPE_STATISTIC_RECEIVE_PROVINCE_BANK_SUMMARY) {//领用
            presenter = StatisticsReceiveProvinceBankPresenter(this, this)
        } else if (pageStyle == StatisticTabWithRecyclerPageStyle.TYPE_STATISTIC_REPAIR_PROVINCE_BANK_SUMMARY) {//维修
            presenter = StatisticsRepairProvinceBankPresenter(this, this)
        } else if (pageStyle == StatisticTabWithRecyclerPageStyle.TYPE_STATISTIC_COST_PROVINCE_BANK_SUMMARY) { //耗材

        }
    }

    override fun setPageTitle(titleStr: String) {
        tv_title_name.text = titleStr
    }

    // Left empty, so a presenter request to start an activity for a result does nothing on this
    // page.
    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    override fun finishPage() {
        finish()
    }

    override fun getTabLayoutView(): TabLayout {
        return tab_title
    }

    override fun getRv(): RecyclerView {
        return rv_statistics_progress
    }

    // visible goes straight to View.visibility, so it must be a constant such as View.VISIBLE or
    // View.GONE.
    override fun setCategoryVisible(visible:Int) {
        tv_category.visibility = visible
    }

    override fun setStartDateStr(startDate: String) {
      tv_start_date.text = startDate
    }

    // Returns the trimmed text on screen, so the presenter reads back what it last set, e.g. "
    // 2020-01-01 " becomes "2020-01-01".
    override fun getStartDateStr(): String {
       return tv_start_date.text.toString().trim()
    }

    override fun setEndDateStr(endDateStr: String) {
        tv_end_date.text = endDateStr
    }

    override fun getEndDateStr(): String {
       return tv_end_date.text.toString().trim()
    }

    override fun setMonthStr(monthStr: String) {
        tv_date_duration.text = monthStr
    }
    override fun getMonthStr(): String {
       return tv_date_duration.text.toString().trim()
    }

    // Hands out the view itself rather than its text, so the presenter can work with the widget
    // directly.
    override fun getDateDurationView(): View {
       return tv_date_duration
    }

    override fun setBankName(string: String) {
        tv_bank_name.text = string
    }

    override fun setMoney(string: String) {
        tv_money.text = string
    }

    // duration is passed unchanged to Toast, so it should be Toast.LENGTH_SHORT or
    // Toast.LENGTH_LONG.
    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this,msg,duration).show()
    }
}
