package com.dornevo.opPlatform

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.ui.activity.GuideActivity
import com.dornevo.opPlatform.ui.activity.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): `mvn -q test -Dtest=StartApp -Dstart.user=<mobile> -Dstart.password=<password>`.
 * Launches the app from its launcher activity, agrees to the user agreement, passes the guide, signs in
 * through the login screen with the given user, and prints the screen it reaches (activity and visible
 * texts) and a PNG of it. Its name matches none of surefire's default includes, so the test run skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        App.launcher()
        App.dialog()?.let { App.click(it.window!!.decorView, "同意") }
        var screen: Activity = App.next()
        if (screen is GuideActivity) {
            App.click(screen.window.decorView, "跳过")
            screen = App.next()
        }
        val user = System.getProperty("start.user")
        if (user != null && screen is LoginActivity) {
            screen.binding.etTel.setText(user)
            screen.binding.etPsw.setText(System.getProperty("start.password") ?: "")
            screen.binding.cbPrivacy.isChecked = true
            screen.binding.btnLogin.performClick()
            var main: Intent? = null
            if (App.await { main = App.nextIntent(); main != null }) screen = App.launch(main!!)
        }
        App.settle(2_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        println("screen: " + screen.javaClass.name)
        App.texts(screen).forEach { println("  $it") }
        println("png: " + png(screen.window.decorView).absolutePath)
    }

    private fun png(view: View): File {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
