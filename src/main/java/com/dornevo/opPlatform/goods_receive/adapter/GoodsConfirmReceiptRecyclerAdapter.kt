/*
 * Binds a list of ReceiveApplyDetail items into editable quantity rows, each with a name, a number
 * field and plus and minus buttons. Every edit is written straight into the bound item: into
 * needNum when rationNum is null, otherwise into rationNum. A TextWatcher checks typed text
 * against Config.goodsMaxCount, and the buttons step the same field between 0 and that limit. The
 * shared ischange flag is turned off around each programmatic setText so the watcher does not
 * handle the adapter's own writes. Each field's current watcher is kept in its tag so the next
 * bind can detach it.
 */
package com.dornevo.opPlatform.goods_receive.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ReceiveApplyDetail
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil

/**
 * Edits change the ReceiveApplyDetail objects inside data itself, so whoever owns the list sees
 * the new quantities without a callback.
 */
class GoodsConfirmReceiptRecyclerAdapter (var data: List<ReceiveApplyDetail>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val contentViewType = 1
    private var context: Context? = null
    /**
     * One flag serves every row, so it must be set back to true right after each programmatic
     * setText, or typing in any row would stop being recorded.
     */
    private var ischange = true

    interface OnClickCallback {
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }

        var view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_goods_modify_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun getItemViewType(position: Int): Int {

        return contentViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {

            val detail=data[position]
            // The stock label is hidden on every row this adapter binds.
            holder.tv_stock.visibility=View.GONE


            // This is an upper bound on the numeric value, not a limit on how many characters can
            // be typed.
            val maxLength = Config.goodsMaxCount
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Editing the Editable inside this callback calls the watcher again with the
                // shortened text, so each correction is checked again.
                override fun afterTextChanged(s: Editable?) {
                    if (ischange) {
                        changeTextData(s)
                        val s1 = s.toString().trim()
                        val len = s1.length
                        // Clearing the field stores 0 in the active field but leaves the text
                        // empty.
                        if (s1.isEmpty()) {
                            if (detail.rationNum==null)
                            detail.needNum=0
                            else
                            detail.rationNum=0
                            return
                        }
                        // Anything that is not an integer, or is above the limit, loses one
                        // character and stops here; the edit re-enters the watcher, so typing
                        // "12a" leaves "12" and stores 12.
                        if (s1.toIntOrNull() == null || Integer.parseInt(s1) > maxLength) {
                            s?.replace(len - 1, len, "")
                            return
                        }
                        val s2 = holder.et_goods_num.text.toString()
                        val s3=s2.trim()

                        if (s3.isBlank()){
                            if (detail.rationNum==null)
                                detail.needNum=0
                            else
                                detail.rationNum=0
                        }else {
                            // With rationNum null and the text "7", needNum becomes 7; once
                            // rationNum holds any value, that same text updates rationNum instead.
                            if (detail.rationNum==null)
                                detail.needNum=Integer.parseInt(s3)
                            else
                                detail.rationNum=Integer.parseInt(s3)
                        }

                    }
                }
            }
            holder.tv_goods_name.text=detail.splicingFields
            holder.et_goods_num.clearFocus()

            if (detail!=null){
                val num=detail.needNum
                // A non-null rationNum takes priority for display. When both fields are null the
                // text is cleared, so a recycled row does not keep the previous item's number.
                if (num!=null){
                    ischange = false
                    holder.et_goods_num.setText(if (detail.rationNum==null) num.toString() else detail.rationNum.toString())
                    ischange=true
                } else {
                    ischange = false
                    holder.et_goods_num.setText(detail.rationNum?.toString() ?: "")
                    ischange=true
                }
            }
            // A recycled holder still carries the watcher of the item it showed before
            removeEtTextWatcher(holder.et_goods_num)
            addEtTextWatcher(holder.et_goods_num, textWatcher)

            holder.tv_sub.setOnClickListener {
                ischange=false
                // A null active field counts as 0, and the minus button does nothing at 0, so the
                // quantity never goes negative.
                val count = if (detail.rationNum==null) detail.needNum?:0 else detail.rationNum?:0
                if (count > 0) {
                    if (detail.rationNum==null)
                        detail.needNum=count-1
                    else
                        detail.rationNum=count-1
                    holder.et_goods_num.setText((count - 1).toString())
                }
                ischange=true

            }

            holder.tv_add.setOnClickListener {
                LogUtil.d(TConfig.ECHO, "add")
                ischange=false
                val count = if (detail.rationNum==null) detail.needNum?:0 else detail.rationNum?:0
                // With needNum at 3 and rationNum null, a tap stores 4 in needNum and shows "4".
                // At the limit, a toast is shown instead and nothing changes.
                if (count < maxLength) {
                    if (detail.rationNum==null)
                        detail.needNum=count+1
                    else
                        detail.rationNum=count+1
                    holder.et_goods_num.setText(if (detail.rationNum==null) detail.needNum.toString() else detail.rationNum.toString())
                } else {
                    context?.let {
                        Toast.makeText(it, "数量超限~", Toast.LENGTH_SHORT).show()
                    }

                }
                ischange=true
            }
        }

        holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The row's position is kept in its tag, so a reader of the tag gets the position from the
        // latest bind.
        holder.itemView?.tag = position
    }

    /**
     * The EditText's tag holds the watcher so removeEtTextWatcher can find it later; any other use
     * of this tag would break that removal.
     */
    private fun addEtTextWatcher(etGoodsCount: EditText?, watcher: TextWatcher) {
        if (etGoodsCount != null) {
            etGoodsCount.addTextChangedListener(watcher)
            etGoodsCount.tag = watcher
        }

    }

    private fun removeEtTextWatcher(etGoodsCount: EditText?) {
        if (etGoodsCount == null || etGoodsCount.tag !is TextWatcher) {
            return
        }
        val watcher = etGoodsCount.tag as TextWatcher
        etGoodsCount.removeTextChangedListener(watcher)
    }

    /**
     * 改变数据格式：
     * 1.当数量输入为0的看起来必须为输入0的这个数字前圈，即：不需要点0的话，
     * 不应该出现0在11前：011，0在23前0023；
     */
    private fun changeTextData(editable: Editable?) {
        val str = editable.toString()
        // Only one leading zero is removed per call, but the replace runs the watcher again, so
        // "0023" becomes "023" and then "23". A single "0" is kept.
        if (editable.toString().length > 1 && str.startsWith("0")) {
            editable?.replace(0, 1, "")
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val et_goods_num: EditText = itemView.findViewById<EditText>(R.id.et_goods_num)
        val tv_add: ImageView = itemView.findViewById<ImageView>(R.id.tv_add)
        val tv_sub: ImageView = itemView.findViewById<ImageView>(R.id.tv_sub)
        val tv_goods_name = itemView.findViewById<TextView>(com.dornevo.opPlatform.asset_management.R.id.tv_goods_name)
        val tv_stock = itemView.findViewById<TextView>(R.id.tv_stock)
    }

    private class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
