package com.dornevo.opPlatform.cost

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.CostApi
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.activity.ChoiceApportionBankActivity
import com.dornevo.opPlatform.costapply.activity.CostApplyActivity
import com.dornevo.opPlatform.costapply.activity.DepartmentCostApplyActivity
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

/** F1–F3: applications filed from the home tile's routes, and the checks of their forms. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Cost.SCREEN)
class CostApplyTest {

    @Before
    fun reset() = Backend.reset()

    /** Chooses a subject level by level in the subject dialog, then confirms it. */
    private fun chooseSubject(field: View, vararg names: String) {
        field.performClick()
        val root = App.dialog()!!.window!!.decorView
        val levels = listOf(R.id.tv_first_level, R.id.tv_second_level, R.id.tv_third_level)
        names.forEachIndexed { i, name ->
            val level = root.findViewById<View>(levels[i])
            assertTrue(Cost.await { level.visibility == View.VISIBLE })
            level.performClick()
            Cost.pick(name)
        }
        root.findViewById<View>(R.id.tv_submit).performClick()
    }

    private fun outletForm(): CostApplyActivity {
        Session.signIn()
        ARouter.getInstance().build("/cost_apply/activity/CostApply").navigation(App.app)
        return App.next()
    }

    /** F1: an outlet/sub-branch application within the quarter's remainder goes to the leader. */
    @Test
    fun outletApplication() {
        val a = outletForm()
        chooseSubject(a.binding.tvSubject, "业务招待费", "客户招待", "餐费")
        assertEquals("业务招待费-客户招待-餐费", a.binding.tvSubject.text.toString())
        a.binding.etReason.setText("客户来访午餐")
        a.binding.etMoney.setText("300")
        a.binding.etOa.setText("OA-2001")
        a.binding.layoutTop.tvMore.performClick()
        Cost.toast("提交申请成功！")
        val created = CostApi.applies.last()
        assertEquals(listOf("业务招待费-客户招待-餐费", "SecDealWith", 81, 300.0),
            listOf(created.subjectName, created.nodeMark, created.approvalId, created.applyCost))
        assertTrue(a.isFinishing)
    }

    /** F2: a department application. */
    @Test
    fun departmentApplication() {
        Session.signIn("13800000002")
        ARouter.getInstance().build("/cost_apply/activity/DepartmentCostApply").navigation(App.app)
        val a = App.next<DepartmentCostApplyActivity>()
        val form = a.window.decorView
        chooseSubject(form.findViewById(R.id.tv_subject), "会议费", "会场租赁")
        form.findViewById<EditText>(R.id.et_reason).setText("季度经营分析会")
        form.findViewById<EditText>(R.id.et_money).setText("800")
        Cost.tap(form, "提交")
        Cost.toast("提交申请成功！")
        val created = CostApi.applies.last()
        assertEquals(listOf("会议费-会场租赁", "YA0101", "SecDealWith"), listOf(created.subjectName, created.createOrg, created.nodeMark))
    }

    /** F3: an apportioned application: the chosen sub-branches each bear their typed share, which must add up. */
    @Test
    fun apportionedApplication() {
        Session.signIn("13800000002")
        ARouter.getInstance().build("/cost_apply/activity/DepartmentCostApply").navigation(App.app)
        val a = App.next<DepartmentCostApplyActivity>()
        Cost.tab(a, "分摊支行")
        val form = a.supportFragmentManager.fragments[1].requireView()
        chooseSubject(form.findViewById(R.id.tv_subject), "宣传推广费", "广告投放")
        form.findViewById<EditText>(R.id.et_reason).setText("联合营销广告")
        form.findViewById<EditText>(R.id.et_money).setText("1000")
        form.findViewById<View>(R.id.tv_add_apportion_bank).performClick()

        val request = shadowOf(a).nextStartedActivityForResult
        val choose = App.launch<ChoiceApportionBankActivity>(request.intent)
        Cost.tap(choose.window.decorView, "宝塔支行")
        Cost.tap(choose.window.decorView, "安塞支行")
        choose.binding.layoutTop.tvRightLeft.performClick()
        shadowOf(a).receiveResult(request.intent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)

        share(form, "宝塔支行").setText("600")
        share(form, "安塞支行").setText("300")
        Cost.tap(a.window.decorView, "提交")
        Cost.toast("入账金额之和需等于申请金额")
        share(form, "安塞支行").setText("400")
        Cost.tap(a.window.decorView, "提交")
        Cost.toast("提交申请成功！")
        val created = CostApi.applies.last()
        assertEquals(3, created.applyType)
        assertEquals(mapOf("YA0201" to 600.0, "YA0301" to 400.0), created.shares.associate { it.shareOrg to it.shareCost })
    }

    /** The amount field of the share row of [bank]. */
    private fun share(form: View, bank: String): EditText {
        assertTrue(Cost.await { App.texts(form).contains(bank) })
        var row = Cost.view(form, bank)
        while (row.parent !is RecyclerView) row = row.parent as View
        return row.findViewById(R.id.et_number)
    }

    /**
     * The forms' amount checks: nothing is sent without a subject, reason or amount; a strictly
     * controlled subject over its quarter remainder is refused (501)
     * with the server's reason shown, while a quota subject over it goes to the plan-change path.
     */
    @Test
    fun amountChecks() {
        val before = CostApi.applies.size
        val a = outletForm()
        Cost.click(a.binding.layoutTop.tvMore)
        Cost.toast("请选择申请科目")
        chooseSubject(a.binding.tvSubject, "业务招待费", "内部接待")
        Cost.click(a.binding.layoutTop.tvMore)
        Cost.toast("请输入申请事由")
        a.binding.etReason.setText("上级检查接待")
        Cost.click(a.binding.layoutTop.tvMore)
        Cost.toast("请输入申请金额")
        a.binding.etMoney.setText("999999")
        Cost.click(a.binding.layoutTop.tvMore)
        assertTrue(Cost.await { App.dialog()?.let { d -> App.texts(d.window!!.decorView).any { "超出本季度剩余" in it } } == true })
        assertEquals(before, CostApi.applies.size)

        chooseSubject(a.binding.tvSubject, "办公费", "印刷费")
        Cost.click(a.binding.layoutTop.tvMore)
        Cost.toast("提交申请成功！")
        assertEquals("FirDealWith", CostApi.applies.last().nodeMark)
    }
}
