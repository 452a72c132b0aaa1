/*
 * Hosts a statistics page with tabs, a filter form (month range, start and end dates, category), a
 * summary header and a result list. It picks a presenter from the "pageStyle" intent extra and
 * passes every click and tab selection to it. The presenter drives the page back through this
 * view's setters and getters, which fill text fields and install the list's adapter, layout
 * manager and decorations. Filter values live only in the TextViews and are read back as strings.
 * If pageStyle matches neither known style, no presenter is created and every listener does
 * nothing.
 */
package com.dornevo.opPlatform.ui.activity.statistic

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.StatisticTabWithRecyclerWithFormPageStyle
import com.dornevo.opPlatform.service.presenter.constant.StatisticTabWithRecyclerWithFormConstant
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsReceiveHeadBankPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.repair.StatisticRepairHeadBankPresenter
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.weight.MyToast

/**
 * 统计页面， 带tab，列表中筛选表单
 */
class StatisticTabWithRecyclerWithFormActivity : BaseActivity(), StatisticTabWithRecyclerWithFormConstant.View {
    /**
     * Stays null until initPresenter assigns it, and stays null for an unrecognised page style, so
     * every listener calls it with a safe call.
     */
    private var presenter: StatisticTabWithRecyclerWithFormConstant.Presenter?=null
    private val myToast: MyToast by lazy { MyToast(this) }
    /**
     * Read once on first use. It falls back to -1 when the extra is missing.
     */
    private val pageStyle by lazy {
        intent.getIntExtra("pageStyle", -1)
    }

    override fun initData() {
    }

    override fun initView() {
        val tvCategory = findViewById<TextView>(R.id.tv_category)
        // The category label starts from the launching intent. The presenter can later overwrite
        // it through setCategoryStr.
        tvCategory.text = intent.getStringExtra("categoryName")
    }

    override fun setListener() {
        // 返回点击
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener {
            presenter?.backClick()
        }

        // 更多点击
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            presenter?.moreClick()
        }

        // 按月查询
        findViewById<TextView>(R.id.tv_date_duration).setOnClickListener {
            presenter?.choiceDateDuration()
        }

        // 开始日期
        findViewById<TextView>(R.id.tv_start_date).setOnClickListener {
            presenter?.choiceStartDate()
        }

        // 结束日期
        findViewById<TextView>(R.id.tv_end_date).setOnClickListener {
            presenter?.choiceEndDate()
        }

        // 类别选择
        findViewById<TextView>(R.id.tv_category).setOnClickListener {
            presenter?.choiceCategoryType()
        }

        // tab选择
        findViewById<TabLayout>(R.id.tab_title).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(p0: TabLayout.Tab?) {
                // A null tab is dropped here, so the presenter's onTabSelected only ever receives
                // a non-null Tab.
                if (p0 == null){
                    return
                }
                presenter?.onTabSelected(p0)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

        })
    }

    override fun loadView(): Int {
        return R.layout.activity_statistic_tab_with_recycler_with_form
    }

    override fun initPresenter() {
        // The when has no else branch. For example, a missing extra gives -1, no branch is taken,
        // and the page shows with inert controls.
        when(pageStyle){
            StatisticTabWithRecyclerWithFormPageStyle.TYPE_STATISTIC_REPAIR_HEAD_BANK_SUMMARY -> {
                // Both presenters get the activity twice, plus the launching intent, so they can
                // read the same extras this class reads.
                presenter = StatisticRepairHeadBankPresenter(this, this, intent)
            }
            StatisticTabWithRecyclerWithFormPageStyle.TYPE_STATISTIC_RECEIVE_HEAD_BANK_SUMMARY -> {
                presenter = StatisticsReceiveHeadBankPresenter(this, this, intent)
            }
        }

    }


    override fun screenMatch() {
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun setPageTitle(titleStr: String) {
        val tvTitle = findViewById<TextView>(R.id.tv_title_name)
        tvTitle.text = titleStr
    }

    override fun finishPage() {
        this.finish()
    }

    override fun getTabLayoutView(): TabLayout {
        return findViewById(R.id.tab_title)
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {
        // The interface takes the request code first, but startActivityForResult takes the intent
        // first, so the arguments are swapped here.
        startActivityForResult(intent, reqCode)
    }

    override fun showMsgToast(msg: String, duration: Int) {
        myToast.show(msg, duration)
    }

    override fun setMoreStr(str: String) {
        val tvMore = findViewById<TextView>(R.id.tv_more)
        tvMore.text = str
    }

    override fun setMoreTvColor(colorId: Int) {
        val tvMore = findViewById<TextView>(R.id.tv_more)
        tvMore.setTextColor(ContextCompat.getColor(this, colorId))
    }

    /**
     * Each call appends another child to the form title row. Earlier views are never removed, so
     * repeated calls stack up.
     */
    override fun addFormTitleView(view: View) {
        val linFormTitle = findViewById<LinearLayout>(R.id.linFormTitle)
        linFormTitle.addView(view)
    }

    override fun setMonthDurationStr(str: String) {
        val tvDateDuration = findViewById<TextView>(R.id.tv_date_duration)
        tvDateDuration.text = str
    }

    override fun setStartDateStr(str: String) {
        val tvStartDate = findViewById<TextView>(R.id.tv_start_date)
        tvStartDate.text = str
    }

    override fun setEndDateStr(str: String) {
        val tvEndDate = findViewById<TextView>(R.id.tv_end_date)
        tvEndDate.text = str
    }

    override fun setCategoryStr(str: String) {
        val tvCategory = findViewById<TextView>(R.id.tv_category)
        tvCategory.text = str
    }

    /**
     * These getters return whatever text the field shows right now. The presenter's query values
     * are therefore the last strings set through the matching setters, or the layout's initial
     * text.
     */
    override fun getMonthDurationStr(): String {
        val tvDateDuration = findViewById<TextView>(R.id.tv_date_duration)
        return tvDateDuration.text.toString()
    }

    override fun getStartDateStr(): String {
        val tvStartDate = findViewById<TextView>(R.id.tv_start_date)
        return tvStartDate.text.toString()
    }

    override fun getEndDateStr(): String {
        val tvEndDate = findViewById<TextView>(R.id.tv_end_date)
        return tvEndDate.text.toString()
    }

    /**
     * Expects one of View's visibility constants (VISIBLE, INVISIBLE or GONE), which is assigned
     * as-is.
     */
    override fun setCategoryVisibility(visibility: Int) {
        val tvCategory = findViewById<TextView>(R.id.tv_category)
        tvCategory.visibility = visibility
    }

    override fun setBankNameStr(str: String) {
        val tvBankName = findViewById<TextView>(R.id.tv_bank_name)
        tvBankName.text = str
    }

    override fun setTotalMoneyStr(str: String) {
        val tvMoney = findViewById<TextView>(R.id.tv_money)
        tvMoney.text = str
    }

    /**
     * Accepts null, which detaches any current adapter from the list.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        val recyclerContent = findViewById<RecyclerView>(R.id.recycler_content)
        recyclerContent.adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        val recycler = findViewById<RecyclerView>(R.id.recycler_content)
        recycler.layoutManager = layoutManager
    }

    override fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        // Decorations accumulate on the RecyclerView. Adding the same kind twice draws it twice.
        findViewById<RecyclerView>(R.id.recycler_content).addItemDecoration(itemDecoration)
    }

    /**
     * Returns the date-range field itself, not its text, so the presenter can work with the view
     * directly.
     */
    override fun getDateDurationView(): View {
        return findViewById<TextView>(R.id.tv_date_duration)
    }

    override fun getTypeTextView(): View {
        return findViewById<TextView>(R.id.tv_category)
    }

    /**
     * Returns 0 when the launching intent carries no "categoryId".
     */
    override fun getRepairType(): Int {
        return intent.getIntExtra("categoryId", 0)
    }

    override fun getBankCode(): String {
        // Returns an empty string instead of null when "bankCode" is absent, so callers need no
        // null check.
        return intent.getStringExtra("bankCode")?:""
    }

    override fun setSettlementMoneyStr(str: String) {
        val tvMoney = findViewById<TextView>(R.id.tv_money_settlement)
        tvMoney.text = str
    }
}
