/*
 * Shows apportion targets as checkboxes. The checked state lives in each ApportionBank's isSelect,
 * so it survives row recycling and can be read back from the data list.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.costapply.bean.ApportionBank
import com.dornevo.opPlatform.costapply.databinding.ItemChoiceApportionBankBinding

class ChoiceApportionBankAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<ApportionBank, ItemChoiceApportionBankBinding>(mContext) {

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemChoiceApportionBankBinding {
        return ItemChoiceApportionBankBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<ItemChoiceApportionBankBinding>,
        mData: ApportionBank,
        position: Int
    ) {
        with(holder.binding) {
            cbBankName.text = mData.orgName
            cbBankName.isChecked = mData.isSelect

            // Toggles the bean instead of reading the checkbox, then rebinds all rows so the
            // checkbox shows the bean's value. Any number of rows can be selected at once.
            cbBankName.setOnClickListener({
                mData.isSelect = !mData.isSelect
                notifyDataSetChanged()
            })
        }
    }

}
