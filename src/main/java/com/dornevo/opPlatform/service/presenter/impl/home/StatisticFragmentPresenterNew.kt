/*
 * Drives a home-screen statistics panel made of menu tabs, a yearly total per tab fetched from the
 * server, a per-quarter bar chart comparing the selected year with the year before, a year-picker
 * popup and a list of sub-menu entries that open detail screens. setArguments fills nameList and
 * itemData from a MenuBean and then calls start, which builds the tabs and binds both adapters to
 * the view. Selecting a tab resets selYear to the current year, records currentType from the tab's
 * mark and issues the matching request. Picking a year in the popup reuses currentType to repeat
 * that request for the new year. Each successful response updates titles and totals, may replace
 * yearList, and rebuilds barData through initBarData.
 */
package com.dornevo.opPlatform.service.presenter.impl.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.talrator.utils.app.QMUIDisplayHelper

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.RepairQuarterBean
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.StatisticBasicFourColPageStyle
import com.dornevo.opPlatform.common.config.StatisticDeliveryBasicThreeColPageStyle
import com.dornevo.opPlatform.common.config.StatisticDeliveryBasicTwoColPageStyle
import com.dornevo.opPlatform.common.config.StatisticRepairBasicThreeColPageStyle
import com.dornevo.opPlatform.common.config.StatisticTabWithRecyclerPageStyle
import com.dornevo.opPlatform.common.config.SupplierToMailViewType
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.CachePut
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.DensityUtil
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.costapply.activity.CostRankingManagerActivity
import com.dornevo.opPlatform.costapply.activity.StatisticsCostProvinceBankActivity
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.StatisticFragmentConstact
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.statistic_goods.activity.StatisticalSupplierActivity
import com.dornevo.opPlatform.ui.activity.ProvinceBankRepairStatisticsActivity
import com.dornevo.opPlatform.ui.activity.RepairStatisticsFourActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticDeliveryBasicThreeColActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticDeliveryBasicTwoColActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticRepairBasicThreeColActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticRepairBasicThreeSubColActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticsOperationMaintenanceCompanyColActivity
import com.dornevo.opPlatform.ui.adapter.HomeStatisticsTypeSubItemAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.ChoiceYearRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.repair.StatisticsProgressBarAdapter
import com.zyyoona7.popup.EasyPopup

import java.util.Timer
import java.util.TimerTask

/**
 * Keeps all panel state between calls; the activity is used for inflating layouts, reading and
 * writing cached preferences, changing window alpha and starting the detail screens.
 */
class StatisticFragmentPresenterNew(val sView: StatisticFragmentConstact.View, override val activity: Activity) : BasePresenterImpl(activity), StatisticFragmentConstact.Presenter {
    /**
     * Timer of the most recent bar-tips auto-close. A new bar tap cancels it, so at most one
     * pending close exists at a time.
     */
    private var currTimer: Timer? = null
    /**
     * Set only in onTabSelected from the tab's mark and read by DateDurationItemClick to choose
     * which request to repeat. It stays 0 until a tab with a known mark is selected, and a tab
     * with any other mark leaves the previous value.
     */
    private var currentType: Int = 0 // 0=cost, 1=repair, 2=receive, 3=delivery
    /**
     * Looked up from the year popup on its first show and reused afterwards.
     */
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    /**
     * Updated only by the repair and receive responses, and only when they carry haveLower.
     * MenuClickCallback uses it to choose between the with-sub and no-sub page styles.
     */
    private var isLower: Boolean = false
    /**
     * These five tips-popup text views are found once, on the first bar tap, and then only have
     * their text replaced.
     */
    private var lastYearTv: TextView? = null
    private var lastYearValueTv: TextView? = null
    private var selectYearTv: TextView? = null
    private var selectYearValueTv: TextView? = null
    private var tipsTitleTv: TextView? = null


    /**
     * Holds five rows of two values each. Rows 0 to 3 are quarters 1 to 4 as [selected year,
     * previous year], and row 4 holds the largest value of each column.
     */
    private val barData = ArrayList<List<Double>>()
    /**
     * Created on first access in start, bound to the same barData list that initBarData later
     * refills.
     */
    private val barAdapter: StatisticsProgressBarAdapter by lazy {
        StatisticsProgressBarAdapter(barData, BarClickListenerCallback())
    }

    /**
     * One entry per tab, in tab order, so a tab's position indexes straight into this list.
     */
    private var nameList: List<MenuBean> = emptyList()
    private var itemData: MutableList<MenuBean> = ArrayList()
    /**
     * Built on first access in start, so it starts with the list chosen in setArguments;
     * onTabSelected later replaces its data with the selected tab's children.
     */
    private val itemAdapter: HomeStatisticsTypeSubItemAdapter by lazy {
        HomeStatisticsTypeSubItemAdapter(itemData, MenuClickCallback())
    }

    private val cacheGet: CacheGet = CacheGet()
    private val cachePut = CachePut()

    /**
     * Read from the login preferences on first use and reused after that as the orgCode request
     * parameter and as the bank or dept code put into intents.
     */
    private val bankId: String by lazy {
        cacheGet.getCacheStringG(activity.applicationContext, Config.configLoginSpName, Config.companyBank)
    }

    /**
     * Must run before the tabs can exist, because start, called at its end, builds them from
     * nameList.
     */
    override fun setArguments(args: Bundle) {
        if (null != args) {
            // The menu tree arrives as a Parcelable stored under the key "data"; without it both
            // lists stay empty.
            val data = args.getParcelable<MenuBean>("data")
            nameList = data?.childList ?: emptyList()
            // The first tab's sub-items are shown before any tab is selected; an empty menu has none.
            itemData = data?.childList?.getOrNull(0)?.childList as MutableList<MenuBean>? ?: ArrayList()
        }
        // Called after the lists are set; otherwise addTab would see an empty nameList and the
        // lazy itemAdapter would be built around an empty list.
        start()
    }

    private val webService = ServiceGenerator.createService(WebService::class.java)

    /**
     * Set from the repair, delivery and cost responses, never from receive, and falls back to an
     * empty string when a response lacks bankCode. The fault-repair subbranch and total-branch
     * entries pass it on.
     */
    private var currBankCode: String = ""

    /**
     * Refreshes the sub-menu list, the title and the year labels for the chosen tab, then loads
     * that tab's totals for the current year.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (null != tab) {
            val tabPosition = tab.position
            // The position can be used as an index because addTab adds exactly one tab per
            // nameList entry, in order.
            itemAdapter.data = nameList[tabPosition].childList ?: emptyList()
            itemAdapter.notifyDataSetChanged()
            sView.setModelTitle(nameList[tabPosition].name ?: "")
            // Each tab starts on the current year, even if another year was picked on the previous
            // tab.
            selYear = DateUtils.getCurrentYear()
            sView.setSelYearStr(selYear.toString())
            sView.setCurrYearLabel(selYear.toString())
            sView.setPreviousYearLabel((selYear - 1).toString())
            sView.setPreviousYearStatisticsLabel((selYear - 1).toString())
            // Each known mark sets currentType and fires one request. Any other mark fires no
            // request and keeps the old currentType.
            when (nameList[tabPosition].mark) {
                "statistics_cbgl" -> {
                    currentType = 0
                    getCostTotalInfo()
                }
                "statistics_gzbx" -> {
                    currentType = 1
                    getRepairTotalInfo()
                }
                "statistics_wply" -> {
                    currentType = 2
                    getReceiveTotalInfo()
                }
                "statistics_wppf" -> {
                    currentType = 3
                    getDeliveryTotalInfo()
                }
            }
        }
    }

    override fun selYearClick() {
        showDateDurarionPop()
    }

    /**
     * Binds the vertical sub-menu list and the horizontal bar list to their adapters, then shows
     * the current year and the year before as labels.
     */
    override fun start() {
        addTab()
        sView.setSubTypeLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        sView.setSubTypeAdapter(itemAdapter)

        sView.setProLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
        sView.setProAdapter(barAdapter)

        // currentYear is captured once at construction and equals DateUtils.getCurrentYear() at
        // that moment.
        sView.setSelYearStr(currentYear.toString())
        sView.setCurrYearLabel(DateUtils.getCurrentYear().toString())
        sView.setPreviousYearLabel((DateUtils.getCurrentYear() - 1).toString())
        sView.setPreviousYearStatisticsLabel((DateUtils.getCurrentYear() - 1).toString())
    }

    /**
     * Returns false once the host activity is finishing or destroyed.
     */
    override fun checkViewAvailable(): Boolean {
        return null != sView && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Builds four quarter rows and one maximum row. For example, selected quarters 10, 20, 5, 0
     * and previous quarters 4, 30, 8, 2 give rows [10,4], [20,30], [5,8], [0,2] and a maximum row
     * [20,30]. A null quarter becomes 0.0.
     */
    private fun initBarData(lastYear: RepairQuarterBean, selectYear: RepairQuarterBean) {
        // Clearing first keeps repeated responses from appending rows to the old ones.
        if (barData.size > 0)
            barData.clear()

        val binData3 = ArrayList<Double>();
        binData3.add(selectYear.quarter1?.toDouble() ?: 0.0);
        binData3.add(lastYear.quarter1?.toDouble() ?: 0.0)
        val binData6 = ArrayList<Double>();
        binData6.add(selectYear.quarter2?.toDouble() ?: 0.00);
        binData6.add(lastYear.quarter2?.toDouble() ?: 0.00)
        val binData9 = ArrayList<Double>();
        binData9.add(selectYear.quarter3?.toDouble() ?: 0.0);
        binData9.add(lastYear.quarter3?.toDouble() ?: 0.0)
        val binData12 = ArrayList<Double>();
        binData12.add(selectYear.quarter4?.toDouble() ?: 0.0);
        binData12.add(lastYear.quarter4?.toDouble() ?: 0.0)

        barData.add(binData3)
        barData.add(binData6)
        barData.add(binData9)
        barData.add(binData12)

        // Both maxima start at 0.0, so a column whose values are all zero or negative reports 0.0.
        var binDataCurYearMax = 0.0
        var binDataLastYearMax = 0.0

        for (i in barData.indices) {
            if (barData[i][0] > binDataCurYearMax)
                binDataCurYearMax = barData[i][0]

            if (barData[i][1] > binDataLastYearMax)
                binDataLastYearMax = barData[i][1]
        }

        val binDataMax = ArrayList<Double>();
        binDataMax.add(binDataCurYearMax);
        binDataMax.add(binDataLastYearMax)

        // Appended after the four quarter rows, so the adapter receives the maxima as its last
        // row.
        barData.add(binDataMax)

        // barData is the same list the adapter was built with, so the reassignment plus notify is
        // what makes it redraw the new rows.
        barAdapter.data = barData
        barAdapter.notifyDataSetChanged()
    }

    /**
     * Adds one tab per nameList entry in list order. An entry with a null name gets no custom
     * view, but its tab is still added so positions stay aligned.
     */
    private fun addTab() {
        val isNewStyle = isNewStyleType()
        for (item in nameList) {
            val newTab = sView.getTitleTab().newTab()
            newTab.customView = item.name?.let { getTabView(it, isNewStyle) }
            //将tab加到<TabLayout>中
            sView.getTitleTab().addTab(newTab)
        }
    }

    /**
     * A cached style type of exactly 2 selects the alternative tab layout; any other value,
     * including a missing one, selects the default.
     */
    private fun isNewStyleType(): Boolean {
        return cacheGet.getCacheIntegerG(activity,
                Config.configSPName,
                Config.styleType) == 2
    }

    /**
     * Inflates the tab layout for the chosen style, sets the name and fixes the text width to a
     * quarter of the remaining screen width. For example, on a 1080-pixel screen where 56dp is
     * 168px, each tab text is (1080 - 168) / 4 = 228px wide.
     */
    private fun getTabView(name: String, isNewStyle: Boolean): View {
        //加载自定义tab的布局文件
        val tabView = LayoutInflater.from(activity).inflate(if (isNewStyle) R.layout.tab_statistic_layout2 else R.layout.tab_statistic_layout, null)
        val tabTextView = tabView.findViewById<TextView>(R.id.tv_tab_text)
        //设置tab的内容
        tabTextView.text = name
        //每个tab宽度为(屏幕宽度-56dp)/4
        val screenWidth = QMUIDisplayHelper.getScreenWidth(activity) - DensityUtil.dip2px(activity, 16f + 8f + 8f + 8f + 16f)
        tabTextView.layoutParams.width = screenWidth / 4
        //返回view
        return tabView
    }


    /**
     * Requests fault-repair totals for orgCode = bankId and the selected year. The first lambda
     * only logs a failure, and the trailing lambda handles any reply that arrived.
     */
    private fun getRepairTotalInfo() {
        val params = HashMap<String, String>()
        params["orgCode"] = bankId
        params["year"] = selYear.toString()

        requestNetwork(webService.getRepairStatisticsHome(params), {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
        }, tag = "Statistics") {
            when {
                // A non-200 code shows the server message, or a fixed fallback text when the
                // message is blank, and leaves the chart and totals unchanged.
                it.code != 200 -> sView.showMsgToast(if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg, Toast.LENGTH_SHORT)
                else -> {
                    // Only overwritten when the response carries haveLower, so an absent field
                    // keeps the earlier value.
                    it.data?.haveLower?.let { haveLower -> isLower = haveLower }

                    currBankCode = it.data?.bankCode ?: ""
                    sView.setOrgNameTitle(it.data?.title ?: "")
                    // A null total shows "0.00"; otherwise the value goes through
                    // RegexUtils.formatPrice.
                    sView.setCurrYearStatistics(if (it.data?.selectYear?.totalCost == null) "0.00" else RegexUtils.formatPrice(it.data?.selectYear?.totalCost?.toDouble()))
                    sView.setPreviousYearStatistics(if (it.data?.lastYear?.totalCost == null) "0.00" else RegexUtils.formatPrice(it.data?.lastYear?.totalCost?.toDouble()))

                    // yearList is replaced only when the response has one. The popup adapter still
                    // holds the old list until showDateDurarionPop reassigns it on a later show.
                    it.data?.yearList?.let {
                        yearList = it as MutableList<Int>
                    }

                    // A missing quarter bean becomes all "0.0" strings, so the chart still gets
                    // four zero rows and a zero maximum row.
                    val lastYearBean = it.data?.lastYear ?: RepairQuarterBean("0.0", "0.0", "0.0", "0.0", "0.0")
                    val selectYearBean = it.data?.selectYear ?: RepairQuarterBean("0.0", "0.0", "0.0", "0.0", "0.0")

                    initBarData(lastYearBean, selectYearBean)
                }
            }
        }
    }

    /**
     * Requests goods-receive totals. Only the year is sent, and the reply never changes
     * currBankCode.
     */
    private fun getReceiveTotalInfo() {
        val params = HashMap<String, String>()
        params["year"] = selYear.toString()

        requestNetwork(webService.getReceiveStatisticsHome(params), {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
        }, tag = "Statistics") {
            when {
                it.code != 200 -> sView.showMsgToast(if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg, Toast.LENGTH_SHORT)
                else -> {
                    // Receive is the only request other than repair that can change isLower.
                    it.data?.haveLower?.let { haveLower -> isLower = haveLower }

                    sView.setOrgNameTitle(it.data?.title ?: "")
                    sView.setCurrYearStatistics(if (it.data?.selectYear?.totalCost == null) "0.00" else RegexUtils.formatPrice(it.data?.selectYear?.totalCost?.toDouble()))
                    sView.setPreviousYearStatistics(if (it.data?.lastYear?.totalCost == null) "0.00" else RegexUtils.formatPrice(it.data?.lastYear?.totalCost?.toDouble()))

                    it.data?.yearList?.let {
                        yearList = it as MutableList<Int>
                    }

                    val lastYearBean = it.data?.lastYear ?: RepairQuarterBean("0.0", "0.0", "0.0", "0.0", "0.0")
                    val selectYearBean = it.data?.selectYear ?: RepairQuarterBean("0.0", "0.0", "0.0", "0.0", "0.0")

                    initBarData(lastYearBean, selectYearBean)
                }
            }
        }
    }

    /**
     * Requests delivery totals for orgCode = bankId and the selected year. Unlike repair and
     * receive, the reply never changes isLower.
     */
    private fun getDeliveryTotalInfo() {
        val params = HashMap<String, String>()
        params["orgCode"] = bankId
        params["year"] = selYear.toString()

        requestNetwork(webService.getDeliveryStatisticsHome(params), {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
        }, tag = "Statistics") {
            when {
                it.code != 200 -> sView.showMsgToast(if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg, Toast.LENGTH_SHORT)
                else -> {
                    currBankCode = it.data?.bankCode ?: ""
                    sView.setOrgNameTitle(it.data?.title ?: "")
                    sView.setCurrYearStatistics(if (it.data?.selectYear?.totalCost == null) "0.00" else RegexUtils.formatPrice(it.data?.selectYear?.totalCost?.toDouble()))
                    sView.setPreviousYearStatistics(if (it.data?.lastYear?.totalCost == null) "0.00" else RegexUtils.formatPrice(it.data?.lastYear?.totalCost?.toDouble()))

                    it.data?.yearList?.let {
                        yearList = it as MutableList<Int>
                    }

                    val lastYearBean = it.data?.lastYear ?: RepairQuarterBean("0.0", "0.0", "0.0", "0.0", "0.0")
                    val selectYearBean = it.data?.selectYear ?: RepairQuarterBean("0.0", "0.0", "0.0", "0.0", "0.0")

                    initBarData(lastYearBean, selectYearBean)
                }
            }
        }
    }

    /**
     * Requests cost totals for the selected year. It is the only request that always replaces
     * yearList, using an empty list when the reply has none, and it stores that list in the login
     * preferences.
     */
    private fun getCostTotalInfo() {
        val params = HashMap<String, String>()
        params["year"] = selYear.toString()

        requestNetwork(webService.getCostStatisticsHome(params), {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
        }, tag = "Statistics") {
            when {
                it.code != 200 -> sView.showMsgToast(if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg, Toast.LENGTH_SHORT)
                else -> {
                    currBankCode = it.data?.bankCode ?: ""
                    sView.setOrgNameTitle(it.data?.title ?: "")
                    sView.setCurrYearStatistics(if (it.data?.selectYear?.totalCost == null) "0.00" else RegexUtils.formatPrice(it.data?.selectYear?.totalCost?.toDouble()))
                    sView.setPreviousYearStatistics(if (it.data?.lastYear?.totalCost == null) "0.00" else RegexUtils.formatPrice(it.data?.lastYear?.totalCost?.toDouble()))

                    // An empty list here makes showDateDurarionPop return without opening the
                    // popup until another reply supplies years.
                    yearList = it.data?.yearList as MutableList<Int>? ?: ArrayList()
                    // joinToString uses its default separator, so a list of two years is cached as
                    // the two numbers joined by a comma and a space.
                    cachePut.putCacheStringG(activity, Config.configLoginSpName, Config.yearList, yearList.joinToString())

                    val lastYearBean = it.data?.lastYear ?: RepairQuarterBean("0.0", "0.0", "0.0", "0.0", "0.0")
                    val selectYearBean = it.data?.selectYear ?: RepairQuarterBean("0.0", "0.0", "0.0", "0.0", "0.0")

                    initBarData(lastYearBean, selectYearBean)
                }
            }
        }
    }

    /**
     * Built lazily on the first year-picker show, so the popup width is the selected-year view's
     * width measured at that moment, and it keeps that width afterwards.
     */
    private val dateDurationCirclePop: EasyPopup by lazy {
        EasyPopup.create()
                .setContentView(activity,
                        R.layout.layout_popup_choice_date_duration_recycler_view,
                        sView.getSelYearView().width,
                        WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .apply()
    }
    /**
     * Shared by all four requests, the year labels and the bar tips. It changes only on a tab
     * switch or a popup pick.
     */
    private var selYear = DateUtils.getCurrentYear()
    private val currentYear = DateUtils.getCurrentYear()
    /**
     * Years offered by the picker, filled only from server replies; it starts empty, so the picker
     * stays closed until a reply brings years.
     */
    private var yearList: MutableList<Int> = ArrayList()

    /**
     * Opens the year list under the selected-year view and dims the rest of the window. It does
     * nothing while yearList is empty.
     */
    fun showDateDurarionPop() {
        if (yearList.isEmpty()) {
            return
        }

        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getSelYearView(), 0, 0)
        // The window is dimmed to 0.7 here; the dismiss listener set on the first show restores
        // 1.0.
        setOtherAlpha(0.7f)

        // The RecyclerView lookup and the dismiss listener run only once, because the popup
        // instance is reused.
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration) as RecyclerView?
            dateDurationCirclePop.popupWindow.setOnDismissListener { setOtherAlpha(1.0f) }
        }

        // On the first show the lazy adapter is created around the current yearList. Later shows
        // reassign yearList because replies may have replaced it with a new list object.
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
            dateDurationAdapter.setCurrentSelectedYear(selYear)
        } else {
            dateDurationAdapter.data = yearList
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationAdapter.setCurrentSelectedYear(selYear)
        }
    }

    /**
     * Cleared on the first popup show so the layout manager and adapter are attached only once.
     */
    private var isFirstShowDateDurationPop = true
    private val dateDurationAdapter: ChoiceYearRecyclerviewAdapter by lazy {
        ChoiceYearRecyclerviewAdapter(yearList, DateDurationItemClick())
    }

    /**
     * Window attributes are read, changed and assigned back, because only the assignment makes the
     * window apply the new alpha.
     */
    fun setOtherAlpha(alpha: Float) {
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    /**
     * Wraps its content on both axes and closes on outside touch; it is created on the first bar
     * tap.
     */
    private val barTipsPop: EasyPopup by lazy {
        EasyPopup.create()
                .setContentView(activity,
                        R.layout.popup_choice_bar_tips,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .apply()
    }

    /**
     * Cleared on the first bar tap so the five text views are looked up only once.
     */
    private var isFirstShowTipsPop = true

    /**
     * The lifecycle hooks required by the contract are left empty here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onPause() {}

    override fun onResume() {}

    /**
     * Shows the tips popup for a tapped bar with the selected-year and previous-year values, then
     * schedules it to close.
     */
    inner class BarClickListenerCallback : StatisticsProgressBarAdapter.BarClickListener {
        override fun onBarClick(title: String, selectValue: Double, lastValue: Double) {
            barTipsPop.showAtAnchorView(sView.getBarView(), 4, 0, 0, 0)

            if (isFirstShowTipsPop) {
                isFirstShowTipsPop = false
                tipsTitleTv = barTipsPop.findViewById(com.dornevo.opPlatform.repair.R.id.tv_tips_title) as TextView
                selectYearTv = barTipsPop.findViewById(R.id.tv_select_year) as TextView
                selectYearValueTv = barTipsPop.findViewById(R.id.tv_select_year_value) as TextView
                lastYearTv = barTipsPop.findViewById(R.id.tv_last_year) as TextView
                lastYearValueTv = barTipsPop.findViewById(R.id.tv_last_year_value) as TextView
            }

            tipsTitleTv?.text = title
            // The year labels come from selYear and selYear - 1, not from the bar, so they match
            // the totals currently loaded.
            selectYearTv?.text = selYear.toString()
            selectYearValueTv?.text = RegexUtils.formatPrice(selectValue)
            lastYearTv?.text = (selYear - 1).toString()
            lastYearValueTv?.text = RegexUtils.formatPrice(lastValue)

            // 5秒后自动关闭提示弹窗
            val timer = Timer()
            var task: TimerTask? = null
            task = object : TimerTask() {
                override fun run() {
                    activity.runOnUiThread { barTipsPop.dismiss() }
                    timer.cancel()
                }
            }

            // Cancelling the earlier timer stops it from closing the popup opened by this tap. For
            // example, taps at 0s and 3s close the popup at 8s, not 5s.
            if (currTimer != null) {
                currTimer!!.cancel()
            }
            currTimer = timer
            currTimer!!.schedule(task, 5000)
        }
    }

    /**
     * Marks the picked row, closes the popup, stores the year, updates every year label and
     * repeats the request for the current tab type.
     */
    inner class DateDurationItemClick : ChoiceYearRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, year: Int) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            selYear = year
            sView.setSelYearStr(selYear.toString())
            sView.setCurrYearLabel(year.toString())
            sView.setPreviousYearLabel((year - 1).toString())
            sView.setPreviousYearStatisticsLabel((year - 1).toString())
            // currentType was set by the last tab selection. Before any known tab is selected it
            // is 0, so the cost request runs.
            when (currentType) {
                0 -> getCostTotalInfo()
                1 -> getRepairTotalInfo()
                2 -> getReceiveTotalInfo()
                3 -> getDeliveryTotalInfo()
            }
        }
    }

    /**
     * Maps each sub-menu mark to a detail screen and its extras. A mark not listed here opens
     * nothing.
     */
    inner class MenuClickCallback : HomeStatisticsTypeSubItemAdapter.OnClickCallback {
        override fun onItemClick(position: Int, menu: MenuBean) {
            when (menu.mark) {
                "statistics_wply_website" -> {
                    val intent = Intent(activity, StatisticRepairBasicThreeColActivity::class.java)
                    intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BRANCH)
                    intent.putExtra("deptCode", bankId)
                    activity.startActivity(intent)
                }

                "statistics_company_service_total" -> {
                    val intent = Intent(activity, StatisticsOperationMaintenanceCompanyColActivity::class.java)
                    // Both codes are sent as empty strings, not bankId.
                    intent.putExtra("bankCode", "")
                    intent.putExtra("companyCode", "")
                    activity.startActivity(intent)
                }
                "statistics_wply_total_provincial" -> {
                    val intent = Intent(activity, ProvinceBankRepairStatisticsActivity::class.java)
                    intent.putExtra("pageStyle", StatisticTabWithRecyclerPageStyle.TYPE_STATISTIC_RECEIVE_PROVINCE_BANK_SUMMARY)
                    activity.startActivity(intent)
                }

                "statistics_wply_total_branch" -> {
                    val intent = Intent(activity, RepairStatisticsFourActivity::class.java)
                    intent.putExtra("pageStyle", StatisticBasicFourColPageStyle.TYPE_STATISTIC_DELIVERY_HEAD_BANK_SUMMARY)
                    intent.putExtra("code", bankId)
                    activity.startActivity(intent)
                }

                "statistics_wply_subbranch" -> {
                    val intent = Intent(activity, StatisticRepairBasicThreeColActivity::class.java)
                    // isLower comes from the last repair or receive reply. It decides the page
                    // style and whether bankId is sent as bankCode or as deptCode.
                    if (isLower) {
                        intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BANK)
                        intent.putExtra("bankCode", bankId)
                    } else {
                        intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BANK_NO_SUB)
                        intent.putExtra("deptCode", bankId)
                    }

                    activity.startActivity(intent)
                }

                "statistics_gzbx_subbranch" -> {
                    val intent = Intent(activity, StatisticRepairBasicThreeColActivity::class.java)
                    if (isLower) {
                        intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BANK)
                    } else {
                        intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BANK_NO_SUB)
                    }
                    // currBankCode is whatever the last repair, delivery or cost reply set, or an
                    // empty string if none has arrived yet.
                    intent.putExtra("bankCode", currBankCode)
                    intent.putExtra("reqType", 2)
                    activity.startActivity(intent)
                }

                "statistics_gzbx_total_branch" -> {
                    val intent = Intent(activity, RepairStatisticsFourActivity::class.java)
                    intent.putExtra("pageStyle", StatisticBasicFourColPageStyle.TYPE_STATISTIC_REPAIR_HEAD_BANK)
                    intent.putExtra("code", currBankCode)
                    activity.startActivity(intent)
                }

                "statistics_gzbx_website" -> {
                    val intent = Intent(activity, StatisticRepairBasicThreeSubColActivity::class.java)
                    intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BRANCH)
                    intent.putExtra("bankCode", bankId)
                    intent.putExtra("deptCode", bankId)
                    intent.putExtra("reqType", 2)
                    activity.startActivity(intent)
                }


                "statistics_gzbx_total_provincial" -> {
                    val intent = Intent(activity, ProvinceBankRepairStatisticsActivity::class.java)
                    intent.putExtra("pageStyle", StatisticTabWithRecyclerPageStyle.TYPE_STATISTIC_REPAIR_PROVINCE_BANK_SUMMARY)
                    activity.startActivity(intent)
                }

                "statistics_gzbx_department" -> {
                    val intent = Intent(activity, StatisticRepairBasicThreeColActivity::class.java)
                    intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BANK_DEPT)
                    intent.putExtra("bankCode", bankId)
                    intent.putExtra("deptCode", bankId)
                    intent.putExtra("reqType", 2)
                    activity.startActivity(intent)
                }

                "statistics_wply_department" -> {
                    val intent = Intent(activity, StatisticRepairBasicThreeColActivity::class.java)
                    intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BANK_DEPT)
                    intent.putExtra("reqType", 2)
                    intent.putExtra("deptCode", bankId)
                    activity.startActivity(intent)
                }

                "statistics_wply_delivery" -> {
                    val intent = Intent(activity, StatisticDeliveryBasicTwoColActivity::class.java)
                    intent.putExtra("pageStyle", StatisticDeliveryBasicTwoColPageStyle.TYPE_STATISTIC_RECEIVE_DELIVERY)
                    activity.startActivity(intent)
                }

                "statistics_wppf_delivery" -> {
                    val intent = Intent(activity, StatisticDeliveryBasicTwoColActivity::class.java)
                    intent.putExtra("pageStyle", StatisticDeliveryBasicTwoColPageStyle.TYPE_STATISTIC_DELIVERY_DELIVERY)
                    activity.startActivity(intent)
                }

                "statistics_wppf_website" -> {
                    val intent = Intent(activity, StatisticDeliveryBasicThreeColActivity::class.java)
                    intent.putExtra("pageStyle", StatisticDeliveryBasicThreeColPageStyle.TYPE_STATISTIC_DELIVERY_BRANCH_SUMMARY)
                    activity.startActivity(intent)
                }

                "statistics_wppf_subbranch" -> {
                    val intent = Intent(activity, StatisticDeliveryBasicThreeColActivity::class.java)
                    intent.putExtra("pageStyle", StatisticDeliveryBasicThreeColPageStyle.TYPE_STATISTIC_DELIVERY_BANK_SUMMARY)
                    activity.startActivity(intent)
                }

                "statistics_wppf_department" -> {
                    val intent = Intent(activity, StatisticDeliveryBasicThreeColActivity::class.java)
                    intent.putExtra("pageStyle", StatisticDeliveryBasicThreeColPageStyle.TYPE_STATISTIC_DELIVERY_DEPT_EXP)
                    activity.startActivity(intent)
                }

                "statistics_wppf_total_provincial" -> {
                    val intent = Intent(activity, StatisticDeliveryBasicThreeColActivity::class.java)
                    intent.putExtra("pageStyle", StatisticDeliveryBasicThreeColPageStyle.TYPE_STATISTIC_DELIVERY_PROVINCE_BANK)
                    activity.startActivity(intent)
                }

                "statistics_wppf_total_branch" -> {
                    // With children, only the first child's mark decides the page style, and a
                    // first child with any other mark opens nothing. Without children, the
                    // head-bank summary style is used.
                    if ((menu.childList?.size ?: 0) > 0) {
                        when (menu.childList?.get(0)?.mark) {
                            "statistics_wppf_total_branch_auth" -> {
                                val intent = Intent(activity, StatisticDeliveryBasicThreeColActivity::class.java)
                                intent.putExtra("pageStyle", StatisticDeliveryBasicThreeColPageStyle.TYPE_STATISTIC_DELIVERY_HEAD_BANK_SUMMARY)
                                activity.startActivity(intent)
                            }

                            "statistics_wppf_total_branch_dep" -> {
                                val intent = Intent(activity, StatisticDeliveryBasicThreeColActivity::class.java)
                                intent.putExtra("pageStyle", StatisticDeliveryBasicThreeColPageStyle.TYPE_STATISTIC_DELIVERY_HEAD_BANK_BEPT_SUMMARY)
                                activity.startActivity(intent)
                            }
                        }
                    } else {
                        val intent = Intent(activity, StatisticDeliveryBasicThreeColActivity::class.java)
                        intent.putExtra("pageStyle", StatisticDeliveryBasicThreeColPageStyle.TYPE_STATISTIC_DELIVERY_HEAD_BANK_SUMMARY)
                        activity.startActivity(intent)
                    }
                }

                "statistics_wply_supplier" -> {
                    val intent = Intent(activity, StatisticalSupplierActivity::class.java)
                    intent.putExtra("pageStyle", SupplierToMailViewType.TYPE_SUPPLIER_OUT)
                    activity.startActivity(intent)
                }

                "statistics_cbgl_branch" -> {
                    // The cost-ranking screen gets type 0 for branch, 2 for subbranch, 1 for
                    // department and 3 for website.
                    val intent = Intent(activity, CostRankingManagerActivity::class.java)
                    intent.putExtra("type", 0)
                    activity.startActivity(intent)
                }

                "statistics_cbgl_subbranch" -> {
                    val intent = Intent(activity, CostRankingManagerActivity::class.java)
                    intent.putExtra("type", 2)
                    activity.startActivity(intent)
                }

                "statistics_cbgl_department" -> {
                    val intent = Intent(activity, CostRankingManagerActivity::class.java)
                    intent.putExtra("type", 1)
                    activity.startActivity(intent)
                }

                "statistics_cbgl_website" -> {
                    val intent = Intent(activity, CostRankingManagerActivity::class.java)
                    intent.putExtra("type", 3)
                    activity.startActivity(intent)
                }

                "statistics_cbgl_provincial" -> {
                    // The provincial cost screen is opened with no extras.
                    val intent = Intent(activity, StatisticsCostProvinceBankActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
