/*
 * Shows an order's handling records in a vertical list. The parent screen passes an OrderContent
 * to refreshData, which copies its repairHandleRecordList into the fragment's own dataList. It
 * then attaches a layout manager and the lazily built adapter, and asks for a redraw.
 */
package com.dornevo.opPlatform.repair.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment

import com.dornevo.opPlatform.order.databinding.FragmentTransactionRecordBinding
import com.dornevo.opPlatform.repair.adapter.TransactionRecordAdapter
import com.dornevo.opPlatform.repair.bean.HandleRecord
import com.dornevo.opPlatform.repair.bean.OrderContent

class TransactionRecordFragment : BaseFragment<FragmentTransactionRecordBinding>() {
    private var dataList: MutableList<HandleRecord> = mutableListOf()
    private val adapter by lazy { TransactionRecordAdapter(dataList) }
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTransactionRecordBinding {
        return FragmentTransactionRecordBinding.inflate(inflater, container, false)
    }

    override fun init() {
    }

    //获取父界面传过来的值
    fun refreshData(currBen: OrderContent) {
        dataList.clear()
        // A null record list leaves dataList empty after the clear, so no rows from a previous
        // order remain.
        dataList.addAll(currBen.repairHandleRecordList ?: mutableListOf())
        binding.rvHandleRecord.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // First access creates the adapter, which must come after dataList is filled above.
        binding.rvHandleRecord.adapter = adapter
        // On later calls the adapter already exists and dataList was refilled in place rather than
        // replaced, so this call is what refreshes the rows.
        adapter.notifyDataSetChanged()
    }

}
