package com.dornevo.opPlatform.support

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drives the app under Robolectric the way a user and the system would. */
object App {

    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper, and waits for background work (network) to post back, until [done] or timeout. */
    fun await(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** Lets pending network answers arrive and be handled. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until nothing has been posted to it for 200 ms (at most 3 s): answers on their way are handled. */
    fun quiet() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 3_000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 200) {
            if (!looper.isIdle) quietSince = System.currentTimeMillis()
            looper.idle()
            Thread.sleep(20)
        }
    }

    /** Starts [intent]'s activity (created, started, resumed, visible). */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <T : Activity> launch(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        launch(Intent(app, cls).apply(extras))

    /** The launcher activity as the manifest declares it. */
    fun launcher(): Activity {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        return launch(main.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The next activity the app asked to start, or null. */
    fun nextIntent(): Intent? = shadowOf(app).nextStartedActivity

    /** Starts the next activity the app asked for, waiting for it up to [timeoutMs]. */
    fun <T : Activity> next(timeoutMs: Long = 10_000): T {
        var intent: Intent? = null
        check(await(timeoutMs) { intent = nextIntent(); intent != null }) { "no activity was started" }
        return launch(intent!!)
    }

    /** Every visible text under [view]. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The dialog shown last, if it is showing. */
    fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Finds the visible view with exactly [text] under [root] and clicks it. */
    fun click(root: View, text: String) {
        val v = find(root) { it is TextView && it.text?.toString() == text }
            ?: error("no view with text $text: ${texts(root)}")
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Draws [view] as the screen would draw it. */
    fun draw(view: View) = view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))

    /** [dialog] with its window drawn as the screen would draw it. */
    fun drawn(dialog: Dialog): Dialog = dialog.apply { draw(window!!.decorView) }

    /** A finger tap on [view]: ACTION_DOWN then ACTION_UP at its centre on screen, sent through its window's decor view; a view of no size or out of the window is missed. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }
}
