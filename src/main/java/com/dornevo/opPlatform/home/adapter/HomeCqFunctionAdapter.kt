/*
 * Binds each menu entry into a list cell showing its name, its remote icon and a count badge. The
 * name's text color depends on whether the adapter was built for the main group. Taps go back to
 * the owner through the nested callback interface, with the bound item and its position.
 */
package com.dornevo.opPlatform.home.adapter

import android.content.Context
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter
import com.welravia.shopping.recyclerviewhelper.utils.RecyclerViewHolder
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.visible
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.user.MenuBean

class HomeCqFunctionAdapter(
    mContext: Context,
    val isMainFunction: Boolean,
    private val onClickCallback: OnClickCallback
) :
    BaseRecyclerViewAdapter<MenuBean>(mContext) {


    override fun getLayoutId(): Int {
        return R.layout.home_cq_item_function
    }

    override fun bindItemData(holder: RecyclerViewHolder, mData: MenuBean, position: Int) {
        val tvName =  holder.getTextView(R.id.tv_function_name)
        val mTvBadge =  holder.getTextView(R.id.mTvBadge)
        // The badge is hidden when the count is zero, but its text is still set, so a count of 0
        // leaves "0" in a hidden view.
        mTvBadge.visible(mData.badgeNum != 0)
        holder.setText(R.id.mTvBadge,mData.badgeNum.toString())
        val ivStatus = holder.getView(R.id.iv_function_img) as ImageView


        tvName.text = mData.name.nullSafe
        Glide.with(mContext).load(mData.icon).into(ivStatus)
        // Both branches set a color because recycled holders otherwise keep the color from their
        // last binding. Main-group cells get white names and the others dark grey.
        if (isMainFunction) {
            holder.setTextColor(R.id.tv_function_name, ContextCompat.getColor(mContext, R.color.white))
        } else {
            holder.setTextColor(R.id.tv_function_name, ContextCompat.getColor(mContext, R.color.color_333333))
        }
        // The listener captures the position and item from this binding. Rebinding a recycled row
        // replaces it.
        holder.itemView.setOnClickListener {
            onClickCallback.onItemClick(position, mData)
        }

    }

    interface OnClickCallback {
        fun onItemClick(position: Int, bean: MenuBean)
    }
}
