package com.dornevo.opPlatform.support

import android.content.Context
import android.content.Intent
import com.dornevo.opPlatform.ui.activity.LoginActivity
import com.dornevo.opPlatform.ui.activity.MainActivity

/** Signs a seeded user in through the app's own login screen, as a user does. */
object Session {

    const val MOBILE = "13800000001"
    const val PASSWORD = "12345678"

    /**
     * Opens the login screen, types [mobile] and [password], accepts the privacy terms and taps the
     * login button; returns once the app has stored the sign-in (SharedPreferences `login`:
     * hasLogin, access_token, profile) and asked to open the main screen: that Intent. A user signed
     * in before is signed out first (else the login screen logs him in again by itself).
     */
    fun signIn(mobile: String = MOBILE, password: String = PASSWORD): Intent {
        // the previous user's answers on their way arrive while he is still signed in
        App.quiet()
        val prefs = App.app.getSharedPreferences("login", Context.MODE_PRIVATE)
        prefs.edit().clear().commit()
        val login = App.launch(LoginActivity::class.java)
        while (App.nextIntent() != null) Unit
        login.binding.etTel.setText(mobile)
        login.binding.etPsw.setText(password)
        login.binding.cbPrivacy.isChecked = true
        login.binding.btnLogin.performClick()
        var next: Intent? = null
        // a request still in flight from before (a 401 asking for the login screen) is passed over
        val main = MainActivity::class.java.name
        check(App.await { next = App.nextIntent(); next?.component?.className == main }) { "sign-in did not reach the main screen: ${App.texts(login)}" }
        check(prefs.getBoolean("hasLogin", false))
        return next!!
    }
}
