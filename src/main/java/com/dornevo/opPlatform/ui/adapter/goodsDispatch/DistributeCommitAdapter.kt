/*
 * Lists receiving organizations, each row holding a nested list of its goods with an editable
 * quantity. The constructor gives every organization copies of its goods. Each inner GoodsAdapter
 * writes edited quantities straight into those copies. As a result, the caller reads the edited
 * num values back from the same data list it passed in.
 */
package com.dornevo.opPlatform.ui.adapter.goodsDispatch

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.bean.GoodsDataBean
import com.dornevo.opPlatform.bean.req.DeptDistributeInfo
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.databinding.AdapterGoodsDistributeItemBinding
import com.dornevo.opPlatform.databinding.AdapterGoodsDistributeListItemBinding
import com.dornevo.opPlatform.service.tools.afterGoodsNumberTextChanged
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder

/**
 * 确认派发：每个接收机构一行，行内列出派发物品，数量可按机构修改
 */
class DistributeCommitAdapter(val context: Context, val data: MutableList<DeptDistributeInfo>) :
    RecyclerView.Adapter<ViewBindingHolder<AdapterGoodsDistributeItemBinding>>() {

    init {
        // 每个机构持有自己的物品行，修改一个机构的数量不影响其他机构
        data.forEach { org -> org.goodsDetails = org.goodsDetails?.map { it.copy() } }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<AdapterGoodsDistributeItemBinding> =
        ViewBindingHolder(AdapterGoodsDistributeItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewBindingHolder<AdapterGoodsDistributeItemBinding>, position: Int) {
        val org = data[position]
        holder.binding.tvDeptName.text = org.orgName
        holder.binding.rvDeptList.layoutManager = LinearLayoutManager(context)
        holder.binding.rvDeptList.isNestedScrollingEnabled = false
        // A new inner adapter is built on every bind, so a recycled row shows the goods of the
        // organization now at this position. A null goodsDetails shows an empty list.
        holder.binding.rvDeptList.adapter = GoodsAdapter(org.goodsDetails ?: emptyList())
    }

    private inner class GoodsAdapter(val goods: List<GoodsDataBean>) :
        RecyclerView.Adapter<ViewBindingHolder<AdapterGoodsDistributeListItemBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<AdapterGoodsDistributeListItemBinding> {
            val holder = ViewBindingHolder(AdapterGoodsDistributeListItemBinding.inflate(LayoutInflater.from(context), parent, false))
            // Attached once per holder rather than on each bind. When the text changes, it looks
            // up the row through adapterPosition, so after recycling it writes to whichever item
            // the holder now shows.
            holder.binding.tvGoodsNumberItem.afterGoodsNumberTextChanged {
                val pos = holder.adapterPosition
                // Empty or non-integer text stores null: "12" stores 12, "1.5" stores null.
                // Changes made while the holder has no position are dropped.
                if (pos != RecyclerView.NO_POSITION) goods[pos].num = it?.toString()?.toIntOrNull()
            }
            return holder
        }

        override fun getItemCount(): Int = goods.size

        override fun onBindViewHolder(holder: ViewBindingHolder<AdapterGoodsDistributeListItemBinding>, position: Int) {
            val b = goods[position]
            holder.binding.tvGoodsNameItem.text = "${b.goodsName}/${b.unit}"
            // A missing or non-numeric price string is shown as the formatted value of 0.0.
            holder.binding.tvGoodsPriceItem.text = RegexUtils.formatPrice(b.price?.toDoubleOrNull() ?: 0.0)
            holder.binding.tvGoodsNumberItem.setText(b.num?.toString() ?: "")
        }
    }
}
