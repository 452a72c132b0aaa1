/*
 * Displays the business details of one receive request. initView inflates the layout and keeps its
 * root in v. refreshData copies the request's operator, goods category, cost and remark into text
 * views, hiding the cost and remark rows when those values are empty, and reloads the detail list
 * that backs the lazily built adapter. refreshData calls requireView, so it must run only after
 * the view exists.
 */
package com.dornevo.opPlatform.goods_receive.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ReceiveApplyDetail
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.goods_receive.adapter.ReceiveBizAdapter
import com.dornevo.opPlatform.ui.fragment.base.BaseLazyFragment

class ReceiveBizInfoFragment: BaseLazyFragment() {
    private lateinit var v: View
    /**
     * The backing list shared with the adapter; only refreshData changes its contents.
     */
    private var datas: MutableList<ReceiveApplyDetail> = mutableListOf<ReceiveApplyDetail>()

    /**
     * Built on first access, which happens inside refreshData, and tied to datas for the
     * fragment's lifetime.
     */
    private val adapter: ReceiveBizAdapter by lazy {
        ReceiveBizAdapter(datas)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_receive_biz_info, container, false)
        v = view
        return view
    }

    override fun initData() {

    }

    override fun initPresenter() {

    }

    override fun setListener() {

    }

    fun refreshData(currBen: ReceiveDataBean) {
        // A null applyOrder yields empty text here rather than an error.
        requireView().findViewById<TextView>(R.id.tv_operator).setText(currBen.applyOrder?.createUserName ?: "")
        requireView().findViewById<TextView>(R.id.tv_goods_type).setText(currBen.applyOrder?.goodsCategoryName ?: "")
        // TextUtils.isEmpty treats null and "" alike, so a missing order or a blank cost hides
        // both the label and the value.
        if (TextUtils.isEmpty(currBen.applyOrder?.totalCost)) {
            requireView().findViewById<TextView>(R.id.tv_receive_money_label).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_receive_money).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_receive_money_label).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_receive_money).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_receive_money).setText(currBen.applyOrder?.totalCost)
        }
        // Same rule as the cost row: the remark label and value are shown or hidden as a pair.
        if (TextUtils.isEmpty(currBen.applyOrder?.remark)) {
            requireView().findViewById<TextView>(R.id.tv_remark_label).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_remark).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_remark_label).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_remark).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_remark).setText(currBen.applyOrder?.remark)
        }
        // Filled in place so the lazy adapter, built from this same list, always sees the current
        // items.
        datas.clear()
        (currBen.applyDetailsList as? MutableList<ReceiveApplyDetail>)?.let { datas.addAll(it) }

        // The layout manager and adapter are set again on every call, while the same adapter
        // instance is reused each time.
        requireView().findViewById<RecyclerView>(R.id.rv_receive_list).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_receive_list).adapter = adapter
    }

    override fun onInvisible() {

    }


}
