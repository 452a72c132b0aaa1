package com.dornevo.opPlatform.cost

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.ApplyRec
import backend.CostApi
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevo.opPlatform.support.App
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Shared steps of the cost tests. */
object Cost {

    /** A tall phone: the cost screens stack their header lines above the lists. */
    const val SCREEN = "w360dp-h1600dp"

    /** Waits for answers and lets frames pass (lists lay out their rows on a frame). */
    fun await(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    fun shows(root: View, vararg text: String) =
        assertTrue("${text.toList()} in ${App.texts(root)}", await { App.texts(root).containsAll(text.toList()) })

    fun shows(a: Activity, vararg text: String) = shows(a.window.decorView, *text)

    fun toast(text: String) =
        assertTrue("toast $text, was ${ShadowToast.getTextOfLatestToast()}", await { ShadowToast.getTextOfLatestToast() == text })

    fun view(root: View, text: String): View =
        App.find(root) { it is TextView && it.text.toString() == text } ?: error("no $text in ${App.texts(root)}")

    fun view(a: Activity, text: String) = view(a.window.decorView, text)

    /** Taps the list row showing [text]. */
    fun row(root: View, text: String) {
        await(5_000) { App.find(root) { it is TextView && it.text.toString() == text } != null }
        var v = view(root, text)
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        await(200) { false }
    }

    fun row(a: Activity, text: String) = row(a.window.decorView, text)

    /** Taps the view showing [text] (a button or a field opening a picker). */
    fun tap(root: View, text: String) = click(view(root, text))

    /** Clicks [v] once the app's click throttle (500 ms of wall-clock time) has passed. */
    fun click(v: View) {
        await(600) { false }
        v.performClick()
        await(200) { false }
    }

    /** Selects the tab showing [text]. */
    fun tab(a: Activity, text: String) {
        var v = view(a, text)
        while (v.parent?.parent !is TabLayout) v = v.parent as View
        v.performClick()
        await(200) { false }
    }

    /** Picks [text] in the drop-down list that is showing. */
    fun pick(text: String) {
        val shown = await {
            val p = shadowOf(App.app).latestPopupWindow
            p != null && p.isShowing && App.find(p.contentView) { it is TextView && it.text.toString() == text } != null
        }
        assertTrue("$text in the drop-down", shown)
        row(shadowOf(App.app).latestPopupWindow.contentView, text)
    }

    /** Opens a fragment through its ARouter route in a plain activity, as its host page does. */
    fun host(path: String, args: Bundle.() -> Unit = {}): Pair<AppCompatActivity, Fragment> {
        val f = ARouter.getInstance().build(path).with(Bundle().apply(args)).navigation() as Fragment
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        await(300) { false }
        return a to f
    }

    /** Types [text] into the showing dialog's field (if given) and taps its confirm button. */
    fun confirm(text: String? = null) {
        assertTrue("a dialog", await { App.dialog() != null })
        val root = App.dialog()!!.window!!.decorView
        if (text != null) (App.find(root) { it is android.widget.EditText } as android.widget.EditText).setText(text)
        root.findViewById<View>(com.dornevo.opPlatform.costapply.R.id.tv_submit).performClick()
        await(300) { false }
    }

    /** Taps [button] in the list row that shows [text]. */
    fun inRow(root: View, text: String, button: String) {
        await(5_000) { App.find(root) { it is TextView && it.text.toString() == text } != null }
        var v = view(root, text)
        while (v.parent !is RecyclerView) v = v.parent as View
        view(v, button).performClick()
        await(300) { false }
    }

    fun apply(id: String): ApplyRec = CostApi.applies.first { it.applyId == id }
}
