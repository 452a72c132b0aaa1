package com.dornevo.opPlatform.print

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.Backend
import backend.PrintApi
import backend.Printer
import com.dornevo.opPlatform.bean.AssetManagementListData
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.qr_print.activity.PrintActivity
import com.dornevo.opPlatform.support.App
import com.google.gson.Gson
import devices.PrintBridge
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The seeded printers, idle print bridges and the app's printer settings as after a fresh start. */
fun freshPrinters() {
    PrintApi.reset()
    PrintBridge.start()
    Config.connectNetSuccess = false
    Config.connectNetFail = false
    Config.connectBlueSuccess = false
    Config.lastConnectType = 0
    Config.currPrintIP = ""
    Config.currPrintName = ""
    Config.currPrintBleName = ""
}

fun asset(code: String, bank: String = "营业部", installTime: String = "2023-06-01"): AssetManagementListData =
    Gson().fromJson(
        Gson().toJson(mapOf("instcCode" to code, "belongBankName" to bank, "installTime" to installTime, "instcName" to "点钞机")),
        AssetManagementListData::class.java,
    )

/** The QR content of an asset's label: code, bank and install date, padded with "-" to 125 UTF-8 bytes. */
fun labelContent(a: AssetManagementListData): String {
    val text = "编码:${a.instcCode},所属银行:${a.belongBankName},安装日期:${a.installTime}"
    return text + "-".repeat(125 - text.toByteArray().size)
}

/** The print screen as the asset register opens it for the given assets. */
fun printIntent(assets: List<AssetManagementListData>): Intent =
    Intent(App.app, PrintActivity::class.java)
        .putExtra("printData", ArrayList(assets))
        .putExtra("belongName", assets.first().belongBankName)
        .putExtra("installTime", "2023")
        .putExtra("clsName", "")
        .putExtra("catgName", "")

/** Starts the activity [intent] names as the system does (created, started, resumed). */
fun <T : Activity> open(intent: Intent): ActivityController<T> {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, intent).setup()
}

/** The next activity the app asked to start. */
fun next(): Intent {
    var intent: Intent? = null
    check(App.await { intent = App.nextIntent(); intent != null }) { "no activity was started" }
    return intent!!
}

/** Waits until [text] shows on [activity]; list rows need frames to be laid out. */
fun shows(activity: Activity, text: String): Boolean =
    App.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); text in App.texts(activity) }

/** The list row showing [text]. */
fun row(list: ViewGroup, text: String): View =
    (0 until list.childCount).map { list.getChildAt(it) }.first { text in App.texts(it) }

fun printersOf(mobile: String): List<Printer> = PrintApi.printersOf(Backend.store.userByMobile(mobile)!!)

/** The print screen names [printer] as its printer and offers printing. */
fun PrintActivity.connectedTo(printer: String): Boolean =
    App.texts(this).containsAll(listOf(printer, "已连接")) && binding.tvPrint.isEnabled
