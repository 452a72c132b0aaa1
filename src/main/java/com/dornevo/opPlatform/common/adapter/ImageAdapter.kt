/*
 * Lists image thumbnails in a RecyclerView. Each row loads the bean's `localPath` with a default
 * placeholder drawable. A tap is passed to `OnClickCallback` with the row position, that bean and
 * the whole list, so the receiver can open any image in context.
 */
package com.dornevo.opPlatform.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talrator.kotlin.extensions.loadHolder
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.common.R

class ImageAdapter(
    var data: List<ImageBean>,
    val onClickCallback: OnClickCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the first parent seen in `onCreateViewHolder`, so it is set before any bind.
     */
    var context: Context? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_single_image_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = data[position]

        if (holder is ViewHolder) {
            if (context != null) {
                holder.iv_repairimg.loadHolder(bean.localPath, R.drawable.ic_default_image)
            }
            holder.iv_repairimg.setOnClickListener { v ->
                onClickCallback.clickImage(v, position, bean, data)
            }
        }

        // The row's position is stored as the item view's tag.
        holder.itemView?.tag = position
    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the position
     * it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_repairimg = itemView.findViewById<ImageView>(R.id.iv_repairimg)
    }

    interface OnClickCallback {
        fun clickImage(view: View, position: Int, b: ImageBean, data: List<ImageBean>)
    }
}
