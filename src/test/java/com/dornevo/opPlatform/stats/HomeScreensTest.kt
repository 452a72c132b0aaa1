package com.dornevo.opPlatform.stats

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.ui.activity.RecyclerWithEtNewActivity
import com.dornevo.opPlatform.ui.activity.ShareActivity
import com.dornevo.opPlatform.ui.activity.TelephoneListNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** H2, H3, H5: the address book, its search, sharing the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HomeScreensTest {

    @Before
    fun setUp() {
        Backend.reset()
        Session.signIn()
    }

    @Test
    fun h2AddressBookByInitialAndCompany() {
        val a = App.launch(TelephoneListNewActivity::class.java)
        Ui.settle()
        // the last initial, Z, at the foot of the letter bar: its group comes to the top of the list
        val bar = a.findViewById<View>(R.id.lv_letter)
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, bar.height - 1f, 0))
        Ui.settle()
        assertTrue(App.texts(a).toString(), App.texts(a).containsAll(listOf("Z", "张伟", "赵敏")))
        Ui.tap(a, "运维公司")
        assertTrue(App.texts(a).toString(), App.texts(a).contains("延安恒信机电维修有限公司"))
    }

    /** H2 after the screen is recreated (a rotation): the restored page keeps its letters and people. */
    @Test
    fun h2AddressBookKeepsItsLettersWhenRecreated() {
        val screen = Robolectric.buildActivity(TelephoneListNewActivity::class.java).setup()
        Ui.settle()
        screen.recreate()
        Ui.settle()
        val a = screen.get()
        // the restored page, the first in the frame: Z at the foot of its letter bar brings Z's group up
        val bar = a.findViewById<View>(R.id.lv_letter)
        assertTrue("the letter bar has no letters", bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, bar.height - 1f, 0)))
        Ui.settle()
        assertTrue(App.texts(a).toString(), App.texts(a).containsAll(listOf("Z", "张伟", "赵敏")))
    }

    @Test
    fun h3ContactSearch() {
        val list = App.launch(TelephoneListNewActivity::class.java)
        list.findViewById<TextView>(R.id.tv_search).performClick()
        val search = App.next<RecyclerWithEtNewActivity>()
        search.findViewById<EditText>(R.id.et_search_condition).setText("李")
        search.findViewById<ImageView>(R.id.tv_search).performClick()
        Ui.settle()
        val texts = App.texts(search)
        assertTrue(texts.toString(), texts.contains("李娜") && !texts.contains("张伟"))
    }

    @Test
    fun h5ShareGoesToTheShareSheet() {
        val a = App.launch(ShareActivity::class.java)
        a.findViewById<android.view.View>(R.id.btn_share).performClick()
        App.dialog()!!.findViewById<android.view.View>(R.id.lin_wechat).performClick()
        val chooser = App.nextIntent()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("运维平台"))
    }
}
