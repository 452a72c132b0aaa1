/*
 * Renders asset rows with a serial number, code, category, name and model, an in-use or scrapped
 * status icon, an expired flag, a warranty label and an optional selection checkbox. isShowCheck
 * decides whether the checkbox appears, and isSelectAll forces every bound row to be checked. Each
 * row's choice lives in its bean's isSelect field. Checkbox clicks recount those fields to keep
 * isSelectAll in step and report the result through OnItemClick.cbClick. QR code, print and row
 * taps go out through the same interface.
 */
package com.dornevo.opPlatform.asset_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ThrottleClickListener
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.databinding.AdapterAssetListItemBinding
import com.dornevo.opPlatform.bean.AssetManagementListData
import com.dornevo.opPlatform.common.tools.DateUtil

class AssetListAdapter(mContext: Context, val clickListener: OnItemClick) :
    BaseRecyclerViewAdapter2<AssetManagementListData, AdapterAssetListItemBinding>(
        mContext
    ) {
    /**
     * True while every row is selected. It is set from outside by isSelectAll(), or by a checkbox
     * click that leaves no row unchecked.
     */
    private var isSelectAll = false
    private var isShowCheck = false
    override fun bindItemData(
        viewHolder: ViewBindingHolder<AdapterAssetListItemBinding>,
        bean: AssetManagementListData,
        position: Int
    ) {
        with(viewHolder.binding) {
            // The serial number is one-based, so the row at position 0 shows 1.
            tvSerial.text = "${position + 1}"
            tvAssetCode.text = bean.instcCode
            tvClassify.text = bean.catgName
            tvName.text = bean.instcName
            tvModel.text = bean.clsModelName

            cbSelect.apply {
                if (isShowCheck) {
                    setVisible()
                    // Select-all overrides the stored flag and writes true back to the bean, so
                    // the count in the click handler sees this row as selected.
                    if (isSelectAll) {
                        isChecked = true
                        bean.isSelect = true
                    } else {
                        isChecked = bean.isSelect
                    }
                    setOnClickListener {
                        // Inside apply, isChecked is the checkbox's own state after the click.
                        bean.isSelect = isChecked
                        // keep the select-all state in sync with the items
                        if (dataSource.filter { it.isSelect }.size == dataSource.size) {
                            // With 3 rows of which 2 are selected, checking the third gives 3 ==
                            // 3, so select-all turns on, and unchecking any row turns it off
                            // again. Only this row's flag changes here, and the other rows are not
                            // redrawn.
                            isSelectAll = true
                            clickListener.cbClick(true)
                        } else {
                            isSelectAll = false
                            clickListener.cbClick(false)
                        }
                    }
                } else {
                    // Hiding the checkbox leaves each bean's isSelect unchanged, so the choices
                    // survive turning the checkboxes off and on again.
                    setGone()
                }
            }


            // Only an isUsage of 1 gets the in-use icon and the expiry check. Every other value
            // shows the scrap icon and hides the expired flag.
            when (bean.isUsage) {
                1 -> {
                    Glide.with(mContext).load(R.drawable.icon_asset_useing).into(ivAssetStatus)
                    val expectedScrapTime = bean.expectedScrapTime
                    // With a null expectedScrapTime, tvExpired is hidden. Only a result of -1
                    // shows it.
                    if (expectedScrapTime != null) {
                        if (DateUtil.compare_date(expectedScrapTime, DateUtil.getDate1())!=-1) {
                            tvExpired.setGone()
                        } else {
                            tvExpired.setVisible()
                        }
                    } else {
                        tvExpired.setGone()
                    }
                }

                else -> {
                    Glide.with(mContext).load(R.drawable.icon_asset_scrap).into(ivAssetStatus)
                    tvExpired.setGone()
                }
            }


            val overWarrantyTime = bean.overWarrantyTime
            // The same -1 rule picks the second label. A null time clears the label.
            if (overWarrantyTime != null) {
                if (DateUtil.compare_date(overWarrantyTime, DateUtil.getDate1())!=-1) {
                    tvWarranty.text = "在保"
                } else {
                    tvWarranty.text = "过保"
                }
            } else {
                tvWarranty.text = ""
            }

            tvQrCode.setOnClickListener(object : ThrottleClickListener() {
                override fun doClick(v: View) {
                    clickListener.qrCodeClick(bean)
                }
            })
            tvPrint.setOnClickListener(object : ThrottleClickListener() {
                override fun doClick(v: View) {
                    clickListener.goPrint(bean)
                }
            })
            viewHolder.itemView.setOnClickListener(object : ThrottleClickListener() {
                override fun doClick(v: View) {
                    clickListener.itemClick(position, bean)
                }
            })
        }
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterAssetListItemBinding {
        return AdapterAssetListItemBinding.inflate(inflater, parent, false)
    }


    fun isSelectAll(isSelectAll: Boolean) {
        this.isSelectAll = isSelectAll
        // Overwrites every row's flag, so turning select-all off also unchecks rows that were
        // picked one by one.
        dataSource.forEach {
            it.isSelect = isSelectAll
        }
        notifyDataSetChanged()
    }

    fun getIsSelectAll() = isSelectAll
    /**
     * Only checkbox visibility changes here. The select-all state and the per-row flags keep their
     * values.
     */
    fun setShowChecked(isShow: Boolean) {
        this.isShowCheck = isShow
        notifyDataSetChanged()
    }

    /**
     * Host callbacks. cbClick receives the recomputed select-all state after a checkbox click, and
     * the others receive the tapped row's bean.
     */
    interface OnItemClick {
        fun itemClick(position: Int, bean: AssetManagementListData)
        fun qrCodeClick(bean: AssetManagementListData)
        fun cbClick(isSelectAll: Boolean)
        fun goPrint(bean: AssetManagementListData)
    }
}
