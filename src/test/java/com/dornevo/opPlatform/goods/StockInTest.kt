package com.dornevo.opPlatform.goods

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import backend.GoodsApi
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.user.Auth
import com.dornevo.opPlatform.goods_management.activity.GoodsManagerActivity
import com.dornevo.opPlatform.goods_management.activity.StorageRecordActivity
import com.dornevo.opPlatform.goods_management.activity.StorageRecordDetailActivity
import com.dornevo.opPlatform.goods_management.activity.WarehousingSureActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Goods management (W1–W8): the catalogue, stock-ins and their records. */
@RunWith(RobolectricTestRunner::class)
class StockInTest {

    @Before
    fun fresh() = Backend.reset()

    /** The catalogue as the home tile home_wpgl opens it, with the menu's auths. */
    private fun catalogue(vararg auths: String): GoodsManagerActivity =
        App.launch(GoodsManagerActivity::class.java) {
            putExtras(Bundle().apply { putParcelableArrayList("functionData", ArrayList(auths.map { Auth(it) })) })
        }

    private fun row(root: View, text: String): View =
        App.find(root) { it is TextView && it.text?.toString() == text }!!.parent as View

    /** W1: categories, detail tabs and goods with their stock. */
    @Test
    fun catalogueShowsGoodsWithStock() {
        Session.signIn()
        val manager = catalogue("home_wpgl_addStorage", "home_wpgl_add", "home_wpgl_del")
        assertTrue(App.await { "A4复印纸 得力 70g 500张/包" in App.texts(manager) })
        val paper = App.texts(row(manager.window.decorView, "A4复印纸 得力 70g 500张/包"))
        assertTrue(paper.toString(), "200" in paper)
        row(manager.window.decorView, "书写工具").performClick()
        assertTrue(App.await { "中性笔 晨光 K35 0.5mm" in App.texts(manager) })
    }

    /** W4 then W6: a stock-in waits for the director's approval, then the catalogue shows the new stock. */
    @Test
    fun stockInRaisesTheStockOnceApproved() {
        Session.signIn()
        val manager = catalogue("home_wpgl_addStorage")
        assertTrue(App.await { "A4复印纸 得力 70g 500张/包" in App.texts(manager) })
        (App.find(row(manager.window.decorView, "A4复印纸 得力 70g 500张/包")) { it is CheckBox } as CheckBox).performClick()
        App.click(manager.window.decorView, "入库")
        val sure = App.next<WarehousingSureActivity>()
        assertTrue(App.await { App.find(sure.window.decorView) { it.id == R.id.et_count } != null })
        (App.find(sure.window.decorView) { it.id == R.id.et_count } as EditText).setText("50")
        App.click(sure.window.decorView, "提交")
        assertTrue(App.await { GoodsApi.stockOrders.size == 3 })
        assertEquals(200, GoodsApi.goodsById(1)!!.inventoryNum)

        Session.signIn("13800000002")
        val records = App.launch(StorageRecordActivity::class.java)
        assertTrue(App.await { "A4复印纸 得力 70g 500张/包" in App.texts(records) })
        App.click(row(records.window.decorView, "A4复印纸 得力 70g 500张/包"), "同意")
        App.dialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(App.await { GoodsApi.goodsById(1)!!.inventoryNum == 250 })
        val browse = catalogue()
        assertTrue(App.await { "A4复印纸 得力 70g 500张/包" in App.texts(browse) && "250" in App.texts(row(browse.window.decorView, "A4复印纸 得力 70g 500张/包")) })
    }

    /** W6: a rejected stock-in goes back to its maker, who acknowledges it; the stock stays. */
    @Test
    fun rejectedStockInIsAcknowledged() {
        Session.signIn("13800000002")
        val records = App.launch(StorageRecordActivity::class.java)
        assertTrue(App.await { "文件夹 得力 5302 A4" in App.texts(records) })
        App.click(records.window.decorView, "驳回")
        val refuse = App.dialog()!!
        refuse.findViewById<EditText>(R.id.et_annotation).setText("数量有误")
        refuse.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(App.await { GoodsApi.stockOrder("RK20250522140000002")!!.state == 3 })

        Session.signIn()
        val mine = App.launch(StorageRecordActivity::class.java)
        assertTrue(App.await { "我知道了" in App.texts(mine) })
        App.click(mine.window.decorView, "我知道了")
        assertTrue(App.await { GoodsApi.stockOrder("RK20250522140000002")!!.state == 4 })
        assertEquals(8, GoodsApi.goodsById(5)!!.inventoryNum)
    }

    /** W7: the export mails the stock-in records of the chosen range to the user. */
    @Test
    fun exportMailsTheRecords() {
        Session.signIn()
        val records = App.launch(StorageRecordActivity::class.java)
        App.settle()
        App.click(records.window.decorView, "导出")
        App.dialog()!!.findViewById<View>(R.id.tv_sure).performClick()
        assertTrue(App.await { GoodsApi.mails.isNotEmpty() })
        assertEquals("zhangwei@example.com", GoodsApi.mails[0].to)
    }

    /** W8: a record's row opens its detail with the goods and the approval steps. */
    @Test
    fun recordRowOpensItsDetail() {
        Session.signIn()
        val records = App.launch(StorageRecordActivity::class.java)
        assertTrue(App.await { "文件夹 得力 5302 A4" in App.texts(records) })
        row(records.window.decorView, "文件夹 得力 5302 A4").performClick()
        val detail = App.next<StorageRecordDetailActivity>()
        App.settle()
        val texts = App.texts(detail)
        assertTrue(texts.toString(), "RK20250522140000002" in texts && "提交入库" in texts)
    }

    /** The menu's auths decide the buttons: add shows 新增, delete shows 删除, none is browse-only. */
    @Test
    fun authsDecideTheButtons() {
        Session.signIn()
        val add = catalogue("home_wpgl_add")
        assertTrue("新增" in App.texts(add) && "删除" !in App.texts(add))
        val del = catalogue("home_wpgl_del")
        assertTrue("删除" in App.texts(del) && "新增" !in App.texts(del))
        val browse = catalogue()
        assertTrue(App.await { "A4复印纸 得力 70g 500张/包" in App.texts(browse) })
        assertFalse("入库" in App.texts(browse))
        assertTrue(App.find(browse.window.decorView) { it is CheckBox } == null)
    }
}
