package com.dornevo.opPlatform.orders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.dornevo.opPlatform.order.fragment.OrderFragment
import org.robolectric.Robolectric
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.AccountApi
import backend.Backend
import com.dornevo.opPlatform.bean.BacklogBadgeData
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.order.activity.MyBacklogActivity
import com.dornevo.opPlatform.support.App
import com.google.gson.Gson
import com.yuyh.library.imgsel.ui.ISListActivity
import org.robolectric.Shadows.shadowOf

/** What home hands on for the user signed in as [mobile]: the menus and badges the server gives it. */
object Home {
    private val gson = Gson()

    /** The order_menu the home screen puts in as `data2`. */
    fun orderMenu(mobile: String): MenuBean {
        val menus = AccountApi.menusOf(Backend.store.userByMobile(mobile)!!, "http://127.0.0.1:${Backend.DEFAULT_PORT}/")
        return gson.fromJson(gson.toJson(menus["order_menu"]), MenuBean::class.java)
    }

    /**
     * The order tab (O1) as the main screen hosts it: OrderFragment added to its activity, then
     * handed the user's order_menu as `data` once the menu call answers.
     */
    fun orderTab(mobile: String): Pair<FragmentActivity, OrderFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = OrderFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.arguments = Bundle().apply { putParcelable("data", orderMenu(mobile)) }
        shadowOf(Looper.getMainLooper()).idle()
        return host to tab
    }

    /** The home_to_do tile's Intent: order_menu as `data`, the to-do badges as `count`. */
    fun backlogIntent(mobile: String): Intent {
        val counts = AccountApi.badges(Backend.store.userByMobile(mobile)!!)
        return Intent(App.app, MyBacklogActivity::class.java)
            .putExtra("data", orderMenu(mobile))
            .putExtra("count", gson.fromJson(gson.toJson(counts), BacklogBadgeData::class.java))
    }
}

/** Finding and pressing things on the order screens. */
object Ui {
    /** The list item (a RecyclerView's child) under [root] that shows [rowText]. */
    fun row(root: View, rowText: String): View {
        var v: View = App.find(root) { it is TextView && it.text?.toString() == rowText } ?: error("no row $rowText: ${App.texts(root)}")
        while (v.parent !is RecyclerView) v = v.parent as? View ?: error("$rowText is not in a list")
        return v
    }

    /** Whether the row showing [rowText] shows [button]. */
    fun shows(root: View, rowText: String, button: String) =
        App.find(row(root, rowText)) { it is TextView && it.text?.toString() == button } != null

    /** Presses [button] in the row showing [rowText]. */
    fun clickInRow(root: View, rowText: String, button: String) {
        val b = App.find(row(root, rowText)) { it is TextView && it.text?.toString() == button } ?: error("no $button in row $rowText")
        b.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [text] as a finger does: the nearest clickable view holding it (a tab, a button, a row). */
    fun tap(root: View, text: String) {
        var v: View = App.find(root) { it is TextView && it.text?.toString() == text } ?: error("no $text: ${App.texts(root)}")
        while (!v.isClickable) v = v.parent as? View ?: error("$text is not clickable")
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks [text] in a filter group (the item's touch overlay view_zw takes the tap). */
    fun pickFilter(root: View, text: String) {
        row(root, text).findViewById<View>(com.dornevo.opPlatform.R.id.view_zw).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row showing [rowText]. */
    fun clickRow(root: View, rowText: String) {
        row(root, rowText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun popupShown() = shadowOf(App.app).latestPopupWindow?.isShowing == true

    /** The popup shown last, laid out at a phone's size, and its item showing [text] pressed. */
    fun clickInPopup(text: String) {
        val content = shadowOf(App.app).latestPopupWindow!!.contentView
        content.measure(exactly(1080), exactly(1600))
        content.layout(0, 0, 1080, 1600)
        App.click(content, text)
    }

    /** A photo on the device: a small PNG in the app's cache. */
    fun photo(name: String): String {
        val img = java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val file = java.io.File(App.app.cacheDir, name)
        javax.imageio.ImageIO.write(img, "png", file)
        return file.absolutePath
    }

    /** Answers the image picker [activity] just opened with the photo at [path]. */
    fun pick(activity: Activity, path: String) {
        val started = shadowOf(activity).nextStartedActivityForResult ?: error("no picker was opened")
        check(started.intent.component!!.className == ISListActivity::class.java.name)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("result", arrayListOf(path)))
    }

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)
}
