/*
 * Lists ListDetailBean rows with a 1-based index and a name, either as read-only text or, when
 * isEdit is true, as one or two number inputs. Edits to those inputs are written into the bean and
 * reported through OnInputCallback. onBindViewHolder detaches the row's previous TextWatchers,
 * fills the views for the current mode, then attaches new watchers. addEtTextWatcher keeps each
 * watcher in the EditText's tag so that removeEtTextWatcher can detach it on the next bind.
 */
package com.dornevo.opPlatform.daily.ui.adapter

import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.DailyTextWatcher
import com.dornevo.opPlatform.daily.bean.ListDetailBean

/**
 * isEdit is read on each bind, so a change only shows on rows bound afterwards. onInputCallback
 * may be null, in which case edits still update the bean.
 */
class DailySubBranchDataDetailAdapter(var data: List<ListDetailBean>, val onInputCallback: OnInputCallback?, var isEdit: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_daily_sub_branch_data_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val bean = data[position]
            // Detach watchers bound to a previous item before the fields are refilled
            removeEtTextWatcher(holder.et_num1)
            removeEtTextWatcher(holder.et_num2)
            // Position 0 is shown as 1.
            holder.tv_number.text = (position + 1).toString()
            holder.tv_real_name.text = bean.realName ?: ""
            if (isEdit) {
                holder.cl_input.visibility = View.VISIBLE
                holder.tv_data.visibility = View.GONE
                holder.et_num1.hint = bean.numFormat
                holder.et_num1.setText(bean.num)
                holder.tv_daily_unit.text = bean.unit
                if (TextUtils.isEmpty(bean.unit2)) {
                    holder.et_num2.visibility = View.GONE
                    holder.tv_daily_aux_unit.visibility = View.GONE
                } else {
                    holder.et_num2.visibility = View.VISIBLE
                    holder.tv_daily_aux_unit.visibility = View.VISIBLE
                    holder.tv_daily_aux_unit.text = bean.unit2
                }
                // A bean with an id gets framed, enabled inputs that show num and num2, with the
                // formatted values as hints. Without an id, the inputs lose their background, are
                // disabled below, and show numFormat and numFormat2 as their text.
                if (bean.id != null) {
                    holder.et_num1.setBackgroundResource(R.drawable.daily_sub_branch_data_editview_bg)
                    holder.et_num2.setBackgroundResource(R.drawable.daily_sub_branch_data_editview_bg)
                    holder.et_num2.hint = bean.numFormat2
                    holder.et_num2.setText(bean.num2)
                } else {
                    holder.et_num1.setBackgroundResource(0)
                    holder.et_num2.setBackgroundResource(0)
                    holder.et_num1.setText(bean.numFormat)
                    holder.et_num2.setText(bean.numFormat2)
                }

                holder.et_num1.isEnabled = bean.id != null
                holder.et_num2.isEnabled = bean.id != null

            } else {
                holder.cl_input.visibility = View.GONE
                holder.tv_data.visibility = View.VISIBLE
                // Read-only text joins each value and unit with one space and the two pairs with
                // three spaces. For example, numFormat "12", unit "t", numFormat2 "3" and unit2
                // "kg" give "12 t   3 kg", or "12 t" when unit2 is empty.
                if (TextUtils.isEmpty(bean.unit2)) {
                    holder.tv_data.text = bean.numFormat + " " + bean.unit
                } else {
                    holder.tv_data.text = bean.numFormat + " " + bean.unit + "   " + bean.numFormat2 + " " + bean.unit2
                }
            }
            // Watchers are attached in both modes and only after the fields are filled, so the
            // setText calls above do not reach the callback. Each watcher captures this bind's
            // bean directly and sets num or num2 before calling onInput.
            addEtTextWatcher(holder.et_num1, DailyTextWatcher {
                bean.num = it.toString()
                onInputCallback?.onInput(bean)
            })
            addEtTextWatcher(holder.et_num2, DailyTextWatcher {
                bean.num2 = it.toString()
                onInputCallback?.onInput(bean)
            })
        }
    }

    private fun addEtTextWatcher(editText: EditText?, watcher: TextWatcher) {
        editText?.let {
            it.addTextChangedListener(watcher)
            it.tag = watcher
        }
    }

    /**
     * The tag is left set; the next addEtTextWatcher overwrites it.
     */
    private fun removeEtTextWatcher(editText: EditText?) {
        editText ?: return
        editText.tag ?: return
        if (editText.tag is TextWatcher) {
            editText.removeTextChangedListener(editText.tag as TextWatcher)
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_number = itemView.findViewById<TextView>(R.id.tv_number)
        val tv_real_name = itemView.findViewById<TextView>(R.id.tv_real_name)
        val tv_data = itemView.findViewById<TextView>(R.id.tv_data)

        val cl_input = itemView.findViewById<ConstraintLayout>(R.id.cl_input)
        val tv_daily_unit = itemView.findViewById<TextView>(R.id.tv_daily_unit)
        val tv_daily_aux_unit = itemView.findViewById<TextView>(R.id.tv_daily_aux_unit)
        val et_num1 = itemView.findViewById<EditText>(R.id.et_num1)
        val et_num2 = itemView.findViewById<EditText>(R.id.et_num2)
    }

    /**
     * Receives the bean after each edit, already holding the new num or num2.
     */
    interface OnInputCallback {
        fun onInput(b: ListDetailBean)
    }
}
