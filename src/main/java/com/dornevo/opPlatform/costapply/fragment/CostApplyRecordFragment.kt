/*
 * Lists the handling records of one CostApplyData in a vertical RecyclerView. init does nothing,
 * so each setDate call sets the layout manager and a fresh adapter itself.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment
import com.dornevo.opPlatform.common.databinding.FragmentCommonTransactionRecordBinding
import com.dornevo.opPlatform.costapply.adapter.CostApplyRecordAdapter
import com.dornevo.opPlatform.order.bean.CostApplyData

class CostApplyRecordFragment : BaseFragment<FragmentCommonTransactionRecordBinding>() {
    override fun init() {

    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCommonTransactionRecordBinding {
        return FragmentCommonTransactionRecordBinding.inflate(inflater, container, false)
    }

    /**
     * Null input returns without touching the list. A missing recordList becomes an empty list, so
     * the adapter is still replaced and shows nothing.
     */
    fun setDate(currBen: CostApplyData?) {
        if (currBen == null) return
        val recordList = currBen.recordList ?: arrayListOf()
        binding.rvHandleRecord.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val adapter = CostApplyRecordAdapter(act)
        binding.rvHandleRecord.adapter = adapter
        adapter.insertData(recordList, true)
    }
}
