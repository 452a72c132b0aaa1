/*
 * Robolectric tests for the daily-figures screens: entry, per-person correction, templates,
 * summaries and rankings, checked against the backend's DailyApi lists (entries, templates,
 * reports). Those lists are reset before each test, and some tests also seed or read them
 * directly. Helpers sign a user in, open the entry page, seed entries dated relative to
 * DailyApi.today(), and turn one user's entries into sorted "date project:num:num2" strings so
 * assertions ignore storage order. When a child page finishes with a result, the test passes that
 * result to the parent with receiveResult so the parent reloads.
 */
package com.dornevo.opPlatform.daily

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.Backend
import backend.DailyApi
import backend.DailyEntry
import backend.DailyReport
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.Ui.click
import com.dornevo.opPlatform.daily.Ui.row
import com.dornevo.opPlatform.daily.Ui.see
import com.dornevo.opPlatform.daily.ui.activity.BankDailyStatisticsActivity
import com.dornevo.opPlatform.daily.ui.activity.DailyManagerEditActivity
import com.dornevo.opPlatform.daily.ui.activity.PersonAchievementStatisticsActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.meetingManagement.ui.activity.MeetingManagementActivity
import com.dornevo.opPlatform.personnelManagement.ui.activity.PersonnelManagementActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** Daily figures (Y1-Y7): users of daily.json; 张伟 reports, 周涛 manages 宝塔支行, 李娜 holds get_daily_all. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class DailyJobsTest {
    /**
     * Each test starts from the backend's reset data, so entries seeded by entry() or stored by a
     * submit in one test never reach another.
     */
    @Before
    fun setUp() = Backend.reset()

    /** The daily page as the home tile home_yjrb opens it for a user without get_daily_all. */
    private fun daily(mobile: String): Activity {
        Ui.signIn(mobile)
        // addTemplate=true is the extra the home tile sets;
        // homeTiles_openTheDailyMeetingAndPersonnelPages asserts it.
        val a = App.launch(DailyManagerEditActivity::class.java) { putExtra("addTemplate", true) }
        // Waiting for a project row means the template rows exist before enter() or row() look
        // them up.
        see(a, "存款营销")
        return a
    }

    /** The 人员统计 summary that the sub-branch leader 13800000024 opens from the daily page. */
    private fun subBranchSummary(): Activity {
        click(daily("13800000024"), "人员统计")
        val summary = App.next<Activity>()
        // This check pins the leader's seeded totals, so the rankings opened from this summary
        // start from known numbers.
        see(summary, "15笔   87.5万元")
        return summary
    }

    /**
     * The id is 900 plus the current list size, so consecutive calls get different ids. The date
     * is today minus daysAgo in ISO form. A null num2 stays null and means the entry has no second
     * amount.
     */
    private fun entry(userId: Int, daysAgo: Long, projectId: Int, num: String, num2: String? = null) =
        DailyApi.entries.add(DailyEntry(900 + DailyApi.entries.size, userId, DailyApi.today().minusDays(daysAgo).toString(),
            projectId, BigDecimal(num), num2?.let(::BigDecimal)))

    /**
     * The list is sorted, so assertions can compare whole lists. A missing num2 prints as "null",
     * for example "<date> 2:2:null".
     */
    private fun mine(userId: Int) =
        DailyApi.entries.filter { it.userId == userId }.map { "${it.date} ${it.projectId}:${it.num}:${it.num2}" }.sorted()

    private fun enter(a: Activity, project: String, num: String, num2: String? = null) {
        // et_account takes the count and et_thousand the amount; when num2 is null the amount
        // field is left as it was.
        row(a, project).findViewById<EditText>(R.id.et_account).setText(num)
        num2?.let { row(a, project).findViewById<EditText>(R.id.et_thousand).setText(it) }
    }

    @Test
    fun homeTiles_openTheDailyMeetingAndPersonnelPages() {
        val main = App.launch<Activity>(Session.signIn())
        fun tap(name: String): Intent {
            var v = Ui.view(main.window.decorView, name)
            // Climbs from the label to the view whose parent is the RecyclerView and clicks that
            // item view. A label with no RecyclerView ancestor ends in a failed cast at the root.
            while (v.parent !is RecyclerView) v = v.parent as View
            v.performClick()
            // Returns the intent the click started so its target and extras can be checked.
            return App.nextIntent()!!
        }
        see(main, "业绩日报", "会议管理", "人员管理")
        val daily = tap("业绩日报")
        assertEquals(DailyManagerEditActivity::class.java.name, daily.component!!.className)
        assertTrue(daily.getBooleanExtra("addTemplate", false))
        val meetings = tap("会议管理")
        assertEquals(MeetingManagementActivity::class.java.name, meetings.component!!.className)
        assertTrue(meetings.getBooleanExtra("isAdd", false))
        assertEquals(PersonnelManagementActivity::class.java.name, tap("人员管理").component!!.className)
    }

    @Test
    fun y1_entersFiguresForTwoProjects_y5_theSummaryShowsTheirSums() {
        // Seeds 1 笔 / 5 万元 from 400 days back. After today's 3 / 12.5 the summary shows 3笔 12.5万元
        // for this year and 4笔 17.5万元 (1+3, 5+12.5) for the running total.
        entry(1, 400, 1, "1", "5")
        val a = daily("13800000001")
        enter(a, "存款营销", "3", "12.5")
        // Count only: stored with num2 null, which is why "2:2:null" is expected and the summary
        // shows "2张".
        enter(a, "信用卡发卡", "2")
        click(a, "提交")
        // Submitting first asks for confirmation; nothing is expected in DailyApi until "确定" is
        // pressed.
        assertTrue(App.texts(App.dialog()!!.window!!.decorView).contains("是否提交填报数据"))
        Ui.confirm("确定")
        val today = DailyApi.today()
        // The store is filled asynchronously, so the check polls.
        assertTrue(App.await { mine(1).containsAll(listOf("$today 1:3:12.5", "$today 2:2:null")) })
        click(a, "人员统计")
        val summary = App.next<Activity>()
        // this year's figures, and the running total with last year's
        see(summary, "个人业绩汇总", "宝塔支行-张伟", "存款营销", "3笔   12.5万元", "4笔   17.5万元", "2张")
    }

    @Test
    fun y2_subBranchCorrectsAStaffFigure() {
        val d1 = daily("13800000024")
        see(d1, "15 笔")
        row(d1, "存款营销").performClick()
        val d2 = App.next<Activity>()
        see(d2, "陈静", "刘洋", "张伟", "15 笔\n87.5 万元")
        // The total goes from 15 to 16 when 陈静's count becomes 10, so her previous count was 9.
        // The amount stays 87.5.
        row(d2, "陈静").findViewById<EditText>(R.id.et_num1).setText("10")
        see(d2, "16 笔\n87.5 万元")
        click(d2, "确认")
        assertTrue(App.await { d2.isFinishing })
        // The stored entry for user 22, project 1, today now holds the edited count.
        assertEquals(BigDecimal("10"), DailyApi.entries.first { it.userId == 22 && it.projectId == 1 && it.date == DailyApi.today().toString() }.num)
        // Passes d2's result code to d1 as the answer to the activity it started for a result, so
        // d1 reloads and shows 16 笔.
        shadowOf(d1).receiveResult(shadowOf(d1).nextStartedActivityForResult.intent, shadowOf(d2).resultCode, null)
        see(d1, "16 笔")
    }

    @Test
    fun y2_aDepartmentSeesTheFiguresOrgByOrg() {
        // A department user gets the drill-down grouped by org instead of by person.
        val d1 = daily("13800000002")
        row(d1, "存款营销").performClick()
        val d2 = App.next<Activity>()
        see(d2, "数据明细", "机构", "宝塔支行", "安塞支行")
    }

    @Test
    fun y3_templatesListDetailAndStop() {
        val d1 = daily("13800000001")
        click(d1, "添加模板")
        val list = App.next<Activity>()
        see(list, "个人业务日报", "使用中", "2023年旺季营销", "已结束")
        row(list, "个人业务日报").performClick()
        val detail = App.next<Activity>()
        see(detail, "存款营销", "# 笔   # 万元", "停用")
        // Stopping the template stores tomorrow's date as disabledFrom. The list only shows "已停用"
        // after the detail's result is fed back to it.
        click(detail, "停用")
        Ui.confirm("确定")
        assertTrue(App.await { detail.isFinishing })
        assertEquals(DailyApi.today().plusDays(1).toString(), DailyApi.templates.first { it.id == 1 }.disabledFrom)
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, shadowOf(detail).resultCode, null)
        see(list, "已停用")
    }

    @Test
    fun y4_createsATemplate() {
        val d1 = daily("13800000001")
        click(d1, "添加模板")
        val list = App.next<Activity>()
        list.findViewById<View>(R.id.image_add_template).performClick()
        val create = App.next<Activity>()
        create.findViewById<EditText>(R.id.et_daily_template_name).setText("年末冲刺")
        create.findViewById<View>(R.id.tv_template_start_date).performClick()
        // Ui.pick() with no arguments confirms the picker as it opened. The assertion below
        // expects the start date to come out as tomorrow.
        Ui.pick()
        create.findViewById<View>(R.id.tv_template_end_date).performClick()
        Ui.pick()
        create.findViewById<EditText>(R.id.et_daily_template_project_name).setText("代发工资")
        create.findViewById<EditText>(R.id.et_daily_template_unit).setText("户")
        create.findViewById<EditText>(R.id.et_daily_template_aux_unit).setText("万元")
        // Fields typed above become a template project only through this button; the preview then
        // shows its units.
        click(create, "添加模板项目")
        see(create, "代发工资", "# 户   # 万元")
        click(create, "提交")
        assertTrue(App.await { create.isFinishing })
        val t = DailyApi.templates.last()
        assertEquals("年末冲刺 ${DailyApi.today().plusDays(1)}", "${t.templateName} ${t.startTime}")
        assertEquals(listOf("代发工资 户 万元"), t.projects.map { "${it.projectName} ${it.unit} ${it.unit2}" })
    }

    @Test
    fun y6_projectRankingOfPeopleAndOrgs() {
        val summary = subBranchSummary()
        row(summary, "存款营销").performClick()
        val ranking = App.next<Activity>()
        // People are ranked by count; the org tab lists the outlets, with 宝塔支行 itself third.
        see(ranking, "1  陈静", "2  刘洋", "3  张伟", "15 笔", "87.5 万元")
        Ui.tab(ranking, "机构排行")
        see(ranking, "1  宝塔支行北关网点", "2  宝塔支行南门网点", "3  宝塔支行")
    }

    /** A range picked from the list on the summary is the range its project ranking covers. */
    @Test
    fun y6_theRankingCoversTheRangePickedOnTheSummary() {
        val summary = subBranchSummary()
        summary.findViewById<View>(R.id.tv_date_duration).performClick()
        // Choosing "本月" sets the summary's range to start on the first of the month.
        com.dornevo.opPlatform.stats.Ui.popupTap("本月")
        val monthStart = DailyApi.today().withDayOfMonth(1).toString()
        see(summary, "本月", monthStart)
        row(summary, "存款营销").performClick()
        // The ranking opened from a row shows that start and today, so the picked range carries
        // over to it.
        see(App.next<Activity>(), monthStart, DailyApi.today().toString())
    }

    @Test
    fun y7_orgRankingOfTheBank() {
        Ui.signIn("13800000002")
        // as the home tile home_yjrb opens it for a holder of get_daily_all
        val summary = App.launch(PersonAchievementStatisticsActivity::class.java) { putExtra("pageStyle", 4) }
        see(summary, "全行业绩汇总", "延安分行", "19笔   107.5万元")
        row(summary, "存款营销").performClick()
        val ranking = App.next<Activity>()
        see(ranking, "1  宝塔支行", "2  安塞支行", "19 笔")
    }

    @Test
    fun ranking_ordersByThePeriodThenTheRunningTotal() {
        // User 21's 3 today falls in the range. User 22's 5 from ten days ago falls outside it and
        // only raises the running total, which breaks the tie at 9.
        entry(21, 0, 1, "3", "1")
        entry(22, 10, 1, "5", "1")
        Ui.signIn("13800000024")
        // All ids and dates are passed as strings.
        val ranking = App.launch<Activity>(Intent(App.app, BankDailyStatisticsActivity::class.java).apply {
            putExtra("temId", "1"); putExtra("projectId", "1"); putExtra("projectName", "存款营销")
            putExtra("startTime", DailyApi.today().minusDays(1).toString()); putExtra("endTime", DailyApi.today().toString())
        })
        // yesterday..today: 刘洋 9, 陈静 9, 张伟 0; 刘洋's running total (19) is above 陈静's (16)
        see(ranking, "1  刘洋", "2  陈静", "3  张伟", "9笔   36万元", "19笔   116万元", "16笔   59.5万元")
    }

    @Test
    fun figures_areForThePickedDate_andLockedOnceTheSubBranchReported() {
        val a = daily("13800000001")
        // Yesterday, unless today is the 1st, so only the day wheel needs to change and the date
        // stays in this month; on the 1st, today itself is picked.
        val day = DailyApi.today().let { if (it.dayOfMonth > 1) it.minusDays(1) else it }
        a.findViewById<View>(R.id.tv_daily_sel_date).performClick()
        Ui.pick(com.bigkoo.pickerview.R.id.day to day.dayOfMonth)
        see(a, day.toString(), "存款营销")
        enter(a, "信用卡发卡", "4")
        enter(a, "存款营销", "1")
        click(a, "提交")
        // With 存款营销 given a count but no amount the submit is refused, even though 信用卡发卡 counts
        // without an amount.
        assertEquals("请至少录入一条完整数据", ShadowToast.getTextOfLatestToast())
        enter(a, "存款营销", "1", "2")
        click(a, "提交")
        Ui.confirm("确定")
        App.await { mine(1).size == 2 }
        // Both entries carry the picked day, not today.
        assertEquals(listOf("$day 1:1:2", "$day 2:4:null"), mine(1))

        // A report for YA0201 today, by user 24, marks the sub-branch as reported, which locks
        // today's figures.
        DailyApi.reports.add(DailyReport("YA0201", DailyApi.today().toString(), 24, "${DailyApi.today()} 09:30:00"))
        a.findViewById<View>(R.id.tv_daily_sel_date).performClick()
        Ui.pick(com.bigkoo.pickerview.R.id.day to DailyApi.today().dayOfMonth)
        see(a, DailyApi.today().toString())
        enter(a, "信用卡发卡", "7")
        click(a, "提交")
        // Taken before confirming, because the same dialog object is reused for the notice.
        val notice = App.dialog()!!
        Ui.confirm("确定")
        // the same dialog comes back as the notice (the reload's loading dialog shows after it)
        assertTrue(App.await { notice.isShowing && App.texts(notice.window!!.decorView).contains("我知道了") })
        assertTrue(App.texts(notice.window!!.decorView).any { it.startsWith("周涛已于") })
        // Still 2: today's 7 was not stored.
        assertEquals(2, mine(1).size)
    }
}
