/*
 * Serves as the passive view for a four-column statistics screen, which is either a repair or a
 * delivery head-bank summary depending on the launching intent. initPresenter picks one presenter
 * from the pageStyle extra. setListener forwards taps on the more, date-duration, start-date and
 * end-date controls to that presenter. The presenter drives the screen through the setters and
 * reads the chosen dates back through the getters. Every setter and getter looks its view up by id
 * on each call, so the text views themselves hold the current date range and no copy is kept in
 * fields.
 */
package com.dornevo.opPlatform.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.StatisticBasicFourColPageStyle
import com.dornevo.opPlatform.service.presenter.constant.StatisticsBasicFourColConstant
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsReceiveHeadBankFourColPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.repair.StatisticsRepairHeadBankFourColPresenter
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

class RepairStatisticsFourActivity: BaseActivity(), StatisticsBasicFourColConstant.View {

    /**
     * Null until initPresenter assigns it, and still null when pageStyle matches neither branch;
     * the safe calls in the click listeners then do nothing.
     */
    private var presenter: StatisticsBasicFourColConstant.Presenter? = null

    /**
     * 当前页面样式(通过不同的pageStyle来显示不同的页面)
     */
    private val pageStyle: Int by lazy {
        // Read once, on first access; when the intent has no pageStyle extra the value is -1.
        intent.getIntExtra("pageStyle", -1)
    }

    override fun loadView(): Int {
        return R.layout.activity_repair_statistics_four
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun screenMatch() {

    }

    override fun initView() {
    }

    override fun initData() {

    }

    override fun setListener() {

        // The presenter alone decides what the more action does; the activity only forwards the
        // tap.
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            presenter?.moreClick()
        }

        findViewById<ImageView>(R.id.image_back_icon).setOnClickListener {
            finish()
        }

        // Each date control only forwards the tap to the presenter; whatever value ends up chosen
        // must be written back through setMonthDurationStr, setStartDateStr or setEndDateStr so
        // that the matching getter can return it.
        var dateDurationTv = findViewById<TextView>(R.id.tv_date_duration)
        dateDurationTv.setOnClickListener {
            presenter?.choiceDateDuration()
        }

        var startDateTv = findViewById<TextView>(R.id.tv_start_date)
        startDateTv.setOnClickListener {
            presenter?.choiceStartDate()
        }

        var endDateTv = findViewById<TextView>(R.id.tv_end_date)
        endDateTv.setOnClickListener {
            presenter?.choiceEndDate()
        }


    }

    override fun initPresenter() {

        // Both presenters get this activity twice plus the launching intent, so they can read
        // extras such as code from it themselves.
        if (pageStyle == StatisticBasicFourColPageStyle.TYPE_STATISTIC_REPAIR_HEAD_BANK) {
            presenter = StatisticsRepairHeadBankFourColPresenter(this,this, intent)
        } else if (pageStyle == StatisticBasicFourColPageStyle.TYPE_STATISTIC_DELIVERY_HEAD_BANK_SUMMARY) {
            presenter = StatisticsReceiveHeadBankFourColPresenter(this, this, intent)
        }
    }

    override fun setPageTitle(titleStr: String) {

        val titleTv = findViewById<TextView>(R.id.tv_title_name)
        titleTv.text = titleStr
    }

    override fun setMoreStr(str: String) {
        var moreTv = findViewById<TextView>(R.id.tv_more)
        moreTv.text = str
        // The float setter interprets 14 in sp, so the label scales with the user's font setting.
        moreTv.textSize = 14f
    }

    override fun setMoreTvColor(colorId: Int) {
        var moreTv = findViewById<TextView>(R.id.tv_more)
        // colorId must be a color resource id; ContextCompat resolves it to an ARGB value for the
        // current theme.
        moreTv.setTextColor(ContextCompat.getColor(this,colorId))
    }

    override fun setMonthDurationStr(str: String) {
        val durationTv = findViewById<TextView>(R.id.tv_date_duration)
        durationTv.text = str
    }

    override fun setStartDateStr(str: String) {
        val startDateTv = findViewById<TextView>(R.id.tv_start_date)
        startDateTv.text = str
    }

    override fun setEndDateStr(str: String) {

        val endDateTv = findViewById<TextView>(R.id.tv_end_date)
        endDateTv.text = str
    }

    override fun getMonthDurationStr(): String {
        val durationTv = findViewById<TextView>(R.id.tv_date_duration)
        // Returns whatever is displayed right now, so the presenter sees the last value written by
        // setMonthDurationStr or the layout's initial text.
        return durationTv.text.toString()
    }

    override fun getStartDateStr(): String {
        val startDateTv = findViewById<TextView>(R.id.tv_start_date)
        return startDateTv.text.toString()

    }

    override fun getEndDateStr(): String {
        val endDateTv = findViewById<TextView>(R.id.tv_end_date)
        return endDateTv.text.toString()

    }

    override fun setCategoryStr(str: String) {
        val categoryTv = findViewById<TextView>(R.id.tv_category)
        categoryTv.text = str
    }

    override fun setCategoryVisibility(visibility: Int) {
        val categoryTv = findViewById<TextView>(R.id.tv_category)
        // Expects one of View.VISIBLE, View.INVISIBLE or View.GONE; with GONE the label also gives
        // up its layout space.
        categoryTv.visibility = visibility
    }

    override fun setBankNameStr(str: String) {
        val bankNameTv = findViewById<TextView>(R.id.tv_bank_name)
        bankNameTv.text = str
    }

    override fun setFormTitleStr(str: String) {

        val formTitleTv = findViewById<TextView>(R.id.tv_repair_type_label)
        formTitleTv.text = str
    }

    override fun setFormTitleTipsStr(str: String) {

        val formTitleTipsTv = findViewById<TextView>(R.id.tv_statistic_title_tips)
        formTitleTipsTv.text = str
    }

    override fun setFormTitleTipsVisibility(visibility: Int) {
        val formTitleTipsTv = findViewById<TextView>(R.id.tv_statistic_title_tips)
        formTitleTipsTv.visibility = visibility
    }


    /**
     * The four title setters fill the column headers of the list from left to right, in the order
     * title1 to title4.
     */
    override fun setTitle1Str(str: String) {
        val title1Tv = findViewById<TextView>(R.id.tv_type_label)
        title1Tv.text = str
    }

    override fun setTitle2Str(str: String) {
        val title2Tv = findViewById<TextView>(R.id.tv_order_quantity_label)
        title2Tv.text = str
    }

    override fun setTitle3Str(str: String) {
        val title3Tv = findViewById<TextView>(R.id.tv_cost_label)
        title3Tv.text = str
    }

    override fun setTitle4Str(str: String) {
        val title4Tv = findViewById<TextView>(R.id.tv_finish_average_time_label)
        title4Tv.text = str
    }

    override fun setTotalMoneyStr(str: String) {
        val totalMoneyTv = findViewById<TextView>(R.id.tv_money)
        totalMoneyTv.text = str
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        val repairRV = findViewById<RecyclerView>(R.id.rv_repair_list)
        // Writes to the same RecyclerView as setLayoutManager; both are needed before any rows
        // appear.
        repairRV.adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        var repairRV = findViewById<RecyclerView>(R.id.rv_repair_list)
        repairRV.layoutManager = layoutManager
    }

    override fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration?) {

    }


    override fun getDateDurationView(): View {

        // Returns the same TextView that setMonthDurationStr and getMonthDurationStr use.
        return findViewById<TextView>(R.id.tv_date_duration)
    }

    override fun finishPage() {

        finish()
    }

    override fun getBankCode(): String {

        // A missing code extra yields an empty string rather than null.
        return intent.getStringExtra("code") ?: ""
    }

    override fun setSettlementMoneyStr(str: String) {
        var moneySettlementTv = findViewById<TextView>(R.id.tv_money_settlement)
        moneySettlementTv.text = str
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

        // The interface puts the request code first, while the platform call takes the intent
        // first.
        startActivityForResult(intent, reqCode)
    }

    override fun showMsgToast(msg: String, duration: Int) {

        // duration is passed straight to Toast, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(this,msg,duration).show()
    }

}
