/*
 * Builds the editable commit list for a receive order, where each outer row is one
 * AddReceiveOrderBaseBean category with a name, a nested goods list and a remark box. Each
 * category's detail lists are flattened into one AddBean list for a ReceiveCommitListItemAdapter.
 * That adapter's SizeListener callbacks come back here to remove an emptied category, or to pass
 * deletions and quantity changes on to delListener. Remark edits are written both to the bean and
 * to remarkMap, keyed by categoryId as a string.
 */
package com.dornevo.opPlatform.goods_receive.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.AddBean
import com.dornevo.opPlatform.bean.req.AddReceiveOrderBaseBean
import com.dornevo.opPlatform.bean.req.DetailBean

import java.util.ArrayList

class ReceiveCommitAdapter(
    val context: Context,
    var data: MutableList<AddReceiveOrderBaseBean>,
    val delListener: DelBeanListener,
    var remarkMap:MutableMap<String,String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * This guard is shared by all rows. It is false while onBindViewHolder fills a remark box, so
     * only user typing reaches the watcher's write-back.
     */
    private var isChange = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_receive_commit_item , parent , false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder){
            val item = data[position]
            val sublist = item.detailsList ?: emptyList()
            holder.nameTv.text = item.categoryName
            holder.goodsRv.layoutManager= LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The nested adapter is created once per holder and reused on rebind, so a recycled
            // row must have its data and parent position p replaced before the refresh.
            val subList = getSubDataList(sublist)
            if (holder.goodsRv.adapter == null){
                holder.goodsRv.adapter = ReceiveCommitListItemAdapter(
                    subList as MutableList<AddBean>,
                    SizeListener(),
                    position
                )
            }else{
                val adapter = holder.goodsRv.adapter as ReceiveCommitListItemAdapter
                adapter.data = (subList as MutableList<AddBean>)
                adapter.p = position
                adapter.notifyDataSetChanged()
            }

            // Each holder keeps its current watcher in the EditText tag. Removing that watcher
            // first stops a previously bound category from receiving this row's text.
            if (holder.remarkEt.tag is TextWatcher) {
                holder.remarkEt.removeTextChangedListener(holder.remarkEt.tag as TextWatcher)
            }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (isChange){
                        val str = s.toString()
                        item.remark = str
                        remarkMap[item.categoryId.toString()]=str
                    }
                }
            }
            holder.remarkEt.addTextChangedListener(watcher)
            // 绑定新的
            holder.remarkEt.tag = watcher

            isChange = false
            holder.remarkEt.setText(item.remark?:"")
            isChange = true
        }
    }

    /**
     * Concatenates the goodsList of every DetailBean in order and skips null lists. A null or
     * empty input gives an empty ArrayList, which keeps the MutableList casts in onBindViewHolder
     * valid.
     */
    private fun getSubDataList(list : List<DetailBean>?):List<AddBean>{
        val mList = ArrayList<AddBean>()
        list?.forEach {
            it.goodsList?.let { mList.addAll(it) }
        }
        return mList
    }

    inner class SizeListener  :   ReceiveCommitListItemAdapter.SubItemSizeChangeListener{
        override fun sizeIsZero(parentPos: Int, bean: AddBean) {
            removeItem(parentPos, bean)
        }

        override fun delItem(parentPos: Int, bean: AddBean) {
            delListener.delBean(data[parentPos].categoryId?:0L, bean)

        }

        override fun changeNumber(parentPos: Int, bean: AddBean) {
            delListener.updateNumber(parentPos, bean)
        }

    }

    /**
     * Removes the category, then rebinds from position to the end so each later row's nested
     * adapter receives its new parent position p.
     */
    fun removeItem(position: Int , bean : AddBean) {
        data.removeAt(position)
        notifyItemRemoved(position)
        // 刷新后续条目，使其位置与数据保持一致
        notifyItemRangeChanged(position, itemCount)
    }

    interface DelBeanListener{
        fun delBean(categoryId: Long , bean: AddBean)
        fun updateNumber(parentPos: Int, bean: AddBean)
    }

    private class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        var nameTv : TextView = itemView.findViewById(R.id.tv_dept_name)
        var goodsRv : RecyclerView = itemView.findViewById(R.id.rv_dept_goods_list)
        var remarkEt : EditText = itemView.findViewById(com.dornevo.opPlatform.asset_management.R.id.et_remark)
    }

}
