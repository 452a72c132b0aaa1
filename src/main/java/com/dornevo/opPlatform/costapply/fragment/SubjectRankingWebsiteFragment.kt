/*
 * Lists subject rankings for one site and opens a drill-down screen for subjects that have a lower
 * level. init creates the state layout, adapter and list, so it must run before setData. setData
 * fills the list and stores the org code, year, quarter and mark that the click handler later
 * copies into the Intent. Until then those fields keep their empty defaults.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.welravia.shopping.recyclerviewhelper.view.StateLayout
import com.talrator.kotlin.extensions.config
import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.activity.SubjectRankingExpenseActivity
import com.dornevo.opPlatform.costapply.adapter.SubjectRankingWebsiteAdapter
import com.dornevo.opPlatform.costapply.bean.SubjectRankingItem
import com.dornevo.opPlatform.costapply.bean.SubjectRankingWebsiteItem
import com.dornevo.opPlatform.costapply.databinding.FragmentSubjectRankingWebsiteBinding

class SubjectRankingWebsiteFragment : BaseFragment<FragmentSubjectRankingWebsiteBinding>() {

    private lateinit var mStateLayout: StateLayout
    private lateinit var adapter: SubjectRankingWebsiteAdapter
    private var year = ""
    private var quarter = 0
    private var wdMark: String? = null
    private var orgCode = ""

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSubjectRankingWebsiteBinding =
        FragmentSubjectRankingWebsiteBinding.inflate(inflater, container, false)

    override fun init() {
        mStateLayout = StateLayout(act)
        mStateLayout.setEmptyImage(R.drawable.ic_state_layout_empty)
        adapter = SubjectRankingWebsiteAdapter(act)
        binding.rvStatisticsProgress.config(mStateLayout, adapter, WrapContentLinearLayoutManager(act))

        adapter.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position)
            //判断该科目有没有下一级
            if (!item.secName) return@setOnItemClickListener
            // Type is fixed at 3. The other extras come from the latest setData call.
            val intent = Intent(activity, SubjectRankingExpenseActivity::class.java)
            intent.putExtra("orgCode", orgCode)
            intent.putExtra("year", year)
            intent.putExtra("quarter", quarter)
            intent.putExtra("type", 3)
            intent.putExtra("wdMark", wdMark)
            // Rebuilds the row as a SubjectRankingItem with 0.0 in the first field. subCostKM is
            // reused for four amount fields, and a null becomes 0.0 in each.
            intent.putExtra(
                "subjectRankingItem",
                SubjectRankingItem(
                    0.0, item.subNameKM, item.subjectId.toInt(), item.type, item.costType,
                    item.subCostKM ?: 0.0, item.secName,
                    item.subCostKM ?: 0.0, item.subCostKM ?: 0.0, item.subCostKM ?: 0.0
                )
            )
            startActivity(intent)
        }
    }

    fun setData(
        data: List<SubjectRankingWebsiteItem>,
        orgCode: String,
        year: String,
        quarter: Int,
        wdMark: String?
    ) {
        // These are stored only for the click handler; the list rows themselves come from data.
        this.year = year
        this.quarter = quarter
        this.orgCode = orgCode
        this.wdMark = wdMark
        mStateLayout.setEmptyState()
        adapter.insertData(data, true)
        // Passes the first row's cost to the adapter, or 0.0 if it is null. An empty list skips
        // this call.
        if (data.isNotEmpty()) adapter.setProgress(data[0].subCostKM ?: 0.0)
    }
}
