/*
 * Drives the to-do screen under Robolectric against the in-process Backend, which is reset before
 * each test. Each test signs a user in and launches MyBacklogActivity with the intent Home builds
 * from that user's menus and badges. It then waits for a seeded row, presses a button in it
 * through Ui, and reads the order back from RepairApi or DeliveryApi to check its node, handlers,
 * status or cost. Screen loads and submits answer asynchronously, so checks that depend on them go
 * through App.await. Handled rows are expected to leave the list.
 */
package com.dornevo.opPlatform.orders

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.DeliveryApi
import backend.RepairApi
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.goods_receive.activity.StockingGoodsActivity
import com.dornevo.opPlatform.order.activity.MyBacklogActivity
import com.dornevo.opPlatform.repair.activity.EvaluateActivity
import com.dornevo.opPlatform.repair.activity.InputMaintenanceBillActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BacklogTest {

    /**
     * Tests move the same seeded orders forward, so the reset puts them back before each test.
     */
    @Before
    fun fresh() = Backend.reset()

    /**
     * Signs in before building the intent, so the screen runs as the same user whose menus and
     * badges fill it. The default is Session.MOBILE; some tests pass another user's number to see
     * that user's to-dos.
     */
    private fun backlog(mobile: String = Session.MOBILE): MyBacklogActivity {
        Session.signIn(mobile)
        return App.launch(Home.backlogIntent(mobile))
    }

    /**
     * Searching from the window's decor view reaches rows inside any fragment page the host shows.
     */
    private fun root(host: MyBacklogActivity) = host.window.decorView

    /** H1: the to-do host shows a page per order menu with the repair to-dos first and the urge card. */
    @Test
    fun backlogHostShowsPagesAndUrgeCard() {
        val host = backlog()
        // Waiting for the urge notice first makes sure the data has arrived before the full text
        // list is taken. On failure the assertion message prints every text found.
        assertTrue(App.await { "您收到1条催办通知，请尽快处理！" in App.texts(host) })
        val texts = App.texts(host)
        assertTrue(texts.toString(), texts.containsAll(listOf("我的待办", "故障报修", "物品派发", "物品领用", "费用申请", "订单数 6", "南门网点叫号机无法出号")))
    }

    /** R7: the sub-branch approver agrees and picks the maintenance company; the order moves to the branch. */
    @Test
    fun repairTodoApprovesWithACompany() {
        val host = backlog()
        assertTrue(App.await { "南门网点叫号机无法出号" in App.texts(host) })
        // clickInRow idles the main looper after the press, so the approval dialog already exists
        // when App.dialog reads it.
        Ui.clickInRow(root(host), "南门网点叫号机无法出号", "同意")
        val dialog = App.dialog()!!
        dialog.findViewById<View>(R.id.iv_sel_arrow).performClick()
        assertTrue(App.await { Ui.popupShown() })
        // The row (not its text) takes the tap.
        val popup = org.robolectric.Shadows.shadowOf(App.app).latestPopupWindow!!.contentView
        // Robolectric has not laid the popup out. Measuring it at 1080x1600 gives its rows a size
        // before Ui.tap climbs from the text to the clickable row.
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        popup.layout(0, 0, 1080, 1600)
        Ui.tap(popup, "延安恒信机电维修有限公司")
        dialog.findViewById<View>(R.id.btn_dialog_submit).performClick()
        val order = RepairApi.order("BX20240001")!!
        assertTrue(App.await { order.node == "BXNodeApprovalBranch" })
        assertEquals("C001", order.companyCode)
        assertTrue(App.await { "南门网点叫号机无法出号" !in App.texts(host) })
    }

    /** R7: 确认无误 sends that opinion: the bill is accepted and the order waits for acceptance. */
    @Test
    fun repairTodoConfirmsTheBill() {
        val host = backlog()
        assertTrue(App.await { "营业厅照明灯闪烁" in App.texts(host) })
        Ui.clickInRow(root(host), "营业厅照明灯闪烁", "确认无误")
        val dialog = App.dialog()!!
        // The dialog must already carry the 确认无误 opinion, because that opinion is what ends up in
        // the order's last step.
        assertTrue("确认无误" in App.texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        val order = RepairApi.order("BX20240006")!!
        assertTrue(App.await { order.node == "BXNodeInspect" })
        assertEquals("确认无误", order.steps.last().opinion)
    }

    /** R8: the company's engineer fills in the maintenance bill from the to-do; it goes to the bank for confirmation. */
    @Test
    fun engineerFillsInTheMaintenanceBill() {
        // Runs as 13800000031, the engineer whose to-dos include BX20240005.
        val host = backlog("13800000031")
        assertTrue(App.await { "网点卷帘门无法升起" in App.texts(host) })
        Ui.clickInRow(root(host), "网点卷帘门无法升起", "填写维修单")
        val bill = App.next<InputMaintenanceBillActivity>()
        // Opening the time picker and pressing tv_sure at once accepts the picker's default time
        // for the repair time field.
        bill.binding.tvRepairTime.performClick()
        App.dialog()!!.findViewById<View>(R.id.tv_sure).performClick()
        bill.binding.etFailureCause.setText("卷帘门电机烧毁")
        bill.binding.etRepairContent.setText("更换卷帘门电机")
        bill.binding.etServiceMoney.setText("80")
        // The dialog adds a cost of 320. With the service money of 80, the order's actual cost
        // comes to 80 + 320 = 400, as asserted below.
        bill.binding.tvEquipmentAddLabel.performClick()
        val cost = App.dialog()!!
        cost.findViewById<TextView>(R.id.et_cost_name).text = "卷帘门电机"
        cost.findViewById<TextView>(R.id.et_money).text = "320"
        cost.findViewById<View>(R.id.btn_dialog_submit).performClick()
        // tvMore in the top bar acts as this screen's submit.
        bill.binding.layoutTop.tvMore.performClick()
        val order = RepairApi.order("BX20240005")!!
        assertTrue(App.await { order.node == "BXNodeConfirmed" })
        assertEquals(400.0, order.service!!.actualCost, 0.001)
        assertEquals(listOf(1), order.handlers)
        // The bill screen finishes after a successful submit, and the row then disappears from the
        // to-do list.
        assertTrue(App.await { bill.isFinishing })
        assertTrue(App.await { "网点卷帘门无法升起" !in App.texts(host) })
    }

    /** R9: the requester accepts and rates the repair; the order is finished. */
    @Test
    fun requesterAcceptsAndRatesTheRepair() {
        val host = backlog()
        assertTrue(App.await { "支行门禁读卡器失灵" in App.texts(host) })
        Ui.clickInRow(root(host), "支行门禁读卡器失灵", "验收")
        val evaluate = App.next<EvaluateActivity>()
        // One timestamp serves as both down time and event time for the synthetic ACTION_UP. An x
        // of 10000 lies past each bar's right end, and the test expects each rating to come out as
        // 5.
        val t = SystemClock.uptimeMillis()
        for (bar in listOf(evaluate.binding.rbServiceQuality, evaluate.binding.rbServiceAttitude, evaluate.binding.rbResSpeed)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10_000f, 5f, 0))
        }
        evaluate.binding.etSuggestion.setText("响应及时")
        evaluate.binding.layoutTop.tvMore.performClick()
        val order = RepairApi.order("BX20240007")!!
        assertTrue(App.await { order.status == 11 })
        assertEquals(5, order.assess!!.serQuality)
        assertEquals("响应及时", order.assess!!.content)
    }

    /** D5: the approver agrees to a distribution; it goes to its creator for stocking. */
    @Test
    fun distributionTodoApproves() {
        // Runs as 13800000002, the approver of PF20240001.
        val host = backlog("13800000002")
        // Distributions sit on their own page, so its tab is tapped before the row is looked for.
        Ui.tap(root(host), "物品派发")
        assertTrue(App.await { "派发事由：二季度办公用品补充" in App.texts(host) })
        Ui.clickInRow(root(host), "派发事由：二季度办公用品补充", "同意")
        App.dialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        val order = DeliveryApi.order("PF20240001")!!
        assertTrue(App.await { order.node == "PFNodeStockGoodsBankPage" })
        assertEquals(listOf(1), order.handlers)
        assertTrue(App.await { "派发事由：二季度办公用品补充" !in App.texts(host) })
    }

    /** D6: stocking for a bank names the delivery people; the order goes to them for pick-up. */
    @Test
    fun stockingNamesTheDeliveryPeople() {
        val host = backlog()
        Ui.tap(root(host), "物品派发")
        assertTrue(App.await { "派发事由：北关网点办公用品" in App.texts(host) })
        Ui.clickInRow(root(host), "派发事由：北关网点办公用品", "已备货")
        val stocking = App.next<StockingGoodsActivity>()
        Ui.tap(stocking.window.decorView, "提交")
        // The first submit comes before any delivery person is chosen and must leave the screen
        // open.
        assertFalse("no delivery person yet", stocking.isFinishing)
        stocking.findViewById<View>(R.id.tv_repair_add_label).performClick()
        val choose = App.dialog()!!
        // Tapping the name field loads the delivery people. The test waits until the name text is
        // non-empty before reading it.
        choose.findViewById<View>(R.id.tv_delivery_name).performClick()
        assertTrue(App.await { choose.findViewById<TextView>(R.id.tv_delivery_name).text.isNotEmpty() })
        // the only delivery person, chosen at once, by the real name a pick from the list shows
        assertEquals("赵敏", choose.findViewById<TextView>(R.id.tv_delivery_name).text.toString())
        choose.findViewById<View>(R.id.btn_dialog_submit).performClick()
        Ui.tap(stocking.window.decorView, "提交")
        val order = DeliveryApi.order("PF20240003")!!
        assertTrue(App.await { order.node == "PFNodeTakeGoodsPage" })
        // After stocking, the order's handler list holds only the chosen delivery person's id.
        assertEquals(listOf(4), order.handlers)
    }
}
