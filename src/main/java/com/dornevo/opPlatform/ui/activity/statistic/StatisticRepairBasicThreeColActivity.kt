/*
 * Hosts a three-column statistics screen whose content and behaviour come entirely from a
 * presenter chosen by the integer "pageStyle" extra. Header clicks go to that presenter, and the
 * presenter drives the screen back through the View setters and getters, which read and write
 * TextViews and configure the RecyclerView. Other launch extras (bank code, department code,
 * category name, request type) are read through the getters on each call. Every accessor looks its
 * view up by id each time instead of caching it.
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
import com.dornevo.opPlatform.common.config.StatisticRepairBasicThreeColPageStyle
import com.dornevo.opPlatform.service.presenter.constant.StatisticRepairBasicThreeColConstant
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsReceiveBankNoSubPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsReceiveBankPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsReceiveBranchPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsReceiveDepartmentPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.repair.StatisticRepairBankDepartmentPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.repair.StatisticRepairBankNoSubPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.repair.StatisticRepairBankPresenter
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.weight.MyToast

class StatisticRepairBasicThreeColActivity : BaseActivity(),
    StatisticRepairBasicThreeColConstant.View{
    /**
     * Stays null when pageStyle matches no known style, for example the -1 default when the extra
     * is absent; every use goes through ?. so the screen then ignores clicks.
     */
    private var presenter: StatisticRepairBasicThreeColConstant.Presenter? = null
    /**
     * Lazy so the toast is built only on first use; onDestroy still touches it to cancel, which
     * creates it at that point if it was never shown.
     */
    private val myToast by lazy {
        MyToast(this)
    }
    /**
     * Read once on first access and then cached, so a later change to the activity's intent does
     * not change which presenter is chosen.
     */
    private val pageStyle by lazy {
        intent.getIntExtra("pageStyle", -1)
    }

    override fun loadView(): Int {
        return R.layout.activity_statistic_repair_basic_three_col
    }

    override fun initView() { }

    override fun initData() { }

    /**
     * Each lambda reads presenter when the click happens, not when it is registered, so the result
     * does not depend on whether initPresenter has already run.
     */
    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener {
            presenter?.backClick()
        }

        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            presenter?.moreClick()
        }

        findViewById<TextView>(R.id.tv_date_duration).setOnClickListener {
            presenter?.choiceDateDuration()
        }

        findViewById<TextView>(R.id.tv_start_date).setOnClickListener {
            presenter?.choiceStartDate()
        }

        findViewById<TextView>(R.id.tv_end_date).setOnClickListener {
            presenter?.choiceEndDate()
        }

        findViewById<TextView>(R.id.tv_category).setOnClickListener {
            presenter?.choiceCategoryType()
        }
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    /**
     * Each case passes the activity as the first two arguments and the launching Intent as the
     * third. A value such as -1 matches no case and leaves presenter null, because there is no
     * else branch.
     */
    override fun initPresenter() {
        when(pageStyle){
            StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BANK -> {
                presenter = StatisticRepairBankPresenter(this, this, intent)
            }
            StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BANK_NO_SUB -> {
                presenter = StatisticRepairBankNoSubPresenter(this, this, intent)
            }
            StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BANK_DEPT -> {
                presenter = StatisticRepairBankDepartmentPresenter(this, this, intent)
            }
            StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BANK_DEPT -> {
                presenter = StatisticsReceiveDepartmentPresenter(this, this, intent)
            }
            StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BANK -> {
                presenter = StatisticsReceiveBankPresenter(this, this, intent)
            }
            StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BANK_NO_SUB -> {
                presenter = StatisticsReceiveBankNoSubPresenter(this, this, intent)
            }
            StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BRANCH -> {
                presenter = StatisticsReceiveBranchPresenter(this, this, intent)
            }
        }
    }

    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
    }

    override fun screenMatch() {
    }

    /**
     * The toast is cancelled and the presenter is released before super.onDestroy(), so neither
     * acts on an activity that has already been torn down.
     */
    override fun onDestroy() {
        myToast.cancel()
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun setMoreStr(str: String) {
        findViewById<TextView>(R.id.tv_more).text = str
    }

    /**
     * colorId is a color resource id, resolved against this context's theme by
     * ContextCompat.getColor, not a packed ARGB value.
     */
    override fun setMoreTvColor(colorId: Int) {
        findViewById<TextView>(R.id.tv_more).setTextColor(ContextCompat.getColor(this, colorId))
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

    override fun setCategoryStr(str: String) {
        findViewById<TextView>(R.id.tv_category).text = str
    }

    override fun setCategoryVisibility(visibility: Int) {
        findViewById<TextView>(R.id.tv_category).visibility = visibility
    }

    override fun setBankNameStr(str: String) {
        findViewById<TextView>(R.id.tv_bank_name).text = str
    }

    override fun setMoneyLabelStr(str: String) {
    }

    /**
     * Returns whatever text the start-date view currently shows, so the presenter's own writes
     * through setStartDateStr are what it reads back here.
     */
    override fun getStartDateStr(): String {
        return findViewById<TextView>(R.id.tv_start_date).text.toString()
    }

    override fun setRepairList(goodsBaseCategoryBeans: MutableList<GoodsBaseCategoryBean>) {
        TODO("Not yet implemented")
    }

    override fun setOrgAvgCompanys(orgAvgTimeStatisticsCompanys: List<OrgAvgTimeStatisticsCompany>) {
        TODO("Not yet implemented")
    }

    override fun getEndDateStr(): String {
        return findViewById<TextView>(R.id.tv_end_date).text.toString()

    }

    override fun getMonthDurationStr(): String {
        return findViewById<TextView>(R.id.tv_date_duration).text.toString()
    }

    override fun setFormTitleStr(str: String) {
        findViewById<TextView>(R.id.tv_statistic_title_name).text = str

    }

    override fun setFormTitleTipsStr(str: String) {
        findViewById<TextView>(R.id.tv_statistic_title_tips).text = str

    }

    override fun setFormTitleTipsVisibility(visibility: Int) {
        findViewById<TextView>(R.id.tv_statistic_title_tips).visibility = visibility
    }

    override fun setTitle1Str(str: String) {
        findViewById<TextView>(R.id.tv_form_title1).text = str
    }

    override fun setTitle2Str(str: String) {
        findViewById<TextView>(R.id.tv_form_title2).text = str
    }

    override fun setTitle3Str(str: String) {
        findViewById<TextView>(R.id.tv_form_title3).text = str
    }

    override fun setTotalMoneyStr(str: String) {
        findViewById<TextView>(R.id.tv_money).text = str
    }

    /**
     * A null adapter detaches the current list from the RecyclerView.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        findViewById<RecyclerView>(R.id.recycler_content).adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.recycler_content).layoutManager = layoutManager
    }

    /**
     * Decorations accumulate, so calling this twice with the same kind of decoration draws it
     * twice.
     */
    override fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        findViewById<RecyclerView>(R.id.recycler_content).addItemDecoration(itemDecoration)
    }

    /**
     * Hands out the duration TextView itself as a plain View, so the presenter can work with the
     * view directly rather than only through its text.
     */
    override fun getDateDurationView(): View {
        return findViewById<TextView>(R.id.tv_date_duration)
    }

    /**
     * Falls back to an empty string when the "categoryName" extra is missing, so callers never
     * receive null.
     */
    override fun getCategoryName(): String {
        return intent.getStringExtra("categoryName") ?: ""
    }
    override fun getCategoryId(): Int {
       return 0
    }

    override fun finishPage() {
        finish()
    }

    /**
     * Same empty-string fallback as the category name: a missing "bankCode" extra gives "", not
     * null.
     */
    override fun getBankCode(): String {
        return intent.getStringExtra("bankCode") ?:""
    }

    /**
     * A missing "deptCode" extra likewise gives "".
     */
    override fun getDeptCode(): String {
        return intent.getStringExtra("deptCode") ?:""
    }

    /**
     * Defaults to 1 when the launching intent carries no "reqType" extra.
     */
    override fun reqType(): Int {
        return intent.getIntExtra("reqType", 1)
    }

    override fun getCategoryView(): TextView {
        return findViewById<TextView>(R.id.tv_category)
    }

    /**
     * The parameter order is the reverse of the platform call: reqCode comes first here, and the
     * intent comes first in startActivityForResult.
     */
    override fun startAcForResult(reqCode: Int, intent: Intent) {
        startActivityForResult(intent, reqCode)
    }

    /**
     * The duration value is passed through to MyToast unchanged.
     */
    override fun showMsgToast(msg: String, duration: Int) {
        myToast.show(msg, duration)
    }
}
