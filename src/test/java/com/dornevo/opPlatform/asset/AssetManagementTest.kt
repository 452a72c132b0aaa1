/*
 * Drives the asset management screens under Robolectric and checks what the user would see, from
 * scanning and the register to QR codes, operation records and statistics. Every test runs in the
 * same order: setUp resets the backend data, points ARouter at this test's Application and signs
 * in the user with both roles; a screen is then opened with Asset.route or App.launch, and each
 * activity the app starts next is taken with App.next. Assertions go through Asset.shows and
 * Asset.toast, which let frames pass until the texts appear, because rows and answers arrive after
 * the tap that asked for them. Screens that return a result are worked through Asset.forResult,
 * which feeds the picked result back to the caller.
 */
package com.dornevo.opPlatform.asset

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import backend.Backend
import com.dornevo.opPlatform.asset_inspect.activity.InspectRecordDetailsActivity
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.activity.AssetChangeRecordActivity
import com.dornevo.opPlatform.asset_management.activity.FixedAssetBankActivity
import com.dornevo.opPlatform.asset_management.activity.FixedAssetDetailActivity
import com.dornevo.opPlatform.asset_management.activity.FixedAssetOperationRecordActivity
import com.dornevo.opPlatform.asset_management.activity.FixedAssetsListActivity
import com.dornevo.opPlatform.asset_management.activity.SearchScanActivity
import com.dornevo.opPlatform.support.App
import com.dornevo.opPlatform.ui.activity.AssetStatisticsActivity
import com.dornevo.opPlatform.ui.activity.FixedAssetsDetailsActivity
import com.dornevo.opPlatform.ui.activity.SelectBankActivity
import com.dornevo.opPlatform.support.Session
import com.google.zxing.client.android.camera.CameraManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * The 2000dp-high screen gives lists room for many rows at once; tests that need a phone-sized
 * screen override it with their own qualifiers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AssetManagementTest {
    @Before
    fun setUp() {
        Backend.reset()
        // Must run before any navigation: ARouter keeps the Application and handler of the first
        // test in the JVM, so without this the app's routes would start activities in an earlier
        // test.
        Asset.rebindRouter()
        Session.signIn(Asset.BOTH)
    }

    /**
     * Opens an asset's detail by route, passing the code under the "instcCode" key.
     */
    private fun detail(code: String): FixedAssetDetailActivity =
        Asset.route("/assetManagementModule/activity/fixedAssetDetail") { withString("instcCode", code) }

    /** M1 (look-up): a scanned asset code opens its detail. */
    @Test
    fun scanOpensDetail() {
        // The picture is set before the scan screen opens, so the frames it films already hold
        // this text.
        Asset.camera("编码:ZC2024000101,所属银行:宝塔支行,安装日期:2026-01-05")
        Asset.route<android.app.Activity>("/assetManagementModule/activity/scan")
        // Half a second of frames gives the scanner time to decode the code and start the detail
        // screen.
        Asset.film()
        val detail = App.next<FixedAssetDetailActivity>()
        Asset.shows(detail, "ZC2024000101", "联想台式机", "宝塔支行", "营业部", "张伟")
    }

    /** M2, M4: this year's register of the user's bank, a search that keeps the year, a row's detail. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun registerSearchAndDetail() {
        val list = Asset.route<FixedAssetsListActivity>("/assetManagementModule/activity/fixedAssetsList")
        // The heading joins the current year and the user's bank, so it is built from
        // LocalDate.now() rather than written out.
        Asset.shows(list, "${LocalDate.now().year}宝塔支行", "固资总数  10", "ZC2024000101")
        Asset.search(list, "台式机")
        Asset.shows(list, "固资总数  3")
        // The search leaves three matches, and this one is the third (index 2); on this 720dp-high
        // screen it may lie below the visible rows, so the list is scrolled before the row is
        // looked for.
        list.binding.rvAssetList.scrollToPosition(2)
        Asset.shows(list, "ZC2024000104")
        Asset.clickRow(list, "ZC2024000104")
        val detail = App.next<FixedAssetDetailActivity>()
        Asset.shows(detail, "ZC2024000104", "北关网点理财室", "在保")
    }

    /** M3: the asset's QR code shows and is saved to the gallery. */
    @Test
    fun qrCodeSaved() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Registered under the "media" authority, so the app's MediaStore insert lands in Gallery;
        // its first insert returns id 1 (the list size after adding), the URI the output stream
        // below is registered for.
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, "media")
        val image = ByteArrayOutputStream()
        // Bytes the app writes to EXTERNAL_CONTENT_URI/1 are collected in image, so the test can
        // check a picture was written.
        shadowOf(App.app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image)
        val detail = detail("ZC2024000101")
        Asset.shows(detail, "ZC2024000101")
        detail.binding.tvQrCode.performClick()
        val dialog = App.dialog()!!
        dialog.findViewById<android.view.View>(R.id.tv_download).performClick()
        // The message is the latest toast, so a failure shows what appeared instead; only the
        // prefix is compared because the rest is the saved location.
        assertTrue(ShadowToast.getTextOfLatestToast(), App.await { ShadowToast.getTextOfLatestToast()?.startsWith("图片已保存至：") == true })
        // single() also fails if the picture was saved more than once.
        assertEquals("ZC2024000101.jpg", gallery.saved.single().getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertTrue(image.size() > 0)
    }

    /** M5, M6: an asset's inspection, change and fault records; a change's detail links its record. */
    @Test
    fun operationRecords() {
        val detail = detail("ZC2024000202")
        Asset.shows(detail, "ZC2024000202")
        detail.binding.layoutTop.tvMore.performClick()
        val records = App.next<FixedAssetOperationRecordActivity>()
        Asset.shows(records, "巡检记录", "变更记录", "故障记录", "已处理", "王强")
        val pager = records.binding.viewPager
        // Index 2 is the third tab, the fault records; index 1 below is the change records.
        pager.currentItem = 2
        Asset.shows(pager, "硬件故障", "外壳破裂")
        pager.currentItem = 1
        Asset.shows(pager, "巡检变更", "外观变更")
        Asset.clickRow(records, "巡检变更")
        val change = App.next<AssetChangeRecordActivity>()
        Asset.shows(change, "巡检变更", "JL0005", "操作人：张伟", "完好", "破损")
        // The record id on a change links to the inspection record it came from.
        change.binding.tvRecordId.performClick()
        Asset.shows(App.next<InspectRecordDetailsActivity>(), "ZC2024000202", "外壳磕碰")
        assertEquals(3, records.binding.tabLayout.tabCount)
    }

    /** M8, M9, M10: per-category counts of a chosen bank, the category's assets and their search, one asset. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun statistics() {
        val stats = Asset.route<AssetStatisticsActivity>("/assetStatistics/activity/assetStatistics")
        Asset.shows(stats, "宝塔支行", "电子设备", "安防设备", "计算机设备", "6", "打印设备", "8")
        Asset.clickRow(stats, "计算机设备")
        val all = App.next<com.dornevo.opPlatform.ui.activity.FixedAssetsListActivity>()
        // The list reports the same total of 6 that the statistics screen showed for this
        // category.
        Asset.shows(all, "固资总数  6")
        Asset.search(all, "笔记本")
        Asset.shows(all, "固资总数  1", "ZC2024000103")
        // a name no asset has leaves no asset listed
        Asset.search(all, "投影仪")
        Asset.shows(all, "固资总数  0")
        // Asset.shows only checks presence, so the absence of the earlier match is asserted on its
        // own.
        assertFalse(App.texts(all).toString(), "ZC2024000103" in App.texts(all))
        stats.findViewById<android.view.View>(com.dornevo.opPlatform.R.id.tv_bank).performClick()
        // forResult waits for the intent the bank tap started, launches the picker, runs the
        // block, then hands the picker's result code and intent back to stats and settles.
        Asset.forResult<SelectBankActivity>(stats) {
            Asset.shows(it, "宝塔支行")
            Asset.clickRow(it, "宝塔支行")
            // Tapping a bank reveals its branches; the confirmed choice is the branch.
            Asset.shows(it, "宝塔支行南门网点")
            Asset.clickRow(it, "宝塔支行南门网点")
            it.findViewById<android.view.View>(com.dornevo.opPlatform.R.id.tvConfirm).performClick()
        }
        // After the pick the header joins bank and branch with a dash, and the branch holds fewer
        // assets: its category list below has 1.
        Asset.shows(stats, "宝塔支行-宝塔支行南门网点", "计算机设备", "1", "2")
        Asset.clickRow(stats, "计算机设备")
        val list = App.next<com.dornevo.opPlatform.ui.activity.FixedAssetsListActivity>()
        Asset.shows(list, "固资总数  1", "ZC2024000103")
        Asset.clickRow(list, "ZC2024000103")
        Asset.shows(App.next<FixedAssetsDetailsActivity>(), "ZC2024000103", "联想笔记本", "在用", "宝塔支行南门网点")
    }

    /** M1 (look-up): a gallery picture that is gone is not recognised; the scan screen stays. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun galleryPictureNotRecognised() {
        // System properties outlive a test in the same JVM, so a picture set by an earlier
        // Asset.camera call is cleared and the camera films nothing.
        System.clearProperty(CameraManager.IMAGE_PROPERTY)
        val scan = Asset.route<SearchScanActivity>("/assetManagementModule/activity/scan")
        scan.binding.galleryLayout.performClick()
        // The gallery tap asks a picker for a result; the picker is not launched, and its answer
        // is given below by hand.
        val picker = shadowOf(scan).nextStartedActivityForResult ?: error("no picker was opened")
        // The file is never created, so the path names a picture that does not exist.
        val gone = File(App.app.cacheDir, "deleted.png").path
        shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("result", arrayListOf(gone)))
        Asset.toast("未识别到二维码")
        assertFalse(scan.isFinishing)
    }

    /** The bank picker: a search that matches no bank leaves no bank listed. */
    @Test
    fun bankSearchWithoutMatch() {
        val banks = App.launch(FixedAssetBankActivity::class.java)
        Asset.shows(banks, "安塞支行")
        banks.binding.etSearch.setText("张家湾")
        banks.binding.ivSearch.performClick()
        // The old rows can stay until the list redraws, so 17 ms frames (about one at 60 fps) are
        // let through while waiting for the bank to disappear.
        assertTrue(App.await { Asset.film(17); "安塞支行" !in App.texts(banks) })
    }
}
