/*
 * Tests asset-label printing under Robolectric, on a network printer whose labels PrintBridge
 * records with their host, and on a Bluetooth printer that keeps its own labels and raw commands.
 * Robolectric records started activities without running them, so next() takes each started Intent
 * and open() launches it as a controller. The test then steps the lifecycle itself (pause, stop,
 * restart, resume, newIntent). Results of the list and add screens are handed back with
 * receiveResult. Bluetooth discovery, pairing and adapter changes are driven by broadcasts the
 * tests send.
 */
package com.dornevo.opPlatform.print

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import backend.AssetApi
import com.alibaba.android.arouter.launcher.ARouter
import com.bralarex.sdk.barcodeprinter.BarcodePrinter
import com.bralarex.sdk.barcodeprinter.connection.bluetooth.MBluetoothConnection
import com.bralarex.sdk.barcodeprinter.emulation.pplb.PPLB
import com.bralarex.sdk.barcodeprinter.emulation.pplb.PPLBFont
import com.bralarex.sdk.barcodeprinter.emulation.pplb.PPLBOrient
import com.bralarex.sdk.barcodeprinter.emulation.pplb.PPLB_TextUtil
import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter
import com.dornevo.opPlatform.asset_management.activity.FixedAssetsListActivity
import com.dornevo.opPlatform.asset_management.adapter.AssetListAdapter
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.qr_print.R
import com.dornevo.opPlatform.qr_print.activity.AddPrintActivity
import com.dornevo.opPlatform.qr_print.activity.PrintActivity
import com.dornevo.opPlatform.qr_print.activity.PrintConfigActivity
import com.dornevo.opPlatform.qr_print.tools.PrintQRManager
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import devices.BluetoothPrinter
import devices.PrintBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Tests depend on printers saved per user: "仓库打印机" as 13800000001's last-used one and "前台打印机" at
 * 127.0.0.2.
 */
@RunWith(RobolectricTestRunner::class)
class PrintJobsTest {

    /**
     * freshPrinters runs before every test, so each test starts with the same saved printers.
     */
    @Before
    fun setUp() = freshPrinters()

    /** P1: six seeded assets ticked in the asset register print on the printer used last, four codes to a label. */
    @Test
    fun printsTickedAssetsOfTheRegisterOnTheLastUsedNetworkPrinter() {
        Session.signIn()
        // ARouter only records the start; next() picks up the resulting Intent for open().
        ARouter.getInstance().build("/assetManagementModule/activity/fixedAssetsList").navigation(App.app)
        val register = open<FixedAssetsListActivity>(next()).get()
        assertTrue(shows(register, "ZC2024000101"))
        // The first tvMore tap comes before any row is ticked and the second after all six. That
        // second tap is what starts PrintActivity.
        register.binding.layoutTop.tvMore.performClick()
        val codes = listOf("ZC2024000101", "ZC2024000102", "ZC2024000103", "ZC2024000104", "ZC2024000201", "ZC2024000202")
        codes.forEach { tick(register, it) }
        register.binding.layoutTop.tvMore.performClick()

        val print = open<PrintActivity>(next()).get()
        assertTrue(App.await { print.connectedTo("仓库打印机") })
        assertTrue("6" in App.texts(print))
        print.binding.tvPrint.performClick()
        // Six codes at four per label make two labels: 4 on the first and 2 on the second.
        assertTrue(App.await { PrintBridge.labels.size == 2 })
        val labels = PrintBridge.labels
        // Codes sit 200 apart from x = 60 (60, 260, 460, 660), and each label starts again at 60.
        assertEquals(listOf(60, 260, 460, 660), labels[0].codes.map { it.x })
        assertEquals(listOf(60, 260), labels[1].codes.map { it.x })
        assertTrue(labels.flatMap { it.codes }.all { it.y == 35 })
        val assets = codes.map { code -> AssetApi.assetJson(AssetApi.asset(code)!!) }
        // Label contents follow the tick order and are built from each asset's instcCode,
        // belongBankName and installTime.
        assertEquals(
            assets.map { labelContent(asset(it["instcCode"] as String, it["belongBankName"] as String, it["installTime"] as String)) },
            labels.flatMap { it.codes }.map { it.content },
        )
        assertEquals("127.0.0.1", labels[0].host)
    }

    /** Ticks the register's row of [code], scrolled into view. */
    private fun tick(register: FixedAssetsListActivity, code: String) {
        val rv = register.binding.rvAssetList
        val list = rv.adapter as HeaderAndFooterRecyclerViewAdapter
        val rows = (list.innerAdapter as AssetListAdapter).dataSource
        // The wrapping adapter puts its headers before the rows, so the row index is shifted by
        // headerViewsCount. With one header and the code at index 3, it scrolls to position 4.
        rv.scrollToPosition(list.headerViewsCount + rows.indexOfFirst { it.instcCode == code })
        assertTrue(shows(register, code))
        // The checkbox is found only after the scroll has bound the row.
        row(rv, code).findViewById<View>(com.dornevo.opPlatform.asset_management.R.id.cb_select).performClick()
    }

    /** P2: an unpaired Bluetooth printer is found, paired once pairing ends, connected, and prints as PPLB. */
    @Test
    fun pairsAndConnectsABluetoothPrinter() {
        Session.signIn()
        // The device starts unbonded, so choosing it must go through pairing.
        val printer = BluetoothPrinter.install(bonded = false)
        val assets = listOf(asset("ZC20230011"), asset("ZC20230012"))
        val print = open<PrintActivity>(printIntent(assets)).get()
        App.settle()
        print.binding.rbBluetooth.performClick()
        // With Bluetooth chosen, the arrow opens the device picker read just below.
        print.binding.llRightArrow.performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        // discovery finds the printer
        App.app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer.device))
        App.settle(100)
        assertEquals(1, picker.listView.adapter.count)
        shadowOf(picker).clickOnItem(0)

        // pairing still runs: the app says so and waits
        bond(printer, BluetoothDevice.BOND_BONDING)
        assertTrue(print.getString(R.string.print_bonds_tips) in App.texts(App.dialog()!!.window!!.decorView))
        App.settle(300)
        assertFalse(PrintQRManager.getInstance().isBLEConnect)

        bond(printer, BluetoothDevice.BOND_BONDED)
        assertTrue(App.await { print.connectedTo(BluetoothPrinter.NAME) })

        print.binding.tvPrint.performClick()
        assertTrue(App.await { printer.labels.size == 1 })
        // Two assets fill one label: x = 60 and 260. Every code is at y = 35, model 2, scale 3.
        assertEquals(listOf(60, 260), printer.labels[0].map { it.x })
        assertEquals(assets.map { labelContent(it) }, printer.labels[0].map { it.content })
        assertTrue(printer.labels[0].all { it.y == 35 && it.model == 2 && it.scale == 3 })
    }

    /**
     * Sets the shadow device's bond state before broadcasting the same state, so a receiver that
     * reads device.bondState sees the new value too.
     */
    private fun bond(printer: BluetoothPrinter, state: Int) {
        shadowOf(printer.device).setBondState(state)
        App.app.sendBroadcast(
            Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, printer.device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
        )
        App.settle(100)
    }

    /** P2: text sent as PPLB to the connected Bluetooth printer names its width multiplier before its height one. */
    @Test
    fun printsTextOnTheBluetoothPrinterWidthBeforeHeight() {
        Session.signIn()
        val printer = BluetoothPrinter.install()
        val print = open<PrintActivity>(printIntent(listOf(asset("ZC20230061")))).get()
        App.settle()
        print.binding.rbBluetooth.performClick()
        print.binding.llRightArrow.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertTrue(App.await { print.connectedTo(BluetoothPrinter.NAME) })

        val pplb = PPLB()
        // The BarcodePrinter is built only for its setters, which tie pplb to the app's current
        // Bluetooth connection. The object itself is not kept.
        BarcodePrinter<MBluetoothConnection, PPLB>().apply { connection = PrintQRManager.getInstance().bleConnection; emulation = pplb }
        val text = PPLB_TextUtil(pplb)
        // width 1, height 2: the text and the content of variable V01
        text.printText(10, 20, PPLBOrient.Clockwise_0_Degrees, PPLBFont.Font_3, 1, 2, false, "ABC".toByteArray())
        // A byte-array text is sent quoted and a string such as V01 unquoted. Each command reads
        // x, y, rotation 0, font 3, width 1, height 2, N, data: "A10,20,0,3,1,2,N,\"ABC\"".
        text.printText(10, 60, PPLBOrient.Clockwise_0_Degrees, PPLBFont.Font_3, 1, 2, false, "V01")
        pplb.ioUtil.printOut()
        // Only commands starting with "A" are compared, so other commands sent by printOut do not
        // matter.
        assertTrue(App.await { printer.commands.count { it.startsWith("A") } == 2 })
        assertEquals(listOf("A10,20,0,3,1,2,N,\"ABC\"", "A10,60,0,3,1,2,N,V01"), printer.commands.filter { it.startsWith("A") })
    }

    /** P1: the print screen, sent to the background while it connects to the last printer, shows it connected on return. */
    @Test
    fun connectsTheLastPrinterWhileInTheBackground() {
        Session.signIn()
        // The screen goes to pause and stop at once, so connecting to the last printer finishes
        // while it is stopped.
        val print = open<PrintActivity>(printIntent(listOf(asset("ZC20230041")))).pause().stop()
        assertTrue(App.await { Config.connectNetSuccess })
        print.restart().resume()
        // Checked without waiting: the connection must already show when the screen resumes, with
        // no dialog left open.
        assertTrue(print.get().connectedTo("仓库打印机"))
        assertTrue(App.dialog() == null)
    }

    /** P2: Bluetooth switched off after a Bluetooth print leaves the network printer, now chosen, usable. */
    @Test
    fun bluetoothOffLeavesTheChosenNetworkPrinterUsable() {
        Session.signIn()
        BluetoothPrinter.install()
        val print = open<PrintActivity>(printIntent(listOf(asset("ZC20230051")))).get()
        assertTrue(App.await { print.connectedTo("仓库打印机") })
        print.binding.rbBluetooth.performClick()
        print.binding.llRightArrow.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertTrue(App.await { print.connectedTo(BluetoothPrinter.NAME) })
        // Switching back to network shows 仓库打印机 connected at once, without a new connect.
        print.binding.rbNetwork.performClick()
        assertTrue(print.connectedTo("仓库打印机"))

        // Bluetooth turning off must not undo the network choice; a print then reaches PrintBridge
        // as one label.
        App.app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        App.settle(300)
        assertTrue(print.connectedTo("仓库打印机"))
        print.binding.tvPrint.performClick()
        assertTrue(App.await { PrintBridge.labels.size == 1 })
    }

    /** P3: another saved printer is picked from the list, connected, remembered as the last one, and prints. */
    @Test
    fun connectsAnotherSavedNetworkPrinter() {
        Session.signIn()
        val print = open<PrintActivity>(printIntent(listOf(asset("ZC20230021"))))
        assertTrue(App.await { print.get().connectedTo("仓库打印机") })
        print.get().binding.llRightArrow.performClick()
        val toList = next()
        // Pausing mirrors the print screen leaving the foreground while the list runs.
        print.pause()
        val list = open<PrintConfigActivity>(toList).get()
        assertTrue(shows(list, "前台打印机"))

        row(list.binding.rvPrinter, "前台打印机").performClick()
        assertTrue(App.await { list.isFinishing })
        // The picked printer moves to the front of the user's saved list, which is how the
        // last-used one is stored.
        assertEquals("前台打印机", printersOf("13800000001").first().ipName)
        // Robolectric does not pass results between activities, so the list's result code and
        // Intent are handed to the print screen by hand.
        shadowOf(print.get()).receiveResult(toList, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        print.resume()
        assertTrue(print.get().connectedTo("前台打印机"))

        print.get().binding.tvPrint.performClick()
        assertTrue(App.await { PrintBridge.labels.size == 1 })
        assertEquals("127.0.0.2", PrintBridge.labels[0].host)
    }

    /** P4: a first printer is added: connected, saved, and the print screen is back, connected to it. */
    @Test
    fun addsANetworkPrinter() {
        // 13800000002 has no saved printer at first; single() after the add proves exactly one was
        // saved.
        Session.signIn("13800000002")
        val print = open<PrintActivity>(printIntent(listOf(asset("ZC20230031"))))
        App.settle()
        print.get().binding.llRightArrow.performClick()
        val toList = next()
        print.pause()
        val list = open<PrintConfigActivity>(toList)
        // The add button is awaited because it only shows once the empty list has loaded.
        assertTrue(App.await { list.get().binding.tvAddPrinter.isShown })
        list.get().binding.tvAddPrinter.performClick()
        val toAdd = next()
        list.pause()
        val add = open<AddPrintActivity>(toAdd).get()
        add.binding.etIpAddress.setText("127.0.0.1")
        add.binding.etPrintName.setText("办公室打印机")
        add.binding.layoutTop.tvMore.performClick()

        val back = next()
        assertEquals(PrintActivity::class.java.name, back.component!!.className)
        // The add screen returns to PrintActivity with FLAG_ACTIVITY_CLEAR_TOP, so the existing
        // print screen gets it through newIntent instead of a new instance.
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val saved = printersOf("13800000002").single()
        assertEquals("127.0.0.1" to "办公室打印机", saved.ipSite to saved.ipName)
        print.newIntent(back).resume()
        assertTrue(print.get().connectedTo("办公室打印机"))
    }

    /** P4: a saved printer is renamed from the list's popup; the list shows the new name. */
    @Test
    fun renamesASavedPrinter() {
        Session.signIn()
        val list = open<PrintConfigActivity>(Intent(App.app, PrintConfigActivity::class.java))
        assertTrue(shows(list.get(), "前台打印机"))
        row(list.get().binding.rvPrinter, "前台打印机").performLongClick()
        // The long click opens a PopupWindow, read from the application shadow since it is not a
        // dialog.
        val menu = shadowOf(App.app).latestPopupWindow.contentView
        assertTrue(shows(list.get(), "前台打印机") && "编辑" in App.texts(menu))
        row(menu.findViewById(R.id.rv_print_list_pop), "编辑").performClick()
        val toEdit = next()
        list.pause()
        val edit = open<AddPrintActivity>(toEdit).get()
        // When editing, the address field is disabled, so only the name changes and the entry
        // stays matched by ipSite 127.0.0.2.
        assertFalse(edit.binding.etIpAddress.isEnabled)
        edit.binding.etPrintName.setText("前台二号")
        edit.binding.layoutTop.tvMore.performClick()
        assertTrue(App.await { edit.isFinishing })

        assertEquals("前台二号", printersOf("13800000001").single { it.ipSite == "127.0.0.2" }.ipName)
        // As with the print screen, the edit result is handed back by hand before the list resumes
        // and shows the new name.
        shadowOf(list.get()).receiveResult(toEdit, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        list.resume()
        assertTrue(shows(list.get(), "前台二号"))
    }
}
