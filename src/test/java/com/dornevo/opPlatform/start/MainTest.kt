/*
 * Before each test, the seeds are reset and the user signs in, landing on MainActivity on a screen
 * 360dp wide and 1600dp tall. The tests check that the tabs and home tiles are shown and that
 * tapping a tile starts its activity. They also check that a screen opened from Main keeps a
 * density of widthPixels / 375 after the system font scale changes. The last test checks that a
 * Bluetooth-off broadcast to Main clears the Bluetooth printer flags in Config.
 */
package com.dornevo.opPlatform.start

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import backend.Backend
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.stats.Ui
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.ui.activity.MainActivity
import com.dornevo.opPlatform.ui.activity.TelephoneListNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RConfig

/** S3 sign-in landing on S4 Main, S5 the home tiles from the menu, S17 Main's receiver. */
@RunWith(RobolectricTestRunner::class)
@RConfig(qualifiers = "w360dp-h1600dp")
class MainTest {

    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        Backend.reset()
        // Session.signIn() returns the intent that opens Main after login.
        main = App.launch(Session.signIn())
        Ui.settle()
    }

    @Test
    fun mainShowsTheTabsAndTheMenusTilesWhichOpenTheirJobs() {
        val texts = App.texts(main)
        // The collected texts are the failure message, so a failing run shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("首页", "订单", "统计", "我的")))
        assertTrue(texts.toString(), texts.containsAll(listOf("我的待办", "故障报修", "物品领用", "通讯录", "资产管理")))
        Ui.tap(main, "通讯录")
        assertEquals(TelephoneListNewActivity::class.java.name, App.nextIntent()!!.component!!.className)
    }

    @Test
    fun aScreenOpenedFromMainIsLaidOutAtTheDesignDensity() {
        // This is the density that a 375-unit design width would need. For example, 1080 pixels
        // wide gives 2.88.
        val design = main.resources.displayMetrics.widthPixels / 375f
        assertEquals(design, main.resources.displayMetrics.density, 0.001f)
        // the user sets a larger font in the system settings while the app runs
        RuntimeEnvironment.setFontScale(1.15f)
        Ui.tap(main, "通讯录")
        val next = App.next<Activity>()
        Ui.settle()
        // The activity's class name is the failure message.
        assertEquals(next.javaClass.name, design, next.resources.displayMetrics.density, 0.001f)
    }

    @Test
    fun bluetoothOffDropsThePrinterConnection() {
        // These two lines set up the state of a connected Bluetooth printer.
        Config.connectBlueSuccess = true
        Config.lastConnectType = 1
        main.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        // This gives Main's receiver time to handle the broadcast.
        App.settle(100)
        assertFalse(Config.connectBlueSuccess)
        assertEquals(0, Config.lastConnectType)
    }
}
