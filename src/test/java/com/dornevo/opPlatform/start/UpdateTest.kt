package com.dornevo.opPlatform.start

import android.content.Intent
import android.os.Environment
import backend.Backend
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import com.dornevo.opPlatform.support.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** S14 app update: a newer version on the server shows the dialog; the APK is downloaded and installed through the FileProvider. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    @After
    fun restoreSeeds() = Backend.reset()

    @Test
    fun newerVersionIsDownloadedAndInstalled() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Backend.store.version.versionName = "2.8.0"
        App.launcher()
        App.click(App.dialog()!!.window!!.decorView, "同意")
        assertTrue(App.await { App.dialog()?.let { "V2.8.0" in App.texts(it.window!!.decorView) } == true })
        App.click(App.dialog()!!.window!!.decorView, "立即更新")
        var install: Intent? = null
        assertTrue(App.await { install = App.nextIntent(); install != null })
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("com.dornevo.opPlatform.provider", install!!.data!!.authority)
        assertTrue(install!!.data!!.lastPathSegment!!.endsWith("opPlatform-2.8.0.apk"))
        assertTrue(File(PathUtil.get().filePath, "opPlatform-2.8.0.apk").length() > 0)
    }
}
