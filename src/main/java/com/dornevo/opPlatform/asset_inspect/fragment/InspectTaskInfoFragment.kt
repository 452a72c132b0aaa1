/*
 * Shows the details of one inspection task: name, planned time span, projects, remark, device
 * count and categories, assigned personnel, and a close-details group. init must run first to
 * create both list adapters and attach them to their recycler views; setInfo then fills every text
 * view and hands the project names and user list to those adapters. The close-details group is
 * shown only when taskState is 4 and hidden otherwise.
 */
package com.dornevo.opPlatform.asset_inspect.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment

import com.google.android.flexbox.FlexboxLayoutManager
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.talrator.kotlin.extensions.formatDate
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.zl.weilu.saber.api.Saber
import com.zl.weilu.saber.viewmodel.InspectTaskBeanViewModel
import com.dornevo.opPlatform.asset_inspect.adapter.InspectInfoPersonnelAdapter
import com.dornevo.opPlatform.asset_inspect.adapter.InspectInfoProjectAdapter
import com.dornevo.opPlatform.asset_inspect.bean.InspectTaskBean
import com.dornevo.opPlatform.asset_inspect.databinding.FragmentInspectTaskInfoBinding

/**
 * 巡检任务信息fragment
 */
class InspectTaskInfoFragment : BaseFragment<FragmentInspectTaskInfoBinding>() {
    private lateinit var mInspectPersonnelAdapter: InspectInfoPersonnelAdapter
    private lateinit var mInspectProjectAdapter: InspectInfoProjectAdapter
    /**
     * Public lateinit with no assignment in this class; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: InspectTaskBeanViewModel

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInspectTaskInfoBinding.inflate(inflater, container, false)

    override fun init() {
        Saber.bind(this)
        mInspectPersonnelAdapter = InspectInfoPersonnelAdapter(act)
        binding.rvInspectPersonnel.setNestedScrollingEnabled(false)
        binding.rvInspectPersonnel.setLayoutManager(WrapContentLinearLayoutManager(act))
        binding.rvInspectPersonnel.setAdapter(mInspectPersonnelAdapter)

        mInspectProjectAdapter = InspectInfoProjectAdapter(act)
        binding.rvTaskProject.isNestedScrollingEnabled = false
        // FlexboxLayoutManager lays the project names out in rows that wrap, instead of one per
        // line.
        val layoutManager = FlexboxLayoutManager(context)
        binding.rvTaskProject.layoutManager = layoutManager
        binding.rvTaskProject.adapter = mInspectProjectAdapter
    }

    /**
     * Must be called after init, since both adapters are lateinit and only set there.
     */
    fun setInfo(inspectTaskBean: InspectTaskBean) {
        binding.tvTaskName.text = inspectTaskBean.taskName
        binding.tvTaskTime.text = inspectTaskBean.planStartTime + " ~ " + inspectTaskBean.planEndTime
        // A proCount of 3 shows "3项"; likewise an instcCount of 12 below shows "共12个".
        binding.tvTaskProject.text = inspectTaskBean.proCount.toString() + "项"
        mInspectProjectAdapter.insertData(inspectTaskBean.projectList.map { it.proName }, true)
        // A null or empty remark shows "暂无" instead of a blank.
        binding.tvRemark.text = if (inspectTaskBean.remark.isNullOrEmpty()) "暂无" else inspectTaskBean.remark
        binding.tvInspectDeviceNum.text = "共" + inspectTaskBean.instcCount.toString() + "个"
        binding.tvInspectDevice.text = inspectTaskBean.catgClsStr
        mInspectPersonnelAdapter.insertData(inspectTaskBean.userList, true)
        if (inspectTaskBean.taskState == 4) {
            // Close reason, formatted close time and operator are filled only here; other states
            // hide the group without clearing those fields.
            binding.groupOtherInfo.setVisible()
            binding.tvCloseReason.text = inspectTaskBean.closeReason
            binding.tvCloseTime.text = inspectTaskBean.closeTime.formatDate
            binding.tvOperator.text = inspectTaskBean.closeUserName
        } else {
            binding.groupOtherInfo.setGone()
        }
    }
}
