/*
 * Shows a dispatch order's detail: operator, dispatch reason, public status and a vertical list of
 * dispatch items. initView inflates the layout, and a caller later passes a DeliveryOrderContent
 * to refreshData, which fills the views and refills the list the adapter shares. refreshData calls
 * requireView, so it must run only while the view exists.
 */
package com.dornevo.opPlatform.ui.fragment.goodsDispatch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.DeliveryBussData
import com.dornevo.opPlatform.bean.res.DeliveryOrderContent
import com.dornevo.opPlatform.ui.adapter.goodsDispatch.DispatchListAdapter
import com.dornevo.opPlatform.ui.fragment.base.BaseLazyFragment

/**
 * @Description: 分发-详情-分发明细列表
 */
class DispatchDetailFragment : BaseLazyFragment() {

    /**
     * The adapter holds this list, so only its contents change and the reference stays the same.
     */
    private var data: MutableList<DeliveryBussData> = arrayListOf()


    private val adapter: DispatchListAdapter by lazy { DispatchListAdapter(data) }

    /**
     * 设置列表的数据，更新显示
     */
    fun refreshData(currBen: DeliveryOrderContent) {
        // A null baseData or a null field shows empty text.
        requireView().findViewById<TextView>(R.id.tv_operator).text =
            currBen.baseData?.createUserName ?: ""
        requireView().findViewById<TextView>(R.id.tv_dispatch_cause).text =
            currBen.baseData?.reason ?: ""
        // The lazy adapter keeps the list held on first access, so the contents are replaced in
        // place. The cast throws when bussData is null.
        val newData = currBen.bussData as MutableList<DeliveryBussData>
        data.clear()
        data.addAll(newData)
        // Only an isPublic of exactly 0 counts as not public. A null baseData, a null isPublic or
        // a value such as 1 shows as public.
        if (currBen.baseData?.isPublic == 0) {
            requireView().findViewById<TextView>(R.id.tv_open).text = "不公开"
            requireView().findViewById<ImageView>(R.id.iv_delivery_open)
                .setImageResource(R.drawable.cb_delivery_is_open_unchecked_icon)
        } else {
            requireView().findViewById<TextView>(R.id.tv_open).text = "公开"
            requireView().findViewById<ImageView>(R.id.iv_delivery_open)
                .setImageResource(R.drawable.cb_delivery_is_open_checked_icon)
        }
        // A new layout manager is set on every call.
        requireView().findViewById<RecyclerView>(R.id.rv_dispatch_list).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Assigning the adapter again on each call, even the same one, makes the RecyclerView lay
        // out its rows from the refilled data. No notify call is made here.
        requireView().findViewById<RecyclerView>(R.id.rv_dispatch_list).adapter = adapter
    }


    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_dispatch_detail, container, false)


    override fun onInvisible() {
    }

    override fun initData() {
    }

    override fun initPresenter() {
    }

    override fun setListener() {
    }
}
