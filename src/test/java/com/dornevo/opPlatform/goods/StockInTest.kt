package com.dornevo.opPlatform.goods

import android.view.View
import android.widget.TextView
import backend.Backend
import backend.GoodsApi
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.goods_management.activity.StorageRecordActivity
import com.dornevo.opPlatform.goods_management.activity.StorageRecordDetailActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StockInTest {

    @Before
    fun fresh() = Backend.reset()

    /** W6: the office director approves the pending stock-in and the stock goes up. */
    @Test
    fun approvingAStockInMovesTheStock() {
        Session.signIn("13800000002")
        val records = App.launch(StorageRecordActivity::class.java)
        assertTrue(App.await { "文件夹 得力 5302 A4" in App.texts(records) })
        App.click(records.window.decorView, "同意")
        App.dialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(App.await { GoodsApi.stockOrder("RK20250522140000002")!!.state == 2 })
        assertEquals(38, GoodsApi.goodsById(5)!!.inventoryNum)
        assertTrue(App.await { "文件夹 得力 5302 A4" !in App.texts(records) })
    }

    /** W8: a record's row opens its detail with the goods and the approval steps. */
    @Test
    fun recordRowOpensItsDetail() {
        Session.signIn()
        val records = App.launch(StorageRecordActivity::class.java)
        assertTrue(App.await { "文件夹 得力 5302 A4" in App.texts(records) })
        (App.find(records.window.decorView) { it is TextView && it.text == "文件夹 得力 5302 A4" }!!.parent as View).performClick()
        val detail = App.next<StorageRecordDetailActivity>()
        App.settle()
        val texts = App.texts(detail)
        assertTrue(texts.toString(), "RK20250522140000002" in texts && "提交入库" in texts)
    }
}
