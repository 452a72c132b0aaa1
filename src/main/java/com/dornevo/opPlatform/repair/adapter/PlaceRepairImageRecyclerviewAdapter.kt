/*
 * Backs a list of attached repair images that always ends with one extra add tile. getItemCount
 * and getItemViewType agree that every index below data.size is an image tile and the index equal
 * to data.size is the add tile, and onCreateViewHolder inflates the matching layout for that type.
 * Binding sends taps on the delete icon, the image tile and the add tile to the OnClickCallback.
 * The adapter never changes data itself, so the caller must apply any add or delete and notify the
 * adapter.
 */
package com.dornevo.opPlatform.repair.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talrator.kotlin.extensions.loadHolder
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.repair.R

class PlaceRepairImageRecyclerviewAdapter(
    var data: MutableList<ImageBean>,
    val onClickCallback: OnClickCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes: 1 marks an image tile and 0 marks the trailing add tile. addViewType can be
     * read from outside but only set inside the adapter.
     */
    val contentViewType = 1
    var addViewType = 0
        private set
    /**
     * Taken from the first parent passed to onCreateViewHolder, so it stays null until a holder
     * has been created.
     */
    var context: Context? = null

    /**
     * addClick comes from the trailing tile, delClick carries the bean whose delete icon was
     * tapped, and onItemClick passes the whole backing list along with the tapped position.
     */
    interface OnClickCallback {
        fun addClick(view: View, position: Int)
        fun delClick(view: View, position: Int, bean: ImageBean)
        fun onItemClick(view: View, position: Int, data: MutableList<ImageBean>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        if (viewType == contentViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_place_repair_image_item, parent, false)
            return ContentViewHolder(view)
        }
        if (viewType == addViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_add_place_repair_image_item, parent, false)
            return AddViewHolder(view)
        }

        // Any view type that matches neither code falls back to the image tile layout.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_place_repair_image_item, parent, false)
        return ContentViewHolder(view)


    }

    // One extra trailing item holds the "add image" button
    override fun getItemCount() = data.size + 1

    /**
     * Example: with two images, positions 0 and 1 return 1 and position 2 returns 0. With empty
     * data, the only item is the add tile at position 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == data.size) {
            return addViewType
        }
        return contentViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentViewHolder) {
            val imageBean = data[position]
            holder.image_del.tag = position

            holder.image_adjust.loadHolder(imageBean.localPath, R.drawable.ic_default_image)

            // The position handed to these callbacks is the one captured at this bind; it is not
            // read again at click time.
            holder.image_del.setOnClickListener {
                onClickCallback.delClick(it, position, imageBean)
            }

            holder.itemView.setOnClickListener {
                onClickCallback.onItemClick(it, position, data)
            }
        } else if (holder is AddViewHolder) {
            // For the add tile, the position passed on equals data.size.
            holder.image_add.setOnClickListener {
                onClickCallback.addClick(it, position)
            }
        }

        // These override the inflated layout's size for both tile types.
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.itemView?.tag = position

    }


    private class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image_adjust = itemView.findViewById<ImageView>(R.id.image_adjust)
        val image_del = itemView.findViewById<ImageView>(R.id.image_del)

    }

    private class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image_add = itemView.findViewById<ImageView>(R.id.image_add)
        val add_root = itemView.findViewById<View>(R.id.add_root)

    }
}
