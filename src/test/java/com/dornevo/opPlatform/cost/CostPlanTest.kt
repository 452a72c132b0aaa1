/*
 * Tests the finance user's plan pages: the plan list, entering a new plan, a plan's detail, and a
 * plan's change and its history. Each test starts from reset backend data with that user signed
 * in. It opens TargetPlanActivity by route and goes on by taps, taking each started page with
 * App.next. Pages started for a result are launched from the recorded intent instead, and their
 * result is handed back by hand. After a submit, tests read CostApi.plans for what was stored and
 * compare the amounts shown, which are formatted with thousands separators and two decimals.
 */
package com.dornevo.opPlatform.cost

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.CostApi
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.activity.EntryPlanActivity
import com.dornevo.opPlatform.costapply.activity.InputPlanSubmitActivity
import com.dornevo.opPlatform.costapply.activity.PlanChangeActivity
import com.dornevo.opPlatform.costapply.activity.PlanChangeHistoryActivity
import com.dornevo.opPlatform.costapply.activity.PlanInfoDetailsActivity
import com.dornevo.opPlatform.costapply.activity.TargetPlanActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** F10–F14 for the branch's finance (周杰), from the home tile's route 指标计划. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Cost.SCREEN)
class CostPlanTest {

    /**
     * Every test in this class acts as the same finance user on freshly reset data.
     */
    @Before
    fun signIn() {
        Backend.reset()
        Session.signIn("13800000082")
    }

    private fun plans(): TargetPlanActivity {
        ARouter.getInstance().build("/cost_apply/activity/TargetPlan").navigation(App.app)
        return App.next()
    }

    /**
     * Opens a plan's detail by tapping the list row that shows the org's name.
     */
    private fun detail(list: TargetPlanActivity, org: String): PlanInfoDetailsActivity {
        Cost.row(list, org)
        return App.next()
    }

    /** F10: this year's plans of the branch. */
    @Test
    fun planList() {
        val a = plans()
        Cost.shows(a, "宝塔支行", "30,000.00", "JH0001", "安塞支行", "23,000.00", "延安分行办公室", "50,000.00")
    }

    /** F11: a department plan for next year, entered per subject with cumulative quarters, then submitted. */
    @Test
    fun enterPlan() {
        val list = plans()
        Cost.tap(list.window.decorView, "录入计划")
        val entry = App.next<EntryPlanActivity>()
        // The entry form is the page's first fragment, and its department is chosen from a
        // drop-down.
        val form = entry.supportFragmentManager.fragments[0].requireView()
        form.findViewById<View>(R.id.tv_plan_department).performClick()
        Cost.pick("延安分行运营管理部")
        // 12000 + 8000 gives the 20,000.00 total shown before any quarter is set.
        cost(form, "1.会议费").setText("12000")
        cost(form, "1.差旅费").setText("8000")
        Cost.shows(form, "20,000.00")
        // Cumulative percentages for the first three quarters. They are stored unchanged as
        // firstQuarter, secondQuarter and thirdQuarter of each detail.
        form.findViewById<EditText>(R.id.et_first_season_percentage).setText("20")
        form.findViewById<EditText>(R.id.et_second_season_percentage).setText("45")
        form.findViewById<EditText>(R.id.et_third_season_percentage).setText("70")
        // The header's more button leads to a summary page that repeats the department and total;
        // the plan is stored only on that page's submit.
        entry.binding.layoutTop.tvMore.performClick()
        val submit = App.next<InputPlanSubmitActivity>()
        Cost.shows(submit, "延安分行运营管理部", "20,000.00")
        submit.binding.layoutTop.tvMore.performClick()
        Cost.toast("录入指标计划成功")
        val plan = CostApi.plans.last()
        // The expected year is computed from today's date, so the check holds in any year.
        assertEquals(listOf("YA0102", "${LocalDate.now().year + 1}", 1, 20000.0),
            listOf(plan.orgCode, plan.year, plan.type, plan.details.sumOf { it.subjectCost }))
        assertEquals(listOf(20.0, 45.0, 70.0), plan.details[0].let { listOf(it.firstQuarter, it.secondQuarter, it.thirdQuarter) })
    }

    /** A pasted amount with a leading zero and three decimals is cut to two decimals in the plan form. */
    @Test
    fun pastedAmountIsCutToTwoDecimals() {
        val list = plans()
        Cost.tap(list.window.decorView, "录入计划")
        val form = App.next<EntryPlanActivity>().supportFragmentManager.fragments[0].requireView()
        val field = cost(form, "1.会议费")
        // 01.234 loses its leading zero and its third decimal, leaving 1.23.
        field.setText("01.234")
        assertEquals("1.23", field.text.toString())
    }

    /** The amount field of the subject row [name] in the plan form. */
    private fun cost(form: View, name: String): EditText {
        assertTrue(Cost.await { App.texts(form).contains(name) })
        var row = Cost.view(form, name)
        // Climbs to the subject's row, so et_cost is taken from that row and not from the first
        // row of the list.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row.findViewById(R.id.et_cost)
    }

    /** F12: a plan's strict and quota subjects with their quarters. */
    @Test
    fun planDetail() {
        val d = detail(plans(), "宝塔支行")
        // The seeded plan shows its quarter progress as 25%, 50% and 75%.
        Cost.shows(d, "30,000.00", "1.业务招待费", "20,000.00", "1.办公费", "10,000.00", "25%", "50%", "75%")
    }

    /** F13 + F14: an added target on one subject, then the plan's change history shows it. */
    @Test
    fun changePlanAndHistory() {
        val d = detail(plans(), "宝塔支行")
        Cost.tap(d.window.decorView, "变更")
        // 变更 starts PlanChangeActivity for a result, which is launched here from the recorded
        // intent.
        val request = shadowOf(d).nextStartedActivityForResult
        val change = App.launch<PlanChangeActivity>(request.intent)
        change.binding.tvChangeSubject.performClick()
        Cost.pick("办公费")
        Cost.tab(change, "追加指标")
        change.window.decorView.findViewById<EditText>(R.id.et_special_money).setText("2000")
        change.binding.etChangeReason.setText("新增网点办公需要")
        change.binding.layoutTop.tvMore.performClick()
        assertTrue(Cost.await { change.isFinishing })
        // The 2000 added to 办公费 is stored as specialCost on detail JD0002.
        assertEquals(2000.0, CostApi.plans.flatMap { it.details }.first { it.planDetailId == "JD0002" }.specialCost, 0.0)
        // Returning the result refreshes the detail, raising the plan total from 30,000.00 to
        // 32,000.00.
        shadowOf(d).receiveResult(request.intent, shadowOf(change).resultCode, shadowOf(change).resultIntent)
        Cost.shows(d, "32,000.00", "2,000.00")

        Cost.tap(d.window.decorView, "历史变更")
        val history = App.next<PlanChangeHistoryActivity>()
        // The history shows the target before (10,000.00), the added 2,000.00 and the new
        // 12,000.00, together with the reason.
        Cost.shows(history, "办公费", "变更前指标", "10,000.00", "专项指标", "2,000.00", "12,000.00", "变更原因：新增网点办公需要")
    }

    /**
     * A progress change keeps the quarters already passed (locked, showing their progress) and may
     * not leave the plan to date below what was spent: such a change is refused with the reason.
     */
    @Test
    fun progressChangeRefused() {
        // Detail JD0001 is given a subjectCost of 1000 before the pages load; with this setup the
        // change below is refused.
        CostApi.plans.flatMap { it.details }.first { it.planDetailId == "JD0001" }.subjectCost = 1000.0
        val d = detail(plans(), "宝塔支行")
        Cost.tap(d.window.decorView, "变更")
        val change = App.launch<PlanChangeActivity>(shadowOf(d).nextStartedActivityForResult.intent)
        change.binding.tvChangeSubject.performClick()
        Cost.pick("业务招待费")
        val form = change.supportFragmentManager.fragments[0].requireView()
        val fields = listOf(R.id.et_first_season_percentage, R.id.et_second_season_percentage, R.id.et_third_season_percentage)
            .map { form.findViewById<EditText>(it) }
        // Finds the current quarter from the month, e.g. May gives (5 - 1) / 3 + 1 = 2, so only
        // the first field must be locked and filled.
        val quarter = (LocalDate.now().monthValue - 1) / 3 + 1
        assertTrue(Cost.await { fields.take(quarter - 1).all { !it.isEnabled && it.text.isNotEmpty() } })
        // Only enabled fields are typed into, so quarters already passed keep their values.
        listOf("30", "55", "80").forEachIndexed { i, v -> if (fields[i].isEnabled) fields[i].setText(v) }
        change.binding.etChangeReason.setText("压缩进度")
        change.binding.layoutTop.tvMore.performClick()
        // The refusal appears in a dialog containing 变更拒绝, not in a toast.
        assertTrue(Cost.await { App.dialog()?.let { App.texts(it.window!!.decorView).contains("变更拒绝") } == true })
        // JD0001's stored first quarter stays at its seeded 25, showing that nothing was saved.
        assertEquals(25.0, CostApi.plans.flatMap { it.details }.first { it.planDetailId == "JD0001" }.firstQuarter, 0.0)
    }
}
