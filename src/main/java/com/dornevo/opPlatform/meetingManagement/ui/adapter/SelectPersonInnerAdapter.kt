/*
 * Lists one organisation's people with a checkbox each, built by SelectPersonOutterAdapter as the
 * nested list of a group. Before a row is shown, its bean copies the selection flag from any
 * selList entry with the same id, so a person already chosen appears checked. Checking or
 * unchecking a box writes isSelect onto that bean and reports the bean through
 * OnClickCallback.innerItemChecked.
 */
package com.dornevo.opPlatform.meetingManagement.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserBean

class SelectPersonInnerAdapter(
    var data: List<MeetingUserBean>,
    val onClickCallback: OnClickCallback,
    var selList: List<MeetingUserBean>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null

    interface OnClickCallback {
        fun innerItemChecked(bean: MeetingUserBean)
    }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTv: TextView = view.findViewById<View>(R.id.tv_item_name) as TextView
        val numberTv: TextView = view.findViewById<View>(R.id.tv_item_phoneNumber) as TextView
        val selectCb: CheckBox = view.findViewById<View>(R.id.cb_checked) as CheckBox
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }

        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_select_person_inner_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val bean: MeetingUserBean = data.get(position)
            // Matches by id rather than identity, since selList may hold other objects for the
            // same person. If several entries share an id, the last one wins, and with no match
            // the bean keeps its own isSelect.
            for (sel in selList) {
                if (sel.id == bean.id) {
                    bean.isSelect = sel.isSelect
                }
            }

            holder.nameTv.text = bean.realName
            holder.numberTv.text = bean.mobile

            holder.selectCb.tag = holder.selectCb.hashCode()
            // drop the listener of a recycled row so setting the state doesn't update its previous item
            holder.selectCb.setOnCheckedChangeListener(null)
            // The listener is detached while the state is set, so binding never calls
            // innerItemChecked for a change the user did not make.
            holder.selectCb.isChecked = bean.isSelect

            holder.selectCb.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                    // Only the row's own bean is changed here; entries in selList are left as they
                    // are, and the callback receives this same bean.
                    bean.isSelect = isChecked
                    onClickCallback.innerItemChecked(bean)
                }
            })
        }
    }

}
