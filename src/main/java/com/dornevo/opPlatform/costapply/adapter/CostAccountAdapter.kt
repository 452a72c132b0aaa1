/*
 * Shows cost subjects as numbered rows with an editable amount, and writes each edit back into the
 * row's item before passing that item to afterMoneyChange. On bind, the watcher kept in the
 * EditText's tag is removed before setText, so filling the field neither writes into the item nor
 * leaves old watchers stacked on a recycled view. Each text change is first trimmed by
 * changeTextData, then saved.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.costapply.bean.CostSubject
import com.dornevo.opPlatform.costapply.databinding.ItemCostAccountBinding

class CostAccountAdapter(mContext: Context, private val afterMoneyChange: (CostSubject) -> Unit = {})
    : BaseRecyclerViewAdapter2<CostSubject, ItemCostAccountBinding>(mContext) {

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemCostAccountBinding {
        return ItemCostAccountBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(holder: ViewBindingHolder<ItemCostAccountBinding>, mData: CostSubject, position: Int) {
        // Positions count from zero, so position 0 shows as "1.name".
        holder.binding.tvCostAccountName.text = "${position + 1}.${mData.costSubject}"
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                changeTextData(p0)
                val trim = holder.binding.etCost.text.toString().trim()
                if (trim.isBlank()) {
                    mData.cost = ""
                } else {
                    // Double.toBigDecimal goes through the double's string, so "12.50" is stored
                    // as "12.5", and toPlainString turns 1.0E7 into "10000000".
                    mData.cost = trim.toDouble().toBigDecimal().toPlainString()
                }
                afterMoneyChange(mData)
            }
        }
        holder.binding.etCost.let { et ->
            et.clearFocus()
            removeEtTextWatcher(et)
            et.setText(mData.cost)
            addEtTextWatcher(et, watcher)
        }
    }

    private fun addEtTextWatcher(etGoodsCount: EditText?, watcher: TextWatcher) {
        etGoodsCount?.apply {
            addTextChangedListener(watcher)
            // The tag lets the next bind find this watcher and remove it.
            tag = watcher
        }
    }

    private fun removeEtTextWatcher(etGoodsCount: EditText?) {
        if (etGoodsCount != null && etGoodsCount.tag is TextWatcher) {
            etGoodsCount.removeTextChangedListener(etGoodsCount.tag as TextWatcher)
        }
    }

    // Each change to the editable runs afterTextChanged again, so each pass fixes at most one
    // problem.
    private fun changeTextData(editable: Editable?) {
        val text = editable.toString().trim()
        val selectionIndex = text.indexOf(".")
        //第一个是 “.” 特殊处理
        val length = text.length
        if (selectionIndex == 0) {
            // ".5" becomes "5".
            editable?.replace(0, 1, "")
            return
        }
        //超出的，删除最后一个
        if (length > 8 && text.toDouble() > 99999999.99) {
            // "123456789" is over 99999999.99, so it is cut to "12345678".
            editable?.replace(length - 1, length, "")
            return
        }
        //去掉多余的前导0
        if (length > 1 && text.startsWith("0")) {
            // Without a dot, "05" becomes "5".
            if (selectionIndex == -1) {
                if (text[length - 1].toString() == "0") {
                    editable?.replace(0, 1, "")
                } else {
                    editable?.replace(0, 1, "")
                }
            } else if (selectionIndex > 1) {
                editable?.replace(0, 1, "")
                // The nested afterTextChanged has already handled the shortened text.
                return
            }
        }
        //小数点后面超过两位，直接删除不能输入
        if (selectionIndex < 0) return
        if (text.length - selectionIndex - 1 > 2) {
            // "1.234" has three decimals, so the character at index 4 goes, leaving "1.23".
            editable?.delete(selectionIndex + 3, selectionIndex + 4)
        }
    }
}
