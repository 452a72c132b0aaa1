/*
 * Shows a row of picked images followed by one trailing add tile, and passes taps to three
 * callbacks the caller supplies. The adapter reports data.size + 1 items, and getItemViewType
 * marks the slot after the last image as the add type, so onCreateViewHolder inflates the matching
 * layout and attaches listeners once per holder. onBindViewHolder then stores the position in view
 * tags, which the listeners read back on click, and sizes each tile from width. Binding depends on
 * the context captured in onCreateViewHolder.
 */
package com.dornevo.opPlatform.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.talrator.kotlin.extensions.dp2px
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.tools.glide.GlideUtil

/**
 * width is the pixel width that tile size is derived from, and data is read by index; changes to
 * either show only when rows are bound again.
 */
class AdjustImageRecyclerviewAdapter(
    var data: List<ImageBean>, val onClickCallback: (OnClickCallback),
    val delClickCallback: (OnDelImageCallback), val addClick: (OnAddClickCallback), var width: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are view type codes returned by getItemViewType, which only ever yields these two
     * values.
     */
    val addViewType = 0
    val contentViewType = 1
    /**
     * It is set on every onCreateViewHolder call. onBindViewHolder dereferences it with !!, which
     * works because RecyclerView creates a holder before binding it.
     */
    var context: Context? = null

    /**
     * Listeners are attached once per holder, not once per bind, and they find their row through
     * the view tags set in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        if (viewType == contentViewType) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_adjust_image_item, parent, false)

            view.setOnClickListener(ClickListener())
            // The delete icon has its own listener, which reads the tag stored on image_del rather
            // than the row's tag.
            view.findViewById<ImageView>(R.id.image_del).setOnClickListener(DelClickListener())
            return ContentViewHolder(view)
        }
        if (viewType == addViewType) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_add_adjust_item, parent, false)
            view.setOnClickListener(AddClickListener())
            return AddViewHolder(view)
        }
        // Any other view type falls back to the image item layout.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_adjust_image_item, parent, false)

        view.setOnClickListener(ClickListener())
        view.findViewById<ImageView>(R.id.image_del).setOnClickListener(DelClickListener())
        return ContentViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The extra slot is the add tile: with three images the count is 4 and position 3 is the
        // add tile. An empty list still shows the add tile alone.
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == data.size) {
            return addViewType
        }
        return contentViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Four tiles share the width minus 20 dp on each side. If width is 1080 and dp2px(20)
        // returns 60, each tile is (1080 - 120) / 4 = 240 px.
        val itemWidth = (width - context!!.dp2px(20) * 2) / 4
        if (holder is ContentViewHolder) {
            LogUtil.i(TConfig.ECHO, "itemHeight:$itemWidth")
            val b = data[position]
            // Setting the drawable before the load replaces whatever a recycled view showed for an
            // earlier position while b.localPath loads. Load failures fall back to
            // ic_default_image with a corner value of 10.
            holder.image_adjust.setImageResource(R.drawable.add_image_icon)
            // DelClickListener reads this tag, so it is refreshed on every bind for recycled
            // views.
            holder.image_del.tag = position
            context?.let {
                GlideUtil.displayImageWithErrorAndRound(
                    it, b.localPath, holder.image_adjust, R.drawable.ic_default_image,
                    R.drawable.ic_default_image, 10
                )
            };
            (holder.image_adjust.layoutParams as ConstraintLayout.LayoutParams).height = itemWidth
            (holder.image_adjust.layoutParams as ConstraintLayout.LayoutParams).width = itemWidth
        } else if (holder is AddViewHolder) {
            // Only the height follows itemWidth here; the add icon keeps the width its layout
            // gives it.
            holder.image_add.setImageResource(R.drawable.add_image_icon)
            (holder.image_add.layoutParams as ConstraintLayout.LayoutParams).height = itemWidth
            LogUtil.d(TConfig.ECHO, "itemHeight:$itemWidth")
        }
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // ClickListener reads this tag, so a click reports the position from the row's last bind.
        holder.itemView.tag = position
    }

    /**
     * Both views are looked up once per holder, so binding does not search the view tree again.
     */
    private class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image_adjust: ImageView = itemView.findViewById(R.id.image_adjust)
        val image_del: ImageView = itemView.findViewById(R.id.image_del)
    }

    private class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image_add: ImageView = itemView.findViewById(R.id.image_add)
        val add_root: View = itemView.findViewById(R.id.add_root)
    }

    interface OnClickCallback {
        fun onClick(view: View, position: Int)
    }

    interface OnDelImageCallback {
        fun onDelClick(view: View, position: Int)
    }

    interface OnAddClickCallback {
        fun addClick()
    }

    inner class DelClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // The view must have been bound first so that its tag holds the Int position.
            val position = view.tag as Int
            delClickCallback.onDelClick(view, position)
        }
    }

    inner class ClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val position = view.tag as Int
            onClickCallback.onClick(view, position)
        }
    }

    inner class AddClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // The add tile carries no position, so nothing is read from the view.
            addClick.addClick()
        }
    }
}
