/*
 * Shows the details of one fixed asset, whose code arrives as the "instcCode" intent extra and is
 * passed to the presenter in initData. The presenter answers through the IFixedAssetsDetailView
 * callbacks setDetailInfo and setAttributeInfo, which fill the bound views and the attribute list.
 * setDetailInfo also stores the asset in currBean, which the QR dialog needs; the dialog's print
 * callback then opens the print screen with that single asset. Other taps open the operation
 * record screen, collapse or expand the attribute list, copy the asset code to the clipboard and
 * dial the owner's number.
 */
package com.dornevo.opPlatform.asset_management.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.talrator.utils.app.IntentUtil

import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.formatDate
import com.talrator.kotlin.extensions.formatPrice
import com.talrator.kotlin.extensions.setDrawableRight
import com.talrator.kotlin.extensions.setInvisible
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.adapter.AssetDetailAttributeAdapter
import com.dornevo.opPlatform.asset_management.databinding.ActivityFixedAssetDetailBinding
import com.dornevo.opPlatform.asset_management.dialog.QrDialog
import com.dornevo.opPlatform.asset_management.iview.IFixedAssetsDetailView
import com.dornevo.opPlatform.asset_management.presenter.FixedAssetsDetailPresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.bean.AssetManagementListData
import com.dornevo.opPlatform.bean.AttrValuesDataBean
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.qr_print.activity.PrintActivity

import java.io.Serializable
import java.util.ArrayList

class FixedAssetDetailActivity :
    BaseOpPlatformActivity<ActivityFixedAssetDetailBinding, IFixedAssetsDetailView, FixedAssetsDetailPresenter>(),
    IFixedAssetsDetailView {

    /**
     * Created in initView, and fed later by setAttributeInfo.
     */
    private var adapter: AssetDetailAttributeAdapter? = null
    /**
     * Built lazily on the first QR tap and reused for later taps, so the print callback is
     * attached only once.
     */
    private var qrDialog: QrDialog? = null
    /**
     * Null until the presenter delivers the detail, so QR taps before loading do nothing.
     */
    private var currBean: AssetManagementListData? = null
    /**
     * Kept as a list because the print screen receives a list; goPrint refills it so it holds
     * exactly one asset per print.
     */
    private val printData: MutableList<AssetManagementListData> = ArrayList()
    override fun getTitleName(): String = "固资详情"
    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTop
    override fun onCreateBinding(inflater: LayoutInflater): ActivityFixedAssetDetailBinding =
        ActivityFixedAssetDetailBinding.inflate(inflater)

    override fun createPresenter(): FixedAssetsDetailPresenter = FixedAssetsDetailPresenter()
    override fun initView() {
        binding.layoutTop.tvMore.text = "操作记录"
        binding.layoutTop.tvMore.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        binding.rvAttributeList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = AssetDetailAttributeAdapter(this@FixedAssetDetailActivity)
        binding.rvAttributeList.adapter = adapter
    }

    override fun setListener() {
        // Starts the operation record screen.
        binding.layoutTop.tvMore.setOnClickListener {
            // Reuse this screen's intent so its extras reach the record screen
            startActivity(intent?.apply {
                setClass(this@FixedAssetDetailActivity, FixedAssetOperationRecordActivity::class.java)
            } ?: Intent(this@FixedAssetDetailActivity, FixedAssetOperationRecordActivity::class.java))
        }
        // Toggles the attribute list: if it is currently shown it is hidden and the label offers
        // to expand, otherwise it is shown and the label offers to collapse, with the arrow icon
        // switched to match.
        binding.tvAttributeLabel.setOnClickListener {
            binding.run {
                if (rvAttributeList.isShown) {
                    tvAttributeLabel.text = "展开其他属性"
                    rvAttributeList.visibility = View.GONE
                    tvAttributeLabel.setDrawableRight(R.drawable.icon_asset_attribute_open)
                } else {
                    tvAttributeLabel.text = "收起其他属性"
                    rvAttributeList.visibility = View.VISIBLE
                    tvAttributeLabel.setDrawableRight(R.drawable.icon_asset_attribute_close)
                }
            }
        }
        binding.tvQrCode.setOnClickListener {
            if (currBean != null) {
                initDialog(currBean!!)
            }
        }
        // Copies whatever the asset code view currently displays, which is empty text until the
        // detail has loaded.
        binding.tvCopy.setOnClickListener {
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("code", binding.tvAssetCode.text.toString())
            cm.setPrimaryClip(mClipData)
            showToast("复制成功")
        }
        binding.tvTelNumber.setOnClickListener {
            IntentUtil.actionDial(this@FixedAssetDetailActivity, binding.tvTelNumber.text.toString())
        }
    }

    /**
     * Order matters only in that the dialog must exist before show and setQrContent; later taps
     * reuse it and just load the current asset into it.
     */
    private fun initDialog(bean: AssetManagementListData) {
        if (null == qrDialog) {
            qrDialog = QrDialog(this).apply {
                this.setOnPrintCallback { goPrint(it) }
            }
        }
        qrDialog?.show()
        qrDialog?.setQrContent(bean)
    }

    /**
     * Clearing first means a second print from the same dialog sends one asset, not the previous
     * one plus the new one.
     */
    private fun goPrint(bean: AssetManagementListData) {
        if (printData.size > 0) {
            printData.clear()
        }
        printData.add(bean)
        val intent = Intent().apply {
            // The list is sent as a Serializable extra under "printData", next to the bank name
            // and formatted install time for the print layout.
            putExtra("printData", printData as Serializable)
            putExtra("belongName", bean.belongBankName)
            putExtra("installTime", bean.installTime.formatDate.formatDate)
            setClass(this@FixedAssetDetailActivity, PrintActivity::class.java)
        }
        startActivity(intent)
    }

    override fun initData() {
        // A missing extra is passed through nullSafe rather than as null.
        mPresenter?.getAssetDetail(intent.getStringExtra("instcCode").nullSafe)
    }

    /**
     * Called by the presenter with the loaded asset; isUsage 1 shows the in-use icon and the
     * planned group, any other value the scrapped icon and the actual group.
     */
    override fun setDetailInfo(bean: AssetManagementListData) {
        currBean = bean
        when (bean.isUsage) {
            1 -> {
                binding.ivAssetStatus.setImageResource(R.drawable.icon_asset_detail_useing)
                binding.gpPlan.visibility = View.VISIBLE
            }
            else -> {
                binding.ivAssetStatus.setImageResource(R.drawable.icon_asset_detail_scrap)
                binding.gpActual.visibility = View.VISIBLE
            }
        }
        binding.tvAssetCode.text = bean.instcCode.nullSafe
        binding.tvSn.text = bean.devSn.nullSafe
        binding.tvClassify.text = bean.catgName.nullSafe
        binding.tvName.text = bean.instcName.nullSafe
        binding.tvModel.text = bean.clsModelName.nullSafe
        binding.tvBrand.text = bean.brandName.nullSafe
        // A null price leaves the field empty instead of showing a bare currency sign; otherwise
        // the price is formatted and prefixed with ￥.
        binding.tvValue.text = if (bean.instcPrice == null) "" else "￥${bean.instcPrice.nullSafe.formatPrice}"
        binding.tvMAC.text = bean.devMac.nullSafe
        binding.tvBelongBank.text = bean.belongBankName.nullSafe
        binding.tvBelongDept.text = bean.deptName.nullSafe
        binding.tvDutyPerson.text = bean.devOwnerName.nullSafe
        binding.tvTelNumber.text = bean.devOwnerMobile.nullSafe
        // With no mobile number the number view is hidden by setInvisible, so there is nothing to
        // tap and dial.
        if (TextUtils.isEmpty(bean.devOwnerMobile)) {
            binding.tvTelNumber.setInvisible()
        }
        binding.tvInstallDate.text = bean.installTime.nullSafe
        binding.tvInstallPosition.text = bean.installPos.nullSafe
        binding.tvBuyDate.text = bean.buyTime.nullSafe
        binding.tvOverProtection.text = bean.overWarrantyTime.nullSafe
        binding.tvPredictScrap.text = bean.expectedScrapTime.nullSafe
        binding.tvActualScrap.text = bean.actualScrapTime.nullSafe
        binding.tvRemark.text = bean.remark.nullSafe
        // The warranty label is set only when an end date exists: any compare result other than -1
        // against DateUtil.getDate1() counts as in warranty, -1 as out of warranty.
        bean.overWarrantyTime?.let {
            if (DateUtil.compare_date(it, DateUtil.getDate1()) != -1) {
                binding.tvWarranty.text = "在保"
            } else {
                binding.tvWarranty.text = "过保"
            }
        }
        // Uses the same comparison: when the expected scrap date does not compare as -1, the
        // expired marker is hidden; a missing date leaves it as the layout sets it.
        bean.expectedScrapTime?.let {
            if (DateUtil.compare_date(it, DateUtil.getDate1()) != -1) {
                binding.tvExpired.visibility = View.GONE
            }
        }
    }

    /**
     * The rows go to the adapter even when empty; an empty list also hides the expand and collapse
     * label, since there is nothing to show.
     */
    override fun setAttributeInfo(data: List<AttrValuesDataBean>) {
        adapter?.insertData(data)
        if (data.isEmpty()) {
            binding.tvAttributeLabel.setInvisible()
        }
    }
}
