/*
 * Robolectric tests of the personnel tabs (调换, 新增, 删除, 配置) and the operation-record list, as user
 * 13800000001, with the backend reset before each test. Outcomes are checked on Backend.store
 * users and PersonnelApi.records, where a record's type tells which change was made. choose()
 * drives the org/person picker that a form field opens and waits for it to close. page() finds the
 * visible tab fragment's view, so lookups by id reach the current form.
 */
package com.dornevo.opPlatform.daily

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.PersonnelApi
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.Ui.click
import com.dornevo.opPlatform.daily.Ui.row
import com.dornevo.opPlatform.daily.Ui.see
import com.dornevo.opPlatform.personnelManagement.ui.activity.OperatingRecordActivity
import com.dornevo.opPlatform.personnelManagement.ui.activity.PersonnelManagementActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.ui.weight.swipToLoad.SwipeToLoadLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Personnel changes (N1-N5) made by 张伟 (ADMIN) on the people of 延安分行. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PersonnelJobsTest {
    @Before
    fun setUp() = Backend.reset()

    /** The personnel page as the home tile home_person opens it, on tab [tab]. */
    private fun personnel(tab: String): Activity {
        // Opening on a tab starts only after the title and tab label show, then switches to it.
        Ui.signIn("13800000001")
        val a = App.launch(PersonnelManagementActivity::class.java)
        see(a, "人员管理", tab)
        Ui.tab(a, tab)
        return a
    }

    /** Picks, on the org/person page [open] starts, the person [name] of [org] (or the org itself). */
    private fun choose(open: () -> Unit, org: String, name: String? = null) {
        open()
        val select = App.next<Activity>()
        see(select, org)
        // With a name the org row opens its people; without one, tapping the org selects the org
        // itself.
        row(select, org).performClick()
        if (name != null) {
            see(select, name)
            row(select, name).performClick()
        }
        // The picker finishing confirms the choice went back to the form.
        assertTrue(App.await { select.isFinishing })
    }

    /** The view of the tab's page shown now. */
    @Suppress("DEPRECATION")
    private fun page(a: Activity): View =
        (a as FragmentActivity).supportFragmentManager.fragments.first { it.userVisibleHint }.requireView()

    /**
     * Returns null when no user has the mobile, which n3 relies on.
     */
    private fun user(mobile: String) = Backend.store.userByMobile(mobile)

    @Test
    fun n1_exchangesAPersonForAReplacement() {
        val a = personnel("调换")
        choose({ page(a).findViewById<View>(R.id.view_top_item).performClick() }, "宝塔支行南门网点", "刘洋")
        choose({ page(a).findViewById<View>(R.id.view_below_item).performClick() }, "安塞支行城区网点", "马超")
        see(a, "刘洋-13800000021", "马超-13800000023")
        page(a).findViewById<EditText>(R.id.et_job_station).setText("综合柜员")
        click(a, "提交")
        val records = App.next<Activity>()
        see(records, "调离人员", "刘洋", "接替人员", "马超")
        val ma = user("13800000023")!!
        // 马超 takes 刘洋's org, the typed post and 刘洋's role; 刘洋 is left with no roles. The record
        // type is 1.
        assertEquals("YA0211 综合柜员 [STAFF]", "${ma.orgCode} ${ma.jobPosition} ${ma.roles}")
        assertEquals(listOf<String>(), user("13800000021")!!.roles)
        assertEquals(1, PersonnelApi.records.last().type)
    }

    @Test
    fun n1_transfersAPersonWithoutReplacement() {
        val a = personnel("调换")
        Ui.tab(a, "无接替人员")
        choose({ page(a).findViewById<View>(R.id.view_top_item).performClick() }, "宝塔支行南门网点", "刘洋")
        choose({ page(a).findViewById<View>(R.id.view_below_item).performClick() }, "安塞支行城区网点")
        page(a).findViewById<EditText>(R.id.et_job_station).setText("综合柜员")
        click(a, "提交")
        App.next<Activity>()
        // Without a replacement 刘洋 moves to the chosen org; the record type is 2.
        assertEquals("YA0311 综合柜员", user("13800000021")!!.run { "$orgCode $jobPosition" })
        assertEquals(2, PersonnelApi.records.last().type)
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun n2_addsAWoman() {
        val a = personnel("新增")
        choose({ page(a).findViewById<View>(R.id.view_sel_item).performClick() }, "宝塔支行北关网点")
        val form = page(a)
        form.findViewById<EditText>(R.id.et_name).setText("王芳")
        form.findViewById<EditText>(R.id.et_phone).setText("13900001234")
        // The women's button stores sex as 2.
        form.findViewById<View>(R.id.rb_women).performClick()
        form.findViewById<EditText>(R.id.et_job_station).setText("客户经理")
        form.findViewById<View>(R.id.tv_job_station).performClick()
        val posts = App.next<Activity>()
        see(posts, "行内岗位", "支行员工")
        App.tap(row(posts, "供应商岗位"))
        see(posts, "办公用品供应商")
        App.tap(row(posts, "行内岗位"))
        see(posts, "支行员工")
        // After tapping 供应商岗位 and then 行内岗位, only 行内岗位 stays checked, so one group is open at a
        // time.
        assertEquals(listOf(true, false), listOf("行内岗位", "供应商岗位").map { (Ui.view(posts.window.decorView, it) as CheckBox).isChecked })
        // The 支行员工 switch is what yields the STAFF role; the typed post stays 客户经理.
        row(posts, "支行员工").findViewById<CheckBox>(R.id.cb_switch).performClick()
        click(posts, "提交")
        click(a, "提交")
        App.next<Activity>()
        val u = user("13900001234")!!
        assertEquals("王芳 2 YA0212 客户经理 [STAFF]", "${u.realName} ${u.sex} ${u.orgCode} ${u.jobPosition} ${u.roles}")
        assertEquals(3, PersonnelApi.records.last().type)
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun n1to4_goBackAcrossTheTabsAndEmptyTheFormLeft() {
        val a = personnel("调换")
        choose({ page(a).findViewById<View>(R.id.view_top_item).performClick() }, "宝塔支行南门网点", "刘洋")
        see(a, "刘洋-13800000021")
        // A fixed round of tab taps that ends on 调换, after which the person chosen before must be
        // gone.
        for (tab in listOf("配置", "删除", "调换", "配置", "调换", "配置", "新增", "调换")) Ui.tapTab(a, tab)
        assertEquals("", page(a).findViewById<TextView>(R.id.tv_transfer_name).text.toString())
    }

    @Test
    fun n3_deletesAPerson() {
        val a = personnel("删除")
        choose({ page(a).findViewById<View>(R.id.view_sel_item).performClick() }, "宝塔支行北关网点", "陈静")
        see(a, "陈静")
        click(a, "提交")
        val records = App.next<Activity>()
        see(records, "删除人员", "陈静")
        // Deleting removes the user, so the lookup by mobile returns null.
        assertNull(user("13800000022"))
    }

    @Test
    fun n4_reconfiguresAPerson() {
        val a = personnel("配置")
        choose({ page(a).findViewById<View>(R.id.view_sel_item).performClick() }, "宝塔支行南门网点", "王强")
        see(a, "王强", "宝塔支行南门网点")
        page(a).findViewById<EditText>(R.id.et_phone).setText("13800000033")
        page(a).findViewById<EditText>(R.id.et_job_station).setText("网点负责人")
        click(a, "提交")
        val records = App.next<Activity>()
        see(records, "配置人员", "王强")
        // Looked up by id because the mobile was changed; the role comes out as INSPECTOR.
        val u = Backend.store.user(3)!!
        assertEquals("13800000033 网点负责人 [INSPECTOR]", "${u.mobile} ${u.jobPosition} ${u.roles}")
    }

    @Test
    fun n5_recordsPageByPageAndTheirDetail() {
        Ui.signIn("13800000001")
        val a = App.launch(OperatingRecordActivity::class.java)
        see(a, "操作记录", "袁丽")
        val list = a.findViewById<RecyclerView>(R.id.swipe_target)
        // The first page holds 10 records.
        assertEquals(10, list.adapter!!.itemCount)
        // Setting isLoadingMore asks for the next page, which brings the count to 12.
        a.findViewById<SwipeToLoadLayout>(R.id.swipe_order).isLoadingMore = true
        assertTrue(App.await { list.adapter!!.itemCount == 12 })
        row(a, "袁丽").performClick()
        val detail = App.next<Activity>()
        see(detail, "人员配置", "袁丽-13900000112", "宝塔支行", "支行员工")
    }

    /** A record's org fills the org field beside its label. */
    @Test
    fun n5_theRecordDetailShowsItsOrgInTheOrgField() {
        Ui.signIn("13800000001")
        val a = App.launch(OperatingRecordActivity::class.java)
        see(a, "袁丽")
        row(a, "袁丽").performClick()
        val detail = App.next<Activity>()
        see(detail, "袁丽-13900000112")
        // tv_org holds the record's org name.
        assertEquals("宝塔支行", detail.findViewById<TextView>(R.id.tv_org).text.toString())
    }

    @Test
    fun n5_aSlowPullUpAtTheListEndLoadsTheNextPage() {
        Ui.signIn("13800000001")
        val a = App.launch(OperatingRecordActivity::class.java)
        see(a, "操作记录", "袁丽")
        val list = a.findViewById<RecyclerView>(R.id.swipe_target)
        val swipe = a.findViewById<SwipeToLoadLayout>(R.id.swipe_order)
        // Precondition: the list cannot scroll further down, so the pull starts at its end.
        assertTrue("the list ends on screen", !list.canScrollVertically(1))
        // A finger pulling up a pixel per move, far enough that a quick pull would load more.
        val t = SystemClock.uptimeMillis()
        val bottom = swipe.height - 1f
        // Every event shares t as down time and event time, and each is recycled after dispatch.
        fun touch(action: Int, y: Float) = MotionEvent.obtain(t, t, action, swipe.width / 2f, y, 0).also {
            swipe.dispatchTouchEvent(it)
            it.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, bottom)
        // 600 moves of one pixel each, 600 px up in total.
        for (i in 1..600) touch(MotionEvent.ACTION_MOVE, bottom - i)
        touch(MotionEvent.ACTION_UP, bottom - 600)
        assertTrue("next page after a slow pull", App.await { list.adapter!!.itemCount == 12 })
    }

    @Test
    fun addForm_refusesAnEmptyNameAndABadPhone() {
        val a = personnel("新增")
        // Count before, so the refused submits can be shown to add no user.
        val before = Backend.store.users.size
        choose({ page(a).findViewById<View>(R.id.view_sel_item).performClick() }, "宝塔支行北关网点")
        val form = page(a)
        form.findViewById<EditText>(R.id.et_phone).setText("13900001234")
        form.findViewById<EditText>(R.id.et_job_station).setText("客户经理")
        click(a, "提交")
        // An empty name is refused first; then a 10-digit phone is refused.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.et_name).setText("王芳")
        form.findViewById<EditText>(R.id.et_phone).setText("1390000123")
        click(a, "提交")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // Lets any stray request finish before the count is compared.
        App.settle(300)
        assertEquals(before, Backend.store.users.size)
    }

    @Test
    fun exchangeForm_refusesAPersonAsHisOwnReplacement() {
        val a = personnel("调换")
        val before = PersonnelApi.records.size
        choose({ page(a).findViewById<View>(R.id.view_top_item).performClick() }, "宝塔支行南门网点", "刘洋")
        click(a, "提交")
        assertEquals("请选接替人员", ShadowToast.getTextOfLatestToast())
        // The same person as the replacement is refused with "人员重复".
        choose({ page(a).findViewById<View>(R.id.view_below_item).performClick() }, "宝塔支行南门网点", "刘洋")
        page(a).findViewById<EditText>(R.id.et_job_station).setText("综合柜员")
        click(a, "提交")
        assertEquals("人员重复，请重新选择", ShadowToast.getTextOfLatestToast())
        App.settle(300)
        assertEquals(before, PersonnelApi.records.size)
    }
}
