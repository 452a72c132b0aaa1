/*
 * Acts as the passive view for a statistics page: it picks one of four presenters by the
 * "pageStyle" intent extra and forwards taps on the header, date and category widgets to that
 * presenter. The presenter then drives the screen through the setters here, reads back the date
 * texts through the getters, and receives list content as a RecyclerView adapter. Query parameters
 * such as request type, category, bank code and department code come straight from the launching
 * intent. If no presenter is created, every forwarded tap and callback becomes a no-op through
 * safe calls.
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
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsReceiveBankExpPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsReceiveBranchExpPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsReceiveDepartmentExpPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.repair.StatisticRepairBranchPresenter
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.weight.MyToast

class StatisticRepairBasicThreeSubColActivity : BaseActivity(), StatisticRepairBasicThreeColConstant.View {

    /**
     * Stays null until initPresenter runs, and stays null for good when pageStyle matches none of
     * the four styles, which is why every use is a safe call.
     */
    private var presenter: StatisticRepairBasicThreeColConstant.Presenter? = null

    /**
     * Built lazily, so the toast object exists only after it is first referenced.
     */
    private val myToast by lazy { MyToast(this) }

    //从上一个页面传递过来的页面样式
    private val pageStyle by lazy { intent.getIntExtra("pageStyle", -1) }

    /**
     * Each listener only delegates, so what a tap does is decided entirely by whichever presenter
     * initPresenter chose.
     */
    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener { presenter?.backClick() }
        findViewById<TextView>(R.id.tv_more).setOnClickListener { presenter?.moreClick() }

        findViewById<TextView>(R.id.tv_date_duration).setOnClickListener { presenter?.choiceDateDuration() }

        findViewById<TextView>(R.id.tv_start_date).setOnClickListener { presenter?.choiceStartDate() }
        findViewById<TextView>(R.id.tv_end_date).setOnClickListener { presenter?.choiceEndDate() }
        findViewById<TextView>(R.id.tv_category).setOnClickListener { presenter?.choiceCategoryType() }
    }

    override fun initPresenter() {
        // Each presenter receives this activity twice, once as the first argument and once as its
        // View contract, plus the original intent so it can read the same extras.
        when (pageStyle) {
            StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BRANCH -> {//营业部维修统计
                presenter = StatisticRepairBranchPresenter(this@StatisticRepairBasicThreeSubColActivity
                    , this@StatisticRepairBasicThreeSubColActivity, intent)
            }
            StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_DEPT -> {
                presenter = StatisticsReceiveDepartmentExpPresenter(this@StatisticRepairBasicThreeSubColActivity
                    , this@StatisticRepairBasicThreeSubColActivity, intent)
            }
            StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BANK_EXP -> {
                presenter = StatisticsReceiveBankExpPresenter(this@StatisticRepairBasicThreeSubColActivity
                    , this@StatisticRepairBasicThreeSubColActivity, intent)
            }
            StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BRANCH_EXP -> {
                presenter = StatisticsReceiveBranchExpPresenter(this@StatisticRepairBasicThreeSubColActivity
                    , this@StatisticRepairBasicThreeSubColActivity, intent)
            }
            else -> {}
        }
    }

    override fun loadView(): Int {
        return R.layout.activity_statistic_repair_basic_three_col
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun screenMatch() {

    }

    /**
     * Tints the status bar with the sub-page background color resource.
     */
    override fun setStatusBar() {
        this.setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    /**
     * The toast is cancelled and the presenter is released before super.onDestroy so both tear
     * down while the activity is still intact.
     */
    override fun onDestroy() {
        if (null != myToast) {
            myToast.cancel()
        }

        if (null != presenter) {
            presenter?.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * Defaults to 1 when the launcher sent no "reqType".
     */
    override fun reqType(): Int = intent.getIntExtra("reqType", 1)

    /**
     * Defaults to 0 when no "categoryId" was passed.
     */
    override fun getCategoryId(): Int = intent.getIntExtra("categoryId", 0)

    /**
     * Missing extras become empty strings, as do the bank and department codes below, so callers
     * never see null.
     */
    override fun getCategoryName(): String = intent.getStringExtra("categoryName") ?: ""

    override fun getBankCode(): String = intent.getStringExtra("bankCode") ?: ""

    override fun getDeptCode(): String = intent.getStringExtra("deptCode") ?: ""

    override fun finishPage() {
        finish()
    }

    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
    }

    override fun setMoreStr(str: String) {
        findViewById<TextView>(R.id.tv_more).text = str
    }

    override fun setMoreTvColor(colorId: Int) {
        findViewById<TextView>(R.id.tv_more).setTextColor(ContextCompat.getColor(this@StatisticRepairBasicThreeSubColActivity, colorId))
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

    /**
     * The displayed text is the source of truth: whatever the presenter last wrote with
     * setStartDateStr is what it reads back here.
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

    /**
     * Reads the end date back from the TextView written by setEndDateStr.
     */
    override fun getEndDateStr(): String {
        return findViewById<TextView>(R.id.tv_end_date).text.toString()
    }

    /**
     * Returns the duration label text written by setMonthDurationStr.
     */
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
     * Accepts null, which detaches the current adapter and empties the list.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        findViewById<RecyclerView>(R.id.recycler_content).adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.recycler_content).layoutManager = layoutManager
    }

    /**
     * Decorations accumulate, so each call adds another one on top of any added earlier.
     */
    override fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        findViewById<RecyclerView>(R.id.recycler_content).addItemDecoration(itemDecoration)
    }

    /**
     * Hands out the duration widget itself rather than its text.
     */
    override fun getDateDurationView(): View = findViewById<TextView>(R.id.tv_date_duration)

    override fun setMoneyLabelStr(str: String) {
        findViewById<TextView>(R.id.tv_money_label).text = str
    }

    /**
     * Returns the category TextView itself, the same widget that setCategoryStr and
     * setCategoryVisibility update.
     */
    override fun getCategoryView(): TextView = findViewById(R.id.tv_category)

    /**
     * The contract takes the request code first, so the arguments are swapped into
     * startActivityForResult's intent-then-code order.
     */
    override fun startAcForResult(reqCode: Int, intent: Intent) {
        startActivityForResult(intent, reqCode)
    }

    /**
     * Reuses the single lazily built toast, the same one cancelled in onDestroy.
     */
    override fun showMsgToast(msg: String, duration: Int) {
        this.myToast.show(msg, duration)
    }

}
