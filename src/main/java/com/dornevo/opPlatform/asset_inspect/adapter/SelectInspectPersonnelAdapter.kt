/*
 * Lists inspection personnel with avatar, name, phone and a checkbox, and tracks which people are
 * checked. _selectList holds the checked entries and can be filled through selectList before
 * binding so that preset choices appear. Each bind copies the matching stored entry's select and
 * delete flags onto the row item. Each checkbox click adds or removes the item and reports the new
 * count through onSelectCallback. isShow hides or shows every checkbox and rebinds all rows.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.talrator.utils.app.StringUtils
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.load
import com.talrator.kotlin.extensions.visible
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.bean.InspectPersonnel
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemSelectPersonnelBinding

class SelectInspectPersonnelAdapter(mContext: Context, private val onSelectCallback: (count: Int) -> Unit = {}) :
    BaseRecyclerViewAdapter2<InspectPersonnel, InspectItemSelectPersonnelBinding>(mContext) {

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): InspectItemSelectPersonnelBinding {
        return InspectItemSelectPersonnelBinding.inflate(inflater, parent, false)
    }

    private val _selectList = arrayListOf<InspectPersonnel>()

    // Reading returns the live backing list, so changes made through it affect the adapter
    // directly. Assigning copies the given items into that same list instead of replacing the
    // reference.
    var selectList: ArrayList<InspectPersonnel>
        get() = _selectList
        set(value) {
            _selectList.clear()
            _selectList.addAll(value)
        }

    private var isShow = true
    override fun bindItemData(holder: ViewBindingHolder<InspectItemSelectPersonnelBinding>, mData: InspectPersonnel, position: Int) {
        holder.binding.apply {
            tvName.text = mData.userName
            tvPhone.text = mData.phone
            if (StringUtils.isEmpty(mData.avatar)) {
                ivAvatar.setImageResource(R.drawable.icon_inspect_person)
            } else ivAvatar.load(mData.avatar)

            // Restore selection state from the already selected entry
            if (_selectList.contains(mData)) {
                // The lookup uses InspectPersonnel equality, so the stored entry may be a
                // different instance from the row item. Its flags win: a preset entry with
                // isAllowDelete false shows as a checked, disabled checkbox.
                val element = _selectList[_selectList.indexOf(mData)]
                mData.isAllowDelete = element.isAllowDelete
                mData.isSelect = element.isSelect
            }
            cb.isChecked = mData.isSelect
            cb.isEnabled = mData.isAllowDelete

            cb.setOnClickListener {
                // The checkbox has already toggled when this runs, so its new state is read back
                // into the item before the list is updated.
                mData.isSelect = cb.isChecked
                if (mData.isSelect) _selectList.add(mData)
                else _selectList.remove(mData)
                onSelectCallback(_selectList.size)
            }
            cb.visible(isShow)
        }
    }

    fun isShow(isShow: Boolean) {
        this.isShow = isShow
        notifyDataSetChanged()
    }
}
