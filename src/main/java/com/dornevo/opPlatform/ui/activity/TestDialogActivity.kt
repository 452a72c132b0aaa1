/*
 * Runs a screen that lists dialog names in a two-column grid and opens the matching dialog when
 * one is tapped. Each label string is both the text shown by the adapter and the key that
 * OnItemClick matches on, so the list and the when branches must use the same spelling. Most
 * dialogs are created lazily once and reused on later taps. The picture dialog is rebuilt on every
 * tap and kept in a field, so the image picker's result, delivered later to onActivityResult, can
 * be shown in the dialog that started it.
 */
package com.dornevo.opPlatform.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.BaseCategoryBean
import com.dornevo.opPlatform.bean.res.UploadResourceRes
import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.goods_management.view.GoodsPictureDialog
import com.dornevo.opPlatform.goods_receive.dialog.LimitWithIconTextScrollDialog
import com.dornevo.opPlatform.home.view.ChoiceRepairCategoryDialog
import com.dornevo.opPlatform.order.view.AnnotationWithTitleDialog
import com.dornevo.opPlatform.order.view.ApprovalAnnotationAgreeDialog
import com.dornevo.opPlatform.order.view.ApprovalAnnotationRefuseDialog
import com.dornevo.opPlatform.order.view.UrgeSuccessDialog
import com.dornevo.opPlatform.order.view.UrgeSureDialog
import com.dornevo.opPlatform.repair.dialog.AnnotationUpdateScheduleDialog
import com.dornevo.opPlatform.repair.dialog.ChooseCompanyDialog
import com.dornevo.opPlatform.service.tools.pictureChooseConfig
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.adapter.TestDialogRecyclerviewAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.yuyh.library.imgsel.ISNav

class TestDialogActivity : BaseActivity() {

    val REQUEST_LIST_CODE = 0
    /**
     * Entries are compared exactly in OnItemClick, spaces included, so "费用申请- 确认费用" and "费用申请-驳回"
     * differ in spacing around the dash; a label with no matching branch does nothing when tapped.
     */
    val data = listOf("费用申请-驳回", "费用申请- 确认费用", "费用申请- 申请变更计划",
        "费用申请- 统一审批", "报修 - 确认无误", "报修 - 有异议", "耗材 - 已取货", "耗材 - 已送货", "耗材 - 库存不足",
        "费用申请-取消原因", "费用申请-申请拒绝", "指标计划-变更拒绝",
        "耗材-超出限额", "统计-导出-确认弹框", "派单时选择公司", "确认操作弹框", "更新进度批注", "确认催办", "催办成功",
        "选择报修类型", "上传物品图片")
    /**
     * Built on first access, which happens in initView; the callback is a new OnItemClick bound to
     * this activity.
     */
    val adapter: TestDialogRecyclerviewAdapter by lazy {
        TestDialogRecyclerviewAdapter(data, OnItemClick())
    }
    /**
     * This and the following lazy dialogs are created on their first tap and then reused for the
     * life of the activity, so text set by one branch stays until another branch sets it again.
     */
    val statisticExportMailDialog: StatisticExportMailSureDialog by lazy {
        StatisticExportMailSureDialog(this)
    }
    val approvalAnnotationRefusedDialog by lazy {
        ApprovalAnnotationRefuseDialog(this)
    }
    /**
     * Shared by two labels; each branch calls setTipsStr after show, so the tip always matches the
     * label just tapped.
     */
    val feeAgreeDialog by lazy {
        ApprovalAnnotationAgreeDialog(this)
    }
    val annotationWithTileDialog by lazy {
        AnnotationWithTitleDialog(this)
    }
    val warehouseLimitDialog by lazy {
        LimitWithIconTextScrollDialog(this)
    }
    val chooseCompany by lazy {
        ChooseCompanyDialog(this, ",", "", true)
    }
    val annotationUpdateDialog by lazy {
        AnnotationUpdateScheduleDialog(this)
    }
    /**
     * Holds the most recently built picture dialog so the delete callback and onActivityResult can
     * reach it; a new tap replaces it.
     */
    var goodsPictureDialog: GoodsPictureDialog? = null
    override fun initData() {

    }

    override fun loadView(): Int {
        return R.layout.activity_test_dialog
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.recycler_test_dialog).apply {
            layoutManager = GridLayoutManager(this@TestDialogActivity, 2)
            // The qualified reference is needed because inside apply a bare adapter would be the
            // RecyclerView's own property, not the activity's lazy field.
            adapter = this@TestDialogActivity.adapter
        }
    }

    inner class OnItemClick : TestDialogRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, data: String) {
            // Dispatch uses the label string, not the position, so reordering the list does not
            // change which dialog opens.
            when (data) {
                "费用申请-驳回" -> {
                    // Text setters run after show, on the same reused instance, so they overwrite
                    // any hint or suggestion left from an earlier tap.
                    approvalAnnotationRefusedDialog.show()
                    approvalAnnotationRefusedDialog.setAnnotationHintStr("请输入驳回原因（20字以内）")
                    approvalAnnotationRefusedDialog.setSuggestionStr("驳回")
                }
                "费用申请- 确认费用" -> {

                }
                "费用申请- 申请变更计划" -> {

                }
                "费用申请- 统一审批" -> {
                    feeAgreeDialog.show()
                    feeAgreeDialog.setTipsStr("同意")
                }
                "报修 - 确认无误" -> {
                    feeAgreeDialog.show()
                    feeAgreeDialog.setTipsStr("确认无误")
                }
                "报修 - 有异议" -> {
                    approvalAnnotationRefusedDialog.show()
                    approvalAnnotationRefusedDialog.setAnnotationHintStr("请输入批注（20字以内）")
                    approvalAnnotationRefusedDialog.setSuggestionStr("有异议")
                }
                "耗材 - 已取货" -> {
                    annotationWithTileDialog.show()
                    annotationWithTileDialog.setTitleStr("确认已取货")
                    annotationWithTileDialog.setAnnotationHint("请输入备注（20字以内）")
                }
                "耗材 - 已送货" -> {
                    annotationWithTileDialog.show()
                    annotationWithTileDialog.setTitleStr("确认已送货")
                    annotationWithTileDialog.setAnnotationHint("请输入备注（20字以内）")
                }
                "耗材 - 库存不足" -> {
                    warehouseLimitDialog.show()
                    warehouseLimitDialog.setTitleStr("库存不足")
                    warehouseLimitDialog.setTopIconResource(R.drawable.warehouse_count_limit_icon)
                    // Each \n starts a new line in the tip, giving one heading line followed by
                    // nine numbered lines.
                    warehouseLimitDialog.setTipsStr("请调整出库数量或增加库存数量！\n1.这是物品名称\n2.这是物品名称\n3.这是物品名称\n4.这是物品名称\n5.这是物品名称\n6.这是物品名称\n7.这是物品名称\n8.这是物品名称\n9.这是物品名称")
                }
                "费用申请-取消原因" -> {
                    annotationWithTileDialog.show()
                    annotationWithTileDialog.setTitleStr("取消原因")
                    annotationWithTileDialog.setAnnotationHint("请输入原因（20字以内）")
                }
                "费用申请-申请拒绝" -> {

                }
                "指标计划-变更拒绝" -> {

                }
                "耗材-超出限额" -> {
                    warehouseLimitDialog.show()
                    warehouseLimitDialog.setTitleStr("超出限额")
                    warehouseLimitDialog.setTopIconResource(R.drawable.goods_application_over_limit_icon)
                    warehouseLimitDialog.setTipsStr("您申请的以下物品类型，已超出您所在机构年度申请标准，请调整数量后再试\n1.这是物品名称\n2.这是物品名称\n3.这是物品名称\n4.这是物品名称\n5.这是物品名称\n6.这是物品名称\n7.这是物品名称\n8.这是物品名称\n9.这是物品名称")
                }
                "统计-导出-确认弹框" -> {
                    statisticExportMailDialog.show()
                }
                "派单时选择公司" -> {

                    chooseCompany.show()
                }
                "确认操作弹框" -> {

                }
                "更新进度批注" -> {
                    annotationUpdateDialog.show()
                }
                "确认催办" -> {
                    // A new dialog is built on each tap; the submit callback only writes a debug
                    // log.
                    UrgeSureDialog(this@TestDialogActivity).setSubmitUrge {
                        LogUtil.d(TConfig.ECHO, "确认")
                    }.show()
                }
                "催办成功" -> {
                    UrgeSuccessDialog(this@TestDialogActivity).show()
                }
                "选择报修类型" -> {
                    // Opened with an empty list, so it has no categories to show.
                    ChoiceRepairCategoryDialog(this@TestDialogActivity, emptyList()).show()
                }
                "上传物品图片" -> {
                    // Assigned to the field before any callback can fire, so the callbacks below,
                    // which read the field through ?., act on this instance.
                    goodsPictureDialog = GoodsPictureDialog(this@TestDialogActivity, "", "")
                        .setUploadClick {
                            // Opens the image picker with the shared picture config; its result
                            // arrives in onActivityResult under choicePictureReqCode.
                            ISNav.getInstance()
                                .toListActivity(
                                    this@TestDialogActivity,
                                    pictureChooseConfig,
                                    PageReqCode.choicePictureReqCode
                                )
                        }.setDelClick {
                            // Clearing a picture puts the dialog back to its upload view.
                            goodsPictureDialog?.setUploadView()
                        }
                        .setSubmitUrge { _, _ ->
                        }
                    goodsPictureDialog?.show()
                }
            }
        }
    }

    override fun initPresenter() {

    }

    override fun screenMatch() {

    }

    override fun setListener() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold; a cancelled picker or another request code leaves the
        // dialog unchanged.
        if (requestCode == PageReqCode.choicePictureReqCode && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns the chosen paths as a string list under the "result" key.
            val pathList = data.getStringArrayListExtra("result")
            LogUtil.d(TConfig.ECHO, "pathList:$pathList")
            // Only the first path is shown: for a returned ["a.jpg", "b.jpg"], the dialog gets
            // a.jpg. A null or empty list skips the update.
            if (!pathList.isNullOrEmpty() && pathList.size > 0) {
                // If no picture dialog has been built yet, the ?. call does nothing.
                goodsPictureDialog?.setPictureView(
                    UploadResourceRes(
                        url = pathList[0]
                    )
                )
            }
        }
    }

    private fun getTestData(): List<BaseCategoryBean> {
        return listOf(
            BaseCategoryBean("1", "部门1"), BaseCategoryBean("2", "部门2")
        )
    }
}
