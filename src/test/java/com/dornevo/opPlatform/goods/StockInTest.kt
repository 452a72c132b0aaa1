package com.dornevo.opPlatform.goods

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import backend.GoodsApi
import com.contrarywind.view.WheelView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.user.Auth
import com.dornevo.opPlatform.goods_management.activity.AddGoodsInfoNewActivity
import com.dornevo.opPlatform.goods_management.activity.AddGoodsListActivity
import com.dornevo.opPlatform.goods_management.activity.GoodsManagerActivity
import com.dornevo.opPlatform.goods_management.activity.StorageRecordActivity
import com.dornevo.opPlatform.goods_management.activity.StorageRecordDetailActivity
import com.dornevo.opPlatform.goods_management.activity.WarehousingSureActivity
import com.dornevo.opPlatform.goods_receive.bean.Goods
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.support.Session
import com.dornevo.opPlatform.ui.activity.RecyclerWithEtNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.text.SimpleDateFormat
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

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

    /** Taps the row of the latest popup list that shows [text], laid out as on a phone. */
    private fun pick(text: String) {
        assertTrue(App.await { shadowOf(App.app).latestPopupWindow?.isShowing == true })
        val popup = shadowOf(App.app).latestPopupWindow.contentView
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        popup.layout(0, 0, popup.measuredWidth, popup.measuredHeight)
        var v: View? = App.find(popup) { it is TextView && it.text?.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        App.settle(100)
    }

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

    /** W4 then W6: a stock-in by the office director, who keeps the warehouse, waits for approval; once approved the catalogue shows the new stock. */
    @Test
    fun stockInRaisesTheStockOnceApproved() {
        Session.signIn("13800000002")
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

        val records = App.launch(StorageRecordActivity::class.java)
        assertTrue(App.await { "A4复印纸 得力 70g 500张/包" in App.texts(records) })
        App.click(row(records.window.decorView, "A4复印纸 得力 70g 500张/包"), "同意")
        App.dialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(App.await { GoodsApi.goodsById(1)!!.inventoryNum == 250 })
        val browse = catalogue()
        assertTrue(App.await { "A4复印纸 得力 70g 500张/包" in App.texts(browse) && "250" in App.texts(row(browse.window.decorView, "A4复印纸 得力 70g 500张/包")) })
    }

    /** W6: a rejected stock-in goes back to its maker. */
    @Test
    fun rejectedStockInGoesBackToItsMaker() {
        Session.signIn("13800000002")
        val records = App.launch(StorageRecordActivity::class.java)
        assertTrue(App.await { "文件夹 得力 5302 A4" in App.texts(records) })
        App.click(records.window.decorView, "驳回")
        val refuse = App.dialog()!!
        refuse.findViewById<EditText>(R.id.et_annotation).setText("数量有误")
        refuse.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(App.await { GoodsApi.stockOrder("RK20250522140000002")!!.state == 3 })
        assertEquals(listOf(1), GoodsApi.stockOrder("RK20250522140000002")!!.handlerIds)
    }

    /** W6: its maker acknowledges the rejected stock-in; it closes and the stock stays. */
    @Test
    fun rejectionIsAcknowledged() {
        GoodsApi.stockOrder("RK20250522140000002")!!.apply { state = 3; handlerIds = mutableListOf(1) }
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

    /** W7: a start date picked, then the export closed and reopened: it shows the default range again, and mails that range. */
    @Test
    fun reopenedExportMailsTheRangeItShows() {
        Session.signIn()
        val records = App.launch(StorageRecordActivity::class.java)
        App.settle()
        App.click(records.window.decorView, "导出")
        val export = App.dialog()!!
        val start = export.findViewById<TextView>(R.id.tv_start_time)
        val defaultStart = start.text.toString()
        start.performClick()
        val picker = App.dialog()!!
        picker.findViewById<WheelView>(R.id.year).apply { currentItem -= 1 }
        picker.findViewById<View>(R.id.tv_sure).performClick()
        assertTrue(start.text.toString(), start.text.toString() != defaultStart)
        export.findViewById<View>(R.id.image_cancel).performClick()
        App.click(records.window.decorView, "导出")
        val day = { id: Int -> SimpleDateFormat("yyyyMMdd").format(SimpleDateFormat("yyyy-MM-dd").parse(export.findViewById<TextView>(id).text.toString())!!) }
        val shown = "入库记录${day(R.id.tv_start_time)}-${day(R.id.tv_end_time)}.xlsx"
        export.findViewById<View>(R.id.tv_sure).performClick()
        assertTrue(App.await { GoodsApi.mails.isNotEmpty() })
        assertEquals(shown, GoodsApi.mails[0].attachment)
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

    /** W3: ticked goods are deleted once confirmed, the dialog naming them, and leave the catalogue. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun deleteTickedGoods() {
        Session.signIn()
        val manager = catalogue("home_wpgl_del")
        assertTrue(App.await { "A3复印纸 得力 70g 500张/包" in App.texts(manager) })
        App.tap(App.find(row(manager.window.decorView, "A3复印纸 得力 70g 500张/包")) { it is CheckBox }!!)
        App.tap(App.find(manager.window.decorView) { it is TextView && it.text?.toString() == "删除" }!!)
        val dialog = App.drawn(App.dialog()!!)
        assertTrue("A3复印纸 得力 70g 500张/包" in dialog.findViewById<TextView>(R.id.tv_tips).text)
        App.tap(dialog.findViewById(R.id.tv_submit))
        assertTrue(App.await { GoodsApi.goodsById(2)!!.isDel == 1 })
        assertTrue(App.await { "A3复印纸 得力 70g 500张/包" !in App.texts(manager) })
    }

    /** W5: new goods are drafted in the form, submitted, and await their stock-in approval. */
    @Test
    fun addNewGoods() {
        Session.signIn()
        val manager = catalogue("home_wpgl_add")
        App.click(manager.window.decorView, "新增")
        val list = App.next<AddGoodsListActivity>()
        list.findViewById<View>(R.id.tv_add_goods).performClick()
        val toForm = App.nextIntent()!!
        val form = App.launch<AddGoodsInfoNewActivity>(toForm)
        pick("办公用品")
        form.findViewById<View>(R.id.tv_choice_detail_type).performClick()
        pick("书写工具")
        mapOf(R.id.et_goods_name to "白板笔", R.id.et_goods_unit to "支", R.id.et_goods_warehouse_count to "30", R.id.et_goods_price to "3.50")
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        App.click(form.window.decorView, "确认")
        assertTrue(App.await { form.isFinishing })
        shadowOf(list).receiveResult(toForm, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        assertTrue(App.await { "数量 30" in App.texts(list) })
        App.click(list.window.decorView, "提交")
        assertTrue(App.await { list.isFinishing })
        val pen = GoodsApi.goods.single { it.goodsName == "白板笔" }
        assertEquals(2, pen.detailsCategoryId)
        assertFalse(pen.approved)
        assertEquals("RKNodeAddApproval", GoodsApi.stockOrders.last().operationCode)
        assertEquals(30, GoodsApi.stockOrders.last().lines.single().inventoryNum)
    }

    /** Opens the stock-in catalogue and picks a photo for the A4 paper in its picture dialog; returns the dialog, showing the photo, and the photo file. */
    private fun pickGoodsPhoto(): Pair<Dialog, File> {
        val manager = catalogue("home_wpgl_addStorage")
        assertTrue(App.await { "A4复印纸 得力 70g 500张/包" in App.texts(manager) })
        App.find(row(manager.window.decorView, "A4复印纸 得力 70g 500张/包")) { it.id == R.id.iv_goods_picture }!!.performClick()
        App.dialog()!!.findViewById<View>(R.id.iv_upload).performClick()
        val toPicker = shadowOf(manager).nextStartedActivityForResult
        val photo = File.createTempFile("goods", ".png").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(manager).receiveResult(toPicker.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("result", arrayListOf(photo.path)))
        val dialog = App.dialog()!!
        assertTrue(App.await { dialog.findViewById<View>(R.id.iv_content).visibility == View.VISIBLE })
        return dialog to photo
    }

    /** W2: a photo picked for goods is uploaded and tied to them. */
    @Test
    fun goodsPhotoIsUploaded() {
        Session.signIn()
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (dialog) = pickGoodsPhoto()
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(App.await { GoodsApi.goodsById(1)!!.goodsImage?.contains("/files/") == true })
    }

    /** W2: a photo whose compressed copy cannot be written is uploaded as it is, and stays on the device. */
    @Test
    fun photoUploadedUncompressedStaysOnTheDevice() {
        Session.signIn()
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        App.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { deleteRecursively(); writeText("") }
        val (_, photo) = pickGoodsPhoto()
        assertTrue(photo.exists())
    }

    /** Searches the catalogue for [keyword] and picks the goods [name], as the search button does. */
    private fun searchAndPick(manager: GoodsManagerActivity, keyword: String, name: String) {
        manager.findViewById<View>(R.id.tv_search).performClick()
        val search = App.next<RecyclerWithEtNewActivity>()
        search.findViewById<EditText>(R.id.et_search_condition).setText(keyword)
        search.findViewById<View>(R.id.tv_search).performClick()
        assertTrue(App.await { name in App.texts(search) })
        row(search.window.decorView, name).performClick()
        App.settle()
    }

    /** W4: goods ticked and then picked again from the search go into the stock-in once. */
    @Test
    fun goodsPickedAgainFromTheSearchAreStockedInOnce() {
        Session.signIn("13800000002")
        val manager = catalogue("home_wpgl_addStorage")
        assertTrue(App.await { "A4复印纸 得力 70g 500张/包" in App.texts(manager) })
        (App.find(row(manager.window.decorView, "A4复印纸 得力 70g 500张/包")) { it is CheckBox } as CheckBox).performClick()
        searchAndPick(manager, "A4", "A4复印纸 得力 70g 500张/包")
        App.click(manager.window.decorView, "入库")
        val sure = App.next<WarehousingSureActivity>()
        assertTrue(App.await { "A4复印纸 得力 70g 500张/包" in App.texts(sure) })
        assertEquals(1, App.texts(sure).count { it == "A4复印纸 得力 70g 500张/包" })
    }

    /** W1: goods of another category picked from the search bring that category's detail tabs, with the goods. */
    @Test
    fun goodsPickedFromTheSearchBringTheirDetailTabs() {
        Session.signIn()
        val manager = catalogue("home_wpgl_addStorage")
        assertTrue(App.await { "A4复印纸 得力 70g 500张/包" in App.texts(manager) })
        searchAndPick(manager, "垃圾袋", "垃圾袋 美丽雅 45*50cm")
        assertTrue(App.await { "垃圾袋 美丽雅 45*50cm" in App.texts(manager) })
        val tabs = App.texts(manager.findViewById<View>(R.id.rv_detail_type))
        assertTrue(tabs.toString(), "清洁用品" in tabs && "纸张" !in tabs)
    }

    /** W4: a stock-in refused by the server (one of its goods was deleted meanwhile) goes through once that row is removed, each line sent once. */
    @Test
    fun stockInResubmittedAfterAFailureSendsEachLineOnce() {
        Session.signIn("13800000002")
        val manager = catalogue("home_wpgl_addStorage")
        assertTrue(App.await { "A3复印纸 得力 70g 500张/包" in App.texts(manager) })
        for (name in listOf("A4复印纸 得力 70g 500张/包", "A3复印纸 得力 70g 500张/包"))
            (App.find(row(manager.window.decorView, name)) { it is CheckBox } as CheckBox).performClick()
        App.click(manager.window.decorView, "入库")
        val sure = App.next<WarehousingSureActivity>()
        assertTrue(App.await { "A3复印纸 得力 70g 500张/包" in App.texts(sure) })
        for (name in listOf("A4复印纸 得力 70g 500张/包", "A3复印纸 得力 70g 500张/包"))
            (App.find(row(sure.window.decorView, name)) { it.id == R.id.et_count } as EditText).setText("50")
        GoodsApi.goodsById(2)!!.isDel = 1
        App.click(sure.window.decorView, "提交")
        assertTrue(App.await { ShadowToast.getTextOfLatestToast() == "物品不存在" })
        App.find(row(sure.window.decorView, "A3复印纸 得力 70g 500张/包")) { it.id == R.id.image_del }!!.performClick()
        assertTrue(App.await { "A3复印纸 得力 70g 500张/包" !in App.texts(sure) })
        App.click(sure.window.decorView, "提交")
        assertTrue(App.await { GoodsApi.stockOrders.size == 3 })
        val line = GoodsApi.stockOrders.last().lines.single()
        assertEquals(1, line.goodsId)
        assertEquals(50, line.inventoryNum)
    }

    /** W5: a stock warning level beyond the whole-number range is refused with a hint; the form stays open. */
    @Test
    fun tooLargeWarningLevelIsRefused() {
        Session.signIn()
        val form = App.launch(AddGoodsInfoNewActivity::class.java)
        pick("办公用品")
        form.findViewById<View>(R.id.tv_choice_detail_type).performClick()
        pick("书写工具")
        mapOf(R.id.et_goods_name to "白板笔", R.id.et_goods_unit to "支", R.id.et_goods_warehouse_count to "30", R.id.et_goods_price to "3.50",
            R.id.et_goods_warehouse_threshold to "3000000000")
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        App.click(form.window.decorView, "确认")
        App.settle()
        assertEquals("请输入正确的库存阈值", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
    }

    /** W5: editing a drafted entry, its photo removed, stops on a blank name; the photo the entry still shows stays on the server. */
    @Test
    fun photoStaysWhenTheEditIsNotSaved() {
        Session.signIn()
        val photo = Backend.store.addFile("pen.png", "service", "image/png", ByteArray(8))
        val url = "http://127.0.0.1:${Backend.DEFAULT_PORT}/files/${photo.name}"
        val drafted = Goods(detailsCategoryId = 2, goodsName = "白板笔", unit = "支", goodsPrice = "3.50", inventoryNum = 30,
            categoryName = "办公用品", categoryId = 1, detailsCategoryName = "书写工具", goodsImage = url)
        val form = App.launch(AddGoodsInfoNewActivity::class.java) {
            putExtra("isModify", true)
            putExtra("currentPos", 0)
            putExtra("goodsList", arrayListOf(drafted))
        }
        App.settle()
        form.findViewById<View>(R.id.iv_del).performClick()
        form.findViewById<EditText>(R.id.et_goods_name).setText("")
        App.click(form.window.decorView, "确认")
        App.settle()
        assertEquals("请输入物品名称", ShadowToast.getTextOfLatestToast())
        assertTrue(photo.id in Backend.store.files)
    }
}
