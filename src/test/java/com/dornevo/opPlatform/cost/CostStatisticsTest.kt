package com.dornevo.opPlatform.cost

import android.app.Activity
import backend.Backend
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.costapply.activity.BranchRankingManagerActivity
import com.dornevo.opPlatform.costapply.activity.CostRankingManagerActivity
import com.dornevo.opPlatform.costapply.activity.StatisticsCostProvinceBankActivity
import com.dornevo.opPlatform.costapply.activity.SubjectRankingActivity
import com.dornevo.opPlatform.costapply.activity.SubjectRankingExpenseActivity
import com.dornevo.opPlatform.costapply.activity.SubjectRankingManagerActivity
import com.dornevo.opPlatform.costapply.activity.WebsiteRankingManagerActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.stats.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** T24–T30, as the statistics sheet and the rankings' rows open them, for the branch's leader (延安分行). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Cost.SCREEN)
class CostStatisticsTest {

    @Before
    fun signIn() {
        Backend.reset()
        Session.signIn("13800000081")
    }

    private fun shows(a: Activity, vararg text: String) = Cost.shows(a, *text)

    /** Texts in screen order starting at the first of [from]. */
    private fun order(a: Activity, vararg from: String) = App.texts(a).filter { it in from }

    private fun exportToMail(a: Activity) {
        App.click(a.window.decorView, "导出")
        App.dialog()!!.findViewById<android.view.View>(R.id.tv_submit).performClick()
        assertTrue(App.await { Backend.store.mails.isNotEmpty() })
        assertEquals("wuhao@example.com", Backend.store.mails.last().to)
        assertTrue(App.await { ShadowToast.getTextOfLatestToast()?.contains("已发送至邮箱") == true })
    }

    /** T1's page 成本管理 (totalCostS): this year's spend of the login branch, from the applications. */
    @Test
    fun statisticsTab() {
        val main = App.launch<Activity>(Session.signIn("13800000081"))
        Ui.settle()
        Ui.tap(main, "统计")
        Ui.tap(main, "成本管理")
        shows(main, "延安分行", "14,900.00")
    }

    /** T24: this year's spend, sub-branches ranked; the export is mailed. */
    @Test
    fun provinceOverview() {
        val a = App.launch(StatisticsCostProvinceBankActivity::class.java)
        shows(a, "14,900.00", "宝塔支行-", "5,000.00", "安塞支行-", "4,600.00")
        exportToMail(a)
    }

    /** T25: the login org's spend by cost type and its plan figures. */
    @Test
    fun branchOverview() {
        val a = App.launch(CostRankingManagerActivity::class.java) { putExtra("type", 0) }
        shows(a, "延安分行", "14,900.00", "103,000.00", "10,700.00", "92,300.00")
        Cost.tab(a, "第1季度")
        shows(a, "季度计划指标")
        exportToMail(a)
    }

    /** T26 and the ranking order: largest spend first; a row opens that sub-branch's overview. */
    @Test
    fun institutionRanking() {
        val a = App.launch(BranchRankingManagerActivity::class.java) { putExtra("orgCode", "YA0001") }
        shows(a, "宝塔支行-", "安塞支行-")
        assertEquals(listOf("宝塔支行-", "安塞支行-"), order(a, "宝塔支行-", "安塞支行-"))
        Cost.tab(a, "部门费用排行")
        shows(a, "延安分行办公室-", "5,000.00")
        Cost.row(a, "延安分行办公室-")
        val next = App.nextIntent()!!
        assertEquals(CostRankingManagerActivity::class.java.name, next.component!!.className)
        assertEquals("YA0101", next.getStringExtra("orgCode"))
        assertEquals(1, next.getIntExtra("type", -1))
    }

    /** T27 from T25's menu: plan against spend per first-level subject; T28 from a subject of the type-0 view. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun subjectRankingAndPerOrg() {
        val overview = App.launch(CostRankingManagerActivity::class.java) { putExtra("type", 0) }
        shows(overview, "延安分行")
        App.tap(overview.findViewById(R.id.iv_right_menu_icon))
        Cost.await(500) { false }
        App.tap(Cost.view(overview, "科目排行"))
        val a = App.next<SubjectRankingManagerActivity>()
        shows(a, "业务招待费-", "支出：4,800.00", "剩余：30,200.00")
        Cost.row(a, "业务招待费-")
        val detail = App.next<SubjectRankingActivity>()
        shows(detail, "宝塔支行-", "支出：2,300.00", "剩余：17,700.00", "客户招待-", "支出：4,500.00")
    }

    /** T29: a sub-branch's subject split into its child subjects. */
    @Test
    fun subjectExpense() {
        val a = App.launch(SubjectRankingManagerActivity::class.java) {
            putExtra("orgCode", "YA0201"); putExtra("type", 2); putExtra("haveLower", true)
        }
        shows(a, "业务招待费-")
        Cost.row(a, "业务招待费-")
        val detail = App.next<SubjectRankingExpenseActivity>()
        shows(detail, "2,300.00", "客户招待-", "2,000.00", "内部接待-", "300.00")
        assertEquals(listOf("客户招待-", "内部接待-"), order(detail, "客户招待-", "内部接待-"))
    }

    /** T30: outlets by spend with their shares; a row opens the outlet's overview (T25 type 3). */
    @Test
    fun outletRanking() {
        val a = App.launch(WebsiteRankingManagerActivity::class.java) { putExtra("orgCode", "YA0201") }
        shows(a, "宝塔支行南门网点", "1,400.00", "82.35%")
        App.find(a.window.decorView) { it.id == com.dornevo.opPlatform.costapply.R.id.iv_click }!!.performClick()
        val outlet = App.next<CostRankingManagerActivity>()
        shows(outlet, "宝塔支行南门网点", "1,400.00")
    }
}
