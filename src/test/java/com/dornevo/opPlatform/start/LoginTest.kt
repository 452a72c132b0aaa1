/*
 * Three flows start from the login screen, all run against the fake Backend. A wrong password must
 * leave the user on the login screen and not logged in. Forgot-password takes the SMS code
 * straight from the backend store and uses the same page twice: first for the phone and code,
 * then, once the button label changes, for the new password. The agreement link must load the
 * string-resource URL in the web view. Seeds are restored after each test because one test
 * rewrites a stored password.
 */
package com.dornevo.opPlatform.start

import android.content.Context
import backend.Backend
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.login.activity.SendCheckCodeNewActivity
import com.dornevo.opPlatform.login.activity.SingleWebViewActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.ui.activity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** S3 log in (its error path), S8 forgot password and S12 web pages, reached from the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * forgotPasswordSetsANewOneThatSignsIn changes a user's password in the store, so this keeps
     * that change from leaking into later tests.
     */
    @After
    fun restoreSeeds() = Backend.reset()

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val login = App.launch(LoginActivity::class.java)
        login.binding.etTel.setText(Session.MOBILE)
        login.binding.etPsw.setText("wrong-password")
        login.binding.cbPrivacy.isChecked = true
        login.binding.btnLogin.performClick()
        assertTrue(App.await { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" })
        assertFalse(login.isFinishing)
        // The hasLogin flag is never set to true after a failed login.
        assertFalse(App.app.getSharedPreferences("login", Context.MODE_PRIVATE).getBoolean("hasLogin", false))
    }

    @Test
    fun forgotPasswordSetsANewOneThatSignsIn() {
        val mobile = "13800000003"
        val login = App.launch(LoginActivity::class.java)
        login.binding.retrievePsw.performClick()
        val page = App.next<SendCheckCodeNewActivity>()
        page.binding.etTel.setText(mobile)
        page.binding.tvSendCheckCode.performClick()
        // The code is read from the backend store instead of from an SMS, once the send request
        // has been handled.
        assertTrue(App.await { Backend.store.codeFor(mobile) != null })
        page.binding.etCheckCode.setText(Backend.store.codeFor(mobile))
        page.binding.btnSubmit.performClick()
        // The button label switches to "确认" for the second step. In that step the same two fields
        // take the new password and its confirmation.
        assertTrue(App.await { page.binding.btnSubmit.text == "确认" })
        page.binding.etTel.setText("newpass88")
        page.binding.etCheckCode.setText("newpass88")
        page.binding.btnSubmit.performClick()
        assertTrue(App.await { page.isFinishing })
        assertEquals("newpass88", Backend.store.userByMobile(mobile)!!.password)
        // Signing in with the new password shows that the change took effect on the server.
        Session.signIn(mobile, "newpass88")
    }

    @Test
    fun agreementLinkShowsTheServedPage() {
        val login = App.launch(LoginActivity::class.java)
        login.binding.tvUserAgreement.performClick()
        val page = App.next<SingleWebViewActivity>()
        val url = page.getString(R.string.service_agreement_url)
        assertEquals(url, shadowOf(page.binding.webview).lastLoadedUrl)
        assertTrue(App.texts(page).contains("用户服务协议"))
        // This opens a real HTTP connection to the agreement URL and expects status 200.
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
    }
}
