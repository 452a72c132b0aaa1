/*
 * Shows a three-column statistics table whose adapter, titles and dates are pushed in by a
 * presenter, together with a date range, a repair-category picker and a maintenance-company
 * picker. The activity implements the presenter contract's View: initPresenter creates the
 * presenter, click handlers forward taps to it, and the presenter calls the setters back to fill
 * the screen. Both pickers share one bottom sheet, ll_bottom_option, which is rebuilt each time it
 * opens. The row a user taps is held in tagValue and nameValue until the confirm button applies
 * it. The applied id is stored in the tag of the field that opened the sheet, and that tag decides
 * which row is highlighted the next time the sheet opens.
 */
package com.dornevo.opPlatform.ui.activity.statistic

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.GoodsBaseCategoryBean
import com.dornevo.opPlatform.bean.res.OrgAvgTimeStatisticsCompany
import com.dornevo.opPlatform.service.presenter.constant.StatisticRepairBasicThreeColConstant
import com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery.StatisticsMaintenanceCompanyExpensesPresenter
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.weight.MyToast

class StatisticsOperationMaintenanceCompanyColActivity : BaseActivity(),
    StatisticRepairBasicThreeColConstant.View {
    /**
     * Each use goes through ?., so any click or callback that arrives before initPresenter has run
     * does nothing.
     */
    private var presenter: StatisticRepairBasicThreeColConstant.Presenter? = null
    private val myToast: MyToast by lazy {
        MyToast(this)
    }
    /**
     * Filled from the "companyCode" extra in setListener. When it is non-empty, setOrgAvgCompanys
     * preselects the company whose id equals it instead of the first company.
     */
    private var companyCode = ""

    /**
     * These hold the row tapped in the open sheet but not yet confirmed. They are reset when the
     * sheet opens and after confirm. Cancel leaves them as they are.
     */
    private var tagValue: String = ""
    private var nameValue: String = ""
    /**
     * Holds the rows currently shown in the sheet, so changeTextViewBg can walk over them. It is
     * cleared together with ll_bottom_content on each open so that it matches the rows on screen.
     */
    private var textViewAlls = ArrayList<TextView>()


    /**
     * Replaced as a whole by setRepairList. Its entries become the type 1 rows of the sheet.
     */
    private var repairOrderDatas = ArrayList<GoodsBaseCategoryBean>()

    //维修公司的数据
    private var orgAvgTimeStatisticsCompanys = ArrayList<OrgAvgTimeStatisticsCompany>()

    override fun loadView(): Int {
        return R.layout.activity_statistics_operation_maintenance_company_col
    }

    override fun screenMatch() {}

    override fun initView() {

        // Tapping the area outside the sheet hides it without applying anything, just like cancel.
        findViewById<View>(R.id.bottom_view).throttleClick {
            findViewById<LinearLayout>(R.id.ll_bottom_option).visibility = View.GONE
        }

    }

    override fun setListener() {
        companyCode = intent.getStringExtra("companyCode") ?: ""
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener {
            presenter?.backClick()
        }
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            presenter?.moreClick()
        }
        findViewById<TextView>(R.id.tv_start_date).setOnClickListener {
            presenter?.choiceStartDate()
        }
        findViewById<TextView>(R.id.tv_end_date).setOnClickListener {
            presenter?.choiceEndDate()
        }
        findViewById<TextView>(R.id.tvRepairReport).setOnClickListener {
            // Type 1 builds the sheet from repair categories. Type 2, or any value other than 1,
            // builds it from maintenance companies.
            addShowDialog(1)
        }
        findViewById<TextView>(R.id.tv_select_company).setOnClickListener {
            addShowDialog(2)
        }

    }

    /**
     * Matches each row's tag against the given tag by exact string equality. Every row that
     * matches gets the selected background and all other rows get the default one. For example,
     * with row tags "1", "3" and "5", the tag "3" highlights only the second row. If rows share a
     * tag, all of them are highlighted.
     */
    fun changeTextViewBg(tag: String) {
        for (textView in textViewAlls) {
            if (TextUtils.equals(textView.tag as String, tag)) {
                textView.background = getDrawable(R.drawable.bottom_select_bg)
            } else {
                textView.background = getDrawable(R.drawable.me_bg)
            }
        }
    }


    fun addShowDialog(type: Int) {
        val ll_bottom_option = findViewById<LinearLayout>(R.id.ll_bottom_option)
        ll_bottom_option.visibility = View.VISIBLE

        try {
            // Without clearing both the list and the container, the rows from the previous opening
            // would stay on screen and in textViewAlls, and they would be highlighted along with
            // the new rows.
            textViewAlls.clear()
            findViewById<LinearLayout>(R.id.ll_bottom_content).removeAllViews()
            tagValue = ""
            nameValue = ""

            if (type == 1) {
                findViewById<TextView>(R.id.tv_bottom_title_name).text = "请选择报修类型"
                for (goodsBaseCategoryBean in repairOrderDatas) {
                    val typeName = goodsBaseCategoryBean.categoryName
                    val textView = TextView(findViewById<LinearLayout>(R.id.ll_bottom_content).context)
                    // The width of -1 fills the parent. Each row is 50dp tall with a 10dp gap
                    // above it.
                    val params = LinearLayout.LayoutParams(-1, dp2px(50))
                    textView.layoutParams = params
                    params.gravity = Gravity.CENTER
                    params.topMargin = dp2px(10)
                    params.gravity = Gravity.CENTER
                    textView.textSize = 16f
                    textView.text = typeName
                    // The category id is kept as a String in the tag. The tap handler and
                    // changeTextViewBg read it back as the row's key.
                    textView.tag = goodsBaseCategoryBean.categoryId.toString()
                    findViewById<LinearLayout>(R.id.ll_bottom_content).addView(textView)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.black,
                        ),
                    )
                    textView.gravity = Gravity.CENTER
                    textViewAlls.add(textView)
                    textView.throttleClick {
                        // A tap only records the pending choice and moves the highlight. The field
                        // and the presenter are not touched until confirm.
                        tagValue = (it as TextView).tag as String
                        nameValue = ((it as TextView).text) as String
                        changeTextViewBg(tagValue)
                    }
                }
            } else {
                findViewById<TextView>(R.id.tv_bottom_title_name).text = "请选择维修公司"
                for (companyData in orgAvgTimeStatisticsCompanys) {
                    val textView = TextView(findViewById<LinearLayout>(R.id.ll_bottom_content).context)
                    val params = LinearLayout.LayoutParams(-1, dp2px(50))
                    params.topMargin = dp2px(10)
                    params.gravity = Gravity.CENTER
                    textView.layoutParams = params
                    params.gravity = Gravity.CENTER
                    textView.textSize = 16f
                    // A company with a null id gets an empty tag, so the String cast in the tap
                    // handler still receives a String.
                    textView.tag = if (companyData.companyId == null) "" else companyData.companyId
                    textViewAlls.add(textView)
                    textView.text = companyData.companyName
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.black,
                        ),
                    )
                    findViewById<LinearLayout>(R.id.ll_bottom_content).addView(textView)
                    textView.gravity = Gravity.CENTER
                    textView.throttleClick {
                        tagValue = (it as TextView).tag as String
                        nameValue = ((it as TextView).text) as String
                        changeTextViewBg(tagValue)
                    }
                }
            }

            // Highlights the row whose id matches the tag stored on the field that opened the
            // sheet. A field whose tag is not yet set highlights no row.
            if (type == 1) {
                // The field's tag is the id applied last, either by confirm or by the preselection
                // in setRepairList and setOrgAvgCompanys.
                changeTextViewBg((findViewById<TextView>(R.id.tvRepairReport)).tag as? String ?: "")
            } else {
                changeTextViewBg((findViewById<TextView>(R.id.tv_select_company)).tag as? String ?: "")
            }

            findViewById<TextView>(R.id.tv_bottom_sure).throttleClick {
                // A repair category is applied only when a row was picked. A company choice needs
                // a picked row too, but is applied even with an empty tagValue, which is the tag of
                // a company without an id.
                if (type == 1 && !TextUtils.isEmpty(tagValue) && !TextUtils.isEmpty(
                        nameValue,
                    )
                ) {
                    // Writing the id into the field's tag is what lets the next opening of the
                    // sheet highlight this row.
                    findViewById<TextView>(R.id.tvRepairReport).tag = tagValue
                    findViewById<TextView>(R.id.tvRepairReport).text = nameValue
                    presenter?.selectRepair(tagValue)
                } else if (type == 2 && !TextUtils.isEmpty(nameValue)) {
                    findViewById<TextView>(R.id.tv_select_company).tag = tagValue
                    findViewById<TextView>(R.id.tv_select_company).text = nameValue

                    presenter?.selectStatisticsCompanys(tagValue) //选择维修公司
                }
                tagValue = ""
                nameValue = ""
                findViewById<LinearLayout>(R.id.ll_bottom_option).visibility = View.GONE
            }

            // Cancel only hides the sheet. The field's text and tag, and the presenter's
            // selection, stay as they were.
            findViewById<TextView>(R.id.tv_bottom_cancel).throttleClick {

                Log.e("buttonCancel", "buttonCancel")

                findViewById<LinearLayout>(R.id.ll_bottom_option).visibility = View.GONE
            }
        } catch (e: Exception) {
            // A failure while building the sheet is only printed. The sheet stays visible, because
            // its visibility was set before the try block.
            e.printStackTrace()
        }
    }

    override fun initPresenter() {
        // The activity is passed twice, once as context and once as the contract View, along with
        // the launch intent from which the presenter can read the same extras.
        presenter = StatisticsMaintenanceCompanyExpensesPresenter(this, this, intent)
        val bankCode = intent.getStringExtra("bankCode").toString()
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun initData() {}
    /**
     * The toast is cancelled and the presenter is told to shut down before the activity's own
     * teardown runs.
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

    /**
     * This screen has no category, money or duration widgets for these updates, so the presenter's
     * calls to them have no visible effect.
     */
    override fun setCategoryVisibility(visibility: Int) {
    }

    override fun setMonthDurationStr(str: String) {
    }

    override fun setTotalMoneyStr(str: String) {
    }

    override fun setFormTitleTipsStr(str: String) {
    }

    override fun setFormTitleTipsVisibility(visibility: Int) {
    }

    override fun setMoneyLabelStr(str: String) {
    }

    override fun setMoreTvColor(colorId: Int) {
        findViewById<TextView>(R.id.tv_more).setTextColor(ContextCompat.getColor(this, colorId))
    }

    override fun setStartDateStr(str: String) {
        findViewById<TextView>(R.id.tv_start_date).text = str
    }

    override fun setEndDateStr(str: String) {
        findViewById<TextView>(R.id.tv_end_date).text = str
    }

    override fun setCategoryStr(str: String) {
        // Each form-title setter also reveals ll_bottom, so the bottom area appears as soon as the
        // presenter fills any of these titles.
        findViewById<TextView>(R.id.tv_form_title_44).text = str
        findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE

    }

    override fun setBankNameStr(str: String) {
        findViewById<TextView>(R.id.tv_form_title_22).text = str
        findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
    }

    override fun getStartDateStr(): String {
        return findViewById<TextView>(R.id.tv_start_date).text.toString()
    }

    override fun setRepairList(goodsBaseCategoryBeans: MutableList<GoodsBaseCategoryBean>) {
        // Preselects the first category by showing its name on the field, storing its id in the
        // tag and passing the id to the presenter. An empty list passes an empty id and leaves the
        // field unchanged.
        repairOrderDatas.clear()
        repairOrderDatas = goodsBaseCategoryBeans as ArrayList<GoodsBaseCategoryBean>
        var reportId = ""
        if (repairOrderDatas.size > 0) {
            reportId = repairOrderDatas[0].categoryId.toString()
            findViewById<TextView>(R.id.tvRepairReport).text = repairOrderDatas[0].categoryName
            findViewById<TextView>(R.id.tvRepairReport).tag = reportId
            presenter?.selectRepair(reportId) //选择报修类型
        } else {
            presenter?.selectRepair(reportId) //选择报修类型
        }
    }

    //显示维修公司
    override fun setOrgAvgCompanys(orgAvgTimeStatisticsCompanys: List<OrgAvgTimeStatisticsCompany>) {
        // Chooses the company to show. With companyCode "C2" and companies [C1, C2], C2 is picked.
        // If no company matches, the field shows "全部公司" with id "". Without a companyCode, the
        // first company is used, and a null id becomes "". An empty list also gives "全部公司" with
        // "".
        Log.e("companyCode",companyCode+"3223424")
        this.orgAvgTimeStatisticsCompanys.clear()
        this.orgAvgTimeStatisticsCompanys =
            orgAvgTimeStatisticsCompanys as ArrayList<OrgAvgTimeStatisticsCompany>
        var companyId = ""
        var companyName = "全部公司"
        if (this.orgAvgTimeStatisticsCompanys.size > 0) {
            if (companyCode != "") {
                this.orgAvgTimeStatisticsCompanys.forEach {
                    // The loop does not stop at the first match, so if several companies share the
                    // id, the last one wins.
                    if (it.companyId == companyCode) {
                        companyId = it.companyId.toString()
                        companyName = it.companyName.toString()
                    }
                }
            } else {
                val firstCompany = this.orgAvgTimeStatisticsCompanys[0]
                if (firstCompany.companyId != null) {
                    companyId = firstCompany.companyId.toString()
                }
                companyName = firstCompany.companyName.toString()
            }

        } else {
            companyName = "全部公司"
            findViewById<TextView>(R.id.tv_select_company).text = companyName
            findViewById<TextView>(R.id.tv_select_company).tag = ""
        }
        // These lines run in every branch and overwrite the values set in the empty-list branch,
        // so the presenter is always told the final id, even when it is empty.
        findViewById<TextView>(R.id.tv_select_company).text = companyName
        findViewById<TextView>(R.id.tv_select_company).tag = companyId
        presenter?.selectStatisticsCompanys(companyId) //选择维修公司
    }

    override fun getEndDateStr(): String {
        return findViewById<TextView>(R.id.tv_end_date).text.toString()
    }

    override fun getMonthDurationStr(): String {
        return findViewById<TextView>(R.id.tv_date_duration).text.toString()
    }

    override fun setFormTitleStr(str: String) {
        findViewById<TextView>(R.id.tv_form_title_33).text = str
        findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
    }

    override fun setTitle1Str(str: String) {
        findViewById<TextView>(R.id.tv_form_title_1).text = str
    }

    override fun setTitle2Str(str: String) {
        findViewById<TextView>(R.id.tv_form_title_2).text = str
    }

    override fun setTitle3Str(str: String) {
        findViewById<TextView>(R.id.tv_form_title_3).text = str
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        findViewById<RecyclerView>(R.id.recycler_content).adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.recycler_content).layoutManager = layoutManager
    }

    override fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        findViewById<RecyclerView>(R.id.recycler_content).addItemDecoration(itemDecoration)
    }

    override fun getDateDurationView(): View {
        return findViewById<TextView>(R.id.tv_date_duration)
    }

    override fun getCategoryName(): String {
        // Returns an empty string when the launch intent has no "categoryName" extra.
        return intent.getStringExtra("categoryName") ?: ""
    }

    override fun getCategoryId(): Int {
        // This screen always reports category id 0, whatever category is chosen in the picker.
        return 0
    }

    override fun getCategoryView(): TextView {
        return findViewById(R.id.tv_category)
    }

    override fun finishPage() {
        finish()
    }

    override fun getBankCode(): String {
        return intent.getStringExtra("bankCode") ?: ""
    }

    override fun getDeptCode(): String {
        return intent.getStringExtra("deptCode") ?: ""
    }

    override fun reqType(): Int {
        // Defaults to request type 1 when the extra is missing.
        return intent.getIntExtra("reqType", 1)
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {
        // Turns the contract's (reqCode, intent) order into the platform's (intent, requestCode)
        // order.
        startActivityForResult(intent, reqCode)
    }

    override fun showMsgToast(msg: String, duration: Int) {
        // The lazy toast is built on first use and reused for every message until onDestroy
        // cancels it.
        myToast.show(msg, duration)
    }
}
