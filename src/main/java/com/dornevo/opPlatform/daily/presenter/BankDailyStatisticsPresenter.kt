/*
 * Drives a two-tab screen that ranks daily data by person and by organisation. Construction runs
 * start(), which builds the tabs and a three-column header on the view, attaches the person
 * adapter and sends one ranking request using the view's dates, template id and project id. The
 * response fills both adapters and the cached ranks, and the totals shown follow currType. Later
 * tab switches swap the adapter, the header label and the totals from the cached currTeller and
 * currOrg without a new request. The view must already supply its tab layout, dates and ids when
 * the presenter is built.
 */
package com.dornevo.opPlatform.daily.presenter

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.DailyManageService
import com.dornevo.opPlatform.daily.bean.DailyRankingBaseBean
import com.dornevo.opPlatform.daily.bean.DailyRankingBean
import com.dornevo.opPlatform.daily.bean.RankingListBean
import com.dornevo.opPlatform.daily.ui.adapter.BankStatisticsAdapter
import com.dornevo.opPlatform.daily.ui.constant.BankDailyStatisticsConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

class BankDailyStatisticsPresenter(val sView : BankDailyStatisticsConstant.View,override val activity: Activity) : BasePresenterImpl(activity),
    BankDailyStatisticsConstant.Presenter {
    // 0表示人员、1表示机构
    private var currType = 0
    /**
     * Built during construction before init runs start(), so getRankingData can use it on the
     * first call.
     */
    private val dailyManageService =
        ServiceGenerator.createService(DailyManageService::class.java)
    /**
     * The order of this list sets the tab positions that onTabSelected matches: 0 for persons, 1
     * for organisations.
     */
    private val titles = listOf("人员排行", "机构排行")


    /**
     * These hold the rankings from the last successful response and stay null until then;
     * onTabSelected hides the totals group while they are null.
     */
    private var currTeller: DailyRankingBean? = null
    private var currOrg: DailyRankingBean? = null

    private var personList: List<RankingListBean> = arrayListOf()
    /**
     * Created on first use in setAdapter during start(), so it is built with the empty list; the
     * response later replaces its data.
     */
    private val personAdapter: BankStatisticsAdapter by lazy { BankStatisticsAdapter(personList) }


    private var orgList: List<RankingListBean> = arrayListOf()
    /**
     * Created lazily on first access, which is either the response callback or the first switch to
     * tab 1.
     */
    private val orgAdapter: BankStatisticsAdapter by lazy { BankStatisticsAdapter(orgList) }

    /**
     * Inflated once with no parent so it can be handed to the view as the fixed header;
     * initFormTitle looks up its columns.
     */
    private val formTitleView: View by lazy {
        LayoutInflater.from(activity).inflate(
            R.layout.layout_statistic_three_col_title,
            null
        )
    }

    /**
     * Declared above init, so these null initializers run before start() assigns the found views;
     * placed below init they would reset them to null.
     */
    var tv_form_title_1: TextView? = null
    var tv_form_title_2: TextView? = null
    var tv_form_title_3: TextView? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every field above
     * is ready when start() runs.
     */
    init {
        start()
    }


    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun start() {
        addTab()
        addFormTitle()
        sView.setPageTitle("数据明细")
        // Copies the view's query range into its display strings; getRankingData reads startTime
        // and endTime again for the request.
        sView.startDateStr = sView.startTime
        sView.endDateStr = sView.endTime //日期

        setAdapter()
        getRankingData()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        tab?.let {
            // Switching tabs reuses cached data and makes no request.
            when (it.position) {
                0 -> {
                    currType = 0
                    tv_form_title_1?.text = "姓名"
                    sView.setAdapter(personAdapter)
                    // A null rank or a null list counts as size 0 and hides the totals group.
                    if ((currTeller?.tellerList?.size ?: 0) > 0) {
                        sView.setGroupVisibility(View.VISIBLE)
                        // For example, totalNum 12 with unit "笔" shows "12笔"; a null totalNum
                        // shows "/" and a null unit adds nothing.
                        sView.setCurrentTotalStr("${currTeller?.totalNum ?: "/"}${currTeller?.unit ?: ""}")
                        // The money line appears only when unit2 is non-empty; otherwise it is set
                        // to an empty string.
                        sView.setCurrentTotalMoneyStr(if (!TextUtils.isEmpty(currTeller?.unit2)) "${currTeller?.totalNum2 ?: "/"} ${currTeller?.unit2 ?: ""}" else "")
                        sView.setAddTotalStr("${currTeller?.totalSum ?: "/"}${currTeller?.unit ?: ""}")
                        sView.setAddTotalMoneyStr(if (!TextUtils.isEmpty(currTeller?.unit2)) "${currTeller?.totalSum2 ?: "/"} ${currTeller?.unit2 ?: ""}" else "")
                    } else {
                        sView.setGroupVisibility(View.GONE)
                    }
                }
                1 -> {
                    currType = 1
                    tv_form_title_1?.text = "机构"
                    sView.setAdapter(orgAdapter)
                    if ((currOrg?.orgList?.size ?: 0) > 0) {
                        sView.setGroupVisibility(View.VISIBLE)
                        sView.setCurrentTotalStr("${currOrg?.totalNum ?: "/"}${currOrg?.unit ?: ""}")
                        sView.setCurrentTotalMoneyStr(if (!TextUtils.isEmpty(currOrg?.unit2)) "${currOrg?.totalNum2 ?: "/"} ${currOrg?.unit2 ?: ""}" else "")
                        sView.setAddTotalStr("${currOrg?.totalSum ?: "/"}${currOrg?.unit ?: ""}")
                        sView.setAddTotalMoneyStr(if (!TextUtils.isEmpty(currOrg?.unit2)) "${currOrg?.totalSum2 ?: "/"} ${currOrg?.unit2 ?: ""}" else "")
                    } else {
                        sView.setGroupVisibility(View.GONE)
                    }
                }
            }
        }
    }

    // 设置列表适配器
    private fun setAdapter() {
        // Set before the first adapter is attached, so the list has a layout manager when it first
        // lays out.
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(personAdapter)
    }

    private fun addTab() {
        val tablayoutView = sView.getTabLayoutView()
        titles.forEach {
            val tab = tablayoutView.newTab()
            // Each tab gets the custom layout from getTabView, with the title in its text view.
            tab.customView = getTabView(it)
            tablayoutView.addTab(tab)
        }

    }

    private fun getTabView(b: String): View {
        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.tab_statistic_repair_layout, null)
        val textView: TextView = view.findViewById(R.id.tv_tab_text)
        textView.text = b
        return view
    }

    private fun initFormTitle() {
        tv_form_title_1 = formTitleView.findViewById(R.id.tv_form_title1)
        tv_form_title_2 = formTitleView.findViewById(R.id.tv_form_title2)
        tv_form_title_3 = formTitleView.findViewById(R.id.tv_form_title3)
    }

    // 添加固定标题栏
    private fun addFormTitle() {
        sView.addFormTitleView(formTitleView)
        initFormTitle()
        // The first column starts with the person label to match tab 0; onTabSelected relabels it.
        tv_form_title_1?.text = "姓名"
        tv_form_title_2?.text = "今日数据"
        tv_form_title_3?.text = "累计数据"
    }

    // 获取排行榜数据
    private fun getRankingData() {
        val map = HashMap<String, String>()
        // dateType is always "0" here; only the dates and ids come from the view.
        map["dateType"] = "0"
        map["startTime"] = sView.startTime
        map["endTime"] = sView.endTime
        map["temId"] = sView.tempId
        map["projectId"] = sView.projectId
        requestNetwork(dailyManageService.getRankingData(map)) { baseBean: DailyRankingBaseBean ->
                if (baseBean.code != null) {
                    if (baseBean.code == 200) {
                        currOrg = baseBean.data?.orgRank
                        currTeller = baseBean.data?.tellerRank
                        // Reassigning these fields does not change the list an existing adapter
                        // was built with; the assignments below pass the new lists on to both
                        // adapters.
                        personList = baseBean.data?.tellerRank?.tellerList ?: arrayListOf()
                        orgList = baseBean.data?.orgRank?.orgList ?: arrayListOf()
                        // 更新两种类型的列表
                        personAdapter.data = personList
                        personAdapter.notifyDataSetChanged()
                        orgAdapter.data = orgList
                        orgAdapter.notifyDataSetChanged()
                        // 处理当前与机构信息
                        if ((if (currType == 0) personList else orgList).size == 0){
                            sView.setGroupVisibility(View.GONE)
                        } else {
                            sView.setGroupVisibility(View.VISIBLE)
                        }
                       // Here the number and unit are joined with a space, for example "12 笔"; a
                       // missing number still shows "/".
                       sView.setCurrentTotalStr(
                            if (currType == 0) "${currTeller?.totalNum ?: "/"} ${currTeller?.unit ?: ""}" else "${currOrg?.totalNum ?: "/"} ${currOrg?.unit ?: ""}"
                        )
                       sView.setCurrentTotalMoneyStr(
                            if (currType == 0) {
                                if (!TextUtils.isEmpty(currTeller?.unit2)) "${currTeller?.totalNum2 ?: "/"} ${currTeller?.unit2 ?: ""}" else ""
                            } else {
                                if (!TextUtils.isEmpty(currOrg?.unit2)) "${currOrg?.totalNum2 ?: "/"} ${currOrg?.unit2 ?: ""}" else ""
                            }
                        )
                       sView.setAddTotalStr(
                            if (currType == 0) "${currTeller?.totalSum ?: "/"} ${currTeller?.unit ?: ""}" else "${currOrg?.totalSum ?: "/"} ${currOrg?.unit ?: ""}"
                        )
                        // The same unit2 rule applies as in the tab handler: an empty unit2 leaves
                        // the money line blank.
                        sView.setAddTotalMoneyStr(
                            if (currType == 0) {
                                if (!TextUtils.isEmpty(currTeller?.unit2)) "${currTeller?.totalSum2 ?: "/"} ${currTeller?.unit2 ?: ""}" else ""
                            } else {
                                if (!TextUtils.isEmpty(currOrg?.unit2)) "${currOrg?.totalSum2 ?: "/"} ${currOrg?.unit2 ?: ""}" else ""
                            }
                        )
                    }
                }
            }
    }

}
