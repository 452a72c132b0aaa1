/*
 * Seeds this year's repair orders of 延安分行 and checks the repair statistics pages, their
 * drill-downs and the maintenance-company screen's pickers. The costs drive the expected values.
 * 120.00 for 综合维修 at YA0211 and 80.00 for 安保设备 at YA0201 make the 200.00 bank total, the order
 * with no cost shows 0.00 under 业务设备, and the stopped order's 999.00 should appear nowhere.
 */
package com.dornevo.opPlatform.stats

import backend.Backend
import backend.RepairApi
import backend.RepairOrderRec
import backend.RepairService
import android.widget.TextView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.ui.activity.ProvinceBankRepairStatisticsActivity
import com.dornevo.opPlatform.ui.activity.RepairStatisticsFourActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticRepairBasicThreeColActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticRepairBasicThreeSubColActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticTabWithRecyclerWithFormActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticsOperationMaintenanceCompanyColActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** T2–T7, T22: the repair statistics, from this year's repair orders of 延安分行. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class RepairStatisticsTest {

    /**
     * Each order takes its id from the list size and its time from now. Only status 11 gets an end
     * time, and a null cost leaves service null rather than a zero-cost service.
     */
    private fun order(org: String, category: Int, status: Int, cost: Double?, company: String? = null) {
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        RepairApi.orders.add(RepairOrderRec(
            id = "BXT${RepairApi.orders.size}", createUser = 1, launchOrgCode = org, belongOrgCode = "YA0101",
            categoryId = category, createTime = now, status = status, companyCode = company,
            endTime = if (status == 11) now else "", service = cost?.let { RepairService(actualCost = it) },
        ))
    }

    @Before
    fun setUp() {
        Backend.reset()
        order("YA0211", 1, 11, 120.0, "C001")   // 综合维修 at an outlet, finished
        order("YA0201", 2, 8, 80.0, "C002")     // 安保设备 at the sub-branch, to confirm
        order("YA0102", 3, 1, null)             // 业务设备 at a department, just raised
        order("YA0211", 1, 13, 999.0, "C001")   // stopped: not counted
        Session.signIn()
    }

    @Test
    fun t02ProvinceRepairCostPerBank() {
        val a = Ui.open(ProvinceBankRepairStatisticsActivity::class.java, "pageStyle" to 1)
        // 200.00 is 120.00 + 80.00; the just-raised order adds nothing and the stopped one is left
        // out.
        assertTrue(Ui.texts(a).toString(), Ui.texts(a).containsAll(listOf("陕西省分行", "延安分行-", "200.00")))
        Ui.tap(a, "延安分行-")
        val next = App.nextIntent()!!
        assertEquals(RepairStatisticsFourActivity::class.java.name, next.component!!.className)
        assertEquals("YA0001", next.getStringExtra("code"))
    }

    @Test
    fun t03BranchRepairsByType() {
        val a = Ui.open(RepairStatisticsFourActivity::class.java, "pageStyle" to 1, "code" to "YA0001")
        val texts = Ui.texts(a)
        // 业务设备 lists 0.00 because its only order has no service cost.
        assertTrue(texts.toString(), texts.containsAll(listOf("综合维修", "120.00", "安保设备", "80.00", "业务设备", "0.00", "200.00")))
    }

    @Test
    fun t04OneRepairTypePerOrg() {
        val a = Ui.open(StatisticTabWithRecyclerWithFormActivity::class.java, "pageStyle" to 1, "bankCode" to "YA0001",
            "categoryId" to 1, "categoryName" to "综合维修")
        assertTrue(Ui.texts(a).toString(), Ui.texts(a).containsAll(listOf("宝塔支行", "120.00")))
        // 80.00 belongs to 安保设备, so its absence shows the page keeps to category 1.
        assertFalse(Ui.texts(a).contains("80.00"))
    }

    @Test
    fun t05SubBranchRepairs() {
        val outlets = Ui.open(StatisticRepairBasicThreeColActivity::class.java, "pageStyle" to 1, "bankCode" to "YA0201", "reqType" to 2)
        // With pageStyle 1 the sub-branch page lists its outlets, and YA0211's finished order
        // gives 宝塔支行南门网点 its 120.00.
        assertTrue(Ui.texts(outlets).toString(), Ui.texts(outlets).containsAll(listOf("宝塔支行南门网点", "120.00", "宝塔支行北关网点")))
        val noSub = Ui.open(StatisticRepairBasicThreeColActivity::class.java, "pageStyle" to 2, "bankCode" to "YA0201", "deptCode" to "YA0201", "reqType" to 1)
        // pageStyle 2 with deptCode equal to bankCode gives per-type rows for the sub-branch: 综合维修
        // 120.00 and 安保设备 80.00.
        assertTrue(Ui.texts(noSub).toString(), Ui.texts(noSub).containsAll(listOf("综合维修", "120.00", "安保设备", "80.00")))
    }

    @Test
    fun t06DepartmentRepairs() {
        val a = Ui.open(StatisticRepairBasicThreeColActivity::class.java, "pageStyle" to 4, "bankCode" to "YA0102", "deptCode" to "YA0102", "reqType" to 2)
        // The department's single raised order counts as 1 under 业务设备.
        assertTrue(Ui.texts(a).toString(), Ui.texts(a).containsAll(listOf("延安分行运营管理部", "业务设备", "1")))
    }

    @Test
    fun t07OutletRepairs() {
        val a = Ui.open(StatisticRepairBasicThreeSubColActivity::class.java, "pageStyle" to 3, "bankCode" to "YA0211", "deptCode" to "YA0211", "reqType" to 2)
        assertTrue(Ui.texts(a).toString(), Ui.texts(a).containsAll(listOf("宝塔支行南门网点", "综合维修", "120.00")))
    }

    @Test
    fun t22MaintenanceCompanyService() {
        val a = Ui.open(StatisticsOperationMaintenanceCompanyColActivity::class.java, "bankCode" to "", "companyCode" to "")
        // the screen opens on the first repair category and company: 综合维修, 延安恒信
        assertTrue(Ui.texts(a).toString(), Ui.texts(a).containsAll(listOf("综合维修", "延安恒信机电维修有限公司", "宝塔支行", "120.00")))
        // a row opens the same screen for that org
        Ui.tapRow(a, "宝塔支行")
        // The tapped 宝塔支行 row passes its own code, YA0201, as bankCode to the new screen.
        assertEquals("YA0201", App.nextIntent()!!.getStringExtra("bankCode"))
    }

    @Test
    fun ruleASheetAppliesOnlyAPickOfItsOwn() {
        val a = Ui.open(StatisticsOperationMaintenanceCompanyColActivity::class.java, "bankCode" to "", "companyCode" to "")
        val company = a.findViewById<TextView>(R.id.tv_select_company)
        // confirm with no row picked keeps the company
        company.performClick()
        // The same tv_bottom_sure view confirms both the company and the repair-type sheets, which
        // is why a cancelled pick in one is followed by a confirm in the other.
        a.findViewById<TextView>(R.id.tv_bottom_sure).performClick(); Ui.settle()
        assertEquals("延安恒信机电维修有限公司", company.text.toString())
        // a repair type picked and cancelled is not applied by the company sheet's confirm
        a.findViewById<TextView>(R.id.tvRepairReport).performClick()
        Ui.tap(a, "安保设备")
        a.findViewById<TextView>(R.id.tv_bottom_cancel).performClick()
        company.performClick()
        a.findViewById<TextView>(R.id.tv_bottom_sure).performClick(); Ui.settle()
        assertEquals("延安恒信机电维修有限公司", company.text.toString())
        // The list still shows 综合维修 at 120.00, so the cancelled 安保设备 pick did not reload it.
        assertTrue(Ui.texts(a).toString(), Ui.texts(a).containsAll(listOf("综合维修", "120.00")))
    }

    @Test
    fun ruleAStartAfterTheEndIsNotKept() {
        // the pages (by pageStyle) whose start date took the rejected pick
        val moved = listOf(1 to "YA0201", 2 to "YA0201").filter { (style, code) -> Ui.lateStartIsKept(style, code, 2) }.map { it.first }
        // Only pageStyle 1 and 2 for the sub-branch are checked here, with 2 as the last argument
        // where the requisition version of this rule passes 1.
        assertEquals(listOf<Int>(), moved)
    }
}
