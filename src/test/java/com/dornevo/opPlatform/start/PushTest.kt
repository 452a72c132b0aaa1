/*
 * Checks two push behaviours under Robolectric: the alias set after sign-in, and what opening a
 * notification starts while no activity counts as started. The @Before step zeroes the AppManager
 * counter so the second test sees the app in the background.
 */
package com.dornevo.opPlatform.start

import android.content.Intent
import cn.jpush.android.api.JPushInterface
import cn.talrator.merchant.library.app.AppManager
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S15 push notification opened, S16 push alias. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /** Each test has a new Application, but the AppManager singleton still counts earlier tests' activities as started. */
    @Before
    fun noActivityStarted() {
        // The field is read by reflection with accessibility forced, so the write works whether or
        // not startedCount is public.
        AppManager::class.java.getDeclaredField("startedCount").apply { isAccessible = true }.setInt(AppManager.getAppManager(), 0)
    }

    @Test
    fun aliasIsTheUserIdAfterSignIn() {
        Session.signIn()
        // The alias is expected to equal the signed-in user's id, "1" in the seeded data.
        assertEquals("1", JPushInterface.stubAlias())
    }

    @Test
    fun notificationOpenedInTheBackgroundStartsTheApp() {
        JPushInterface.stubOpenNotification(App.app, "工单提醒", "您有新的待办", "{\"orderId\":\"7\"}")
        var start: Intent? = null
        assertTrue(App.await { start = App.nextIntent(); start != null })
        assertEquals(SplashActivity::class.java.name, start!!.component!!.className)
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context, and the notification was opened with App.app.
        assertTrue(start!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals("{\"orderId\":\"7\"}", start!!.getStringExtra(JPushInterface.EXTRA_EXTRA))
    }
}
