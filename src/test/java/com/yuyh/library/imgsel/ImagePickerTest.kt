/*
 * Runs the image picker under Robolectric. A provider registered for the media store hands the
 * picker three paths, and a bare activity asks ISNav for the list screen. The test then builds
 * that screen from the recorded intent, taps one image and reads the result the picker set. The
 * provider has to be in place before the picker is built, because the rows come from the query it
 * answers.
 */
package com.yuyh.library.imgsel

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.merchant.library.MyApplication
import com.yuyh.library.imgsel.config.ISListConfig
import com.yuyh.library.imgsel.ui.ISListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ImagePickerTest {

    /** The device's media store: image rows, newest first. */
    private class MediaStoreProvider(private val paths: List<String>) : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets the same one-column cursor with the paths in list order, whatever its
         * uri, projection, selection or sort order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(MediaStore.Images.Media.DATA))
            paths.forEach { cursor.addRow(arrayOf(it)) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun singleSelectReturnsTheTappedImagePath() {
        val paths = listOf("/sdcard/DCIM/Camera/b.jpg", "/sdcard/DCIM/Camera/a.jpg", "/sdcard/Pictures/c.png")
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, MediaStoreProvider(paths))
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // needCamera(true) puts the camera cell ahead of the images; with multiSelect and crop
        // off, one tap is expected to finish the picker.
        val config = ISListConfig.Builder().multiSelect(false).needCamera(true).needCrop(false).title("选择图片").build()

        ISNav.getInstance().toListActivity(caller, config, 100)

        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(100, started.requestCode)
        // Robolectric only records the started intent, so the picker is built from it by hand.
        val picker = Robolectric.buildActivity(ISListActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = picker.findViewById<RecyclerView>(R.id.rvImageList)!!
        // The camera cell comes first, then the images in media-store order.
        assertEquals(1 + paths.size, list.adapter!!.itemCount)
        // Position 0 is the camera cell, 1 is b.jpg and 2 is a.jpg, the second path.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(arrayListOf("/sdcard/DCIM/Camera/a.jpg"), shadowOf(picker).resultIntent.getStringArrayListExtra("result"))
    }
}
