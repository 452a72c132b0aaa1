package com.dornevo.opPlatform.start

import android.content.Context
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun seededUserSignsIn() {
        Session.signIn()
        val sp = App.app.getSharedPreferences("login", Context.MODE_PRIVATE)
        assertTrue(sp.getString("access_token", "")!!.isNotEmpty())
        assertEquals("张伟", sp.getString("realName", ""))
    }
}
