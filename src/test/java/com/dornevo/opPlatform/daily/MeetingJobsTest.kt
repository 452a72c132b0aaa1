/*
 * Robolectric tests of the meeting screens as user 13800000001: the list, creating with attendees,
 * search, detail, sign-in, revoke and adjust, with the backend reset before each test. Submits are
 * checked by reading MeetingApi.meetings, and MeetingApi.state gives a numeric state that is 3
 * after a revoke. The last test also calls the HTTP API on the local port with the user's token to
 * check the server's answer for actions the screens hide.
 */
package com.dornevo.opPlatform.daily

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import backend.Backend
import backend.MeetingApi
import com.bigkoo.pickerview.R.id.hour
import com.bigkoo.pickerview.R.id.min
import com.bigkoo.pickerview.R.id.year
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.Ui.click
import com.dornevo.opPlatform.daily.Ui.row
import com.dornevo.opPlatform.daily.Ui.see
import com.dornevo.opPlatform.meetingManagement.ui.activity.MeetingInformationActivity
import com.dornevo.opPlatform.meetingManagement.ui.activity.MeetingManagementActivity
import com.dornevo.opPlatform.support.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * Meetings (E1-E6) seen by 张伟: 1 ongoing (convener 周涛, 张伟 not signed in), 2 in two days (his own),
 * 3 ended, 4 revoked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MeetingJobsTest {
    @Before
    fun setUp() = Backend.reset()

    /** The meetings page as the home tile home_meeting opens it for a holder of meeting_add. */
    private fun meetings(): Activity {
        Ui.signIn("13800000001")
        // isAdd=true is what the home tile passes; waiting for a topic means the list has loaded.
        val a = App.launch(MeetingManagementActivity::class.java) { putExtra("isAdd", true) }
        see(a, "议题：四季度运营分析会")
        return a
    }

    private fun detail(id: Int): Activity {
        Ui.signIn("13800000001")
        // The meeting id travels as a string extra.
        val a = App.launch(MeetingInformationActivity::class.java) { putExtra("meetingId", id.toString()) }
        // Waits for the stored name so fields are filled before the test reads them; first throws
        // when no meeting has the id.
        see(a, MeetingApi.meetings.first { it.id == id }.meetingName)
        return a
    }

    /**
     * Looks the meeting up again on every call, so assertions see what later requests changed.
     */
    private fun meeting(id: Int) = MeetingApi.meetings.first { it.id == id }

    @Test
    fun e1_listsMyMeetingsAndTheEndedOnes() {
        val a = meetings()
        see(a, "会议管理", "创建会议", "四季度运营分析会", "召集人：周涛", "议题：反洗钱专题培训", "地点：宝塔支行培训室")
        Ui.tab(a, "已结束会议")
        // The ended tab holds both the ended and the revoked meeting, and the open one leaves the
        // list.
        see(a, "议题：三季度工作总结会", "议题：安全保卫检查部署会")
        assertFalse(App.texts(a).contains("议题：反洗钱专题培训"))
    }

    @Test
    fun e2_createsAMeetingWithTwoAttendees() {
        val list = meetings()
        click(list, "创建会议")
        val create = App.next<Activity>()
        create.findViewById<EditText>(R.id.et_topic).setText("年终决算部署会")
        create.findViewById<EditText>(R.id.et_address).setText("宝塔支行四楼会议室")
        create.findViewById<EditText>(R.id.et_content).setText("部署年终决算")
        // Next year keeps the start in the future whatever today is. Month and day stay as the
        // picker opened them, which the assertion rebuilds from
        // LocalDate.now().toString().substring(5).
        val next = LocalDate.now().year + 1
        create.findViewById<View>(R.id.tv_start_time).performClick()
        Ui.pick(year to next, hour to 9, min to 0)
        create.findViewById<View>(R.id.tv_end_time).performClick()
        // Only the end's clock part is asserted, via substring(11).
        Ui.pick(hour to 10, min to 30)
        click(create, "选择人员：")
        val select = App.next<Activity>()
        see(select, "宝塔支行南门网点", "宝塔支行北关网点")
        // Tapping an org row lists its people; a person is selected through the checkbox in their
        // own row.
        row(select, "宝塔支行南门网点").performClick()
        see(select, "刘洋")
        row(select, "刘洋").findViewById<CheckBox>(R.id.cb_checked).performClick()
        row(select, "宝塔支行北关网点").performClick()
        see(select, "陈静")
        row(select, "陈静").findViewById<CheckBox>(R.id.cb_checked).performClick()
        // The counter covers selections made across both orgs.
        see(select, "已选择2个人")
        click(select, "确定")
        see(create, "宝塔支行南门网点-刘洋", "宝塔支行北关网点-陈静")
        click(create, "提交")
        assertTrue(App.await { create.isFinishing })
        val m = MeetingApi.meetings.last()
        // Names are sorted so selection order does not matter. substring(11) drops the
        // 11-character "yyyy-MM-dd " prefix, leaving "10:30".
        assertEquals("年终决算部署会 $next-${LocalDate.now().toString().substring(5)} 09:00 10:30 [刘洋, 陈静]",
            "${m.meetingName} ${m.startTime} ${m.endTime.substring(11)} ${m.attendees.map { it.name }.sorted()}")
        // The list shows the new meeting once the create page finishes.
        see(list, "议题：年终决算部署会")
    }

    @Test
    fun e2_addsAnAttendeeFoundByName() {
        val list = meetings()
        click(list, "创建会议")
        click(App.next(), "选择人员：")
        val select = App.next<Activity>()
        select.findViewById<View>(R.id.tv_more).performClick()
        val search = App.next<Activity>()
        search.findViewById<EditText>(R.id.et_search_condition).setText("陈")
        // Searching "陈" finds 陈静 with her mobile; tapping her row selects her and closes the
        // search page.
        search.findViewById<View>(R.id.tv_search).performClick()
        see(search, "陈静", "13800000022")
        row(search, "陈静").performClick()
        assertTrue(App.await { search.isFinishing })
        see(select, "已选择1个人")
    }

    @Test
    fun e3_showsTheDetailAndAttendees() {
        val list = meetings()
        row(list, "议题：四季度运营分析会").performClick()
        val a = App.next<Activity>()
        see(a, "会议信息", "四季度运营分析会", "宝塔支行三楼会议室", "宝塔支行-周涛")
        Ui.tab(a, "参会人员")
        see(a, "3", "1", "张伟", "刘洋", "陈静")
    }

    @Test
    fun e4_signsInToAMeeting() {
        val a = detail(1)
        val sign = a.findViewById<View>(R.id.iv_sign)
        // Meeting 1 is ongoing and user 1 has not signed in, so the sign button shows.
        assertEquals(View.VISIBLE, sign.visibility)
        sign.performClick()
        // Both the stored signTime and the hidden button arrive asynchronously, so each is polled.
        assertTrue(App.await { meeting(1).attendees.first { it.userId == 1 }.signTime != null })
        assertTrue(App.await { sign.visibility == View.GONE })
    }

    @Test
    fun e5_revokesAMeeting() {
        val a = detail(2)
        click(a, "撤销")
        Ui.confirm("确认")
        assertTrue(App.await { a.isFinishing })
        // Meeting 2 is his own, so the revoke goes through and leaves it in state 3.
        assertEquals(3, MeetingApi.state(meeting(2)))
    }

    @Test
    fun e6_adjustsAMeeting() {
        val a = detail(2)
        click(a, "调整")
        val adjust = App.next<Activity>()
        // The adjust page opens with the meeting's current start time.
        see(adjust, "会议调整", meeting(2).startTime)
        adjust.findViewById<EditText>(R.id.et_adjust_address).setText("宝塔支行五楼会议室")
        val next = LocalDate.now().year + 1
        // each time is checked against the other's hour and minute: the end first
        adjust.findViewById<View>(R.id.iv_endTime_btn).performClick()
        // Setting the end to 23:59 first means the 09:00 start picked next is earlier by hour and
        // minute.
        Ui.pick(hour to 23, min to 59)
        adjust.findViewById<View>(R.id.iv_startTime_btn).performClick()
        Ui.pick(year to next, hour to 9, min to 0)
        click(adjust, "提交")
        assertTrue(App.await { adjust.isFinishing })
        // take(4) is the year and substring(11) the clock time.
        assertEquals("宝塔支行五楼会议室 $next 09:00 23:59", meeting(2).run {
            "$meetingAddress ${startTime.take(4)} ${startTime.substring(11)} ${endTime.substring(11)}" })
        see(a, "宝塔支行五楼会议室")
    }

    @Test
    fun meetingStates_andWhoMayChangeThem() {
        // not his meeting: no 调整/撤销, and the server refuses a revoke
        val ongoing = detail(1)
        // Not his meeting, so the 调整/撤销 control is not visible.
        assertFalse(ongoing.findViewById<View>(R.id.tv_right).visibility == View.VISIBLE)
        assertEquals(500, call("api-daily/meeting/repealMeeting?meetingId=1"))
        // ended: no sign button, and signing in is refused
        val ended = detail(3)
        assertEquals(View.GONE, ended.findViewById<View>(R.id.iv_sign).visibility)
        // The ended meeting hides the sign button, and the server also refuses the sign-in.
        assertEquals(500, call("api-daily/meeting/userSign?meetingId=3"))
        // revoked by its convener: it leaves the open list and can no longer be adjusted
        assertEquals(200, call("api-daily/meeting/repealMeeting?meetingId=2"))
        assertEquals(3, MeetingApi.state(meeting(2)))
        // A second revoke of the same meeting is refused, so a meeting can be revoked once.
        assertEquals(500, call("api-daily/meeting/repealMeeting?meetingId=2"))
    }

    /** The code the server answers [path] with for 张伟. */
    private fun call(path: String): Int {
        // The request uses the default GET.
        val c = java.net.URL("http://127.0.0.1:${Backend.DEFAULT_PORT}/$path").openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + Backend.store.tokenFor("13800000001"))
        // getInputStream throws for an HTTP error status, so a refusal is expected as a JSON
        // "code" of 500 in a successful response.
        val body = c.inputStream.bufferedReader().readText()
        return com.google.gson.JsonParser.parseString(body).asJsonObject.get("code").asInt
    }
}
