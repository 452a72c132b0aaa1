/*
 * Robolectric tests of printing QR labels and of adding a network printer. Before each test, setUp
 * resets the printer store, the print bridges and Config's connection flags, then signs in, so
 * every test starts from the seeded printers with nothing connected. The first test prints three
 * assets and checks the byte length of each code's content. The second test tries to add an IP
 * that is already saved. It does so once from the add screen the list opens, which refuses it
 * locally, and once with an empty list of known IPs, which leaves the refusal to the server.
 */
package com.dornevo.opPlatform.print

import android.content.Intent
import com.dornevo.opPlatform.qr_print.activity.AddPrintActivity
import com.dornevo.opPlatform.qr_print.activity.PrintActivity
import com.dornevo.opPlatform.qr_print.activity.PrintConfigActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import devices.PrintBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PrintRulesTest {

    @Before
    fun setUp() {
        // This runs before sign-in, so no connection flag or current printer left by an earlier
        // test is still set when the screens start.
        freshPrinters()
        Session.signIn()
    }

    /** Each code holds exactly 125 UTF-8 bytes: short content is padded with "-", long content cut between characters. */
    @Test
    fun padsAndCutsCodeContentTo125Bytes() {
        val short = asset("ZC1")
        // The content is 132 ASCII bytes plus the 7 bytes of "编码:", 139 in all, so the 125-byte
        // cut falls inside the code itself.
        val longAscii = asset("ZC" + "7".repeat(130))
        // over 125 bytes in fewer than 125 characters
        val longChinese = asset("ZC2", bank = "中国工商银行股份有限公司北京市分行营业部".repeat(3))
        val print = open<PrintActivity>(printIntent(listOf(short, longAscii, longChinese))).get()
        // This waits until the screen names the seeded printer as connected and enables the print
        // button.
        assertTrue(App.await { print.connectedTo("仓库打印机") })
        print.binding.tvPrint.performClick()
        // All three assets go out as a single label.
        assertTrue(App.await { PrintBridge.labels.size == 1 })

        val codes = PrintBridge.labels[0].codes.map { it.content }
        assertEquals(3, codes.size)
        assertTrue(codes.all { it.toByteArray().size == 125 })
        assertEquals(labelContent(short), codes[0])
        assertTrue(("编码:" + longAscii.instcCode).startsWith(codes[1]))
        val chinese = "编码:ZC2,所属银行:" + longChinese.belongBankName
        assertTrue(codes[2].endsWith("-") && chinese.startsWith(codes[2].trimEnd('-')))
    }

    /** An IP already saved is refused: by the list the app holds, and by the server when that list is stale. */
    @Test
    fun refusesADuplicateIp() {
        val listScreen = open<PrintConfigActivity>(Intent(App.app, PrintConfigActivity::class.java))
        val list = listScreen.get()
        assertTrue(shows(list, "仓库打印机"))
        // This opens the add screen. The intent it starts is fetched with next() so that the add
        // screen gets exactly the extras the list passed.
        list.binding.layoutTop.tvRight.performClick()
        // covered by the add screen, the list no longer acts on the printer's answers
        listScreen.pause().stop()
        val add = open<AddPrintActivity>(next()).get()
        add.binding.etIpAddress.setText("127.0.0.1")
        add.binding.layoutTop.tvMore.performClick()
        assertEquals("ip地址已存在，请勿重复添加！", ShadowToast.getTextOfLatestToast())
        App.settle(300)
        // The local check refused the IP before anything was sent to the printer bridge.
        assertTrue(PrintBridge.received.isEmpty())

        // The toast is cleared so that the await below cannot match the first refusal.
        ShadowToast.reset()
        // With an empty "ips" list, the local check passes and only the server can refuse the
        // duplicate.
        val stale = open<AddPrintActivity>(
            Intent(App.app, AddPrintActivity::class.java).putExtra("operateType", 1).putStringArrayListExtra("ips", arrayListOf())
        ).get()
        stale.binding.etIpAddress.setText("127.0.0.1")
        stale.binding.layoutTop.tvMore.performClick()
        assertTrue(App.await { ShadowToast.getTextOfLatestToast() == "ip地址已存在，请勿重复添加！" })
        // The user still has just the two seeded IPs, so nothing was added.
        assertEquals(listOf("127.0.0.1", "127.0.0.2"), printersOf("13800000001").map { it.ipSite })
    }
}
