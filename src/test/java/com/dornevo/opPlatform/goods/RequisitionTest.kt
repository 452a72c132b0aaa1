package com.dornevo.opPlatform.goods

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.AccountApi
import backend.Backend
import backend.GoodsApi
import backend.Requisition
import backend.RequisitionLine
import backend.gson
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.goods_receive.activity.GoodsConfirmReceiptActivity
import com.dornevo.opPlatform.goods_receive.activity.GoodsReceiveActivity
import com.dornevo.opPlatform.goods_receive.activity.GoodsReceiveCommitActivity
import com.dornevo.opPlatform.goods_receive.activity.GoodsReceiveOrderDetailActivity
import com.dornevo.opPlatform.goods_receive.activity.StockingGoodsActivity
import com.dornevo.opPlatform.goods_receive.fragment.GoodsReceiveOrderFragment
import com.dornevo.opPlatform.order.activity.MyBacklogActivity
import com.dornevo.opPlatform.orders.Ui
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.simple.eventbus.EventBus

/** Goods requisitions (G2–G8): the applicant's list, the handlers' to-do and the nodes between. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RequisitionTest {

    @Before
    fun fresh() = Backend.reset()

    /** An order of 张伟 (宝塔支行) waiting at [node] for [handlers]. */
    private fun order(node: String, state: Int, handlers: List<Int>, vararg lines: Pair<Int, Int>, rationed: Boolean = false) =
        Requisition(
            orderId = "LYT${GoodsApi.requisitions.size}", categoryId = 1, createUser = 1, orgCode = "YA0201",
            beOrgCode = "YA0101", createTime = "2025-06-0${GoodsApi.requisitions.size} 09:00:00", state = state,
            nowNodeMark = node, handlerIds = handlers.toMutableList(),
            lines = lines.mapIndexed { i, (g, n) ->
                RequisitionLine(i + 1, g, n, if (rationed) n else null, goodsPrice = GoodsApi.goodsById(g)!!.goodsPrice)
            }.toMutableList(),
        ).also { GoodsApi.requisitions.add(it) }

    /** G2 as the order tab's 物品领用 page: the user's requisitions. */
    private fun myRequisitions(): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, GoodsReceiveOrderFragment()).commitNow()
        return host
    }

    /** H1, the to-do host, as the home tile opens it with the user's order menu. */
    private fun todo(mobile: String): MyBacklogActivity {
        val menus = AccountApi.menusOf(Backend.store.userByMobile(mobile)!!, "http://127.0.0.1:${Backend.DEFAULT_PORT}/")
        val menu = gson.fromJson(gson.toJson(menus["order_menu"]), MenuBean::class.java)
        val host = App.launch(MyBacklogActivity::class.java) { putExtra("data", menu) }
        val tabs = App.find(host.window.decorView) { it is TabLayout } as TabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { t -> t.customView?.let { "物品领用" in App.texts(it) } == true }.select()
        App.settle()
        return host
    }

    private fun tap(root: View, text: String) {
        var v: View? = App.find(root) { it is TextView && it.text?.toString() == text } ?: error("no $text in ${App.texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list (of the to-do's pages) that shows [text]. */
    private fun pageOf(root: View, text: String): View {
        var v: View = App.find(root) { it is TextView && it.text?.toString() == text }!!
        while (v !is RecyclerView) v = v.parent as View
        return v
    }

    private fun submit(annotation: String? = null) {
        val dialog = App.dialog()!!
        annotation?.let { dialog.findViewById<EditText>(R.id.et_req_reason).setText(it) }
        dialog.findViewById<View>(R.id.tv_submit).performClick()
    }

    /** G1's goods screen as the home tile opens it. */
    private fun goodsScreen(): GoodsReceiveActivity {
        val main = App.launch<Activity>(Session.signIn())
        App.settle()
        while (App.nextIntent() != null) Unit
        tap(main.window.decorView, "物品领用")
        return App.next()
    }

    /** Taps the add button of the goods row [name] on [receive]; its quantity dialog opens. */
    private fun openQuantity(receive: GoodsReceiveActivity, name: String) {
        assertTrue(App.await { name in App.texts(receive) })
        val row = App.find(receive.window.decorView) { it is TextView && it.text?.toString() == name }!!.parent as View
        App.tap(App.find(row) { it.id == R.id.iv_add_numbers }!!)
    }

    /** G1 from the home tile up to the review screen, with [lines] (goods name to quantity) added. */
    private fun review(vararg lines: Pair<String, String>): GoodsReceiveCommitActivity {
        val receive = goodsScreen()
        for ((name, n) in lines) {
            openQuantity(receive, name)
            submit(n)
        }
        assertTrue(App.await { "已添加${lines.size}种物品" in App.texts(receive) })
        App.tap(receive.findViewById(R.id.btn_order))
        val commit = App.next<GoodsReceiveCommitActivity>()
        App.settle()
        return commit
    }

    /** G2: the 已完成 tab lists the finished requisition with its cost. */
    @Test
    fun myRequisitionsByState() {
        Session.signIn()
        val list = myRequisitions()
        App.settle()
        EventBus.getDefault().post(2, "updateOrderState")
        assertTrue(App.await { "LY20250310093000001" in App.texts(list) })
        assertTrue(App.texts(list).toString(), "领用费用：280.00" in App.texts(list))
    }

    /** G3: the applicant withdraws an order still awaiting approval, with a reason. */
    @Test
    fun withdrawWithAReason() {
        Session.signIn()
        val o = order("LYNodeApproval", 1, listOf(2), 4 to 3)
        val list = myRequisitions()
        assertTrue(App.await { o.orderId in App.texts(list) })
        tap(list.window.decorView, "撤回")
        submit("不需要了")
        assertTrue(App.await { o.state == 10 })
        assertTrue(App.await { o.orderId !in App.texts(list) })
    }

    /** G3: after closing one order's withdraw dialog, withdrawing another withdraws that other. */
    @Test
    fun withdrawTheOrderLastTapped() {
        Session.signIn()
        val first = order("LYNodeApproval", 1, listOf(2), 4 to 3)
        val second = order("LYNodeApproval", 1, listOf(2), 4 to 1)
        val list = myRequisitions()
        assertTrue(App.await { first.orderId in App.texts(list) && second.orderId in App.texts(list) })
        Ui.clickInRow(list.window.decorView, first.orderId, "撤回")
        App.dialog()!!.findViewById<View>(R.id.image_cancel).performClick()
        Ui.clickInRow(list.window.decorView, second.orderId, "撤回")
        submit("不需要了")
        assertTrue(App.await { second.state == 10 })
        assertEquals(1, first.state)
    }

    /** G4: urging marks the order for its handler, whose to-do shows it as urgent. */
    @Test
    fun urgeReachesTheHandler() {
        Session.signIn()
        val o = order("LYNodeApproval", 1, listOf(2), 4 to 3)
        val list = myRequisitions()
        assertTrue(App.await { o.orderId in App.texts(list) })
        tap(list.window.decorView, "催办")
        App.dialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(App.await { o.urge == 1 })
    }

    /** G5: the detail, as a row opens it (extra orderId), shows the order and its items. */
    @Test
    fun detailShowsItemsAndSteps() {
        Session.signIn()
        val detail = App.launch(GoodsReceiveOrderDetailActivity::class.java) { putExtra("orderId", "LY20250310093000001") }
        assertTrue(App.await { "A4复印纸 得力 70g 500张/包" in App.texts(detail) })
        assertTrue("宝塔支行" in App.texts(detail) && "已完成" in App.texts(detail))
    }

    /** G6: the director approves 王强's requisition from her to-do; it goes on to stocking. */
    @Test
    fun approveFromTheTodo() {
        Session.signIn("13800000002")
        val host = todo("13800000002")
        assertTrue(App.await { "LY20250520091000004" in App.texts(host) })
        tap(pageOf(host.window.decorView, "LY20250520091000004"), "同意")
        App.dialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        val o = GoodsApi.requisition("LY20250520091000004")!!
        assertTrue(App.await { o.nowNodeMark == "LYNodeStockGoodsBG" })
        assertEquals(listOf(2), o.handlerIds)
    }

    /** G8: an order asking for 5 of goods 7 (80 in stock), opened for stocking from its handler's to-do. */
    private fun stocking(): Pair<Requisition, StockingGoodsActivity> {
        Session.signIn("13800000002")
        val o = order("LYNodeStockGoodsDefault", 3, listOf(2), 7 to 5).apply { categoryId = 2 }
        val host = todo("13800000002")
        assertTrue(App.await { o.orderId in App.texts(host) })
        tap(host.window.decorView, "已备货")
        val stocking = App.next<StockingGoodsActivity>()
        App.settle()
        return o to stocking
    }

    /** G8: stocking with a delivery man sends the order to him with the stocked quantities. */
    @Test
    fun stockAndDispatch() {
        val (o, stocking) = stocking()
        tap(stocking.window.decorView, "添加")
        App.dialog()!!.findViewById<View>(R.id.tv_delivery_name).performClick()
        assertTrue(App.await { shadowOf(App.app).latestPopupWindow?.isShowing == true })
        val popup = shadowOf(App.app).latestPopupWindow.contentView
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        popup.layout(0, 0, popup.measuredWidth, popup.measuredHeight)
        tap(popup, "赵敏")
        App.dialog()!!.findViewById<View>(R.id.btn_dialog_submit).performClick()
        tap(stocking.window.decorView, "提交")
        assertTrue(App.await { o.nowNodeMark == "LYNodeDeliverGoods" })
        assertEquals(listOf(4), o.handlerIds)
        assertEquals(5, o.lines[0].rationNum)
    }

    /** G7: the applicant confirms receipt; the stock goes down and the order is done. */
    @Test
    fun confirmReceipt() {
        Session.signIn()
        val o = order("LYNodeReceiveGoods", 6, listOf(1), 1 to 10, rationed = true)
        val host = todo(Session.MOBILE)
        assertTrue(App.await { o.orderId in App.texts(host) })
        tap(host.window.decorView, "确认收货")
        val confirm = App.next<GoodsConfirmReceiptActivity>()
        App.settle()
        // the title bar's 提交, tapped by a finger where the screen shows it
        App.tap(App.find(confirm.window.decorView) { it is TextView && it.text?.toString() == "提交" }!!)
        assertTrue(App.await { o.state == 7 })
        assertEquals(190, GoodsApi.goodsById(1)!!.inventoryNum)
        assertEquals("250.00", GoodsApi.totalCost(o))
    }

    /** Withdrawing ends once stocked, urging once received: the rows offer only what their state allows. */
    @Test
    fun buttonsFollowTheState() {
        Session.signIn()
        val waiting = order("LYNodeApproval", 1, listOf(2), 4 to 3)
        val taken = order("LYNodeTakeGoods", 4, listOf(2), 4 to 2, rationed = true)
        val list = myRequisitions()
        assertTrue(App.await { waiting.orderId in App.texts(list) && taken.orderId in App.texts(list) })
        assertEquals(App.texts(list).toString(), 1, App.texts(list).count { it == "撤回" })
        assertEquals(2, App.texts(list).count { it == "催办" })
    }

    /** G8: stocking more than the warehouse holds is refused with the goods short of stock; the order waits. */
    @Test
    fun stockingBeyondTheStockIsRefused() {
        Session.signIn("13800000002")
        val o = order("LYNodeStockGoodsDept", 3, listOf(2), 12 to 60).apply { categoryId = 3 }
        val host = todo("13800000002")
        assertTrue(App.await { o.orderId in App.texts(host) })
        tap(host.window.decorView, "已备货")
        val stocking = App.next<StockingGoodsActivity>()
        App.settle()
        tap(stocking.window.decorView, "提交")
        assertTrue(App.await { App.dialog()?.findViewById<TextView>(R.id.tv_tips)?.text?.contains("定制保温杯") == true })
        App.drawn(App.dialog()!!)
        assertEquals("LYNodeStockGoodsDept", o.nowNodeMark)
        assertEquals(50, GoodsApi.goodsById(12)!!.inventoryNum)
    }

    /** G1 from the home tile: two goods with their quantities, reviewed and submitted; the requisition awaits approval. */
    @Test
    fun requestGoodsFromTheHomeTile() {
        val commit = review("A4复印纸 得力 70g 500张/包" to "5", "A3复印纸 得力 70g 500张/包" to "2")
        tap(commit.window.decorView, "提交")
        assertTrue(App.await { GoodsApi.requisitions.size == 5 })
        val o = GoodsApi.requisitions.last()
        assertEquals(listOf(1 to 5, 2 to 2), o.lines.map { it.goodsId to it.needNum })
        assertEquals("LYNodeApproval", o.nowNodeMark)
    }

    /** G1: more paper than the month's quota of 100 is refused in a dialog naming 纸张; nothing is ordered. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun requestBeyondTheQuotaIsRefused() {
        val commit = review("A4复印纸 得力 70g 500张/包" to "120")
        App.tap(App.find(commit.window.decorView) { it is TextView && it.text?.toString() == "提交" }!!)
        assertTrue(App.await { App.dialog()?.findViewById<TextView>(R.id.tv_tips) != null })
        val tips = App.drawn(App.dialog()!!).findViewById<TextView>(R.id.tv_tips).text.toString()
        assertTrue(tips, "纸张" in tips)
        assertEquals(4, GoodsApi.requisitions.size)
    }

    /** G1's gate: goods not yet received keep the user from requesting more. */
    @Test
    fun gateRefusesWhileGoodsAwaitReceipt() {
        order("LYNodeReceiveGoods", 6, listOf(1), 1 to 10, rationed = true)
        val main = App.launch<Activity>(Session.signIn())
        App.settle()
        tap(main.window.decorView, "物品领用")
        assertTrue(App.await { App.dialog()?.window?.decorView?.let { d -> App.texts(d).any { "尚未确认收货" in it } } == true })
        assertTrue(generateSequence { App.nextIntent() }.none { it.component?.className == GoodsReceiveActivity::class.java.name })
    }

    /** G1: a number too large for a count, pasted into the quantity dialog, is cut back within the stock (200); a quantity of 00 is refused with a hint and nothing is added. */
    @Test
    fun quantityDialogRefusesZerosAndCutsAnOverlongNumber() {
        val receive = goodsScreen()
        openQuantity(receive, "A4复印纸 得力 70g 500张/包")
        val dialog = App.dialog()!!
        val field = dialog.findViewById<EditText>(R.id.et_req_reason)
        field.setText("12345678901")
        assertEquals("123", field.text.toString())
        submit("00")
        assertEquals("物品数量不得为0", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertTrue(App.texts(receive).toString(), App.texts(receive).none { it.startsWith("已添加") })
    }

    /** G8: a number too large for a count, pasted into a stocking row, is cut back within the 5 requested. */
    @Test
    fun stockingCutsAnOverlongQuantity() {
        val field = App.find(stocking().second.window.decorView) { it.id == R.id.et_goods_num } as EditText
        field.setText("12345678901")
        assertEquals("1", field.text.toString())
    }
}
