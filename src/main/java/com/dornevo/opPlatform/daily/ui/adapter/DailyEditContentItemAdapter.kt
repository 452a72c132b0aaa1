/*
 * Shows one row per ListDetailBean with its title and up to two number fields, and writes what the
 * user types back into the beans. onBindViewHolder refills each recycled row in a fixed order: it
 * detaches the row's old TextWatchers, sets the field texts, then attaches fresh watchers.
 * addEtTextWatcher stores each watcher in the EditText's tag so that removeEtTextWatcher can find
 * it on the next bind.
 */
package com.dornevo.opPlatform.daily.ui.adapter

import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.DailyTextWatcher
import com.dornevo.opPlatform.daily.bean.ListDetailBean

class DailyEditContentItemAdapter(var data: List<ListDetailBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_daily_content_edit_sub_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val bean = data[position]
            holder.tv_title.text = bean.projectName
            // An empty or null unit hides its Group with INVISIBLE rather than GONE, so the row
            // keeps its space. Every view the Group references follows this visibility.
            if (TextUtils.isEmpty(bean.unit)) {
                holder.ll_one.visibility = View.INVISIBLE
            } else {
                holder.ll_one.visibility = View.VISIBLE
                holder.tv_unit1.text = bean.unit
            }
            if (TextUtils.isEmpty(bean.unit2)) {
                holder.ll_two.visibility = View.INVISIBLE
            } else {
                holder.ll_two.visibility = View.VISIBLE
                holder.tv_unit2.text = bean.unit2
            }
            // This must run before setText below. Otherwise the watcher left from the row's
            // previous item would fire on the refill and write this item's values into that other
            // bean.
            removeEtTextWatcher(holder.et_account)
            removeEtTextWatcher(holder.et_thousand)

            holder.et_account.setText(if (bean.num == null) "" else bean.num.toString())
            holder.et_thousand.setText(if (bean.num2 == null) "" else bean.num2.toString())

            // The callback looks up the bean by the position captured at bind time, in whatever
            // list data holds when the text changes. It then stores the whole field text as a
            // string.
            addEtTextWatcher(holder.et_account, DailyTextWatcher {
                val bean = this@DailyEditContentItemAdapter.data[position]
                bean.num = holder.et_account.text.toString()
            })
            addEtTextWatcher(holder.et_thousand, DailyTextWatcher {
                val bean = this@DailyEditContentItemAdapter.data[position]
                bean.num2 = holder.et_thousand.text.toString()
            })
        }
        // This is reset on every bind, so a recycled row's height follows its content.
        holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.itemView?.tag = position
    }

    private fun addEtTextWatcher(editText: EditText?, watcher: TextWatcher) {
        editText?.let {
            it.addTextChangedListener(watcher)
            it.tag = watcher
        }
    }

    /**
     * Does nothing without an EditText or without a TextWatcher in its tag. The tag is left in
     * place and is overwritten by the next addEtTextWatcher.
     */
    private fun removeEtTextWatcher(editText: EditText?) {
        editText ?: return
        editText.tag ?: return
        if (editText.tag is TextWatcher) {
            editText.removeTextChangedListener(editText.tag as TextWatcher)
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title = itemView.findViewById<TextView>(R.id.tv_item_name)
        val et_account = itemView.findViewById<EditText>(R.id.et_account)
        val et_thousand = itemView.findViewById<EditText>(R.id.et_thousand)

        val tv_unit1 = itemView.findViewById<TextView>(R.id.tv_unit1)
        val tv_unit2 = itemView.findViewById<TextView>(R.id.tv_unit2)

        val ll_one = itemView.findViewById<Group>(R.id.gp_unit1)
        val ll_two = itemView.findViewById<Group>(R.id.gp_unit2)
    }
}
