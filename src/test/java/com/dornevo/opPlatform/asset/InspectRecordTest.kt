/*
 * Tests the inspection records flow: inspectors scanning the devices of task XJ0001 and filling in
 * results, and managers listing, filtering and handling abnormal records. Each test resets the
 * backend and rebinds ARouter, then signs in as the inspector or the manager, drives the screens
 * and checks both the texts shown and the records and assets held in InspectApi and AssetApi. scan
 * and fillIn chain together: the camera gets a QR picture, the scan screen opens in inspection
 * mode for XJ0001, and frames are filmed until the result form opens with its items laid out. The
 * handling tests work on JL0002 and JL0003, the two pending abnormal records.
 */
package com.dornevo.opPlatform.asset

import android.view.View
import backend.AssetApi
import backend.Backend
import backend.InspectApi
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.activity.InspectBatchHandleExceptionActivity
import com.dornevo.opPlatform.asset_inspect.activity.InspectFillInResultActivity
import com.dornevo.opPlatform.asset_inspect.activity.InspectHandleExceptionActivity
import com.dornevo.opPlatform.asset_inspect.activity.InspectPersonnelActivity
import com.dornevo.opPlatform.asset_inspect.activity.InspectRecordActivity
import com.dornevo.opPlatform.asset_inspect.activity.InspectRecordDetailsActivity
import com.dornevo.opPlatform.asset_inspect.activity.InspectRecordFilterActivity
import com.dornevo.opPlatform.asset_inspect.activity.InspectTaskActivity
import com.dornevo.opPlatform.asset_management.activity.SearchScanActivity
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class InspectRecordTest {
    @Before
    fun setUp() {
        Backend.reset()
        Asset.rebindRouter()
    }

    /**
     * first throws if no record has that code, which fails the test.
     */
    private fun record(code: String) = InspectApi.records.first { it.recordCode == code }

    /**
     * The QR text carries the device code; isInspect puts the scan screen in inspection mode, and
     * taskId names the task the result is filed under.
     */
    private fun scan(code: String): SearchScanActivity {
        Asset.camera("编码:$code,所属银行:宝塔支行,安装日期:2026-01-09")
        return Asset.route("/assetManagementModule/activity/scan") {
            withBoolean("isInspect", true)
            withString("taskId", "XJ0001")
        }
    }

    private fun fillIn(code: String): InspectFillInResultActivity {
        scan(code)
        Asset.film()
        // App.next fails if the scan started no activity.
        val form = App.next<InspectFillInResultActivity>()
        Asset.shows(form, code)
        // Rows read "1. 外观检查:<standard value>".
        val items = { App.texts(form.binding.rvProject).map { it.substringAfter(". ").substringBefore(":") } }
        // The items come from the backend after the form opens, so frames are let through until
        // all three are listed.
        assertTrue(App.await { Asset.film(17); items().containsAll(listOf("外观检查", "运行状态", "安装位置")) })
        return form
    }

    /** M1 (inspection) and A7: each scanned device gets a result; the last one completes the task. */
    @Test
    fun scanFillInAndComplete() {
        Session.signIn(Asset.INSPECTOR)
        val form = fillIn("ZC2024000104")
        form.binding.rtRemarkInfo.setText("运行良好")
        form.binding.layoutTitle.tvMore.performClick()
        // The dialog appears once the result is saved, so the record and the task state are read
        // only after it.
        assertTrue(App.await { App.dialog()?.findViewById<View>(R.id.tv_submit) != null })
        val added = InspectApi.records.last()
        // The new record is last in the list; XJ0001 had 3 of its 5 devices done, so with this
        // fourth it stays in state 2.
        assertEquals("ZC2024000104" to 0, added.instcCode to added.inspeResult)
        assertEquals(2, InspectApi.tasks.first { it.taskId == "XJ0001" }.taskState)

        // tv_submit carries on with the task, reopening the scan screen for XJ0001.
        App.dialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        val next = App.next<SearchScanActivity>()
        assertEquals("XJ0001", next.intent.getStringExtra("taskId"))
        // The reopened scan screen is closed; fillIn routes a fresh one for the last device.
        next.finish()
        fillIn("ZC2020000105").binding.layoutTitle.tvMore.performClick()
        // This is the fifth of five devices, which moves the task to state 3.
        assertTrue(App.await { InspectApi.tasks.first { it.taskId == "XJ0001" }.taskState == 3 })
    }

    /** The scan refuses a device already inspected in the task and keeps scanning. */
    @Test
    fun scanRefusesInspectedDevice() {
        Session.signIn(Asset.INSPECTOR)
        scan("ZC2024000101")
        Asset.film()
        Asset.toast("该设备已巡检")
        // No activity followed the refusal, so the result form was not opened.
        assertNull(App.nextIntent())
    }

    /** The result form's checks: a 不符 item needs its value, a reported fault needs its type. */
    @Test
    fun fillInChecks() {
        Session.signIn(Asset.INSPECTOR)
        val form = fillIn("ZC2024000104")
        App.click(form.binding.rvProject, "不符")
        Asset.shows(form, "异常")
        // The submit button stays disabled while an item is marked 不符 without its value.
        assertFalse(form.binding.layoutTitle.tvMore.isEnabled)
        App.click(form.binding.rvProject, "相符")
        form.binding.cbIsFailure.performClick()
        form.binding.layoutTitle.tvMore.performClick()
        Asset.toast("请选择故障类型")
        // XJ0001 starts with three records, so three afterwards means the refused submission added
        // none.
        assertEquals(3, InspectApi.records.count { it.taskId == "XJ0001" })
    }

    /** A8 (abnormal records) and A9: the manager's pending abnormal records and one record's detail. */
    @Test
    fun abnormalRecordsAndDetail() {
        Session.signIn(Asset.MANAGER)
        val list = Asset.route<InspectRecordActivity>("/assetInspect/activity/inspectRecord")
        // Only the pending abnormal records are listed: two, each with its 处理 button.
        Asset.shows(list, "异常巡检记录", "待处理", "已处理", "记录数 2", "南门网点柜台", "处理")
        Asset.clickRow(list, "南门网点柜台")
        val detail = App.next<InspectRecordDetailsActivity>()
        Asset.shows(detail, "ZC2024000103", "故障类型：硬件故障", "开机后蓝屏，无法进入系统", "处理")
    }

    /** A10: handling reports the fault and updates the asset with the abnormal value. */
    @Test
    fun handleOne() {
        Session.signIn(Asset.MANAGER)
        // Launched straight from the record code rather than through the list.
        val detail = App.launch(InspectRecordDetailsActivity::class.java) { putExtra("recordCode", "JL0003") }
        Asset.shows(detail, "处理")
        detail.binding.layoutTitle.tvMore.performClick()
        val handle = App.next<InspectHandleExceptionActivity>()
        handle.binding.llBottom.tvSure.performClick()
        Asset.toast("处理成功")
        // JL0003 is closed (state 1) with its fault reported (reportFault 1).
        assertEquals(1 to 1, record("JL0003").state to record("JL0003").reportFault)
        // Handling wrote the record's abnormal value into the asset's 运行状态 attribute.
        assertEquals("停机", AssetApi.asset("ZC2024000103")!!.attrs.first { it.attrName == "运行状态" }.attrValue)
        // The asset gains two change records, of types 1 then 2, in that order.
        assertEquals(listOf(1, 2), AssetApi.changes.filter { it.instcCode == "ZC2024000103" }.map { it.changeType })
    }

    /** Handling that neither reports nor updates needs a remark; with one the record is closed unchanged. */
    @Test
    fun ignoringNeedsARemark() {
        Session.signIn(Asset.MANAGER)
        val detail = App.launch(InspectRecordDetailsActivity::class.java) { putExtra("recordCode", "JL0002") }
        Asset.shows(detail, "处理")
        detail.binding.layoutTitle.tvMore.performClick()
        val handle = App.next<InspectHandleExceptionActivity>()
        // Unticking the asset update leaves a handling that neither reports nor updates, which is
        // refused without a remark.
        handle.binding.cbUpdateException.performClick()
        handle.binding.llBottom.tvSure.performClick()
        Asset.toast("如果您不处理此异常，请备注不处理原因后再提交！")
        // The refused submission leaves JL0002 pending (state 0).
        assertEquals(0, record("JL0002").state)
        handle.binding.etRemark.setText("侧板变形不影响使用")
        Thread.sleep(600) // the button ignores a second tap within half a second
        handle.binding.llBottom.tvSure.performClick()
        Asset.toast("处理成功")
        // The record is closed, but its first item stays unsolved (isSolve 0) and its asset gets
        // no change record.
        assertEquals(1 to 0, record("JL0002").state to record("JL0002").projectList[0].isSolve)
        assertTrue(AssetApi.changes.none { it.instcCode == "ZC2024000102" })
    }

    /** A11: 一键处理 handles every pending abnormal record at once. */
    @Test
    fun handleAll() {
        Session.signIn(Asset.MANAGER)
        val list = Asset.route<InspectRecordActivity>("/assetInspect/activity/inspectRecord")
        Asset.shows(list, "记录数 2")
        list.binding.tvBatchProcess.performClick()
        val batch = App.next<InspectBatchHandleExceptionActivity>()
        Asset.shows(batch, "异常记录 2")
        batch.binding.llBottom.tvSure.performClick()
        Asset.toast("已处理2条异常记录")
        // Both records end closed (state 1) with solveType 1.
        assertTrue(listOf("JL0002", "JL0003").all { record(it).state == 1 && record(it).solveType == 1 })
        // The list behind the batch screen reloads, emptying its pending tab.
        Asset.shows(list, "记录数 0")
    }

    /** A8 (a task's records) and A7 (edit): only the inspector's own record offers 修改; fault photos stop at three. */
    @Test
    fun taskRecordsAndEdit() {
        Session.signIn(Asset.INSPECTOR)
        val tasks = Asset.route<InspectTaskActivity>("/assetInspect/activity/inspectTask")
        // XJ0001 is in the running tab, where its row carries the 巡检记录 button.
        tasks.binding.rbProcessing.performClick()
        Asset.shows(tasks, "巡检记录")
        App.click(tasks.window.decorView, "巡检记录")
        val list = App.next<InspectRecordActivity>()
        Asset.shows(list, "记录数 2", "宝塔支行一楼大厅", "南门网点柜台", "修改")
        // Two records are listed but only one is the inspector's own, so 修改 appears once.
        assertEquals(1, App.texts(list).count { it == "修改" })
        App.click(list.window.decorView, "修改")
        val form = App.next<InspectFillInResultActivity>()
        Asset.shows(form, "修改巡检结果", "ZC2024000103")
        // Its three fault photos fill the limit: no slot is left to add a fourth.
        assertEquals(3, form.binding.rvPicture.adapter!!.itemCount)
        form.binding.rtRemarkInfo.setText("重启后仍蓝屏")
        form.binding.layoutTitle.tvMore.performClick()
        Asset.toast("修改成功")
        assertEquals("重启后仍蓝屏", record("JL0003").inspeRemark)
        list.binding.rbNormal.performClick()
        // The other tab holds the task's one normal record.
        Asset.shows(list, "记录数 1", "宝塔支行二楼办公室")
    }

    /** The record filter: one inspector's records. */
    @Test
    fun filterByInspector() {
        Session.signIn(Asset.MANAGER)
        val list = Asset.route<InspectRecordActivity>("/assetInspect/activity/inspectRecord")
        Asset.shows(list, "记录数 2")
        list.binding.tvFilter.performClick()
        // The results nest: the personnel picker's answer reaches the filter before the filter's
        // sure button sends its own answer to the list.
        Asset.forResult<InspectRecordFilterActivity>(list) { filter ->
            filter.binding.tvSelectPersonnel.performClick()
            Asset.forResult<InspectPersonnelActivity>(filter) {
                Asset.shows(it, "张伟")
                Asset.clickRow(it, "张伟")
            }
            filter.binding.llBottom.tvSure.performClick()
        }
        // Of the two pending records, only one is 张伟's.
        Asset.shows(list, "记录数 1", "宝塔支行一楼大厅")
    }

    /** A9, A10: after handling, the reloaded record still lists the items of the tab the user chose. */
    @Test
    fun reloadKeepsTheChosenTab() {
        Session.signIn(Asset.MANAGER)
        val detail = App.launch(InspectRecordDetailsActivity::class.java) { putExtra("recordCode", "JL0002") }
        Asset.shows(detail, "处理", "1. 外观检查")
        // Tab 1 holds the second group of items, numbered from 1 again.
        detail.binding.tabLayout.getTabAt(1)!!.select()
        Asset.shows(detail.binding.rvTaskProject, "1. 运行状态", "2. 安装位置")
        detail.binding.layoutTitle.tvMore.performClick()
        App.next<InspectHandleExceptionActivity>().binding.llBottom.tvSure.performClick()
        Asset.toast("处理成功")
        // The 处理 button goes once the record has reloaded as handled.
        assertTrue(App.await { "处理" !in App.texts(detail) })
        // Lets the reloaded rows bind before the tab and rows are read.
        App.settle()
        assertEquals(1, detail.binding.tabLayout.selectedTabPosition)
        val rows = App.texts(detail.binding.rvTaskProject)
        // The rows must be tab 1's; 外观检查 belongs to tab 0.
        assertTrue(rows.toString(), "1. 运行状态" in rows && "1. 外观检查" !in rows)
    }
}
