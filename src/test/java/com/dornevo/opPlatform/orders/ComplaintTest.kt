/*
 * Covers the complaint screens under Robolectric. These are the list opened from the home tile,
 * filing a complaint through the repair-order picker and submit form, the detail screen, and
 * confirming an answer. Each test resets the backend, signs in and opens MyComplaintActivity, then
 * picks up each screen it starts with App.next and feeds it taps, text and a generated PNG.
 * Results are read from ComplaintApi's stored complaints, and the list's redraw is awaited with
 * App.await.
 */
package com.dornevo.opPlatform.orders

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.ComplaintApi
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.complaint.activity.ComplaintDetailActivity
import com.dornevo.opPlatform.complaint.activity.ComplaintOrderListActivity
import com.dornevo.opPlatform.complaint.activity.ComplaintSubmitActivity
import com.dornevo.opPlatform.complaint.activity.MyComplaintActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComplaintTest {

    @Before
    fun fresh() = Backend.reset()

    /** The home tile 投诉建议 opens the list with no extras. */
    private fun complaints(): MyComplaintActivity {
        // Signs in as Session's default user, whose complaints the backend seeds.
        Session.signIn()
        return App.launch(MyComplaintActivity::class.java)
    }

    /** C1: complaints in progress, then the finished ones on the second tab. */
    @Test
    fun myComplaintsByTab() {
        val list = complaints()
        assertTrue(App.await { "服务态度,服务质量" in App.texts(list) })
        val texts = App.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("进行中", "已结束", "响应速度", "已对工程师进行批评教育，并安排免费复检", "确认")))
        Ui.tap(list.window.decorView, "已结束")
        // On the finished tab, 服务效率 must appear and the in-progress 响应速度 must be gone, which shows
        // the list was replaced and not appended to.
        assertTrue(App.await { "服务效率" in App.texts(list) && "响应速度" !in App.texts(list) })
    }

    /** C2: a complaint names the order, its engineer, a cause, a remark and a photo. */
    @Test
    fun fileAComplaint() {
        // Camera and storage permissions are granted up front so the add-image tap goes on to
        // start the picker that Ui.pick answers.
        shadowOf(App.app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        val list = complaints()
        list.findViewById<View>(R.id.lin_add_complaint).performClick()
        val orders = App.next<ComplaintOrderListActivity>()
        assertTrue(App.await { "BX20240007" in App.texts(orders) })
        // The chosen order opens the submit screen. Once the complaint is sent, the order list
        // must have finished too, as checked further down.
        Ui.clickRow(orders.window.decorView, "BX20240007")
        val submit = App.next<ComplaintSubmitActivity>()
        assertTrue(App.await { "刘建国" in App.texts(submit) })
        assertTrue(App.texts(submit).containsAll(listOf("BX20240007", "延安恒信机电维修有限公司")))
        // The tapped engineer comes back in personNames, and the tapped cause comes back as
        // reason.
        Ui.tap(submit.window.decorView, "刘建国")
        Ui.tap(submit.window.decorView, "服务态度")
        submit.findViewById<EditText>(R.id.complaint_remark).setText("工程师未按约定时间上门")
        val images = submit.findViewById<RecyclerView>(R.id.recycler_view_image)
        // Position 0 holds the add item. After one picked photo the adapter count is 2: the add
        // item plus the photo.
        images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_add).performClick()
        Ui.pick(submit, Ui.photo("complaint.png"))
        assertTrue(App.await { images.adapter!!.itemCount == 2 })
        Ui.tap(submit.window.decorView, "提交")
        assertTrue(App.await { submit.isFinishing })
        val c = ComplaintApi.complaints.last()
        assertEquals("BX20240007", c.repairId)
        assertEquals("服务态度", c.reason)
        assertEquals("刘建国", c.personNames)
        // complainImgs is comma-separated, so exactly one entry means the single photo was
        // uploaded once.
        assertEquals(1, c.complainImgs.split(',').size)
        assertTrue(orders.isFinishing)
        // The new complaint may show either its remark or its reason in the row, so either one is
        // accepted.
        assertTrue(App.await { "工程师未按约定时间上门" in App.texts(list) || "服务态度" in App.texts(list) })
    }

    /** C2: a photo uploaded as it is, because its compressed copy can't be written, stays on the device. */
    @Test
    fun aPhotoUploadedUncompressedStaysOnTheDevice() {
        shadowOf(App.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Turns the pictures directory into an empty file of the same name, so nothing can be
        // written inside it. The compressed copy then fails and the photo is uploaded as it is.
        App.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { deleteRecursively(); writeText("") }
        complaints().findViewById<View>(R.id.lin_add_complaint).performClick()
        val orders = App.next<ComplaintOrderListActivity>()
        assertTrue(App.await { "BX20240007" in App.texts(orders) })
        Ui.clickRow(orders.window.decorView, "BX20240007")
        val submit = App.next<ComplaintSubmitActivity>()
        val images = submit.findViewById<RecyclerView>(R.id.recycler_view_image)
        images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_add).performClick()
        val photo = Ui.photo("kept.png")
        Ui.pick(submit, photo)
        assertTrue(App.await { images.adapter!!.itemCount == 2 })
        // The picked file must still exist after that upload.
        assertTrue(java.io.File(photo).exists())
    }

    /** C3: the detail of an answered complaint, the handler's phone to the dialer, the repair order link. */
    @Test
    fun complaintDetailDialsTheHandler() {
        val list = complaints()
        assertTrue(App.await { "服务态度,服务质量" in App.texts(list) })
        Ui.clickRow(list.window.decorView, "服务态度,服务质量")
        val detail = App.next<ComplaintDetailActivity>()
        assertTrue(App.await { "已对工程师进行批评教育，并安排免费复检" in App.texts(detail) })
        assertTrue(App.texts(detail).containsAll(listOf("确认中", "刘建国", "TS20240002", "BX20240008")))
        detail.findViewById<View>(R.id.complaint_tel).performClick()
        // Only the started intent is checked. It must be ACTION_DIAL carrying the handler's number
        // as a tel: URI.
        val dial = App.nextIntent()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000031", dial.dataString)
    }

    /** C4: the complainant confirms the company's answer from the list row, with a comment. */
    @Test
    fun confirmAComplaintResult() {
        val list = complaints()
        assertTrue(App.await { "确认" in App.texts(list) })
        // Ui.tap climbs from the 确认 text to its nearest clickable view, which opens the confirm
        // dialog.
        Ui.tap(list.window.decorView, "确认")
        val dialog = App.dialog()!!
        dialog.findViewById<EditText>(R.id.et_annotation).setText("同意处理结果")
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        val c = ComplaintApi.complaint("TS20240002")!!
        // The complaint is polled until the submit changes its state. Its comment must then hold
        // the annotation, and the row must leave the in-progress list.
        assertTrue(App.await { c.state == 3 })
        assertEquals("同意处理结果", c.comment)
        assertTrue(App.await { "服务态度,服务质量" !in App.texts(list) })
    }
}
