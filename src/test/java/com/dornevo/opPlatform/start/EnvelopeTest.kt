package com.dornevo.opPlatform.start

import android.content.Context
import backend.Backend
import com.dornevo.opPlatform.login.activity.ModifyPasswordNewActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.ui.activity.LoginActivity
import com.dornevo.opPlatform.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The response envelope: a token the server no longer knows (HTTP 401) sends the user to login, through both network stacks. */
@RunWith(RobolectricTestRunner::class)
class EnvelopeTest {

    private val token get() = App.app.getSharedPreferences("login", Context.MODE_PRIVATE).getString("access_token", "")

    private fun assertSentToLogin() {
        val login = LoginActivity::class.java.name
        assertTrue(App.await { generateSequence { App.nextIntent() }.any { it.component?.className == login } })
        assertEquals("", token)
    }

    @Test
    fun expiredTokenOnTheServiceStackOpensLoginWithItsMessage() {
        val main = Session.signIn()
        Backend.store.tokens.clear()
        App.launch<MainActivity>(main)
        assertSentToLogin()
        assertTrue(App.await { ShadowToast.getTextOfLatestToast() == "登录已过期，请重新登录！" })
    }

    @Test
    fun expiredTokenOnThePresenterStackOpensLogin() {
        Session.signIn()
        Backend.store.tokens.clear()
        val page = App.launch(ModifyPasswordNewActivity::class.java)
        page.binding.etOldPwd.setText(Session.PASSWORD)
        page.binding.etNewPwd.setText("newpass88")
        page.binding.etSureNewPwd.setText("newpass88")
        page.binding.btnSubmit.performClick()
        assertSentToLogin()
    }
}
