/*
 * Seeds one distribution order, checks how the distribution statistics pages total it, then fills
 * in the create-distribution form step by step. The seeded order sends 10 packs of A4 paper at
 * 25.00 to YA0211 and 5 pens at 4.00 to YA0102. So pages that count or price these lines expect 10
 * and 250.00 for 宝塔支行南门网点, and 5 and 20.00 for 延安分行运营管理部. The form test reads the newest toast
 * after each tap on tv_more.
 */
package com.dornevo.opPlatform.stats

import android.app.Activity
import android.widget.EditText
import backend.Backend
import backend.DeliveryApi
import backend.DistributeGoods
import backend.DistributeOrderRec
import backend.DistributeTarget
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.ui.activity.DeliveryConfigActivity
import com.dornevo.opPlatform.ui.activity.GoodsDistributeCommitActivity
import com.dornevo.opPlatform.ui.activity.MainActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticDeliveryBasicThreeColActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticDeliveryBasicTwoColActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** T16–T21: the distribution statistics; H4: creating a distribution and its form's checks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class DistributionTest {

    @Before
    fun setUp() {
        // Reset comes first; otherwise orders left from an earlier test would stay in
        // DeliveryApi.orders and change the totals.
        Backend.reset()
        // Stamped with the current time so the order lies in the present year.
        DeliveryApi.orders.add(DistributeOrderRec(
            distributeId = "PFT1", createUser = 2, orgCode = "YA0101", reason = "年末补充", state = 5, dispatchers = mutableListOf(4),
            createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
            targets = mutableListOf(
                DistributeTarget("YA0211", true, mutableListOf(DistributeGoods("A4复印纸", 10, "包", "25.00"))),
                DistributeTarget("YA0102", false, mutableListOf(DistributeGoods("签字笔", 5, "支", "4.00"))),
            ),
        ))
        Session.signIn()
    }

    private fun three(pageStyle: Int) = Ui.texts(Ui.open(StatisticDeliveryBasicThreeColActivity::class.java, "pageStyle" to pageStyle))

    @Test
    fun t16DistributionDeliveriesPerOrg() {
        val a = Ui.open(StatisticDeliveryBasicTwoColActivity::class.java, "pageStyle" to 1)
        assertTrue(Ui.texts(a).toString(), Ui.texts(a).containsAll(listOf("宝塔支行南门网点", "延安分行运营管理部")))
        Ui.tap(a, "导出")
        // Export is checked through the one mail the backend store records; single() also fails if
        // two were sent.
        assertTrue(Backend.store.mails.single().subject.startsWith("物品派发配送统计"))
    }

    @Test
    fun t17ProvinceDistribution() {
        assertTrue(three(1).containsAll(listOf("宝塔支行南门网点", "10", "250.00", "延安分行运营管理部", "5", "20.00")))
    }

    @Test
    fun t18HeadBankSummaries() {
        assertTrue(three(2).containsAll(listOf("宝塔支行南门网点", "250.00")))
        assertTrue(three(3).toString(), three(3).containsAll(listOf("签字笔/支", "5", "20.00")))
    }

    @Test
    fun t19DepartmentReceipts() {
        val texts = three(4)
        assertTrue(texts.toString(), texts.contains("延安分行运营管理部") && !texts.contains("宝塔支行南门网点"))
    }

    @Test
    fun t20SubBranchReceipts() {
        assertTrue(three(5).toString(), three(5).containsAll(listOf("宝塔支行", "10", "250.00")))
    }

    @Test
    fun t21OutletReceipts() {
        assertTrue(three(6).toString(), three(6).containsAll(listOf("宝塔支行南门网点", "250.00")))
    }

    /**
     * Returns the newest toast shown so far, which may still be one from an earlier tap if this
     * tap showed none, and null if none was ever shown.
     */
    private fun next(a: Activity): String? {
        a.findViewById<android.view.View>(R.id.tv_more).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun h4CreateDistributionAndItsChecks() {
        val a = App.launch(DeliveryConfigActivity::class.java)
        Ui.settle()
        assertTrue(Ui.texts(a).toString(), "延安分行" in Ui.texts(a) && "陕西省分行" !in Ui.texts(a))
        // The checks come in a fixed order (reason, then goods, then outlet), and each is
        // satisfied before the next message is asserted.
        assertEquals("请输入派发事由！", next(a))
        a.findViewById<EditText>(R.id.et_reason).setText("年末补充")
        assertEquals("请添加派发物品！", next(a))
        a.findViewById<android.view.View>(R.id.tv_add_icon).performClick()
        val dialog = App.dialog()!!
        dialog.findViewById<EditText>(R.id.et_goods_name).setText("A4复印纸")
        dialog.findViewById<EditText>(R.id.et_money).setText("25")
        dialog.findViewById<EditText>(R.id.et_units).setText("包")
        // One line of 8 packs at 25; the commit screen and the stored order are both expected to
        // show 8.
        dialog.findViewById<EditText>(R.id.et_number).setText("8")
        dialog.findViewById<android.view.View>(R.id.btn_dialog_submit).performClick()
        Ui.settle()
        assertEquals("请选择配送网点", next(a))
        Ui.tap(a, "宝塔支行北关网点")
        next(a)
        // Once all three checks pass, the tap on tv_more in the step before starts
        // GoodsDistributeCommitActivity.
        val commit = App.next<GoodsDistributeCommitActivity>()
        Ui.settle()
        assertTrue(Ui.texts(commit).toString(), Ui.texts(commit).containsAll(listOf("宝塔支行北关网点", "A4复印纸/包", "8")))
        Ui.tap(commit, "提交")
        assertEquals(MainActivity::class.java.name, App.nextIntent()!!.component!!.className)
        val order = DeliveryApi.orders.last()
        assertEquals("年末补充", order.reason)
        // Picking 宝塔支行北关网点 must store org code YA0212 as the only target.
        assertEquals("YA0212", order.targets.single().orgCode)
        assertEquals(8, order.targets.single().goods.single().num)
    }
}
