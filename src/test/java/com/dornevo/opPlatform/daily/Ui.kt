package com.dornevo.opPlatform.daily

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.contrarywind.view.WheelView
import com.dornevo.opPlatform.support.App
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the daily, meeting and personnel tests do on screen. */
object Ui {
    /** Signs in as the login screen leaves it: the token and profile in the login preferences. */
    fun signIn(mobile: String) {
        val u = Backend.store.userByMobile(mobile)!!
        App.app.getSharedPreferences("login", 0).edit()
            .putString("access_token", Backend.store.tokenFor(mobile))
            .putString("realName", u.realName)
            .putString("orgName", Backend.store.org(u.orgCode)?.name)
            .putString("userId ", u.id.toString())
            .commit()
    }

    fun texts(a: Activity) = App.texts(a)

    /** Waits until [a] shows every one of [wanted]. */
    fun see(a: Activity, vararg wanted: String) {
        App.await { texts(a).containsAll(wanted.toList()) }
        assertTrue("${wanted.toList()} in ${texts(a)}", texts(a).containsAll(wanted.toList()))
    }

    fun view(root: View, text: String): View =
        App.find(root) { it is TextView && it !is EditText && it.text.toString() == text } ?: error("no $text in ${App.texts(root)}")

    /** The row of a list that shows [text] (the parent of the TextView). */
    fun row(a: Activity, text: String): View = view(a.window.decorView, text).parent as View

    fun click(a: Activity, text: String) = App.click(a.window.decorView, text)

    /** The tab showing [name]. */
    private fun tabView(a: Activity, name: String): View {
        var v: View? = view(a.window.decorView, name)
        while (v != null && v.javaClass.simpleName != "TabView") v = v.parent as? View
        return v!!
    }

    /** Selects the tab showing [name]. */
    fun tab(a: Activity, name: String) {
        tabView(a, name).performClick()
        App.settle(100)
    }

    /** Taps the tab showing [name] with a finger, then lets a second of frames be drawn, as a screen would: the pager's scroll runs to its end. */
    fun tapTab(a: Activity, name: String) {
        App.tap(tabView(a, name))
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            App.draw(a.window.decorView)
        }
        App.settle(100)
    }

    /** Turns the wheels of the date picker shown last ([values]: wheel id to value) and confirms it. */
    fun pick(vararg values: Pair<Int, Int>) {
        val dialog = App.dialog()!!
        for ((id, value) in values) {
            val wheel = dialog.findViewById<WheelView>(id)
            wheel.currentItem = value - (wheel.adapter.getItem(0) as Int)
        }
        dialog.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure).performClick()
        App.settle(100)
    }

    /** Confirms the dialog shown last with its button [text]. */
    fun confirm(text: String) = App.click(App.dialog()!!.window!!.decorView, text)
}
