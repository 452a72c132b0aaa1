/*
 * Tests the approval flow of cost applications from three sides: the approver's to-do page, the
 * requester's order page, and direct calls to CostManageService. Pages are opened either through
 * the home screen's 我的待办 tile or by hosting their ARouter fragment in a bare activity with
 * Cost.host. The UI tests act on rows and dialogs with the Cost steps, then poll CostApi's records
 * until a node mark or state changes. nodeOrderAndRefusals skips the screens entirely. It posts
 * node actions through the app's Retrofit service and switches Session users between calls to
 * check which actions the server accepts.
 */
package com.dornevo.opPlatform.cost

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.CostApi
import cn.talrator.merchant.library.MyApplication
import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.activity.CostOrderDetailActivity
import com.dornevo.opPlatform.costapply.activity.ModifySubjectActivity
import com.dornevo.opPlatform.costapply.activity.OrderCostFilterActivity
import com.dornevo.opPlatform.costapply.activity.ModifySubjectStepActivity
import com.dornevo.opPlatform.costapply.activity.PlanChangeActivity
import com.dornevo.opPlatform.order.activity.MyBacklogActivity
import com.dornevo.opPlatform.stats.Ui
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.simple.eventbus.EventBus

/** F4–F9: the approver's to-do page (from the home tile 我的待办, or its route) and the requester's order page (its route). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Cost.SCREEN)
class CostFlowTest {

    /**
     * Restores the seeded records before each test, since several tests change plan amounts and
     * application states in place.
     */
    @Before
    fun reset() = Backend.reset()

    private fun backlog() = Cost.host("/cost_apply/fragment/CostApplyBacklog")
    /**
     * The order page gets canModify set in its arguments, the setting under which the tests find
     * 修改 on finished rows.
     */
    private fun orders() = Cost.host("/cost_apply/fragment/CostApplyOrder") { putBoolean("canModify", true) }

    /** The to-do host as the home tile 我的待办 opens it for [mobile], on its page 费用申请. */
    private fun backlogFromHome(mobile: String): MyBacklogActivity {
        // Session.signIn's result is launched as the main activity. Ui.settle lets the home page
        // finish loading before its tile is tapped.
        val main = App.launch<Activity>(Session.signIn(mobile))
        Ui.settle()
        Ui.tap(main, "我的待办")
        val host = App.next<MyBacklogActivity>()
        // Only the 费用申请 tab of the to-do host lists cost applications.
        Cost.tab(host, "费用申请")
        return host
    }

    /** F4: the leader approves; operations confirm a booked amount, which may not exceed the application. */
    @Test
    fun backlogApproveAndConfirm() {
        val a = backlogFromHome("13800000081")
        val root = a.window.decorView
        // This leader starts with two applications. After approving one, FY0101 moves to
        // SecConfirm and the count drops to 1.
        Cost.shows(root, "订单数 2", "申请科目：业务招待费-客户招待-餐费")
        Cost.tap(root, "同意")
        // confirm types the opinion into the dialog's field and taps its tv_submit.
        Cost.confirm("同意报销")
        assertTrue(Cost.await { Cost.apply("FY0101").nodeMark == "SecConfirm" })
        Cost.shows(root, "订单数 1")
        // Closes the leader's page before the second user opens a fresh to-do host.
        a.finish()

        val ops = backlogFromHome("13800000083").window.decorView
        Cost.inRow(ops, "FY0103", "确认")
        // 400 is above FY0103's applied amount, so it is refused with a toast. The second confirm
        // types 340, which is stored as actualCost with state 5.
        Cost.confirm("400")
        Cost.toast("入账金额不得大于申请金额")
        Cost.confirm("340")
        assertTrue(Cost.await { Cost.apply("FY0103").state == 5 })
        assertEquals(340.0, Cost.apply("FY0103").actualCost)
    }

    /** Finance changes the plan from the to-do row; the application moves on and the list reloads. */
    @Test
    fun backlogPlanChange() {
        // The finance user's to-do page is hosted directly here, not reached through the home
        // tile.
        Session.signIn("13800000082")
        val (a, page) = backlog()
        val root = page.requireView()
        Cost.shows(root, "订单数 1", "待变更计划")
        // 变更计划 starts PlanChangeActivity for a result. The test launches that activity from the
        // recorded intent and later returns its result by hand.
        Cost.tap(root, "变更计划")
        val request = shadowOf(a).nextStartedActivityForResult
        val change = App.launch<PlanChangeActivity>(request.intent)
        // The added-target tab holds et_special_money. 30000 is enough for FY0102 to move on to
        // FirSecondDealWith.
        Cost.tab(change, "追加指标")
        change.window.decorView.findViewById<android.widget.EditText>(com.dornevo.opPlatform.costapply.R.id.et_special_money).setText("30000")
        change.binding.etChangeReason.setText("网点宣传追加")
        change.binding.layoutTop.tvMore.performClick()
        assertTrue(Cost.await { Cost.apply("FY0102").nodeMark == "FirSecondDealWith" })
        assertTrue(Cost.await { change.isFinishing })
        // Once the result is handed back the list reloads, and FY0102, now at another node, leaves
        // it.
        shadowOf(a).receiveResult(request.intent, shadowOf(change).resultCode, shadowOf(change).resultIntent)
        Cost.shows(root, "订单数 0")
    }

    /** F5 + F8: the requester's applications by status tab; a row opens its detail with the records. */
    @Test
    fun myApplicationsAndDetail() {
        Session.signIn()
        val (_, page) = orders()
        val root = page.requireView()
        Cost.shows(root, "订单数 2", "FY0101", "FY0103")
        // Posting 2 with the updateOrderState tag changes which orders the page lists. Afterwards
        // three show, among them the finished FY0011 with its 修改 button.
        EventBus.getDefault().post(2, "updateOrderState")
        Cost.shows(root, "订单数 3", "FY0011", "修改")
        Cost.row(root, "FY0011")
        val detail = App.next<CostOrderDetailActivity>()
        Cost.shows(detail, "FY0011", "已完成", "上级检查接待", "业务招待费-内部接待")
        // The detail's 处理记录 tab lists the application's records, starting with its submission.
        Cost.tab(detail, "处理记录")
        Cost.shows(detail, "提交申请")
    }

    /** F5: 筛选 narrows the list to the state a finger ticks. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun filterMyApplicationsByState() {
        Session.signIn()
        val root = orders().second.requireView()
        Cost.shows(root, "订单数 2", "FY0101", "FY0103")
        Cost.tap(root, "筛选")
        val filter = App.next<OrderCostFilterActivity>()
        Cost.shows(filter, "待复核")
        var row = Cost.view(filter, "待复核")
        // Climbs to the row, the RecyclerView's direct child, so the tap lands on the whole list
        // item.
        while (row.parent !is RecyclerView) row = row.parent as View
        App.tap(row)
        Cost.tap(filter.window.decorView, "确定")
        Cost.shows(root, "订单数 1", "FY0103")
        // FY0101 must be gone from the screen, not merely outnumbered, for the filter to hold.
        assertTrue("FY0101" !in App.texts(root))
    }

    /** F6: withdrawing asks for a reason and ends the application. */
    @Test
    fun withdraw() {
        Session.signIn()
        val root = orders().second.requireView()
        Cost.inRow(root, "FY0101", "撤回")
        // An empty reason is refused with a toast. The second confirm then types the real reason.
        Cost.confirm("")
        Cost.toast("请输入撤回原因")
        Cost.confirm("金额填错")
        // Withdrawal sets state 9, and FY0101 leaves the list, leaving one order.
        assertTrue(Cost.await { Cost.apply("FY0101").state == 9 })
        Cost.shows(root, "订单数 1")
    }

    /** F7: urging marks the application for its handler. */
    @Test
    fun urge() {
        Session.signIn()
        val root = orders().second.requireView()
        Cost.inRow(root, "FY0101", "催办")
        // Urging needs no text, so confirm only taps the submit button.
        Cost.confirm()
        assertTrue(Cost.await { Cost.apply("FY0101").urge == 1 })
    }

    /** F9: a finished application of this quarter moves to another subject. */
    @Test
    fun modifySubject() {
        Session.signIn()
        val root = orders().second.requireView()
        EventBus.getDefault().post(2, "updateOrderState")
        Cost.inRow(root, "FY0011", "修改")
        val modify = App.next<ModifySubjectActivity>()
        modify.binding.tvFirstLevel.performClick(); Cost.pick("业务招待费")
        // Each next level is waited for until it is visible before it is opened.
        Cost.await { modify.binding.tvSecondLevel.visibility == android.view.View.VISIBLE }
        modify.binding.tvSecondLevel.performClick(); Cost.pick("客户招待")
        Cost.await { modify.binding.tvThirdLevel.visibility == android.view.View.VISIBLE }
        modify.binding.tvThirdLevel.performClick(); Cost.pick("礼品")
        // The new subject has room here, so the name is changed directly and the page closes.
        // modifyRefusals covers the case without room.
        modify.binding.layoutTop.tvMore.performClick()
        assertTrue(Cost.await { Cost.apply("FY0011").subjectName == "业务招待费-客户招待-礼品" })
        assertTrue(Cost.await { modify.isFinishing })
    }

    /**
     * Before a subject change the quarter is checked: an application booked in an earlier quarter is
     * refused. A new subject without room leads to the over-budget step, where it can be voided.
     */
    @Test
    fun modifyRefusals() {
        Session.signIn()
        val root = orders().second.requireView()
        EventBus.getDefault().post(2, "updateOrderState")
        // FY0010 was booked in an earlier quarter, so the tap only shows a toast. assertNull
        // checks that no activity was started.
        Cost.inRow(root, "FY0010", "修改")
        Cost.toast("该申请已跨季度，不能修改科目")
        assertNull(App.nextIntent())

        // Detail JD0002 is cut to 1000 before the change, so the new subject 办公费-印刷费 leads to
        // ModifySubjectStepActivity instead of being saved.
        CostApi.plans.flatMap { it.details }.first { it.planDetailId == "JD0002" }.subjectCost = 1000.0
        Cost.inRow(root, "FY0011", "修改")
        val modify = App.next<ModifySubjectActivity>()
        modify.binding.tvFirstLevel.performClick(); Cost.pick("办公费")
        Cost.await { modify.binding.tvSecondLevel.visibility == android.view.View.VISIBLE }
        modify.binding.tvSecondLevel.performClick(); Cost.pick("印刷费")
        modify.binding.layoutTop.tvMore.performClick()
        val step = App.next<ModifySubjectStepActivity>()
        Cost.shows(step, "科目：办公费-印刷费")
        step.binding.tvVoidOrder.performClick()
        // Voiding from the over-budget step needs a reason, and it sets FY0011 to state 6.
        Cost.confirm("科目不符，作废")
        assertTrue(Cost.await { Cost.apply("FY0011").state == 6 })
    }

    /**
     * Posts a node action through the app's Retrofit service, bypassing the screens. The node name
     * becomes the path suffix, e.g. SecDealWith gives api-cost/costApply/applySecDealWith.
     */
    private fun post(node: String, vararg pairs: Pair<String, String>): BaseEntity<String> {
        val service = MyApplication.getInstance().repositoryManager.obtainRetrofitService(CostManageService::class.java)
        return call(service.costSubmit("api-cost/costApply/apply$node", hashMapOf(*pairs)))
    }

    /**
     * Subscribes on the io scheduler and blocks the test thread for the first answer, so each call
     * returns the server's code and message.
     */
    private fun <T> call(o: Observable<BaseEntity<T>>) = o.subscribeOn(Schedulers.io()).blockingFirst()

    /**
     * The server owns the node order: only the current handler may act, only at the current node;
     * a rejection needs a reason and goes to operations to acknowledge; the over-budget path runs
     * FirDealWith → FirChangePlan → FirSecondDealWith → FirUpdconfirm.
     */
    @Test
    fun nodeOrderAndRefusals() {
        // Every action sends applyId, nodeMark, opinion and annotation; extra pairs such as
        // actualCost are added to the same map. NEXT_STEP passes the node, and UP_STEP is the
        // rejection, which needs a reason.
        fun step(id: String, node: String, opinion: String = "NEXT_STEP", note: String = "ok", vararg more: Pair<String, String>) =
            post(node, "applyId" to id, "nodeMark" to node, "opinion" to opinion, "annotation" to note, *more)

        Session.signIn()
        // The default user is not FY0101's handler, so the server refuses the action.
        assertEquals("您不是当前环节的处理人", step("FY0101", "SecDealWith").message)
        Session.signIn("13800000081")
        // The right handler acting at the wrong node gets the refresh message.
        assertEquals("该申请当前不在此环节，请刷新后重试", step("FY0101", "SecConfirm").message)
        assertEquals("请输入驳回原因", step("FY0101", "SecDealWith", "UP_STEP", "").message)
        // With a reason the rejection passes: FY0101 goes to state 7 at NodeRejected with handler
        // 83. Its acknowledgement comes at the end of the test.
        assertEquals(200, step("FY0101", "SecDealWith", "UP_STEP", "缺少发票").code)
        assertEquals(listOf(7, "NodeRejected", 83), Cost.apply("FY0101").let { listOf(it.state, it.nodeMark, it.approvalId) })

        // Approving FY0106 at FirDealWith hands it to FirChangePlan with handler 82. Jumping ahead
        // to FirSecondDealWith is then refused.
        assertEquals(200, step("FY0106", "FirDealWith", note = "培训需要，申请变更计划").code)
        assertEquals(listOf("FirChangePlan", 82), Cost.apply("FY0106").let { listOf(it.nodeMark, it.approvalId) })
        assertEquals("该申请当前不在此环节，请刷新后重试", step("FY0106", "FirSecondDealWith").message)

        // Detail JD0006 is set to 2000 before the plan change. With this setting an added target
        // of 1 is refused with 501, while 40000 is accepted.
        CostApi.plans.flatMap { it.details }.first { it.planDetailId == "JD0006" }.subjectCost = 2000.0
        Session.signIn("13800000082")
        val service = MyApplication.getInstance().repositoryManager.obtainRetrofitService(CostManageService::class.java)
        // The nested change map is edited in place and sent again, so the two calls differ only in
        // specialCost.
        val change = hashMapOf<String, Any>("applyId" to "FY0106", "nodeMark" to "FirChangePlan", "opinion" to "NEXT_STEP",
            "change" to hashMapOf("specialCost" to "1", "changeReason" to "追加", "planDetailId" to "JD0006"))
        assertEquals(501, call(service.changePlanCostFir(change)).code)
        (change["change"] as HashMap<String, String>)["specialCost"] = "40000"
        assertEquals(200, call(service.changePlanCostFir(change)).code)
        assertEquals(listOf("FirSecondDealWith", 81), Cost.apply("FY0106").let { listOf(it.nodeMark, it.approvalId) })

        Session.signIn("13800000081")
        assertEquals(200, step("FY0106", "FirSecondDealWith").code)
        Session.signIn("13800000083")
        // Operations close the over-budget path with a booked amount, ending at state 5 with
        // actualCost 5800.
        assertEquals(200, step("FY0106", "FirUpdconfirm", more = arrayOf("actualCost" to "5800")).code)
        assertEquals(listOf(5, 5800.0), Cost.apply("FY0106").let { listOf(it.state, it.actualCost) })
        // costIKnow acknowledges FY0101's earlier rejection, moving it from state 7 to 8.
        assertEquals(200, call(service.costIKnow(hashMapOf("applyId" to "FY0101"))).code)
        assertEquals(8, Cost.apply("FY0101").state)
    }
}
