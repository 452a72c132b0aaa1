/*
 * Seeds this year's requisitions from two outlets and checks each requisition statistics page, its
 * drill-downs, filters and export, plus two layout checks of the main screen's statistics tab. The
 * seeded lines drive every expected value. 4 A4 paper for 100.00 and 10 pens for 15.00 give 14
 * items and 115.00 for 办公用品 at YA0211, 5 bin bags give 19.50 for 低值易耗品 at YA0212, and the bank
 * total is 115.00 + 19.50 = 134.50.
 */
package com.dornevo.opPlatform.stats

import android.widget.TextView
import backend.Backend
import backend.GoodsApi
import backend.Requisition
import backend.RequisitionLine
import android.app.Activity
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.statistic_goods.activity.StatisticalSupplierActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.ui.activity.ProvinceBankRepairStatisticsActivity
import com.dornevo.opPlatform.ui.activity.RepairStatisticsFourActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticDeliveryBasicTwoColActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticRepairBasicThreeColActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticRepairBasicThreeSubColActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticTabWithRecyclerWithFormActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** T8–T15, T23: the requisition statistics, from this year's requisitions of 宝塔支行's outlets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class GoodsStatisticsTest {

    /**
     * Read once per test instance, so a date built from it lies in the current calendar year.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    /** A requisition of [org] at [time]: lines of (goodsId, quantity) at the goods' prices. */
    private fun requisition(org: String, category: Int, time: String, state: Int, vararg lines: Pair<Int, Int>) {
        // orderId follows the list size, so each added requisition gets a new id. Each line's
        // three quantities are all n, and its price comes from the seeded goods, so first{} throws
        // if a goodsId is not seeded.
        GoodsApi.requisitions.add(Requisition(
            orderId = "LYT${GoodsApi.requisitions.size}", categoryId = category, createUser = 1, orgCode = org,
            beOrgCode = "YA0101", createTime = time, endTime = time, state = state, dispatchPeopleIds = "4",
            lines = lines.mapIndexed { i, (goods, n) ->
                RequisitionLine(i, goods, n, n, n, GoodsApi.goods.first { it.id == goods }.goodsPrice)
            }.toMutableList(),
        ))
    }

    @Before
    fun setUp() {
        Backend.reset()
        // Both counted requisitions use the present time, so they fall in the current year.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        requisition("YA0211", 1, now, 7, 1 to 4, 3 to 10)   // 办公用品: 4 A4 paper 100.00 + 10 pens 15.00
        requisition("YA0212", 2, now, 6, 7 to 5)            // 低值易耗品: 5 bin bags 19.50
        requisition("YA0212", 2, now, 10, 7 to 50)          // withdrawn: not counted
        Session.signIn()
    }

    @Test
    fun t08ProvinceRequisitionsPerBank() {
        val a = Ui.open(ProvinceBankRepairStatisticsActivity::class.java, "pageStyle" to 2)
        val texts = App.texts(a)
        // The bank row's label carries a trailing dash, and its amount is the 134.50 bank total.
        assertTrue(texts.toString(), texts.containsAll(listOf("陕西省分行", "延安分行-", "134.50")))
        // a bank row opens the bank's statistics by category
        Ui.tap(a, "延安分行-")
        val next = App.nextIntent()!!
        assertEquals(RepairStatisticsFourActivity::class.java.name, next.component!!.className)
        // The row passes YA0001, the code that t09 and the drill-down rule open the category page
        // with.
        assertEquals("YA0001", next.getStringExtra("code"))
    }

    @Test
    fun t09BankRequisitionsPerCategory() {
        val a = Ui.open(RepairStatisticsFourActivity::class.java, "pageStyle" to 2, "code" to "YA0001")
        val texts = App.texts(a)
        // Per category: 4 + 10 = 14 items for 115.00 under 办公用品, and only the 5 kept bags for
        // 19.50 under 低值易耗品.
        assertTrue(texts.toString(), texts.containsAll(listOf("办公用品", "14", "115.00", "低值易耗品", "5", "19.50")))
    }

    @Test
    fun t10OneCategoryPerOrg() {
        val a = Ui.open(StatisticTabWithRecyclerWithFormActivity::class.java, "pageStyle" to 2, "bankCode" to "YA0001",
            "categoryId" to 1, "categoryName" to "办公用品")
        val texts = App.texts(a)
        assertTrue(texts.toString(), texts.containsAll(listOf("宝塔支行", "115.00")))
    }

    @Test
    fun t11DepartmentRequisitions() {
        val a = Ui.open(StatisticRepairBasicThreeColActivity::class.java, "pageStyle" to 5, "deptCode" to "YA0211", "reqType" to 1)
        assertTrue(App.texts(a).containsAll(listOf("办公用品", "14")))
    }

    @Test
    fun t12SubBranchRequisitions() {
        val lower = Ui.open(StatisticRepairBasicThreeColActivity::class.java, "pageStyle" to 6, "bankCode" to "YA0201")
        // Each outlet shows its own total: 115.00 for 宝塔支行南门网点 and 19.50 for 宝塔支行北关网点.
        assertTrue(App.texts(lower).toString(), App.texts(lower).containsAll(listOf("宝塔支行南门网点", "115.00", "宝塔支行北关网点", "19.50")))
        val noSub = Ui.open(StatisticRepairBasicThreeColActivity::class.java, "pageStyle" to 7, "deptCode" to "YA0212")
        assertTrue(App.texts(noSub).containsAll(listOf("低值易耗品", "19.50")))
    }

    @Test
    fun t13OutletRequisitions() {
        val a = Ui.open(StatisticRepairBasicThreeColActivity::class.java, "pageStyle" to 8, "deptCode" to "YA0211")
        assertTrue(App.texts(a).containsAll(listOf("办公用品", "115.00")))
    }

    @Test
    fun t14GoodsOfOneCategory() {
        val a = Ui.open(StatisticRepairBasicThreeSubColActivity::class.java, "pageStyle" to 9, "deptCode" to "YA0211",
            "categoryId" to 1, "categoryName" to "办公用品", "reqType" to 1)
        val texts = App.texts(a)
        // Within 办公用品 the goods split into 纸张 at 100.00 and 书写工具 at 15.00, which add up to the
        // 115.00 shown on the other pages.
        assertTrue(texts.toString(), texts.containsAll(listOf("纸张", "100.00", "书写工具", "15.00")))
    }

    @Test
    fun t15RequisitionDeliveriesPerOrg() {
        val a = Ui.open(StatisticDeliveryBasicTwoColActivity::class.java, "pageStyle" to 2)
        assertTrue(App.texts(a).toString(), App.texts(a).containsAll(listOf("宝塔支行南门网点", "宝塔支行北关网点")))
    }

    @Test
    fun t23SupplierPurchasesMailed() {
        val a = Ui.open(StatisticalSupplierActivity::class.java, "pageStyle" to 0)
        Ui.tap(a, "办公")
        a.findViewById<TextView>(R.id.complaint_level).performClick(); Ui.settle()
        Ui.popupTap("孙丽")
        a.findViewById<TextView>(R.id.order_state).performClick(); Ui.settle()
        Ui.popupTap("已完成")
        // Both popup filters are set before exporting, and the mail's recipient is checked along
        // with its subject.
        Ui.tap(a, "导出")
        Ui.settle()
        val mail = Backend.store.mails.single()
        assertEquals("zhangwei@example.com", mail.to)
        assertTrue(mail.subject, mail.subject.startsWith("供应商采购统计"))
    }

    /** The category tab's label on the statistics tab. */
    private fun tab(main: Activity, name: String) = App.find(main.window.decorView) { it.id == R.id.tv_tab_text && (it as TextView).text == name }!!

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun t01StatisticsTabTotalsAndSheet() {
        // The value returned by Session.signIn() is what gets launched, so the main screen opens
        // for the signed-in user.
        val main = App.launch<Activity>(Session.signIn())
        Ui.settle()
        Ui.tap(main, "统计")
        Ui.tap(main, "物品领用")
        assertTrue(Ui.texts(main).toString(), Ui.texts(main).containsAll(listOf("宝塔支行", "134.50")))
        // the sheet peeks above the foot of the tab's page, so a finger can pull it up
        val sheet = main.findViewById<android.view.View>(R.id.design_bottom_sheet1)
        // sheet.top is measured in the parent's coordinates, so any value below the parent's
        // height leaves part of the sheet inside the parent.
        assertTrue("sheet top ${sheet.top}", sheet.top < (sheet.parent as android.view.View).height)
        App.tap(App.find(sheet) { it is TextView && it.text == "省行物品领用汇总" }!!)
        val next = App.nextIntent()!!
        assertEquals(ProvinceBankRepairStatisticsActivity::class.java.name, next.component!!.className)
        // pageStyle 2 is the value the requisition tests above open
        // ProvinceBankRepairStatisticsActivity with.
        assertEquals(2, next.getIntExtra("pageStyle", 0))
        // a tap on a sheet entry leaves the sheet where it is: the next tap on a category tab selects it
        App.tap(tab(main, "故障报修")); Ui.settle()
        assertEquals(null, App.nextIntent())
        assertEquals("故障报修", main.findViewById<TextView>(R.id.tv_model_title).text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun t01WithoutTheBarTheCategoriesStayAboveTheSheet() {
        val main = App.launch<Activity>(Session.signIn("13800000004"))
        Ui.settle()
        Ui.tap(main, "统计")
        val second = tab(main, "物品派发")
        val sheet = main.findViewById<android.view.View>(R.id.design_bottom_sheet1)
        // getLocationInWindow puts both views in window coordinates, so the tab's bottom and the
        // sheet's top can be compared although they have different parents.
        val at = IntArray(2).also { second.getLocationInWindow(it) }
        assertTrue("tab bottom ${at[1] + second.height}, sheet top ${sheet.top}", at[1] + second.height <= IntArray(2).also { sheet.getLocationInWindow(it) }[1])
        App.tap(second); Ui.settle()
        assertEquals("物品派发", main.findViewById<TextView>(R.id.tv_model_title).text.toString())
    }

    @Test
    fun ruleDateDurationReloadsTheQuarter() {
        // a requisition in a quarter of this year other than today's
        val q = (Calendar.getInstance().get(Calendar.MONTH) / 3 + 1) % 4 + 1
        // q is the quarter after the current one, wrapping after the fourth. In May, month 4 gives
        // 4 / 3 + 1 = 2 for this quarter, then 2 % 4 + 1 = 3; in December 3 + 1 = 4 wraps to 1. q
        // * 3 - 1 is that quarter's middle month, 08 for the third.
        requisition("YA0211", 3, "$year-%02d-15 10:00:00".format(q * 3 - 1), 7, 11 to 100)
        val a = Ui.open(StatisticRepairBasicThreeColActivity::class.java, "pageStyle" to 8, "deptCode" to "YA0211")
        assertTrue(Ui.texts(a).contains("办公用品"))
        a.findViewById<TextView>(R.id.tv_date_duration).performClick()
        // The list index is q - 1 because q runs from 1 to 4.
        Ui.popupTap(listOf("第一季度", "第二季度", "第三季度", "第四季度")[q - 1])
        val texts = Ui.texts(a)
        // After the pick only the other quarter's 100 items of category 3 remain, for 80.00, and
        // today's 办公用品 drops out.
        assertTrue(texts.toString(), texts.containsAll(listOf("宣传用品", "80.00")) && !texts.contains("办公用品"))
    }

    @Test
    fun ruleDrillDownPassesOrgAndCategory() {
        val a = Ui.open(RepairStatisticsFourActivity::class.java, "pageStyle" to 2, "code" to "YA0001")
        Ui.tapRow(a, "低值易耗品")
        val next = App.nextIntent()!!
        assertEquals("YA0001", next.getStringExtra("bankCode"))
        // Both the bank code and the tapped row's category id, 2, are carried to the next screen.
        assertEquals(2, next.getIntExtra("categoryId", 0))
        val one = App.launch<Activity>(next)
        Ui.settle()
        // Launching that intent shows category 2 alone: 19.50 for 宝塔支行, without category 1's
        // 115.00.
        assertTrue(Ui.texts(one).toString(), Ui.texts(one).containsAll(listOf("宝塔支行", "19.50")) && !Ui.texts(one).contains("115.00"))
    }

    @Test
    fun ruleAStartAfterTheEndIsNotKept() {
        // the pages (by pageStyle) whose start date took the rejected pick
        val moved = listOf(5 to "YA0211", 6 to "YA0201", 7 to "YA0212").filter { (style, code) -> Ui.lateStartIsKept(style, code, 1) }.map { it.first }
        // Collecting every style that fails into one list makes a failure name all such pages at
        // once; the codes match those opened in t11 and t12.
        assertEquals(listOf<Int>(), moved)
    }
}
