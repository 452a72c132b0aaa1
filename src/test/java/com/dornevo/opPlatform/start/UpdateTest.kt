/*
 * Covers the update path end to end, then one downloader on its own. The first test raises the
 * server's version so that, after the agreement, the launcher shows an update dialog. Confirming
 * it must write the APK and hand it to the installer through a content URI. The second test feeds
 * DownLoadManager1 a fixed body and waits for its success callback.
 */
package com.dornevo.opPlatform.start

import android.content.Intent
import android.os.Environment
import backend.Backend
import cn.talrator.merchant.library.network.download.CallBack
import cn.talrator.merchant.library.network.download.DownLoadManager1
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import com.dornevo.opPlatform.support.App
import okhttp3.ResponseBody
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

    /**
     * The first test changes Backend.store.version, so the seeds are restored after each test.
     */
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
        // The lambda keeps each intent it takes and reports whether one arrived, so install holds
        // the intent that ended the wait.
        assertTrue(App.await { install = App.nextIntent(); install != null })
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("com.dornevo.opPlatform.provider", install!!.data!!.authority)
        assertTrue(install!!.data!!.lastPathSegment!!.endsWith("opPlatform-2.8.0.apk"))
        assertTrue(File(PathUtil.get().filePath, "opPlatform-2.8.0.apk").length() > 0)
    }

    @Test
    fun resumingDownloaderReportsABodyReadToItsEnd() {
        // The folder is emptied first so no partial file left in it can be resumed from.
        val dir = File(App.app.cacheDir, "resume").apply { deleteRecursively() }.path
        var done: String? = null
        val manager = DownLoadManager1(object : CallBack() {
            override fun onSuccess(path: String, name: String, fileSize: Long) { done = name }
            override fun onError(e: Throwable) {}
        })
        assertTrue(manager.downloadFile(dir, "a.apk", ResponseBody.create(null, "0123456789")))
        assertTrue(App.await { done == "a.apk" })
        // All ten bytes of the body must be on disk, not only reported through the success
        // callback.
        assertEquals("0123456789", File(dir, "a.apk").readText())
    }
}
