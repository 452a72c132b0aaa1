/*
 * Lists apportion targets, each with an editable amount, and writes every edit straight back into
 * the row's ApportionBankMoneyBean as shareCost. On bind, the watcher kept in the EditText tag is
 * removed before setText and a new one is added afterwards. This keeps the field's text in step
 * with the bean when rows are recycled. Each change is first trimmed by changeTextData to an
 * amount format, then the resulting text is stored as a decimal string. The delete icon removes
 * the row and refreshes the whole list.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import java.math.BigDecimal
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.costapply.bean.ApportionBankMoneyBean
import com.dornevo.opPlatform.costapply.databinding.ItemChoiceApportionBank1Binding

class ApportionBankAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<ApportionBankMoneyBean, ItemChoiceApportionBank1Binding>(mContext) {

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup, viewType: Int
    ): ItemChoiceApportionBank1Binding {
        return ItemChoiceApportionBank1Binding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<ItemChoiceApportionBank1Binding>,
        mData: ApportionBankMoneyBean,
        position: Int
    ) {
        with(holder.binding) {
            tvBankName.text = mData.shareOrgName

            // 创建新的TextWatcher实例
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    changeTextData(s)

                    //当EditText的text变化时，把数据回赋给bean，避免复用形成的数据错乱
                    val s3 = etNumber.text.toString().trim()
                    if (s3.isBlank()) {
                        mData.shareCost = ""
                    } else {
                        // The value goes through Double and BigDecimal.valueOf, so text "5." is
                        // stored as "5.0" while the field still shows "5.".
                        mData.shareCost = BigDecimal.valueOf(s3.toDouble()).toPlainString()
                    }
                }

            }
            etNumber.clearFocus()
            // 先移除之前的文本监听
            removeEtTextWatcher(etNumber)
            // 对EditText进行赋值
            etNumber.setText(mData.shareCost)
            // 再添加文本监听
            addEtTextWatcher(etNumber,textWatcher)

            imageDel.setOnClickListener({
                // position is the one captured at bind time; notifyDataSetChanged rebinds every
                // row so positions after the removed one are refreshed.
                delDate(position)
                notifyDataSetChanged()
            })

        }

    }
    private fun addEtTextWatcher(etGoodsCount: EditText?, watcher: TextWatcher?) {
        if (etGoodsCount != null) {
            etGoodsCount.addTextChangedListener(watcher)
            // The tag is where removeEtTextWatcher finds this watcher on the next bind of the same
            // view.
            etGoodsCount.tag = watcher
        }
    }
    private fun removeEtTextWatcher(etGoodsCount: EditText?) {
        if (etGoodsCount != null) {
            val etWatcher = etGoodsCount.tag
            if (etWatcher != null && etWatcher is TextWatcher) {
                etGoodsCount.removeTextChangedListener(etWatcher)
            }
        }
    }

    /*
    * 修改editText输入的内容
    * */
    private fun changeTextData(editable: Editable?) {
        //获取当前"."的位置
        val s= editable.toString().trim()

        // -1 when the text has no decimal point; later checks depend on this.
        val indexOf: Int = s.indexOf(".")
        val length: Int = s.length
        // A leading point is removed, e.g. ".5" becomes "5".
        if(indexOf==0){
            editable?.replace(0, 1, "")
            return
        }
        //金额不可超过99999999.99
        if (length > 8&&s.toDouble()>99999999.99) {
            // Reached only when the text is longer than 8 characters and its value is above the
            // cap; the last character is dropped, e.g. "100000000" becomes "10000000".
            editable?.replace(length - 1, length,"")
            return
        }

        //如果开头第一个是0，第二个就不可以是数字，但是可以是小数点.
        if (length > 1) {
            // Without a point, the leading zero is stripped, so "05" becomes "5" and "00" becomes
            // "0"; both branches do the same replace. With a point after index 1, "05.1" becomes
            // "5.1", while "0.5" is kept.
            if(s.startsWith("0")){
                if(indexOf==-1){
                    if(s[length-1].toString()=="0"){
                        editable?.replace(0,1, "")
                        return
                    }
                    editable?.replace(0,1, "")
                    return
                }else if(indexOf>1){
                    editable?.replace(0,1,"")
                    return
                }
            }
        }

        //没有小数点时不再处理
        if (indexOf < 0) {
            return
        }

        //小数点后最多保留两位
        if (s.length - indexOf - 1 > 2) {
            // Removes the third digit after the point, e.g. "1.234" becomes "1.23".
            editable?.delete(indexOf + 3, indexOf + 4)
        }
    }


}
