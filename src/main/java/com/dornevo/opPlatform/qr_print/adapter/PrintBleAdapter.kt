/*
 * Lists Bluetooth devices in a RecyclerView. Each row shows a fixed printer icon and the device
 * name, and tapping a row hands its position and device to the ItemDataClick callback. Devices are
 * appended one at a time through addItemData, which redraws the whole list.
 */
package com.dornevo.opPlatform.qr_print.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.qr_print.R
import com.dornevo.opPlatform.qr_print.databinding.AdapterBleItemLayoutBinding

class PrintBleAdapter(
    mContext: Context,
    private val clickCallback: ItemDataClick
) :
    BaseRecyclerViewAdapter2<BluetoothDevice, AdapterBleItemLayoutBinding>(mContext) {
    /**
     * The list's owner implements this to react to a tapped device row, and it receives both the
     * row index and the device itself.
     */
    interface ItemDataClick {
        fun clickItem(position: Int, bean: BluetoothDevice)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterBleItemLayoutBinding {
        return AdapterBleItemLayoutBinding.inflate(inflater, parent, false)

    }

    override fun bindItemData(
        holder: ViewBindingHolder<AdapterBleItemLayoutBinding>,
        bean: BluetoothDevice,
        position: Int
    ) {
        Glide.with(mContext).load(R.drawable.icon_printer_img)
            .into(holder.binding.ivPrintIcon)


        holder.binding.tvContent1.text = bean.name
        holder.itemView.setOnClickListener {
            clickCallback.clickItem(position, bean)
        }
    }

    /**
     * Nothing checks for duplicates, so adding the same device twice gives two rows.
     * notifyDataSetChanged rebinds every row, not just the new one.
     */
    fun addItemData(device: BluetoothDevice) {
        dataSource.add(device)
        notifyDataSetChanged()
    }
}
