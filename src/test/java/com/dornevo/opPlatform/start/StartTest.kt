/*
 * Drives the first-run start flow from the launcher: the agreement dialog, then the guide, then
 * login. It checks the flags written to the "config" preferences, and relaunches inside the second
 * test to show that those flags change what a later run shows.
 */
package com.dornevo.opPlatform.start

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.ui.activity.GuideActivity
import com.dornevo.opPlatform.ui.activity.LoginActivity
import com.dornevo.opPlatform.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S1 splash and user agreement, S2 guide (the launcher goes on to the guide on a first run). */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter, not a stored value, so each read asks App.app for the preferences of the current
     * test's Application.
     */
    private val config get() = App.app.getSharedPreferences("config", Context.MODE_PRIVATE)

    @Test
    fun firstRunAgreesAndOpensTheGuideOnce() {
        val splash = App.launcher()
        assertTrue(splash is SplashActivity)
        val agreement = App.dialog()!!
        App.click(agreement.window!!.decorView, "同意")
        assertTrue(JPushInterface.getRegistrationID(App.app).isNotEmpty())
        App.next<GuideActivity>()
        App.settle()
        // After settling, a second queued intent would mean the next screen was started twice.
        assertNull("the next screen is opened once", App.nextIntent())
        assertTrue(config.getBoolean("isAgreeUserAgreementKey", false))
        assertEquals(1, config.getInt("styleType", 0))
    }

    @Test
    fun guideSkipOpensLoginAndIsNotShownAgain() {
        App.launcher()
        App.click(App.dialog()!!.window!!.decorView, "同意")
        val guide = App.next<GuideActivity>()
        assertFalse("立即体验 waits for the last page", "立即体验" in App.texts(guide))
        App.click(guide.window.decorView, "跳过")
        assertTrue(App.next<LoginActivity>().isFinishing.not())
        assertFalse(config.getBoolean("isFirstEnterKey", true))

        // This launch reads the agreement and first-entry flags written earlier in the same test,
        // so it skips both the agreement and the guide.
        App.launcher()
        assertNull("no agreement on later runs", App.dialog())
        App.next<LoginActivity>()
    }
}
