/*
 * Shows one achievement statistics screen whose content comes from one of four presenters, chosen
 * by the "pageStyle" intent extra. The chosen presenter drives the screen through the View
 * methods: it sets the titles, the date texts, the table headers and the RecyclerView adapter and
 * layout manager. It later reads the date texts back through the getters. Taps on the more button
 * and the three date fields are passed on to the same presenter.
 */
package com.dornevo.opPlatform.daily.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.DailyStatisticsStyle
import com.dornevo.opPlatform.daily.presenter.BankAchievementStatisticsPresenter
import com.dornevo.opPlatform.daily.presenter.BankLeaderAchievementStatisticsPresenter
import com.dornevo.opPlatform.daily.presenter.HeadBankDeptAchievementStatisticsPresenter
import com.dornevo.opPlatform.daily.presenter.PersonAchievementStatisticsPresenter
import com.dornevo.opPlatform.daily.ui.constant.DailyAchievementStatistics
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import kotlinx.android.synthetic.main.activity_person_achievement_statistics.*

class PersonAchievementStatisticsActivity : BaseActivity(), DailyAchievementStatistics.View {
    override fun screenMatch() {

    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun loadView(): Int {
        return R.layout.activity_person_achievement_statistics
    }
    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    override fun initView() {

    }

    override fun initData() {

    }

    // Every click except back goes through presenter?., so if no presenter was chosen, those taps
    // do nothing; back always closes the page.
    override fun setListener() {
        image_back.setOnClickListener {
            finish()
        }
        tv_more.setOnClickListener {
            presenter?.moreClick()
        }
        tv_date_duration.setOnClickListener {
            presenter?.choiceDateDuration()
        }
        tv_start_date.setOnClickListener {
            presenter?.choiceStartDate()
        }
        tv_end_date.setOnClickListener {
            presenter?.choiceEndDate()
        }
    }

    // Stays null until initPresenter assigns it, and stays null for good if pageStyle matches none
    // of the four styles.
    private var presenter: DailyAchievementStatistics.Presenter? =
            null
    // Read from the intent on first access and then cached; a missing extra gives -1.
    private val pageStyle: Int by lazy {
        intent.getIntExtra(
                "pageStyle",
                -1
        )
    }

    // For example, an extra equal to TYPE_BANK_ACHIEVEMENT selects
    // BankAchievementStatisticsPresenter; each presenter gets this activity both as its context
    // and as its view. There is no else branch.
    override fun initPresenter() {
        when (pageStyle) {
            DailyStatisticsStyle.TYPE_PERSON_ACHIEVEMENT -> { // 个人业绩
                presenter = PersonAchievementStatisticsPresenter(this, this)
            }
            DailyStatisticsStyle.TYPE_BANK_ACHIEVEMENT -> {// 行员业绩
                presenter = BankAchievementStatisticsPresenter(this, this)
            }
            DailyStatisticsStyle.TYPE_HEAD_BANK_DEPT_ACHIEVEMENT -> {// 总行部室业绩 （部门）
                presenter = HeadBankDeptAchievementStatisticsPresenter(this, this)
            }
            DailyStatisticsStyle.TYPE_BANK_LEADER_ACHIEVEMENT -> {// 行领导业绩
                presenter = BankLeaderAchievementStatisticsPresenter(this, this)
            }

        }
    }

    override fun setPageTitle(titleStr: String) {
        tv_title_name.text = titleStr
    }

    override fun setMoreStr(str: String) {
        tv_more.text = str
    }

    // color is a color resource id, resolved through ContextCompat, not a raw ARGB value.
    override fun setMoreStrColor(color: Int) {
        tv_more.setTextColor(ContextCompat.getColor(this, color))
    }

    override fun setMonthDurationStr(str: String) {
        tv_date_duration.text = str
    }

    override fun setStartDateStr(str: String) {
        tv_start_date.text = str
    }

    override fun setEndDateStr(str: String) {
        tv_end_date.text = str
    }

    // The date text views hold the current selection; presenters read it back through these
    // getters, trimmed of surrounding whitespace.
    override fun getStartDateStr(): String {
        return tv_start_date.text.toString().trim()
    }

    override fun getEndDateStr(): String {
        return tv_end_date.text.toString().trim()
    }

    override fun getMonthDurationStr(): String {
        return tv_date_duration.text.toString().trim()
    }

    override fun setFormTitleStr(str: String) {
        tv_page_title.text = str
    }

    override fun setTitle1Str(str: String) {
        tv_form_title_1.text = str
    }

    override fun setTitle2Str(str: String) {
        tv_form_title_2.text = str
    }

    override fun setTitle3Str(str: String) {
        tv_form_title_3.text = str
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        rv_statistics_content.adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        rv_statistics_content.layoutManager = layoutManager
    }

    // Returns the duration view itself rather than its text, so a presenter can work with the view
    // directly.
    override fun getDateDurationView(): View {
        return tv_date_duration
    }

    override fun finishPage() {
        finish()
    }

    // visible is passed straight to View.visibility; hiding it also removes the more button, since
    // both use tv_more.
    override fun setExportVisibility(visible: Int) {
        tv_more.visibility = visible
    }

    // duration goes straight to Toast.makeText, so it is expected to be Toast.LENGTH_SHORT or
    // Toast.LENGTH_LONG.
    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }

}
