/*
 * Before each test, the seeds are reset, the user signs in, and the profile tab (index 3) is
 * opened. The seeds are reset again afterwards, because the tests change the user's phone,
 * password, name, email and avatar. The private open helpers find a view by its exact text or take
 * it directly, tap it where it is drawn, and return the activity that the tap started. Each test
 * then checks the result in two places. One is the server-side user record, read fresh through
 * user. The other is the "login" preferences the app keeps.
 */
package com.dornevo.opPlatform.start

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.Backend
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.activity.PhotoActivity
import com.dornevo.opPlatform.login.activity.ModifyPasswordNewActivity
import com.dornevo.opPlatform.login.activity.ModifyUserInfoNewActivity
import com.dornevo.opPlatform.login.activity.SendCheckCodeNewActivity
import com.dornevo.opPlatform.stats.Ui
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.ui.activity.LoginActivity
import com.dornevo.opPlatform.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** S6 profile tab and the jobs it opens: S7 log out, S9 change phone, S10 change password, S11 edit profile and avatar, S13 photo viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ProfileTest {

    private lateinit var main: MainActivity
    /**
     * The profile tab's views are searched through Main's decor view.
     */
    private val me: View get() = main.window.decorView
    /**
     * The getter fetches user 1 on every access, so it shows changes made by the server during the
     * test.
     */
    private val user get() = Backend.store.user(1)!!
    private val login get() = App.app.getSharedPreferences("login", Context.MODE_PRIVATE)

    @Before
    fun openProfile() {
        Backend.reset()
        main = App.launch(Session.signIn())
        Ui.settle()
        main.tab_home.getTabAt(3)!!.select()
        Ui.settle()
    }

    @After
    fun restoreSeeds() = Backend.reset()

    /**
     * If no TextView has exactly this text, the error lists every text on screen.
     */
    private fun <T : Activity> open(word: String): T =
        open(App.find(me) { it is TextView && it.text.toString() == word } ?: error("no $word: ${App.texts(me)}"))

    /** A finger tap on [v] where the screen shows it. */
    private fun <T : Activity> open(v: View): T {
        App.tap(v)
        return App.next()
    }

    @Test
    fun profileShowsTheSignedInUserAndLogOutEndsTheSession() {
        val texts = App.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("张伟", Session.MOBILE, "退出登录")))
        // The token is kept so the test can check that the server dropped it.
        val token = login.getString("access_token", "")!!
        App.click(me, "退出登录")
        // This confirms the logout dialog.
        App.click(App.dialog()!!.window!!.decorView, "确定")
        // The default is true, so this only passes once hasLogin has actually been stored as
        // false.
        assertTrue(App.await { !login.getBoolean("hasLogin", true) })
        assertTrue(generateSequence { App.nextIntent() }.any { it.component?.className == LoginActivity::class.java.name })
        // The server no longer holds the token the user had before logging out.
        assertFalse(token in Backend.store.tokens)
    }

    @Test
    fun changePhoneTakesTheCodeSentToTheNewNumber() {
        val page = open<SendCheckCodeNewActivity>("修改手机")
        page.binding.etTel.setText("13900000009")
        page.binding.tvSendCheckCode.performClick()
        // The code is read from the backend store for the new number, as in the SMS flow.
        assertTrue(App.await { Backend.store.codeFor("13900000009") != null })
        page.binding.etCheckCode.setText(Backend.store.codeFor("13900000009"))
        page.binding.btnSubmit.performClick()
        assertTrue(App.await { page.isFinishing })
        assertEquals("13900000009", user.mobile)
        // The new number is saved both on the server and in the local "phone" preference.
        assertEquals("13900000009", login.getString("phone", ""))
    }

    @Test
    fun changePasswordChecksTheOldOneAndTheNextSignInNeedsTheNew() {
        val page = open<ModifyPasswordNewActivity>("修改密码")
        page.binding.etOldPwd.setText("wrongpass1")
        page.binding.etNewPwd.setText("newpass88")
        page.binding.etSureNewPwd.setText("newpass88")
        page.binding.btnSubmit.performClick()
        // The server's message for a wrong old password is shown. The new-password fields stay
        // filled for the retry below.
        assertTrue(App.await { ShadowToast.getTextOfLatestToast() == "原密码错误" })
        page.binding.etOldPwd.setText(Session.PASSWORD)
        page.binding.btnSubmit.performClick()
        assertTrue(App.await { page.isFinishing })
        assertEquals("newpass88", user.password)
        // Signing in with the new password proves that the server saved it.
        Session.signIn(Session.MOBILE, "newpass88")
    }

    @Test
    fun editProfileAndAvatarReachTheServerAndThePhotoViewer() {
        val page = open<ModifyUserInfoNewActivity>(me.findViewById(R.id.image_modify))
        // The name field is prefilled with the seeded user's name.
        assertEquals("张伟", page.binding.etUsername.text.toString())
        // Storage access is granted up front, so the portrait click starts the picker directly
        // instead of the consent dialog that the last test meets.
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        page.binding.imageModifyPortrait.performClick()
        val picker = App.nextIntent()!!
        val photo = File(App.app.cacheDir, "me.png")
        // This writes an 8×8 PNG to the cache as the photo to pick.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picker's result returns the path in the "result" list, as picked photos are
        // reported.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, Intent().putStringArrayListExtra("result", arrayListOf(photo.path)))
        assertTrue(App.await { user.avatar.isNotEmpty() })
        // After the upload, the server's avatar and the saved userPhoto match.
        assertTrue(App.await { login.getString("userPhoto", "") == user.avatar })
        page.binding.etUsername.setText("张伟伟")
        page.binding.etEmail.setText("bad-mail")
        page.binding.layoutTop.tvMore.performClick()
        // The malformed email is refused on the spot, before any request is sent, so no await is
        // needed.
        assertEquals("请输入正确的邮箱格式", ShadowToast.getTextOfLatestToast())
        page.binding.etEmail.setText("zw@example.com")
        page.binding.layoutTop.tvMore.performClick()
        assertTrue(App.await { page.isFinishing })
        assertEquals("张伟伟" to "zw@example.com", user.realName to user.email)

        // Tapping the portrait on the profile tab opens the viewer with the one avatar photo.
        me.findViewById<View>(R.id.portrait).performClick()
        val viewer = App.next<PhotoActivity>()
        assertEquals("1/1", viewer.binding.tvCurrentPhoto.text.toString())
    }

    @Test
    fun anInterruptedPermissionRequestShowsWhatIsMissingNotThePicker() {
        val page = open<ModifyUserInfoNewActivity>(me.findViewById(R.id.image_modify))
        page.binding.imageModifyPortrait.performClick()
        // No permission is granted in this test, so the portrait click first shows the app's
        // consent dialog.
        App.click(App.dialog()!!.window!!.decorView, "同意")
        // the system's permission dialog is interrupted: it answers with no permissions and no results
        shadowOf(page).receiveResult(App.nextIntent()!!, Activity.RESULT_CANCELED, null)
        // This runs the main looper so the app can handle the empty result.
        shadowOf(Looper.getMainLooper()).idle()
        // No picker was started.
        assertNull(App.nextIntent())
        // Instead, a dialog lists the missing permissions.
        assertTrue(App.texts(App.dialog()!!.window!!.decorView).any { it.startsWith("当前应用缺少必要权限") })
    }
}
