/*
 * Holds the views of a list item shown when there is no data: its root view and an image view,
 * both looked up once from the inflated layout.
 */
package com.dornevo.opPlatform.ui.adapter.deploy.viewHoder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R

class NoDataViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    val no_data_root= itemView.findViewById<View>(R.id.no_data_root)

    val image_no_data = itemView.findViewById<ImageView>(R.id.image_no_data)
}
