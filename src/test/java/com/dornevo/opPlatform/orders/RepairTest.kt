/*
 * Tests the repair screens under Robolectric against the in-process Backend. Each test signs in as
 * a given mobile number first, grants any permissions, launches one activity from an explicit
 * Intent, and works it through its view binding and its views. It then checks two things: the
 * texts on screen and the orders or files the backend recorded. App.await wraps every check that
 * depends on a backend answer. App.dialog() is read right after the tap that should open a dialog.
 */
package com.dornevo.opPlatform.orders

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.RepairApi
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.dialog.RecordDialog
import com.dornevo.opPlatform.common.tools.record.RecordManager
import com.dornevo.opPlatform.repair.activity.InputMaintenanceBillActivity
import com.dornevo.opPlatform.repair.activity.PlaceRepairOrderActivity
import com.dornevo.opPlatform.repair.activity.RepairOrderDetailActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * Robolectric shadows the Android classes used here (Intent, MotionEvent, MediaPlayer,
 * permissions) so the activities run on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class RepairTest {

    /**
     * Runs before every test, so each test starts from the same backend state. The first test
     * relies on this when it reads RepairApi.orders.last() as its own order.
     */
    @Before
    fun fresh() = Backend.reset()

    /** The home tile 故障报修 (busInfo of the seeded menu) as home opens it. */
    private fun placeIntent() = Intent(App.app, PlaceRepairOrderActivity::class.java)
        .putExtra("orgCode", "YA0101").putExtra("categoryId", 1).putExtra("name", "故障报修").putExtra("isScancode", 0)

    /** R1: text, a recorded voice note (played back) and a photo go to the sub-branch approver. */
    @Test
    fun raiseRepairOrderWithVoiceAndPhoto() {
        // The order placed by this requester is later expected at node BXNodeApprovalUnder with
        // handlers [1].
        Session.signIn("13800000003")
        // Storage state and permissions are set before launch, ahead of the record dialog and the
        // image picker that need them.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(App.app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        // The title is expected to hold the name extra twice, joined by a hyphen.
        val place = App.launch<PlaceRepairOrderActivity>(placeIntent())
        assertTrue("故障报修-故障报修" in App.texts(place))
        place.binding.etDescription.setText("ATM机屏幕黑屏")

        // the microphone: press, the recorder writes its file, release after a second
        place.binding.imageRecord.performClick()
        // The click on imageRecord must have opened a RecordDialog; the cast throws otherwise.
        val record = App.dialog() as RecordDialog
        val mic = record.findViewById<View>(R.id.iv_record)
        // The voiceRecorder field is read by reflection to learn the file path the recording will
        // use.
        val path = (RecordDialog::class.java.getDeclaredField("voiceRecorder").apply { isAccessible = true }.get(record) as RecordManager).voiceFilePath
        val t = SystemClock.uptimeMillis()
        mic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // The file at that path gets 4096 bytes so it exists and is non-empty before the release
        // is handled.
        File(path).writeBytes(ByteArray(4096) { 7 })
        // The real sleep and the UP event time t + 1100 both make the press last 1.1 s, past the
        // one second the comment above names.
        Thread.sleep(1100)
        mic.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Passes once the backend store holds a file whose realName is the recorded file's name.
        assertTrue(App.await { Backend.store.files.values.any { it.realName == File(path).name } })
        assertEquals(View.VISIBLE, place.binding.tvVoiceSecond.visibility)

        // the player: the note plays back from its file
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(1000, 0))
        val players = ArrayList<ShadowMediaPlayer>()
        // Collects each player created from here on, since the one made by the click is not
        // reachable otherwise.
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
        place.binding.imageVoiceIcon.performClick()
        App.settle(200)
        assertTrue(players.any { it.state == ShadowMediaPlayer.State.STARTED })

        // a photo through the image picker
        place.binding.recyclerImageAdjust.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_add).performClick()
        Ui.pick(place, Ui.photo("fault.png"))
        assertTrue(App.await { place.binding.recyclerImageAdjust.adapter!!.itemCount == 2 })

        place.binding.layoutTop.tvMore.performClick()
        // A successful submit finishes the screen; only then is the order read from RepairApi.
        assertTrue(App.await { place.isFinishing })
        val order = RepairApi.orders.last()
        assertEquals("ATM机屏幕黑屏", order.content)
        assertEquals(listOf(1), order.handlers)
        assertEquals("BXNodeApprovalUnder", order.node)
        assertTrue(order.repairAudio.isNotEmpty() && order.repairImgs.split(',').size == 1)
    }

    /** R1: a photo deleted and the add tile tapped again before the server answers: that photo goes. */
    @Test
    fun deletingAPhotoThenTappingAddRemovesThePhoto() {
        Session.signIn("13800000003")
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val place = App.launch<PlaceRepairOrderActivity>(placeIntent())
        val grid = place.binding.recyclerImageAdjust
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_add).performClick()
        Ui.pick(place, Ui.photo("fault.png"))
        // Position 1 only exists once the photo has landed at 0 and the add tile has moved to 1.
        assertTrue(App.await { grid.findViewHolderForAdapterPosition(1) != null })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_del).performClick()
        // The add tap follows the delete with no wait, before the server answers. A count of 1
        // means only the add tile is left.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.image_add).performClick()
        assertTrue(App.await { grid.adapter!!.itemCount == 1 })
    }

    /** R8: a before-repair photo deleted and the after-repair grid tapped before the server answers: the before photo goes. */
    @Test
    fun deletedBillPhotoLeavesItsOwnGrid() {
        // 13800000031 is the user RulesTest shows handling BX20240005, the order this bill is for.
        Session.signIn("13800000031")
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val bill = App.launch<InputMaintenanceBillActivity>(Intent(App.app, InputMaintenanceBillActivity::class.java).putExtra("repairId", "BX20240005"))
        val before = bill.binding.rvBeforePicture
        before.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_add).performClick()
        Ui.pick(bill, Ui.photo("before.png"))
        assertTrue(App.await { before.findViewHolderForAdapterPosition(1) != null })
        before.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_del).performClick()
        // The tap goes to the other grid. The before grid must still drop its deleted photo, back
        // to just the add tile.
        bill.binding.rvAfterPicture.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_add).performClick()
        assertTrue(App.await { before.adapter!!.itemCount == 1 })
    }

    /** R6: a finished order's detail: header, business info, costs and the handling records. */
    @Test
    fun repairOrderDetailShowsItsTabs() {
        Session.signIn()
        val detail = App.launch<RepairOrderDetailActivity>(Intent(App.app, RepairOrderDetailActivity::class.java).putExtra("repairId", "BX20240008"))
        assertTrue(App.await { "支行打印机卡纸" in App.texts(detail) })
        val texts = App.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("宝塔支行", "已完成", "BX20240008", "业务信息", "费用明细", "处理记录", "延安恒信机电维修有限公司")))
        // Tabs are found by their visible text. Each tab's content is awaited separately after its
        // tap.
        Ui.tap(detail.window.decorView, "费用明细")
        assertTrue(App.await { "125.00" in App.texts(detail) })
        Ui.tap(detail.window.decorView, "处理记录")
        assertTrue(App.await { "验收合格" in App.texts(detail) })
    }
}
