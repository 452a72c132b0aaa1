package com.dornevo.opPlatform.cost

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.support.App
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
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

    fun shows(a: Activity, vararg text: String) =
        assertTrue("${text.toList()} in ${App.texts(a)}", await { App.texts(a).containsAll(text.toList()) })

    fun view(a: Activity, text: String): View =
        App.find(a.window.decorView) { it is TextView && it.text.toString() == text } ?: error("no $text in ${App.texts(a)}")

    /** Taps the list row showing [text]. */
    fun row(a: Activity, text: String) {
        var v = view(a, text)
        while (v.parent !is RecyclerView) v = v.parent as View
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
}
