/*
 * Shows a numbered list of cost items, each with its name, a formatted amount and three percentage
 * fields, one per quarter, and writes what the user types back into each item. On every bind it
 * removes the watcher kept in each field's tag, fills the fields from the item, then attaches new
 * watchers, so loading text never fires a watcher. Each watcher first corrects the field with
 * changeTextData, then stores the trimmed text, parsed as a double, into the matching quarter of
 * the bound item.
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
import com.talrator.kotlin.extensions.formatPrice
import com.dornevo.opPlatform.costapply.bean.Detail
import com.dornevo.opPlatform.costapply.databinding.ItemInputPlanSubmitBinding

class InputPlanSubmitAdapter(mContext: Context) : BaseRecyclerViewAdapter2<Detail, ItemInputPlanSubmitBinding>(mContext) {
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemInputPlanSubmitBinding {
        // Passes false because the RecyclerView adds the row view itself.
        return ItemInputPlanSubmitBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(holder: ViewBindingHolder<ItemInputPlanSubmitBinding>, mData: Detail, position: Int) {

        holder.binding.apply {
            // Numbering starts at one, so position 0 shows as "1.name".
            tvNameCosts.text = "${position + 1}.${mData.subjectName}"
            tvCostAmount.text = mData.subjectCost.formatPrice
            // The three watchers differ only in the field they read and the quarter they write.
            val etOnePercentage = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Editing the Editable fires this watcher again, so the nested calls finish
                    // first and the read below sees the corrected text.
                    changeTextData(s)
                    etOneSeasonPercentage.text.toString().trim().let {
                        if (it.isBlank()) {
                            mData.firstQuarter = ""
                        } else {
                            // Parsing and printing again normalises the value: "5" is stored as
                            // "5.0", and "0.5" stays "0.5".
                            mData.firstQuarter = it.toDouble().toString()
                        }
                    }
                }


            }
            val etTwoPercentage = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    changeTextData(s)
                    etTwoSeasonPercentage.text.toString().trim().let {
                        if (it.isBlank()) {
                            mData.secondQuarter = ""
                        } else {
                            mData.secondQuarter = it.toDouble().toString()
                        }
                    }
                }


            }
            val etThreePercentage = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    changeTextData(s)
                    etThreeSeasonPercentage.text.toString().trim().let {
                        if (it.isBlank()) {
                            mData.thirdQuarter = ""
                        } else {
                            mData.thirdQuarter = it.toDouble().toString()
                        }
                    }
                }


            }
            // Removing first stops setText from firing a watcher that still writes into the item
            // this row showed before.
            removeEtTextWatcher(etOneSeasonPercentage)
            removeEtTextWatcher(etTwoSeasonPercentage)
            removeEtTextWatcher(etThreeSeasonPercentage)
            etOneSeasonPercentage.setText(mData.firstQuarter)
            etTwoSeasonPercentage.setText(mData.secondQuarter)
            etThreeSeasonPercentage.setText(mData.thirdQuarter)
            // Adding after setText means loading saved values neither runs changeTextData nor
            // rewrites the item.
            addEtTextWatcher(etOneSeasonPercentage, etOnePercentage)
            addEtTextWatcher(etTwoSeasonPercentage, etTwoPercentage)
            addEtTextWatcher(etThreeSeasonPercentage, etThreePercentage)


        }


    }

    /**
     * The tag keeps the current watcher so removeEtTextWatcher can find it on the next bind; only
     * one watcher per field is tracked.
     */
    private fun addEtTextWatcher(etGoodsCount: EditText?, watcher: TextWatcher) {
        etGoodsCount?.also {
            it.addTextChangedListener(watcher)
            it.tag = watcher
        }
    }

    private fun removeEtTextWatcher(etGoodsCount: EditText?) {
        etGoodsCount?.also {
            // On a row's first bind the tag holds no watcher and nothing is removed.
            if (it.tag is TextWatcher) {
                it.removeTextChangedListener(it.tag as TextWatcher)
            }
        }
    }

    fun changeTextData(editable: Editable?) {
        // The text is trimmed, and the indexes below are taken from this trimmed copy.
        var data = editable.toString().trim()
        var dotIndex: Int = data.indexOf(".")
        var textSizeLong: Int = data.length
        // .开头
        if (dotIndex == 0) {
            // A leading dot is removed, so ".5" becomes "5".
            editable?.replace(0, 1, "")
            return
        }
        //限定整数位最多为 2 位
        if (textSizeLong > 1 && data.toDouble() >= 100) {
            // Only the last character is dropped, so "100" becomes "10".
            editable?.replace(data.length - 1, data.length, "")
            return
        }
        //只能输入 0.xx
        if (textSizeLong > 1 && data.startsWith("0")) {
            //0开始 后面不能直接紧跟数字，
            if (dotIndex == -1) {
                // Both branches drop the leading zero, so "05" becomes "5" and "00" becomes "0".
                // The method then returns at the no-dot check below.
                if (data[textSizeLong - 1].toString() == "0") {
                    editable?.replace(0, 1, "")
                } else {
                    editable?.replace(0, 1, "")
                }
            } else if (dotIndex > 1) {
                // A zero before a longer integer part is dropped, so "01.5" becomes "1.5".
                editable?.replace(0, 1, "")
                return
            }
        }
        //限定小数位最多两位
        if (dotIndex < 0) {
            return
        }
        // Only the third decimal digit is deleted, so "1.234" (dot at 1) loses index 4 and becomes
        // "1.23". Any further digits go in the calls that the edit fires again.
        if (data.length - dotIndex - 1 > 2) {
            editable?.delete(dotIndex + 3, dotIndex + 4)
        }
    }

}
