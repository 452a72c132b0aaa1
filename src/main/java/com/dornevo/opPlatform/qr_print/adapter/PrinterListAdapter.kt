/*
 * Lists printers by ipSite and ipName, with an optional checkbox mode for multi-selection.
 * Selection lives in each PrinterDataBean's isSelected flag inside the inherited dataSource.
 * setChecked shows or hides the checkboxes, and selectAll and selectInvert set every flag at once.
 * A checkbox tap recomputes whether all items are selected and reports that through cbClick. Row
 * taps and long presses go to itemClick and longClick.
 */
package com.dornevo.opPlatform.qr_print.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.visible
import com.dornevo.opPlatform.qr_print.R
import com.dornevo.opPlatform.qr_print.bean.PrinterDataBean
import com.dornevo.opPlatform.qr_print.databinding.AdapterPrinterItemLayoutBinding

class PrinterListAdapter(mContext: Context, private val clickCallback: ItemClickCallback) :
    BaseRecyclerViewAdapter2<PrinterDataBean, AdapterPrinterItemLayoutBinding>(mContext) {
    /**
     * When this is false the checkboxes are hidden. Each bean's isSelected flag is kept and is
     * still bound to the checkbox.
     */
    private var isShowChecked = false
    private var isSelectAll = false

    interface ItemClickCallback {
        fun itemClick(bean: PrinterDataBean)
        fun longClick(view: View, bean: PrinterDataBean)
        fun cbClick(isSelectAll: Boolean)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterPrinterItemLayoutBinding {
        return AdapterPrinterItemLayoutBinding.inflate(inflater, parent, false)
    }

    fun setChecked(isCheck: Boolean) {
        isShowChecked = isCheck
        notifyDataSetChanged()
    }

    fun selectAll() {
        isSelectAll = true
        dataSource.forEach { it.isSelected = true }
        notifyDataSetChanged()
    }

    /**
     * Despite its name, this clears every selection instead of flipping each one.
     */
    fun selectInvert() {
        isSelectAll = false
        dataSource.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun bindItemData(
        holder: ViewBindingHolder<AdapterPrinterItemLayoutBinding>,
        bean: PrinterDataBean,
        position: Int
    ) {
        holder.binding.run {
            Glide.with(mContext).load(R.drawable.icon_printer_img)
                .into(ivPrintIcon)
            tvContent1.text = bean.ipSite
            tvContent2.text = bean.ipName
            cbItem.visible(isShowChecked)
            cbItem.isChecked = bean.isSelected
            cbItem.setOnClickListener {
                // The checkbox's new state is copied into the bean before counting, so the count
                // below includes this tap.
                bean.isSelected = cbItem.isChecked
                // Report whether every item is now selected
                if (dataSource.filter { it.isSelected }.size == dataSource.size) {
                    // For example, with 3 items, checking the third while two are already checked
                    // gives 3 == 3, so cbClick(true) fires. Unchecking any one item gives 2 != 3,
                    // so cbClick(false) fires.
                    isSelectAll = true
                    clickCallback.cbClick(true)
                } else {
                    isSelectAll = false
                    clickCallback.cbClick(false)
                }
            }
        }

        holder.itemView.setOnClickListener {
            clickCallback.itemClick(bean)
        }
        holder.itemView.setOnLongClickListener {
            // tvContent2 is passed as the anchor view rather than the whole row.
            clickCallback.longClick(holder.binding.tvContent2, bean)

            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire.
            return@setOnLongClickListener true
        }

    }

}
