/*
 * Holds the root view of a list item shown when there is no result, looked up once from the
 * inflated layout.
 */
package com.dornevo.opPlatform.ui.adapter.deploy.viewHoder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R

class NoResultViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val no_result_root= itemView.findViewById<View>(R.id.no_result_root)

}
