/*
 * Shows menu entries as icon tiles, each with a name label and a number badge, and passes a tapped
 * tile's position and entry to the caller's callback. The context is taken from the first parent
 * seen in onCreateViewHolder. Binding, Glide loading and the lazily read style value all use that
 * context, so they rely on a holder having been created first. Each bind restyles the badge and
 * picks its background colour from the style value. It then sets the badge count, loads the icon
 * and, once layout is done, sizes the label text from the icon's width.
 */
package com.dornevo.opPlatform.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet

import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class HomeFunctionAdapter(var data: List<MenuBean>, val onClickCallback: OnClickCallback, val isMainFunction: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only once, from the first parent passed to onCreateViewHolder; every later context!! in
     * binding relies on that call having already happened.
     */
    private var context : Context? = null

    interface OnClickCallback{
        fun onItemClick(position: Int, b: MenuBean)
    }

    /**
     * Read from the cache on first access and then kept for the adapter's lifetime, so a style
     * change stored after the first bind is not picked up by this adapter.
     */
    private val styleType: Int by lazy {
        CacheGet().getCacheIntegerG(context!!, Config.configSPName,Config.styleType)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(R.id.iv_function_img)
        val name = itemView.findViewById<TextView>(R.id.tv_function_name)
        /**
         * The badge target is looked up by the root id from the login module's resources, inside
         * this item view, so the inflated item layout is expected to contain that id.
         */
        val badge: Badge = QBadgeView(itemView.context).bindTarget(itemView.findViewById(com.dornevo.opPlatform.login.R.id.root))
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        if(context == null)context = p0.context
        val view = LayoutInflater.from(p0.context).inflate(R.layout.adapter_home_item,p0, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder){
            val b = data[position]
            // Badge styling is reapplied on every bind because holders are recycled and may carry
            // settings from an earlier position.
            holder.badge.setShowShadow(false)
                .setBadgePadding(2F, true)
                .setBadgeTextSize(9F, true)
                .setGravityOffset(0F, 0F, true)
                .setBadgeTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.white
                    )
                )

            // A style value of 2 gives a black badge background; any other value uses the
            // order-status text colour.
            if (styleType==2){
                holder.badge.setBadgeBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.black
                    )
                )
            }else{
                holder.badge.setBadgeBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_order_status_text
                    )
                )
            }

            holder.badge.badgeNumber = b.badgeNum
            Glide.with(context!!).load(b.icon).into(holder.icon)

            holder.name.text = b.name

            // The icon's rendered width is only known after layout, so text sizing waits for a
            // global layout pass.
            holder.icon.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    //等布局加载完成后通过回调调用方法
                    val width = holder.icon.width

                    // Scale the label text size to the rendered icon width
                    val result = ((width / holder.itemView.context.resources.displayMetrics.scaledDensity) * 12) / 40f

                    // The pixel width is turned into sp units and scaled by 12/40; for example, a
                    // 120 px icon at scaledDensity 3 is 40 units wide, which gives a 12 sp label.
                    holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, result)

                    holder.name.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            // Position and entry are captured at bind time, and those values are what the callback
            // receives on tap.
            holder.itemView.setOnClickListener{
                onClickCallback.onItemClick(position,b)
            }
        }
    }
}
