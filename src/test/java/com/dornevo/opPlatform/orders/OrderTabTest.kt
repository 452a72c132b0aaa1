package com.dornevo.opPlatform.orders

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import backend.DeliveryApi
import backend.RepairApi
import androidx.appcompat.app.AppCompatActivity
import com.dornevo.opPlatform.order.fragment.OrderFragment
import org.robolectric.Robolectric
import com.contrarywind.view.WheelView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.delivery.activity.DeliveryOrderDetailActivity
import com.dornevo.opPlatform.delivery.fragment.DeliveryOrderFragment
import com.dornevo.opPlatform.repair.activity.OrderRepairFilterActivity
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
import com.bigkoo.pickerview.R as PR

@RunWith(RobolectricTestRunner::class)
class OrderTabTest {

    @Before
    fun fresh() = Backend.reset()

    private fun tab(mobile: String = Session.MOBILE): View {
        Session.signIn(mobile)
        return Home.orderTab(mobile).first.window.decorView
    }

    /** O1 and R2: business and status tabs; the repair page lists the user's orders by status. */
    @Test
    fun orderTabListsRepairOrdersByStatus() {
        val root = tab()
        assertTrue(App.await { "支行会议室投影仪不亮" in App.texts(root) })
        val texts = App.texts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("故障报修", "物品派发", "物品领用", "费用申请", "未完成", "已完成", "已中止", "订单数 5")))
        // Finished and aborted rows show the order number, not the description.
        Ui.tap(root, "已完成")
        assertTrue(App.await { "BX20240008" in App.texts(root) && "BX20240003" !in App.texts(root) })
        Ui.tap(root, "已中止")
        assertTrue(App.await { "BX20240009" in App.texts(root) })
    }

    /** O1 made the usual way: the menu handed in before the tab is added. */
    @Test
    fun menuHandedInBeforeTheTabIsAdded() {
        Session.signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = OrderFragment().apply { arguments = Bundle().apply { putParcelable("data", Home.orderMenu(Session.MOBILE)) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val root = host.window.decorView
        assertTrue(App.await { "支行会议室投影仪不亮" in App.texts(root) })
        assertTrue(App.texts(root).containsAll(listOf("故障报修", "物品派发", "物品领用", "费用申请", "未完成")))
    }

    /** O1: a page still loading shows its spinner again when the order tab comes back from another bottom tab. */
    @Test
    fun loadingSpinnerComesBackWithTheTab() {
        Session.signIn()
        val (host, tab) = Home.orderTab(Session.MOBILE)
        // The distribution page opened: its list is asked for, and the looper is not run, so it is still loading.
        tab.binding.tabTitle.getTabAt(1)!!.select()
        val page = tab.childFragmentManager.fragments.filterIsInstance<DeliveryOrderFragment>().single()
        val spinner = page.mStateLayout.findViewById<View>(R.id.loading_view)
        assertTrue("no spinner while loading", spinner.isShown)
        // Another bottom tab and back, as MainActivity switches them.
        host.supportFragmentManager.beginTransaction().hide(tab).commitNow()
        host.supportFragmentManager.beginTransaction().show(tab).commitNow()
        assertEquals("the spinner's visibility", View.VISIBLE, spinner.visibility)
        assertTrue(spinner.isShown)
    }

    /** R2: the filter screen narrows the list to the picked status. */
    @Test
    fun repairFilterNarrowsTheList() {
        val root = tab()
        assertTrue(App.await { "支行会议室投影仪不亮" in App.texts(root) })
        Ui.tap(root, "筛选")
        val filter = App.next<OrderRepairFilterActivity>()
        assertTrue(App.await { "待联系" in App.texts(filter) })
        Ui.pickFilter(filter.window.decorView, "待联系")
        // The range starts this year by default; the seeded orders are from 2024.
        filter.findViewById<TextView>(R.id.tv_start_date).text = "2024-01-01"
        Ui.tap(filter.window.decorView, "确定")
        assertTrue(App.await { "订单数 1" in App.texts(root) })
        assertTrue("自助服务区电源插座损坏" in App.texts(root))
    }

    /** R3: the requester withdraws an order with a reason; it moves to 已中止. */
    @Test
    fun withdrawARepairOrder() {
        val root = tab()
        assertTrue(App.await { "支行会议室投影仪不亮" in App.texts(root) })
        Ui.clickInRow(root, "支行会议室投影仪不亮", "撤回")
        val dialog = App.dialog()!!
        dialog.findViewById<EditText>(R.id.et_req_reason).setText("已由厂家修复")
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        val order = RepairApi.order("BX20240003")!!
        assertTrue(App.await { order.status == 13 })
        assertEquals("已由厂家修复", order.cancelReason)
        assertTrue(App.await { "支行会议室投影仪不亮" !in App.texts(root) })
    }

    /** R4: urging an order waiting for acceptance marks the handler's to-do. */
    @Test
    fun urgeARepairOrder() {
        val root = tab()
        assertTrue(App.await { "支行门禁读卡器失灵" in App.texts(root) })
        Ui.clickInRow(root, "支行门禁读卡器失灵", "催办")
        Ui.tap(App.dialog()!!.window!!.decorView, "确定")
        assertTrue(App.await { RepairApi.order("BX20240007")!!.urge == 1 })
        assertTrue(App.await { "催办成功" in App.texts(App.dialog()!!.window!!.decorView) })
    }

    /** R5: a finished order's PDF goes to the user's mailbox. */
    @Test
    fun mailAFinishedOrdersPdf() {
        val root = tab()
        Ui.tap(root, "已完成")
        assertTrue(App.await { "BX20240008" in App.texts(root) })
        Ui.clickInRow(root, "BX20240008", "导出")
        assertTrue(App.await { RepairApi.mails.isNotEmpty() })
        assertEquals("zhangwei@example.com", RepairApi.mails.last().to)
        assertEquals("故障报修工单BX20240008.pdf", RepairApi.mails.last().attachment)
    }

    /** O2: finished orders of each business and detail type since a picked start date mailed; to-dos for a LIST_DC holder. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun exportOrdersToMail() {
        val root = tab()
        Ui.tap(root, "导出")
        val dialog = App.dialog()!!
        val d = dialog.window!!.decorView
        // A custom start date: the picker, shown without a view, hands its listener no view.
        dialog.findViewById<View>(R.id.tv_start_time).performClick()
        val picker = App.dialog()!!
        for ((id, value) in listOf(PR.id.year to 2024, PR.id.month to 1, PR.id.day to 1)) {
            val wheel = picker.findViewById<WheelView>(id)
            wheel.currentItem = value - (wheel.adapter.getItem(0) as Int)
        }
        picker.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("2024-01-01", dialog.findViewById<TextView>(R.id.tv_start_time).text.toString())
        for ((biz, type) in listOf("故障报修" to "综合维修", "费用申请" to "办公费", "物品领用" to "办公用品")) {
            if (!dialog.isShowing) Ui.tap(root, "导出")
            // A finger on the row as it lies in the dialog.
            App.tap(Ui.row(d, biz))
            dialog.findViewById<View>(R.id.tv_second_type).performClick()
            assertTrue(App.await { Ui.popupShown() })
            // The popup's row, not its text, takes the tap.
            val pop = shadowOf(App.app).latestPopupWindow!!.contentView
            pop.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            pop.layout(0, 0, 1080, 1600)
            Ui.tap(pop, type)
            val sent = RepairApi.mails.size
            Ui.tap(d, "导出至邮箱")
            assertTrue(App.await { RepairApi.mails.size == sent + 1 })
            // The user has one finished order of each since 2024-01-01.
            assertEquals("${biz}工单导出", RepairApi.mails.last().subject)
            assertEquals(1, RepairApi.mails.last().rows)
            App.settle()
            assertTrue(App.dialog() == null)
        }

        Ui.tap(root, "导出")
        Ui.tap(App.dialog()!!.window!!.decorView, "待办工单")
        Ui.tap(App.dialog()!!.window!!.decorView, "导出至邮箱")
        assertTrue(App.await { RepairApi.mails.size == 4 })
        val me = Backend.store.userByMobile(Session.MOBILE)!!
        assertEquals(RepairApi.todo(me).size + DeliveryApi.todo(me).size, RepairApi.mails[3].rows)
    }

    /** D1 and D4: the distribution page lists the user's orders; a row opens its detail. */
    @Test
    fun distributionOrdersAndDetail() {
        val root = tab()
        Ui.tap(root, "物品派发")
        assertTrue(App.await { "派发事由：南门网点办公用品" in App.texts(root) })
        Ui.clickRow(root, "派发事由：南门网点办公用品")
        val detail = App.next<DeliveryOrderDetailActivity>()
        assertTrue(App.await { "A4打印纸/包" in App.texts(detail) })
        assertTrue(App.texts(detail).containsAll(listOf("PF20240006", "配送中", "宝塔支行南门网点")))
        Ui.tap(detail.window.decorView, "处理记录")
        assertTrue(App.await { "已取货" in App.texts(detail) })
    }

    /** D2: the creator recalls a distribution waiting for approval, with a reason. */
    @Test
    fun recallADistribution() {
        val root = tab()
        Ui.tap(root, "物品派发")
        assertTrue(App.await { "派发事由：二季度办公用品补充" in App.texts(root) })
        Ui.clickInRow(root, "派发事由：二季度办公用品补充", "撤回")
        val dialog = App.dialog()!!
        dialog.findViewById<EditText>(R.id.et_req_reason).setText("改为下月派发")
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(App.await { DeliveryApi.order("PF20240001")!!.state == 6 })
        assertTrue(App.await { "派发事由：二季度办公用品补充" !in App.texts(root) })
    }

    /** D3: the creator urges a distribution on its way. */
    @Test
    fun urgeADistribution() {
        val root = tab()
        Ui.tap(root, "物品派发")
        assertTrue(App.await { "派发事由：南门网点宣传物料" in App.texts(root) })
        Ui.clickInRow(root, "派发事由：南门网点宣传物料", "催办")
        Ui.tap(App.dialog()!!.window!!.decorView, "确定")
        assertTrue(App.await { DeliveryApi.order("PF20240005")!!.urge == 1 })
    }
}
