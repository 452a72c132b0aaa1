/*
 * Lists the handling records of one receive request. initView inflates the layout and caches its
 * RecyclerView. refreshData copies the request's records into dataList, binds the adapter built
 * over that list and asks it to redraw. refreshData reads rv_handle_record, so it must follow
 * initView.
 */
package com.dornevo.opPlatform.goods_receive.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.bean.res.ReceiveHandleRecord
import com.dornevo.opPlatform.ui.adapter.goods.GoodsHandleRecordAdapter
import com.dornevo.opPlatform.ui.fragment.base.BaseLazyFragment

class ReceiveHandleFragment: BaseLazyFragment() {
    private var dataList: MutableList<ReceiveHandleRecord> = mutableListOf<ReceiveHandleRecord>()

    private val adapter: GoodsHandleRecordAdapter by lazy {
        GoodsHandleRecordAdapter(dataList)
    }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rv_handle_record: RecyclerView

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_transaction_record, container, false)
        rv_handle_record = view.findViewById(R.id.rv_handle_record)
        return view
    }

    override fun initData() {

    }

    override fun initPresenter() {

    }

    override fun setListener() {

    }

    fun refreshData(currBen: ReceiveDataBean) {
        // The adapter keeps a reference to dataList, so its contents are replaced in place.
        val records = currBen.goodsHandleRecords as? MutableList<ReceiveHandleRecord> ?: mutableListOf()
        // If goodsHandleRecords is null or not a MutableList, the fallback is an empty list, so
        // the shown records are simply cleared.
        dataList.clear()
        dataList.addAll(records)

        rv_handle_record.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rv_handle_record.adapter = adapter
        // Needed because dataList is mutated in place rather than handed over as a new list.
        adapter.notifyDataSetChanged()
    }

    override fun onInvisible() {

    }

}
