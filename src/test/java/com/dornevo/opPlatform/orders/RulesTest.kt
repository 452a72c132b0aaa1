package com.dornevo.opPlatform.orders

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import backend.ComplaintApi
import backend.DeliveryApi
import backend.RepairApi
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ComplaintRepairOrderResBean
import com.dornevo.opPlatform.complaint.activity.ComplaintSubmitActivity
import com.dornevo.opPlatform.order.activity.MyBacklogActivity
import com.dornevo.opPlatform.repair.activity.OrderRepairFilterActivity
import com.dornevo.opPlatform.repair.activity.PlaceRepairOrderActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the order jobs rest on: who may do what in which state, the forms' checks, the filters. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Before
    fun fresh() = Backend.reset()

    private fun backlog(mobile: String): View {
        Session.signIn(mobile)
        return App.launch<MyBacklogActivity>(Home.backlogIntent(mobile)).window.decorView
    }

    /** Repair: 有异议 sends the bill back to the engineer for rework. */
    @Test
    fun dissentSendsTheBillBackForRework() {
        val root = backlog(Session.MOBILE)
        assertTrue(App.await { "营业厅照明灯闪烁" in App.texts(root) })
        Ui.clickInRow(root, "营业厅照明灯闪烁", "有异议")
        val dialog = App.dialog()!!
        assertTrue("有异议" in App.texts(dialog.window!!.decorView))
        dialog.findViewById<EditText>(R.id.et_annotation).setText("灯管仍闪烁")
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        val order = RepairApi.order("BX20240006")!!
        assertTrue(App.await { order.status == 10 })
        assertEquals("BXNodeFillInOrder", order.node)
        assertEquals(listOf(31), order.handlers)
        assertEquals("有异议", order.steps.last().opinion)
    }

    /** Repair: a rejection needs a reason and goes back to the requester, whose acknowledgement aborts the order. */
    @Test
    fun rejectionNeedsAReasonAndTheRequesterAcknowledges() {
        var root = backlog(Session.MOBILE)
        assertTrue(App.await { "营业厅空调漏水" in App.texts(root) })
        Ui.clickInRow(root, "营业厅空调漏水", "驳回")
        App.dialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        App.settle(300)
        assertEquals("请输入批注", ShadowToast.getTextOfLatestToast())
        assertEquals("BXNodeApprovalUnder", RepairApi.order("BX20240002")!!.node)
        Ui.clickInRow(root, "营业厅空调漏水", "驳回")
        val refuse = App.dialog()!!
        refuse.findViewById<EditText>(R.id.et_annotation).setText("请先报物业处理")
        refuse.findViewById<View>(R.id.tv_submit).performClick()
        val order = RepairApi.order("BX20240002")!!
        assertTrue(App.await { order.node == "REJECT" })
        assertEquals(listOf(3), order.handlers)

        root = backlog("13800000003")
        assertTrue(App.await { "营业厅空调漏水" in App.texts(root) })
        Ui.clickInRow(root, "营业厅空调漏水", "我知道了")
        assertTrue(App.await { order.status == 13 })
    }

    /** Repair: each user's to-do holds only the steps waiting on them; the engineer contacts and reports progress. */
    @Test
    fun onlyTheCurrentHandlerSeesAndMovesAnOrder() {
        var root = backlog("13800000003")
        assertTrue(App.await { "订单数 0" in App.texts(root) })
        assertFalse("南门网点叫号机无法出号" in App.texts(root))

        root = backlog("13800000031")
        assertTrue(App.await { "订单数 2" in App.texts(root) })
        Ui.clickInRow(root, "自助服务区电源插座损坏", "已联系")
        val contact = App.dialog()!!
        contact.findViewById<EditText>(R.id.et_annotation).setText("已约定明天上门")
        contact.findViewById<View>(R.id.btn_dialog_submit).performClick()
        assertTrue(App.await { RepairApi.order("BX20240004")!!.node == "BXNodeFillInOrder" })
        assertTrue(App.await { App.dialog() == null })
        Ui.clickInRow(root, "网点卷帘门无法升起", "进度更新")
        assertTrue(App.await { App.dialog()?.findViewById<View>(R.id.tv_submit) != null })
        val progress = App.dialog()!!
        progress.findViewById<EditText>(R.id.et_annotation).setText("电机已订货")
        progress.findViewById<View>(R.id.tv_submit).performClick()
        val order = RepairApi.order("BX20240005")!!
        assertTrue(App.await { order.steps.last().remark == "进度更新" })
        assertEquals("BXNodeFillInOrder", order.node)
    }

    /** Repair: the list offers 撤回 up to the bill and 催办 while approval or acceptance waits. */
    @Test
    fun withdrawAndUrgeOnlyWhereTheFlowAllows() {
        Session.signIn()
        val root = Home.orderTab(Session.MOBILE).first.window.decorView
        assertTrue(App.await { "支行门禁读卡器失灵" in App.texts(root) })
        assertTrue(Ui.shows(root, "支行会议室投影仪不亮", "撤回") && Ui.shows(root, "支行会议室投影仪不亮", "催办"))
        assertTrue(Ui.shows(root, "自助服务区电源插座损坏", "撤回") && !Ui.shows(root, "自助服务区电源插座损坏", "催办"))
        assertTrue(!Ui.shows(root, "支行门禁读卡器失灵", "撤回") && Ui.shows(root, "支行门禁读卡器失灵", "催办"))
    }

    /** Repair form: a description or a voice note is required; at most three photos. */
    @Test
    fun repairFormChecks() {
        Session.signIn("13800000003")
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val place = App.launch<PlaceRepairOrderActivity>(
            Intent(App.app, PlaceRepairOrderActivity::class.java).putExtra("orgCode", "YA0101").putExtra("categoryId", 1).putExtra("name", "故障报修"),
        )
        while (shadowOf(place).nextStartedActivityForResult != null) Unit // the sign-in's start of the main screen
        val before = RepairApi.orders.size
        place.binding.layoutTop.tvMore.performClick()
        App.settle(300)
        assertEquals("请输入语音或文字描述", ShadowToast.getTextOfLatestToast())
        for (i in 1..3) {
            val images = place.binding.recyclerImageAdjust
            images.findViewHolderForAdapterPosition(i - 1)!!.itemView.findViewById<View>(R.id.image_add).performClick()
            Ui.pick(place, Ui.photo("p$i.png"))
            assertTrue(App.await { images.adapter!!.itemCount == i + 1 })
        }
        place.binding.recyclerImageAdjust.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.image_add).performClick()
        assertEquals("最多只能上传三张图片", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(place).nextStartedActivityForResult)
        assertEquals(before, RepairApi.orders.size)
    }

    /** Repair: the to-do filter keeps the picked repair type. */
    @Test
    fun todoFilterKeepsThePickedType() {
        val root = backlog(Session.MOBILE)
        assertTrue(App.await { "订单数 6" in App.texts(root) })
        Ui.tap(root, "筛选")
        val filter = App.next<OrderRepairFilterActivity>()
        assertTrue(App.await { "业务设备" in App.texts(filter) })
        Ui.pickFilter(filter.window.decorView, "业务设备")
        // The range starts on 1 January of this year; the seeded to-dos are from 2024, so the user picks that year.
        filter.findViewById<TextView>(R.id.tv_start_date).text = "2024-01-01"
        Ui.tap(filter.window.decorView, "确定")
        assertTrue(App.await { "订单数 1" in App.texts(root) })
        assertTrue("点钞机计数不准" in App.texts(root))
    }

    /** Distribution: a rejection needs a reason; the creator acknowledges and the order closes. */
    @Test
    fun distributionRejectionAndAcknowledgement() {
        var root = backlog("13800000002")
        Ui.tap(root, "物品派发")
        assertTrue(App.await { "派发事由：二季度办公用品补充" in App.texts(root) })
        Ui.clickInRow(root, "派发事由：二季度办公用品补充", "驳回")
        App.dialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast())
        val refuse = App.dialog()!!
        refuse.findViewById<EditText>(R.id.et_annotation).setText("请按部门分别派发")
        refuse.findViewById<View>(R.id.tv_submit).performClick()
        val order = DeliveryApi.order("PF20240001")!!
        assertTrue(App.await { order.state == 2 })

        root = backlog(Session.MOBILE)
        Ui.tap(root, "物品派发")
        assertTrue(App.await { "派发事由：二季度办公用品补充" in App.texts(root) })
        Ui.clickInRow(root, "派发事由：二季度办公用品补充", "我知道了")
        assertTrue(App.await { order.state == 6 })
    }

    /** Distribution: department stock goes straight to the department's people; a pick-up goes to the outlet's (all users of the target org). */
    @Test
    fun stockedAndPickedGoodsReachTheirReceivers() {
        var root = backlog(Session.MOBILE)
        Ui.tap(root, "物品派发")
        assertTrue(App.await { "派发事由：运营管理部文件夹" in App.texts(root) })
        Ui.clickInRow(root, "派发事由：运营管理部文件夹", "已备货")
        App.dialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(App.await { DeliveryApi.order("PF20240004")!!.node == "PFNodeReceiveGoodsPage" })
        assertEquals(listOf(4, 83), DeliveryApi.order("PF20240004")!!.handlers)

        root = backlog("13800000004")
        Ui.tap(root, "物品派发")
        assertTrue(App.await { "派发事由：南门网点宣传物料" in App.texts(root) })
        Ui.clickInRow(root, "派发事由：南门网点宣传物料", "已取货")
        App.dialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(App.await { DeliveryApi.order("PF20240005")!!.handlers == listOf(3, 21) })
        // The answer and the list read after it come in while the loading dialog shows: wait for both.
        assertTrue(App.await { App.dialog() == null })
        Ui.clickInRow(root, "派发事由：运营管理部文件夹", "确认收货")
        assertTrue(App.await { App.dialog()?.findViewById<View>(R.id.tv_submit) != null })
        App.dialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(App.await { DeliveryApi.order("PF20240004")!!.state == 5 })
    }

    /** Distribution: the list offers 撤回 while waiting for or after a rejection, 催办 while approval, stock or delivery waits. */
    @Test
    fun recallAndUrgeOnlyWhereTheFlowAllows() {
        Session.signIn()
        val root = Home.orderTab(Session.MOBILE).first.window.decorView
        Ui.tap(root, "物品派发")
        assertTrue(App.await { "派发事由：网点宣传物料" in App.texts(root) })
        assertTrue(Ui.shows(root, "派发事由：网点宣传物料", "撤回") && !Ui.shows(root, "派发事由：网点宣传物料", "催办"))
        assertTrue(!Ui.shows(root, "派发事由：南门网点宣传物料", "撤回") && Ui.shows(root, "派发事由：南门网点宣传物料", "催办"))
    }

    /** Complaint form: a cause is required; only the complainant confirms, and only an answered complaint. */
    @Test
    fun complaintChecks() {
        Session.signIn()
        shadowOf(App.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val submit = App.launch<ComplaintSubmitActivity>(
            Intent(App.app, ComplaintSubmitActivity::class.java)
                .putExtra("complaintRepairData", ComplaintRepairOrderResBean("BX20240007", companyName = "延安恒信机电维修有限公司")),
        )
        assertTrue(App.await { "刘建国" in App.texts(submit) })
        Ui.tap(submit.window.decorView, "提交")
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast())
        assertEquals(4, ComplaintApi.complaints.size)

        val list = App.launch<com.dornevo.opPlatform.complaint.activity.MyComplaintActivity>(
            Intent(App.app, com.dornevo.opPlatform.complaint.activity.MyComplaintActivity::class.java),
        )
        assertTrue(App.await { "响应速度" in App.texts(list) })
        assertEquals(1, App.texts(list).count { it == "确认" })
    }
}
