/*
 * Shows delivery statistics in a two-column table, using one of two presenters chosen by the
 * "pageStyle" intent extra. The presenter does the work. Clicks on back, more and the three date
 * fields are forwarded to it, and it fills the page by calling this activity's setters for the
 * title, dates, table headers and RecyclerView. The texts shown in the date views are the state
 * the presenter reads back through the getters. Setters for a third column, category, bank and
 * money are accepted but do nothing here.
 */
package com.dornevo.opPlatform.ui.activity.statistic

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.GoodsBaseCategoryBean
import com.dornevo.opPlatform.bean.res.OrgAvgTimeStatisticsCompany
import com.dornevo.opPlatform.common.config.StatisticDeliveryBasicTwoColPageStyle
import com.dornevo.opPlatform.service.presenter.constant.StatisticRepairBasicThreeColConstant
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticDeliveryDeliveryPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsReceiveDeliveryPresenter
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.weight.MyToast

/**
 * 配送统计 二列表格显示 Activity
 */
class StatisticDeliveryBasicTwoColActivity : BaseActivity(), StatisticRepairBasicThreeColConstant.View {
    /**
     * Stays null when pageStyle matches neither delivery style, and then every presenter?.call in
     * this class does nothing.
     */
    private var presenter: StatisticRepairBasicThreeColConstant.Presenter? = null
    // 弹框提示
    private val myToast: MyToast by lazy { MyToast(this@StatisticDeliveryBasicTwoColActivity) }
    // 页面样式
    private val pageStyle: Int by lazy { intent.getIntExtra("pageStyle", -1) }
    override fun loadView(): Int = R.layout.activity_statistic_delivery_two_col

    override fun initView() {}
    override fun initData() {}

    /**
     * pageStyle falls back to -1 when the extra is missing, so neither branch runs. Each presenter
     * gets this activity and its intent, so it can read the same extras itself.
     */
    override fun initPresenter() {
        if (pageStyle == StatisticDeliveryBasicTwoColPageStyle.TYPE_STATISTIC_DELIVERY_DELIVERY) { // 配送
            presenter = StatisticDeliveryDeliveryPresenter(this@StatisticDeliveryBasicTwoColActivity,
                    this@StatisticDeliveryBasicTwoColActivity, intent)
        } else if (pageStyle == StatisticDeliveryBasicTwoColPageStyle.TYPE_STATISTIC_RECEIVE_DELIVERY) { // 配送签收
            presenter = StatisticsReceiveDeliveryPresenter(this@StatisticDeliveryBasicTwoColActivity,
                    this@StatisticDeliveryBasicTwoColActivity, intent)
        }
    }

    override fun setListener() {
        // Back is routed through the presenter, which can end the page by calling finishPage.
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener { presenter?.backClick() }

        findViewById<TextView>(R.id.tv_more).setOnClickListener { presenter?.moreClick() }
        // The presenter shows the pickers and writes the chosen values back through
        // setMonthDurationStr, setStartDateStr and setEndDateStr.
        findViewById<TextView>(R.id.tv_date_duration).setOnClickListener { presenter?.choiceDateDuration() }
        findViewById<TextView>(R.id.tv_start_date).setOnClickListener { presenter?.choiceStartDate() }
        findViewById<TextView>(R.id.tv_end_date).setOnClickListener { presenter?.choiceEndDate() }
    }

    override fun screenMatch() {}

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    /**
     * The toast is cancelled and the presenter released before the base teardown runs.
     */
    override fun onDestroy() {
        myToast.cancel()
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
    }

    override fun setMoreStr(str: String) {
        findViewById<TextView>(R.id.tv_more).text = str
    }

    override fun setMoreTvColor(colorId: Int) {
        findViewById<TextView>(R.id.tv_more).setTextColor(ContextCompat.getColor(this@StatisticDeliveryBasicTwoColActivity, colorId))
    }

    override fun setMonthDurationStr(str: String) {
        findViewById<TextView>(R.id.tv_date_duration).text = str
    }

    override fun setStartDateStr(str: String) {
        findViewById<TextView>(R.id.tv_start_date).text = str
    }

    override fun setEndDateStr(str: String) {
        findViewById<TextView>(R.id.tv_end_date).text = str
    }

    /**
     * Dates are not kept in fields, so the label text is the only copy of the chosen start date.
     */
    override fun getStartDateStr(): String = findViewById<TextView>(R.id.tv_start_date).text.toString()

    override fun setRepairList(goodsBaseCategoryBeans: MutableList<GoodsBaseCategoryBean>) {
        TODO("Not yet implemented")
    }

    override fun setOrgAvgCompanys(orgAvgTimeStatisticsCompanys: List<OrgAvgTimeStatisticsCompany>) {
        TODO("Not yet implemented")
    }

    override fun getEndDateStr(): String = findViewById<TextView>(R.id.tv_end_date).text.toString()

    override fun getMonthDurationStr(): String = findViewById<TextView>(R.id.tv_date_duration).text.toString()

    override fun setFormTitleStr(str: String) {
        findViewById<TextView>(R.id.tv_statistic_title_name).text = str
    }

    /**
     * The form-title tips are not used on this two-column page, so these calls are ignored.
     */
    override fun setFormTitleTipsVisibility(visibility: Int) {}

    override fun setFormTitleTipsStr(str: String) {}

    override fun setTitle1Str(str: String) {
        findViewById<TextView>(R.id.tv_form_title1).text = str
    }

    override fun setTitle2Str(str: String) {
        findViewById<TextView>(R.id.tv_form_title2).text = str
    }

    /**
     * There is no third column here, so its title is dropped.
     */
    override fun setTitle3Str(str: String) {}

    /**
     * Passing null detaches the current adapter and clears the list.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        findViewById<RecyclerView>(R.id.recycler_content).adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.recycler_content).layoutManager = layoutManager
    }

    /**
     * RecyclerView keeps every decoration added, so calling this twice draws the decoration twice.
     */
    override fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        findViewById<RecyclerView>(R.id.recycler_content).addItemDecoration(itemDecoration)
    }

    override fun setCategoryStr(str: String) {}

    override fun setBankNameStr(str: String) {}

    override fun setMoneyLabelStr(str: String) {}

    override fun setCategoryVisibility(visibility: Int) {}

    override fun setTotalMoneyStr(str: String) {}

    /**
     * A missing extra gives an empty string, not null.
     */
    override fun getCategoryName(): String = intent.getStringExtra("categoryName") ?: ""

    /**
     * Always reports category 0 on this page.
     */
    override fun getCategoryId(): Int = 0

    override fun finishPage() {
        finish()
    }

    override fun getDateDurationView(): View = findViewById<TextView>(R.id.tv_date_duration)

    /**
     * The parameters come in the reverse order of startActivityForResult, so they are swapped
     * here.
     */
    override fun startAcForResult(reqCode: Int, intent: Intent) {
        startActivityForResult(intent, reqCode)
    }

    /**
     * Like getDeptCode, this returns an empty string when the extra is absent.
     */
    override fun getBankCode(): String = intent.getStringExtra("bankCode") ?: ""

    override fun getDeptCode(): String = intent.getStringExtra("deptCode") ?: ""

    /**
     * Falls back to 1 when the caller passed no "reqType".
     */
    override fun reqType(): Int = intent.getIntExtra("reqType", 1)

    /**
     * Returns the page title view, not a separate category label.
     */
    override fun getCategoryView(): TextView = findViewById<TextView>(R.id.tv_title_name)

    /**
     * Reuses the single lazily created MyToast, so the one cancel in onDestroy covers every
     * message shown.
     */
    override fun showMsgToast(msg: String, duration: Int) {
        myToast.show(msg, duration)
    }
}
