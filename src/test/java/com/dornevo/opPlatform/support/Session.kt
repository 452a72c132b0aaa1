package com.dornevo.opPlatform.support

import android.content.Context
import android.content.Intent
import com.dornevo.opPlatform.ui.activity.LoginActivity

/** Signs a seeded user in through the app's own login screen, as a user does. */
object Session {

    const val MOBILE = "13800000001"
    const val PASSWORD = "12345678"

    /**
     * Opens the login screen, types [mobile] and [password], accepts the privacy terms and taps the
     * login button; returns once the app has stored the sign-in (SharedPreferences `login`:
     * hasLogin, access_token, profile) and asked for the main screen: its Intent, or null while the
     * main screen's route is not registered.
     */
    fun signIn(mobile: String = MOBILE, password: String = PASSWORD): Intent? {
        val login = App.launch(LoginActivity::class.java)
        login.binding.etTel.setText(mobile)
        login.binding.etPsw.setText(password)
        login.binding.cbPrivacy.isChecked = true
        val sp = App.app.getSharedPreferences("login", Context.MODE_PRIVATE)
        sp.edit().remove("hasLogin").commit() // a second sign-in waits for its own mark, not the first one's
        login.binding.btnLogin.performClick()
        check(App.await { sp.getBoolean("hasLogin", false) }) { "sign-in failed: ${App.texts(login)}" }
        var next: Intent? = null
        App.await(1_000) { next = App.nextIntent(); next != null }
        return next
    }
}
