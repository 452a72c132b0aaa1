/*
 * Tests the inspection task screens: the task list by state, and creating, editing, starting,
 * analysing and closing a task. taskList signs a user in before routing to the list, so the
 * buttons it offers depend on that user's roles, and each test checks both the screen and the
 * tasks held in InspectApi.tasks. In the backend data XJ0002 has not started and XJ0001 is running
 * with 3 of its 5 devices done. The assertions show a new task in state 1, a started one in 2 and
 * a closed one in 4. Pickers that return a result are worked through Asset.forResult.
 */
package com.dornevo.opPlatform.asset

import android.widget.CheckBox
import backend.Backend
import backend.InspectApi
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.activity.CloseInspectTaskActivity
import com.dornevo.opPlatform.asset_inspect.activity.CreateInspectTaskActivity
import com.dornevo.opPlatform.asset_inspect.activity.InspectAnalyseActivity
import com.dornevo.opPlatform.asset_inspect.activity.InspectTaskActivity
import com.dornevo.opPlatform.asset_inspect.activity.InspectTaskDetailsActivity
import com.dornevo.opPlatform.asset_inspect.activity.SelectInspectPersonnelActivity
import com.dornevo.opPlatform.asset_inspect.activity.SelectInspectProjectActivity
import com.dornevo.opPlatform.asset_management.activity.FixedAssetClassifyActivity
import com.dornevo.opPlatform.asset_management.activity.SearchScanActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class InspectTaskTest {
    @Before
    fun setUp() {
        Backend.reset()
        Asset.rebindRouter()
    }

    private fun taskList(user: String): InspectTaskActivity {
        Session.signIn(user)
        return Asset.route("/assetInspect/activity/inspectTask")
    }

    /** A1: the tabs list the inspector's tasks by state, with his buttons. */
    @Test
    fun tasksByState() {
        val list = taskList(Asset.INSPECTOR)
        Asset.shows(list, "任务数 1", "安防设备季度巡检", "启动")
        // The inspector alone may neither create nor close tasks.
        assertFalse("创建任务" in App.texts(list) || "关闭任务" in App.texts(list))
        list.binding.rbProcessing.performClick()
        // "3/5" is XJ0001's progress: three of its five devices inspected.
        Asset.shows(list, "宝塔支行计算机月度巡检", "3/5", "开始巡检", "巡检记录")
        list.binding.rbCompleted.performClick()
        // The completed tab also lists a cancelled task with its reason.
        Asset.shows(list, "任务数 2", "打印机专项巡检", "资产盘点调整，任务取消")
    }

    /** A2: a manager creates a task from a device category, an inspector and a project. */
    @Test
    fun createTask() {
        // BOTH has the manager role, so the create button shows.
        val list = taskList(Asset.BOTH)
        Asset.shows(list, "创建任务")
        list.binding.layoutTitle.tvMore.performClick()
        val form = App.next<CreateInspectTaskActivity>()
        form.binding.etTaskName.setText("网点电脑巡检")
        form.binding.tvSelectDeviceType.performClick()
        Asset.forResult<FixedAssetClassifyActivity>(form) {
            Asset.shows(it, "电子设备")
            Asset.clickRow(it, "电子设备")
            // Tapping the parent category reveals its children; the child is the choice.
            Asset.clickRow(it, "计算机设备")
            it.binding.tvSure.performClick()
        }
        // The label joins parent and child with a dash; the category holds 5 devices, and all of
        // them go into the task.
        Asset.shows(form, "电子设备-计算机设备", "待检设备5个")
        form.binding.tvSelectPersonnel.performClick()
        Asset.forResult<SelectInspectPersonnelActivity>(form) {
            Asset.shows(it, "王强")
            // The row's checkbox is ticked and then confirmed with the button, since this picker
            // takes several inspectors.
            Asset.row(it, "王强").findViewById<CheckBox>(R.id.cb).performClick()
            it.binding.tvOperationBtn.performClick()
        }
        form.binding.tvAddProject.performClick()
        Asset.forResult<SelectInspectProjectActivity>(form) {
            Asset.shows(it, "外观检查")
            // The project picker returns on the row tap alone.
            Asset.clickRow(it, "外观检查")
        }
        form.binding.layoutTitle.tvMore.performClick()
        Asset.toast("创建成功")
        val task = InspectApi.tasks.last()
        assertEquals("网点电脑巡检", task.taskName)
        // The one inspector ticked, 王强, is saved as user id 3.
        assertEquals(listOf(3), task.userIds)
        assertEquals(listOf(1), task.projectIds)
        assertEquals(5, task.devices.size)
        assertEquals(1, task.taskState)
    }

    /** A2 (edit): in a running task the start date is locked and the inspectors stay; the name changes. */
    @Test
    fun editRunningTask() {
        Session.signIn(Asset.MANAGER)
        val details = App.launch(InspectTaskDetailsActivity::class.java) { putExtra("taskId", "XJ0001") }
        Asset.shows(details, "发布人：张伟")
        // image is the details header's edit button.
        details.binding.image.performClick()
        val form = App.next<CreateInspectTaskActivity>()
        // A running task's inspectors are shown joined with "、" and are kept.
        Asset.shows(form, "编辑任务", "王强、张伟")
        assertFalse(form.binding.tvStartTime.isEnabled)
        form.binding.etTaskName.setText("宝塔支行计算机月度巡检（复查）")
        form.binding.layoutTitle.tvMore.performClick()
        Asset.toast("修改成功")
        assertEquals("宝塔支行计算机月度巡检（复查）", InspectApi.tasks.first { it.taskId == "XJ0001" }.taskName)
    }

    /** A2 (edit): a task that comes back with no inspectors opens whole, and takes the inspector picked. */
    @Test
    fun editTaskWithoutInspectors() {
        // The task is changed in the backend before the screen loads it, so its details arrive
        // without inspectors.
        InspectApi.tasks.first { it.taskId == "XJ0002" }.userIds.clear()
        Session.signIn(Asset.MANAGER)
        val details = App.launch(InspectTaskDetailsActivity::class.java) { putExtra("taskId", "XJ0002") }
        Asset.shows(details, "安防设备季度巡检")
        details.binding.image.performClick()
        val form = App.next<CreateInspectTaskActivity>()
        // The form still shows the task's projects although its inspector list is empty.
        Asset.shows(form, "编辑任务", "外观检查", "资产标签")
        form.binding.tvSelectPersonnel.performClick()
        Asset.forResult<SelectInspectPersonnelActivity>(form) {
            Asset.shows(it, "王强")
            Asset.row(it, "王强").findViewById<CheckBox>(R.id.cb).performClick()
            it.binding.tvOperationBtn.performClick()
        }
        form.binding.layoutTitle.tvMore.performClick()
        Asset.toast("修改成功")
        assertEquals(listOf(3), InspectApi.tasks.first { it.taskId == "XJ0002" }.userIds)
    }

    /** A3: the inspector starts a task; it runs, and 开始巡检 opens the scan screen for it. */
    @Test
    fun startTask() {
        val list = taskList(Asset.INSPECTOR)
        Asset.shows(list, "启动")
        App.click(list.window.decorView, "启动")
        // tv_submit confirms the start.
        App.dialog()!!.findViewById<android.view.View>(R.id.tv_submit).performClick()
        assertTrue(App.await { InspectApi.tasks.first { it.taskId == "XJ0002" }.taskState == 2 })
        // A second dialog then offers to begin inspecting at once.
        assertTrue(App.await { App.dialog()?.findViewById<android.view.View>(R.id.tv_start) != null })
        App.dialog()!!.findViewById<android.view.View>(R.id.tv_start).performClick()
        val scan = App.next<SearchScanActivity>()
        assertTrue(scan.intent.getBooleanExtra("isInspect", false))
        assertEquals("XJ0002", scan.intent.getStringExtra("taskId"))
    }

    /** A4, A5: a task's details (header and tabs) and its analysis. */
    @Test
    fun taskDetailsAndAnalysis() {
        val list = taskList(Asset.INSPECTOR)
        list.binding.rbProcessing.performClick()
        Asset.shows(list, "宝塔支行计算机月度巡检")
        Asset.clickRow(list, "宝塔支行计算机月度巡检")
        val details = App.next<InspectTaskDetailsActivity>()
        // The counts add up to the task's 5 devices: 3 records and 2 still to inspect.
        Asset.shows(details, "发布人：张伟", "XJ0001", "进行中", "任务信息", "待检设备", "(2)", "巡检记录", "(3)", "巡检分析")
        details.binding.layoutTitle.tvMore.performClick()
        val analysis = App.next<InspectAnalyseActivity>()
        Asset.shows(analysis, "倒计时")
        assertEquals("5", analysis.binding.tvContainerValue1.text.toString())
        // The analysis matches the details: 5 devices in all, 2 of them pending.
        assertEquals("2", analysis.binding.tvContainerValue2.text.toString())
    }

    /** A6: the manager (who may create and close, not start) closes a task with a reason; it leaves 未开始. */
    @Test
    fun closeTask() {
        val list = taskList(Asset.MANAGER)
        Asset.shows(list, "创建任务", "安防设备季度巡检", "关闭任务")
        // A manager without the inspector role cannot start a task.
        assertFalse("启动" in App.texts(list))
        App.click(list.window.decorView, "关闭任务")
        val close = App.next<CloseInspectTaskActivity>()
        close.binding.etReason.setText("设备已统一送检")
        close.binding.layoutTitle.tvMore.performClick()
        Asset.toast("任务已关闭")
        val task = InspectApi.tasks.first { it.taskId == "XJ0002" }
        // State 4 is closed; the task leaves the not-started tab, which then lists 0 tasks.
        assertEquals(4, task.taskState)
        assertEquals("设备已统一送检", task.closeReason)
        Asset.shows(list, "任务数 0")
    }
}
