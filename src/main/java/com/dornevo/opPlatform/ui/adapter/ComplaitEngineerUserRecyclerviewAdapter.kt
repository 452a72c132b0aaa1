/*
 * Lists engineers as checkboxes labelled with realName and keeps each EngineerResBean's isChecked
 * in step with its box, so the caller can read the chosen engineers straight from the data list.
 * The context is refreshed on every view creation and serves only the select and unSelect helpers,
 * which recolor a TextView passed in by the caller.
 */
package com.dornevo.opPlatform.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.EngineerResBean

class ComplaitEngineerUserRecyclerviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    var context: Context? = null


    var data: List<EngineerResBean>
    val mOnClickCallback: OnClickCallback


    constructor(data: List<EngineerResBean>, onClickCallback: OnClickCallback) : super() {
        this.data = data
        this.mOnClickCallback = onClickCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_complait_type_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selBox: CheckBox

        init {
            selBox = itemView.findViewById(R.id.cb_item_sel)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            val item = data[position]
            holder.selBox.text=item.realName
            // The comparison with true makes a null isChecked show as unchecked.
            holder.selBox.isChecked = item.isChecked == true
            // A tap toggles the box first, then this copies the new state into the bean; the
            // listener is replaced on each bind, so a recycled box writes to the item it now
            // shows.
            holder.selBox.setOnClickListener{
                item.isChecked=holder.selBox.isChecked
            }
        }
    }


    /**
     * Both helpers change only the given TextView's color, and do nothing before any view has been
     * created because the context is still null then.
     */
    fun unSelect(tv: TextView) {
        context?.let {
            tv.setTextColor(ContextCompat.getColor(it, R.color.text_color_333333))
        }
    }

    fun select(tv: TextView) {
        context?.let {
            tv.setTextColor(ContextCompat.getColor(it, R.color.color_2873F8))
        }
    }

    interface OnClickCallback {
        fun onClick(view: View, position: Int, b: EngineerResBean)
    }
}
