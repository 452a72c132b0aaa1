/*
 * Binds each CostApplyRecord to one row of a vertical timeline showing a title, a handler name, an
 * optional annotation and a time, plus a dot icon and a connecting line. The base adapter inflates
 * a row through getViewBinding and fills it in bindItemData for each position. The icon and line
 * depend on where the row sits relative to mDatas.size, so a row bound before the list grows or
 * shrinks keeps its old look until it is bound again.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.common.databinding.CommonItemTransactionRecordBinding
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.order.bean.CostApplyRecord

class CostApplyRecordAdapter(mContext: Context) : BaseRecyclerViewAdapter2<CostApplyRecord, CommonItemTransactionRecordBinding>(mContext) {
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): CommonItemTransactionRecordBinding {
        return CommonItemTransactionRecordBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(holder: ViewBindingHolder<CommonItemTransactionRecordBinding>, mData: CostApplyRecord, position: Int) {
        with(holder.binding) {
            // A null or empty field hides its view as INVISIBLE, so the row keeps its height and
            // the other texts stay in place.
            if (TextUtils.isEmpty(mData.remark)) {
                tvItemTitle.visibility = View.INVISIBLE
            } else {
                tvItemTitle.text = mData.remark
                tvItemTitle.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(mData.handleName)) {
                tvItemName.visibility = View.INVISIBLE
            } else {
                tvItemName.text = mData.handleName
                tvItemName.visibility = View.VISIBLE
            }

            // Only the annotation uses GONE, so a record without one collapses that area instead
            // of leaving a blank gap.
            if (TextUtils.isEmpty(mData.annotation)) {
                tvItemContent.visibility = View.GONE
            } else {
                tvItemContent.text = mData.annotation
                tvItemContent.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(mData.handleTime)) {
                tvItemTime.visibility = View.INVISIBLE
            } else {
                tvItemTime.text = mData.handleTime
                tvItemTime.visibility = View.VISIBLE
            }

            // The first and last rows get the endpoint dot, and only the last hides the line below
            // it; with a single item, position 0 is also size - 1, so that row gets the endpoint
            // dot and no line.
            if (position == 0 || position == mDatas.size - 1) {
                ivEndpoint.setImageResource(R.drawable.endpoint_bg)
                if (position == mDatas.size - 1) {
                    viewLine.visibility = View.GONE
                } else {
                    viewLine.visibility = View.VISIBLE
                }
            } else {
                ivEndpoint.setImageResource(R.drawable.point_bg)
                viewLine.visibility = View.VISIBLE
            }

        }

    }
}
