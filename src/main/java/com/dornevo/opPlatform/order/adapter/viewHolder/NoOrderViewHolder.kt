/*
 * Holds a row view and exposes its no_order_root child, which is looked up once when the holder is
 * created.
 */
package com.dornevo.opPlatform.order.adapter.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.order.R

class NoOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val no_order_root = itemView.findViewById<View>(R.id.no_order_root)
}
