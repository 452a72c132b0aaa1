package com.dornevo.opPlatform.asset

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevo.opPlatform.support.App
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.client.android.camera.CameraManager
import com.google.zxing.qrcode.QRCodeWriter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The gallery of the device: keeps what is saved to it (Robolectric's own media provider refuses a delete that matches nothing). */
class Gallery : ContentProvider() {
    val saved = ArrayList<ContentValues>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, saved.apply { add(values!!) }.size.toLong())
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

/** The asset area's users and the way its screens are reached. */
object Asset {
    /** Both roles (the inspector's buttons win in the lists). */
    const val BOTH = "13800000001"
    /** Manager only. */
    const val MANAGER = "13800000002"
    /** Inspector only. */
    const val INSPECTOR = "13800000003"

    /**
     * ARouter is set up once per JVM and keeps the Application (and main-thread handler) of the
     * first test; each test points it at its own, so the app's navigations reach this test.
     */
    fun rebindRouter() {
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, App.app)
        router.getDeclaredField("mHandler").apply { isAccessible = true }.set(null, Handler(Looper.getMainLooper()))
    }

    /** Navigates [path] as the app does and starts the activity it asked for. */
    fun <T : Activity> route(path: String, extras: Postcard.() -> Unit = {}): T {
        ARouter.getInstance().build(path).apply(extras).navigation()
        return App.next()
    }

    /** Waits until [activity] shows every [text]; fails with what it shows. */
    fun shows(activity: Activity, vararg text: String) = shows(activity.window.decorView, *text)

    fun shows(root: View, vararg text: String) {
        // Lists lay out their rows on the next frame: let the frames come while waiting.
        if (!App.await { film(17); App.texts(root).containsAll(text.toList()) }) {
            throw AssertionError("${text.toList() - App.texts(root).toSet()} not in ${App.texts(root)}")
        }
    }

    /** The list row (RecyclerView item) showing [text]. */
    fun row(activity: Activity, text: String): View {
        var v: View = App.find(activity.window.decorView) { it is TextView && it.text?.toString() == text }
            ?: error("no $text in ${App.texts(activity)}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    fun clickRow(activity: Activity, text: String) {
        row(activity, text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the activity [parent] asked a result from, lets [act] work it, and hands its result back. */
    fun <T : Activity> forResult(parent: Activity, act: (T) -> Unit) {
        var intent: Intent? = null
        check(App.await { intent = App.nextIntent(); intent != null }) { "no activity was started" }
        val sub = App.launch<T>(intent!!)
        act(sub)
        shadowOf(parent).receiveResult(intent, shadowOf(sub).resultCode, shadowOf(sub).resultIntent)
        App.settle(300)
    }

    /** Types [text] into the field labelled 搜索 that the user sees, as a finger does, and taps the search button. */
    fun search(activity: Activity, text: String) {
        val field = App.find(activity.window.decorView) { it is EditText && it.hint?.toString() == "搜索" } as EditText
        App.tap(field)
        field.setText(text)
        App.tap(activity.findViewById(com.dornevo.opPlatform.R.id.iv_search))
    }

    /** Points the camera stand-in at a picture of [text] as a QR code. */
    fun camera(text: String) {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, mapOf(EncodeHintType.CHARACTER_SET to "utf-8"))
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xffffff)
        val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty(CameraManager.IMAGE_PROPERTY, file.path)
    }

    /** Lets the camera deliver frames for [ms]. */
    fun film(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Waits for a toast reading [text]. */
    fun toast(text: String) {
        if (!App.await { ShadowToast.getTextOfLatestToast() == text }) {
            throw AssertionError("toast \"$text\" not shown; last: ${ShadowToast.getTextOfLatestToast()}")
        }
    }
}
