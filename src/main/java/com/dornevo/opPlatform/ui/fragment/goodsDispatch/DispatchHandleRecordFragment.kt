package com.dornevo.opPlatform.ui.fragment.goodsDispatch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.DeliveryOrderContent
import com.dornevo.opPlatform.bean.res.RecordInfo
import com.dornevo.opPlatform.ui.adapter.goodsDispatch.DispatchRecordAdapter
import com.dornevo.opPlatform.ui.fragment.base.BaseLazyFragment

/**
 * @Description: 分发-详情-处理记录列表
 */
class DispatchHandleRecordFragment : BaseLazyFragment() {

    private var datas: MutableList<RecordInfo> = arrayListOf()

    private val adapter: DispatchRecordAdapter by lazy { DispatchRecordAdapter(datas) }

    /**
     * 设置列表的数据，更新显示
     */
    fun refreshData(currBen: DeliveryOrderContent) {
        // The lazy adapter is built on first access and keeps the list held then, so the records
        // are put into that same list. The cast throws when recordData is null.
        val records = currBen.recordData as MutableList<RecordInfo>
        datas.clear()
        datas.addAll(records)
        // requireView throws unless the view exists, so call this only while it does.
        requireView().findViewById<RecyclerView>(R.id.rv_dispatch_record).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_dispatch_record).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View = inflater.inflate(R.layout.fragment_dispatch_record,container,false)

    override fun initData() {
    }

    override fun onInvisible() {
    }

    override fun initPresenter() {
    }

    override fun setListener() {
    }
}
