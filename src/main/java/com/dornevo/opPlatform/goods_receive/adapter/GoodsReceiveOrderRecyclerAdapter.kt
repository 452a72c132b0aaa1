/*
 * Binds each goods-receive record into a list row card, filling the shared header fields and then
 * picking a layout variant from the adapter-wide state: 1 unfinished, 2 finished, 3 cancelled.
 * Only the unfinished variant shows approval records and the two action buttons, which appear only
 * when the order's replaceUser equals userId. Row, right-button and left-button clicks are passed
 * to OnClickCallback with the bound position and item. Because state is one mutable value for all
 * rows, a change reaches a row only when that row is bound again.
 */
package com.dornevo.opPlatform.goods_receive.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.databinding.AdapterOrderGoodsNewItemBinding

class GoodsReceiveOrderRecyclerAdapter(val userId: Int, var state: Int, val onClickCallback: OnClickCallback, val context: Context) : BaseRecyclerViewAdapter2<ReceiveDataBean, AdapterOrderGoodsNewItemBinding>(context) {
    /**
     * Read from the cache on first use and then kept for the adapter's lifetime; 2 gives the right
     * button red styling, and any other value gives blue.
     */
    private val styleType:Int by lazy { CacheGet().getCacheIntegerG(mContext, Config.configSPName, Config.styleType) }

    /**
     * Inflated with attachToParent false because the RecyclerView attaches the row view itself.
     */
    override fun getViewBinding(p0: LayoutInflater, p1: ViewGroup, p2: Int): AdapterOrderGoodsNewItemBinding = AdapterOrderGoodsNewItemBinding.inflate(p0, p1, false)

    override fun bindItemData(holder: ViewBindingHolder<AdapterOrderGoodsNewItemBinding>, b: ReceiveDataBean, position: Int) {
        val binding = holder.binding

        // The listener captures the position at bind time, so it reports the old position until
        // the row is rebound.
        binding.root.throttleClick { onClickCallback.onItemClick(position, b) }
        binding.tvStatus.text = b.applyOrder?.stateName
        // The serial number is 1-based: position 0 shows "1".
        binding.tvSerial.text = (position + 1).toString()
        binding.tvBankName.text = b.applyOrder?.orgAbbr
        binding.tvDate.text = b.applyOrder?.createTime
        binding.tvRepairId.text = b.applyOrder?.orderId
        // With no detail category, only the main category is shown; otherwise both are joined,
        // e.g. "A" and "B" give "物品类别：A-B". A null main category becomes an empty string.
        binding.tvLabel1.text = if (b.applyOrder?.goodsDetailsCategoryName == null) "物品类别：${b.applyOrder?.goodsCategoryName ?: ""}" else "物品类别：${b.applyOrder?.goodsCategoryName ?: ""}-${b.applyOrder?.goodsDetailsCategoryName ?: ""}"
        // A null goodsNum counts as 0, so tvMore is shown only for more than one item: 2 shows it,
        // while 1 or null hides it.
        if ((b.applyOrder?.goodsNum?.toInt() ?: 0) > 1) binding.tvMore.visibility = View.VISIBLE else binding.tvMore.visibility = View.GONE
        // Any other state leaves tvLabel2, the approval area and the buttons as a recycled view
        // last set them.
        when (state) {
            1 -> setUnFinishView(holder, b, position)
            2 -> setFinishView(holder, b, position)
            3 -> setCancelView(holder, b, position)
            else -> {}
        }
    }

    private fun setCancelView(holder: ViewBindingHolder<AdapterOrderGoodsNewItemBinding>, b: ReceiveDataBean, position: Int) {
        holder.binding.tvLabel2.text = "领用物品：${b.applyOrder?.splicingFields}"
        holder.binding.conApproval.visibility = View.GONE
        holder.binding.tvBtnRight.visibility = View.GONE
        holder.binding.tvBtnLeft.visibility = View.GONE
    }

    private fun setFinishView(holder: ViewBindingHolder<AdapterOrderGoodsNewItemBinding>, b: ReceiveDataBean, position: Int) {
        // A null totalCost shows an empty amount; otherwise it is converted to Double and
        // formatted by RegexUtils.formatPrice.
        holder.binding.tvLabel2.text = "领用费用：${if (b.applyOrder?.totalCost == null) "" else RegexUtils.formatPrice(b.applyOrder?.totalCost!!.toDouble())}"
        holder.binding.conApproval.visibility = View.GONE
        holder.binding.tvBtnRight.visibility = View.GONE
        holder.binding.tvBtnLeft.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun setUnFinishView(holder: ViewBindingHolder<AdapterOrderGoodsNewItemBinding>, b: ReceiveDataBean, position: Int) {
        holder.binding.tvLabel2.text = "领用物品：${b.applyOrder?.splicingFields}"
        holder.binding.conApproval.visibility = View.VISIBLE
        // At most two handle records are shown. With exactly one, the second slot is cleared so a
        // recycled row's old text does not stay. With three or more, only the first two appear,
        // and a null or empty list hides the area.
        if (b.goodsHandleRecords?.size == 1) {
            holder.binding.tvApproval1.text = b.goodsHandleRecords?.get(0)?.remark
            holder.binding.tvName1.text = b.goodsHandleRecords?.get(0)?.handleName
            holder.binding.tvApproval2.text = ""
            holder.binding.tvName2.text = ""
        } else if ((b.goodsHandleRecords?.size ?: 0) > 1) {
            holder.binding.tvApproval1.text = b.goodsHandleRecords?.get(0)?.remark
            holder.binding.tvName1.text = b.goodsHandleRecords?.get(0)?.handleName
            holder.binding.tvApproval2.text = b.goodsHandleRecords?.get(1)?.remark
            holder.binding.tvName2.text = b.goodsHandleRecords?.get(1)?.handleName
        } else {
            holder.binding.conApproval.visibility = View.GONE
        }
        // The right button shows only for order states 1–3, and only when replaceUser matches
        // userId; a null state hides it.
        when(b.applyOrder?.state){
            1 -> if (b.applyOrder?.replaceUser == userId) holder.binding.tvBtnRight.visibility = View.VISIBLE else holder.binding.tvBtnRight.visibility = View.GONE
            2-> if (b.applyOrder?.replaceUser == userId) holder.binding.tvBtnRight.visibility = View.VISIBLE else holder.binding.tvBtnRight.visibility = View.GONE
            3-> if (b.applyOrder?.replaceUser == userId) holder.binding.tvBtnRight.visibility = View.VISIBLE else holder.binding.tvBtnRight.visibility = View.GONE
            else ->
                holder.binding.tvBtnRight.visibility = View.GONE
        }

        // Attached on every bind, even when the button is hidden, so the listener always refers to
        // the current item.
        holder.binding.tvBtnRight.setOnClickListener { onClickCallback.onBtnClick(position, b) }

        when(b.applyOrder?.state){
            // The left button uses the same userId check but allows the wider state range 1–6.
            1, 2,3,4,5,6 -> if (b.applyOrder?.replaceUser == userId)  holder.binding.tvBtnLeft.visibility = View.VISIBLE else holder.binding.tvBtnLeft.visibility = View.GONE
            else -> holder.binding.tvBtnLeft.visibility = View.GONE
        }
        if (styleType == 2){
            holder.binding.tvBtnRight.setTextColor(ContextCompat.getColor(mContext, R.color.red_color))
            holder.binding.tvBtnRight.setBackgroundResource(R.drawable.btn_bg2)
        }else{
            holder.binding.tvBtnRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_2873f8))
            holder.binding.tvBtnRight.setBackgroundResource(R.drawable.btn_bg)
        }
        holder.binding.tvBtnLeft.setOnClickListener { onClickCallback.onUrgeClick(position, b) }
    }

    /**
     * The host receives the adapter position and the bound record for each of the three click
     * targets.
     */
    interface OnClickCallback {
        fun onItemClick(position: Int, b: ReceiveDataBean)
        fun onBtnClick(position: Int, b: ReceiveDataBean)
        fun onUrgeClick(position: Int, b: ReceiveDataBean)
    }


}
