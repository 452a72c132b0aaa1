/*
 * A list item holder that keeps no view references beyond its item view.
 */
package com.dornevo.opPlatform.ui.adapter.deploy.viewHoder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ZWViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
}
