/*
 * Shows a list of companies. Each row holds a nested RecyclerView of people, and that list is
 * filled only while the company's isExpand flag is true. Tapping the expand area flips the flag on
 * the CompanyInfo itself and refills the nested list through refreshRecyclerItem. That method
 * creates the inner adapter on first use and afterwards only swaps its data. Phone taps from the
 * inner adapter go up through InnerItemClick to the callback passed to the constructor.
 */
package com.dornevo.opPlatform.ui.adapter.workbench.contact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.CompanyInfo
import com.dornevo.opPlatform.bean.res.Info

class CompanyPersonOutterNewAdapter(var data: List<CompanyInfo>, val onClickCallback: OnClickCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taken from the first parent seen in onCreateViewHolder. refreshRecyclerItem hands it to the
     * LinearLayoutManager, so it is set before any bind reaches that code.
     */
    private var context: Context? = null

    interface OnClickCallback {
        fun callPhoneClick(tel: String)
    }

    private class CategoryTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_company_name: TextView = itemView.findViewById(R.id.tv_company_name)
        val recycler_item: RecyclerView = itemView.findViewById(R.id.recycler_item)
        val cb_expand: ImageView = itemView.findViewById(R.id.cb_expand)
        val lin_expand_area: ConstraintLayout = itemView.findViewById(R.id.lin_expand_area)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_company_person_with_recycler_new, parent, false)
        return CategoryTypeHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryTypeHolder) {
            val companyInfo = data[position]
            holder.tv_company_name.text = companyInfo.companybankName
            // Turns off nested scrolling on the inner list so it does not take part in the outer
            // list's nested scrolling.
            holder.recycler_item.isNestedScrollingEnabled=false
            refreshRecyclerItem(companyInfo, holder.recycler_item)
            holder.lin_expand_area.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The flag lives on the data item rather than the holder, so the expanded
                    // state survives when this row is recycled and bound again.
                    companyInfo.isExpand = !companyInfo.isExpand
                    refreshRecyclerItem(companyInfo, holder.recycler_item)
                }

            })
        }
        holder.itemView?.tag = position
    }

    /**
     * A null layout manager marks an inner RecyclerView that has not been set up yet. Once one is
     * set, the existing adapter is cast to CompanyPersonInnerNewAdapter and only its data is
     * replaced. A collapsed company, or an expanded one whose li is null, gets an empty list.
     */
    private fun refreshRecyclerItem(b: CompanyInfo, recycler_item: RecyclerView) {
        val li:List<Info>?=if(b.isExpand) b.li else listOf()
        if (recycler_item.layoutManager == null) {
            val adapter = CompanyPersonInnerNewAdapter( li ?: listOf(),InnerItemClick())
            recycler_item.layoutManager = LinearLayoutManager(context)
            recycler_item.adapter = adapter
        } else {
            val adapter = recycler_item.adapter as CompanyPersonInnerNewAdapter
            adapter.data =  li ?: listOf()
            adapter.notifyDataSetChanged()
        }
    }
    /**
     * An inner class so it can reach the outer adapter's onClickCallback. One instance is created
     * per inner adapter, when that adapter is first built.
     */
    inner class InnerItemClick : CompanyPersonInnerNewAdapter.OnClickCallback{
        override fun callPhoneClick(tel: String) {
            onClickCallback.callPhoneClick(tel)
        }

    }
}
