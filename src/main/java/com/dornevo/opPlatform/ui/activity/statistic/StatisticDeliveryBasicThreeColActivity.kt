/*
 * Android screen that shows delivery statistics in a three-column list and does no statistics work
 * itself. The "pageStyle" intent extra decides which of six presenters drives it. The screen hands
 * header clicks to that presenter and offers setters and getters that the presenter uses to fill
 * the title, date range, category, bank name, column headings and the RecyclerView. Bank code,
 * department code, category name and request type come straight from the launching intent. If the
 * style matches none of the six branches, the presenter stays null and every click does nothing.
 */
package com.dornevo.opPlatform.ui.activity.statistic

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.GoodsBaseCategoryBean
import com.dornevo.opPlatform.bean.res.OrgAvgTimeStatisticsCompany
import com.dornevo.opPlatform.common.config.StatisticDeliveryBasicThreeColPageStyle
import com.dornevo.opPlatform.service.presenter.constant.StatisticRepairBasicThreeColConstant
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticDeliveryBranchPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticDeliveryHeadBankDeptSummaryPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticDeliveryHeadBankSummaryPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticDeliveryProvinceBankPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsDeliveryBankExpPresenter
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsDeliveryDeptExpPresenter
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.weight.MyToast
import kotlinx.android.synthetic.main.activity_statistic_delivery_basic_three_col.*

class StatisticDeliveryBasicThreeColActivity : BaseActivity(), StatisticRepairBasicThreeColConstant.View {
    // Created on first use. Because onDestroy calls cancel, the toast is built at that point if it
    // was never shown.
    private val myToast: MyToast by lazy {
        MyToast(this)
    }
    // Read once from the intent and then cached; it is -1 when the extra is absent.
    private val pageStyle by lazy {
        intent.getIntExtra("pageStyle", -1)
    }
    // Assigned only in initPresenter; every later use goes through a safe call.
    private var presenter: StatisticRepairBasicThreeColConstant.Presenter? = null

    override fun loadView(): Int {
        return R.layout.activity_statistic_delivery_basic_three_col
    }

    override fun initView() {
    }

    override fun initData() {

    }

    // Each header tap is forwarded to the presenter, and the safe call turns the tap into a no-op
    // while no presenter is set.
    override fun setListener() {
        // 返回
        image_back.setOnClickListener {
            presenter?.backClick()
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
        tv_category.setOnClickListener {
            presenter?.choiceCategoryType()
        }
    }

    override fun initPresenter() {
        // Every presenter gets this activity twice, once as context and once as the view, plus the
        // launching intent so it can read its own extras; with no else branch, an unmatched style
        // leaves presenter null.
        when (pageStyle) {
            StatisticDeliveryBasicThreeColPageStyle.TYPE_STATISTIC_DELIVERY_PROVINCE_BANK -> presenter = StatisticDeliveryProvinceBankPresenter(this, this, intent)
            StatisticDeliveryBasicThreeColPageStyle.TYPE_STATISTIC_DELIVERY_HEAD_BANK_SUMMARY -> presenter = StatisticDeliveryHeadBankSummaryPresenter(this, this, intent)
            StatisticDeliveryBasicThreeColPageStyle.TYPE_STATISTIC_DELIVERY_HEAD_BANK_BEPT_SUMMARY -> presenter = StatisticDeliveryHeadBankDeptSummaryPresenter(this, this, intent)
            StatisticDeliveryBasicThreeColPageStyle.TYPE_STATISTIC_DELIVERY_DEPT_EXP -> presenter = StatisticsDeliveryDeptExpPresenter(this, this, intent)
            // The bank summary style is served by the bank "Exp" presenter class.
            StatisticDeliveryBasicThreeColPageStyle.TYPE_STATISTIC_DELIVERY_BANK_SUMMARY -> presenter = StatisticsDeliveryBankExpPresenter(this, this, intent)
            StatisticDeliveryBasicThreeColPageStyle.TYPE_STATISTIC_DELIVERY_BRANCH_SUMMARY -> presenter = StatisticDeliveryBranchPresenter(this, this, intent)
        }
    }

    override fun screenMatch() {
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    // The toast is cancelled and the presenter released before the superclass tears the activity
    // down.
    override fun onDestroy() {
        myToast.cancel()
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun setPageTitle(titleStr: String) {
        tv_title_name.text = titleStr
    }

    override fun setMoreStr(str: String) {
        tv_more.text = str
    }

    override fun setMoreTvColor(colorId: Int) {
        tv_more.setTextColor(ContextCompat.getColor(this, colorId))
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

    override fun setCategoryStr(str: String) {
        tv_category.text = str
    }

    override fun setCategoryVisibility(visibility: Int) {
        tv_category.visibility = visibility
    }

    override fun setFormTitleTipsVisibility(visibility: Int) {
    }

    override fun setBankNameStr(str: String) {
        tv_bank_name.text = str
    }

    // Returns the text on screen, so the presenter reads back whatever it last set with
    // setStartDateStr.
    override fun getStartDateStr(): String {
        return tv_start_date.text.toString()
    }

    override fun setRepairList(goodsBaseCategoryBeans: MutableList<GoodsBaseCategoryBean>) {
        TODO("Not yet implemented")
    }

    override fun setOrgAvgCompanys(orgAvgTimeStatisticsCompanys: List<OrgAvgTimeStatisticsCompany>) {
        TODO("Not yet implemented")
    }

    override fun getEndDateStr(): String {
        return tv_end_date.text.toString()
    }

    override fun getCategoryId(): Int {
        return 0
    }

    // A missing extra becomes an empty string, never null; getBankCode and getDeptCode follow the
    // same rule.
    override fun getCategoryName(): String {
        return intent.getStringExtra("categoryName")?:""
    }

    // Reads back the value set by setMonthDurationStr.
    override fun getMonthDurationStr(): String {
        return tv_date_duration.text.toString()
    }

    // Returns the widget itself rather than its text, so the presenter can work with the view
    // directly.
    override fun getDateDurationView(): View {
        return tv_date_duration
    }

    override fun getCategoryView(): TextView {
        return tv_category
    }

    override fun finishPage() {
        finish()
    }

    override fun getBankCode(): String {
        return intent.getStringExtra("bankCode")?:""
    }

    override fun getDeptCode(): String {
        return intent.getStringExtra("deptCode")?:""
    }

    // Defaults to 1 when the intent carries no "reqType".
    override fun reqType(): Int {
        return intent.getIntExtra("reqType", 1)
    }

    override fun setFormTitleStr(str: String) {
    }

    override fun setFormTitleTipsStr(str: String) {
    }

    override fun setTotalMoneyStr(str: String) {
    }

    override fun setMoneyLabelStr(str: String) {
    }

    override fun setTitle1Str(str: String) {
        tv_form_title1.text = str
    }

    override fun setTitle2Str(str: String) {
        tv_form_title2.text = str
    }

    override fun setTitle3Str(str: String) {
        tv_form_title3.text = str
    }

    // The adapter is nullable, and passing null detaches the current adapter from the list.
    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        recycler_content.adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recycler_content.layoutManager = layoutManager
    }

    override fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        // Each call appends another decoration, so repeated calls stack them.
        recycler_content.addItemDecoration(itemDecoration)
    }

    // Swaps the argument order to match the platform's startActivityForResult(intent,
    // requestCode).
    override fun startAcForResult(reqCode: Int, intent: Intent) {
        startActivityForResult(intent, reqCode)
    }

    // Message and duration are passed unchanged to the shared toast instance.
    override fun showMsgToast(msg: String, duration: Int) {
        myToast.show(msg, duration)
    }
}
