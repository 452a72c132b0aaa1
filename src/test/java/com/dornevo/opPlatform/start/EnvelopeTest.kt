/*
 * Tests run in Robolectric against the fake Backend. Clearing the server's token store right after
 * signing in leaves the client holding a token the server no longer knows. The next request then
 * meets the expired-token case on the stack under test. assertSentToLogin drains the started
 * intents until LoginActivity shows up, then checks that the stored access_token is gone. The last
 * test parses a fixed PEM certificate and expects the named trust manager to throw on it.
 */
package com.dornevo.opPlatform.start

import android.content.Context
import backend.Backend
import cn.talrator.merchant.library.network.https.SSLSocketClientUtils
import com.dornevo.opPlatform.login.activity.ModifyPasswordNewActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.ui.activity.LoginActivity
import com.dornevo.opPlatform.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/** The response envelope: a token the server no longer knows (HTTP 401) sends the user to login, through both network stacks; certificates are checked against the system's. */
@RunWith(RobolectricTestRunner::class)
class EnvelopeTest {

    /**
     * This getter reads the preference on every access, so it sees the value as it stands after
     * the logout. A missing key reads as "".
     */
    private val token get() = App.app.getSharedPreferences("login", Context.MODE_PRIVATE).getString("access_token", "")

    private fun assertSentToLogin() {
        val login = LoginActivity::class.java.name
        // generateSequence ends when nextIntent() returns null. await retries the whole drain,
        // because the 401 and the redirect come in asynchronously.
        assertTrue(App.await { generateSequence { App.nextIntent() }.any { it.component?.className == login } })
        assertEquals("", token)
    }

    @Test
    fun expiredTokenOnTheServiceStackOpensLoginWithItsMessage() {
        val main = Session.signIn()
        // Only the server side forgets the token; the client keeps sending the one it saved.
        Backend.store.tokens.clear()
        // Launching Main with the intent signIn returned starts its requests, which now get a 401.
        App.launch<MainActivity>(main)
        assertSentToLogin()
        assertTrue(App.await { ShadowToast.getTextOfLatestToast() == "登录已过期，请重新登录！" })
    }

    @Test
    fun expiredTokenOnThePresenterStackOpensLogin() {
        Session.signIn()
        Backend.store.tokens.clear()
        val page = App.launch(ModifyPasswordNewActivity::class.java)
        // The real old password and a matching new pair pass the form's own checks, so the submit
        // actually reaches the server.
        page.binding.etOldPwd.setText(Session.PASSWORD)
        page.binding.etNewPwd.setText("newpass88")
        page.binding.etSureNewPwd.setText("newpass88")
        page.binding.btnSubmit.performClick()
        assertSentToLogin()
    }

    @Test
    fun aSelfSignedServerCertificateIsRefused() {
        val pem = """
            -----BEGIN CERTIFICATE-----
            MIIBgDCCASWgAwIBAgIUexA90SvQkDebkhY9BwZuu/c0z9wwCgYIKoZIzj0EAwIw
            FDESMBAGA1UEAwwJMTI3LjAuMC4xMCAXDTI2MTIxODA3NDQ0M1oYDzIxMjYxMTI0
            MDc0NDQzWjAUMRIwEAYDVQQDDAkxMjcuMC4wLjEwWTATBgcqhkjOPQIBBggqhkjO
            PQMBBwNCAAS9ToUFoSmQysqdWZLUjcWUv2+ya51Jmb44hERIgZ9/LwoeoH9CFfI+
            OjGf4KljkMoAY7C4CZVwKzrD/T0xhiPDo1MwUTAdBgNVHQ4EFgQUFeFVaaCD+sTa
            IcHWj5tSVWGH3PwwHwYDVR0jBBgwFoAUFeFVaaCD+sTaIcHWj5tSVWGH3PwwDwYD
            VR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNJADBGAiEAyDiOH6+T0QAH+8i9cmP9
            kTNv+bJPVGRYoIwYgjxkq74CIQDxUJaq1vUkiTseInvX5bo5a7NMobMt9oLkB5bb
            +878yw==
            -----END CERTIFICATE-----
        """.trimIndent()
        // The PEM text is parsed into an X509Certificate, with no network connection involved.
        val cert = CertificateFactory.getInstance("X.509").generateCertificate(pem.byteInputStream()) as X509Certificate
        assertThrows(CertificateException::class.java) {
            // The test fails unless this call throws a CertificateException.
            SSLSocketClientUtils.UnSafeTrustManager.checkServerTrusted(arrayOf(cert), "ECDHE_ECDSA")
        }
    }
}
