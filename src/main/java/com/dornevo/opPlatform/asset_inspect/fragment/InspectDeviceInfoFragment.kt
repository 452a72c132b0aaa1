/*
 * Lists the devices of one inspection task page by page, asking AwaitInspectDevicePresenter with
 * the taskId that getInstance stores in the arguments. initView must read taskId before
 * setLazyLoad starts the first getListData, since every request carries it. Each page result
 * broadcasts the total on EventBus tag "refreshTab" for a tab label, and tapping a row opens the
 * fixed-asset detail route.
 */
package com.dornevo.opPlatform.asset_inspect.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import cn.talrator.utils.routerUtils.RouterCommonUtils

import com.welravia.shopping.recyclerviewhelper.BaseAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talrator.kotlin.extensions.nullSafe
import com.dornevo.opPlatform.asset_inspect.adapter.InspectInfoDeviceAdapter
import com.dornevo.opPlatform.asset_inspect.bean.AwaitCheckDevice
import com.dornevo.opPlatform.asset_inspect.databinding.FragmentInspectDeviceInfoBinding
import com.dornevo.opPlatform.asset_inspect.iview.IAwaitInspectDeviceView
import com.dornevo.opPlatform.asset_inspect.presenter.AwaitInspectDevicePresenter
import com.dornevo.opPlatform.base.fragment.BaseListOpPlatformFragment

import org.simple.eventbus.EventBus

/**
 * 巡检任务-待巡检设备列表fragment
 */
class InspectDeviceInfoFragment : BaseListOpPlatformFragment<AwaitCheckDevice, FragmentInspectDeviceInfoBinding, IAwaitInspectDeviceView, AwaitInspectDevicePresenter>(), IAwaitInspectDeviceView {

    private var taskId: String = ""

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInspectDeviceInfoBinding.inflate(inflater, container, false)

    override fun createPresenter(): AwaitInspectDevicePresenter {
        return AwaitInspectDevicePresenter()
    }

    override val getAdapter: BaseAdapter<AwaitCheckDevice, out RecyclerView.ViewHolder>
        get() = InspectInfoDeviceAdapter(act)

    override val getRecyclerView: RecyclerView
        get() = binding.recyclerView

    override val getRefreshLayout: SmartRefreshLayout
        get() = binding.refreshLayout

    override fun initView() {
        // A missing key gives the "" default; a fragment with no arguments bundle gives null,
        // which nullSafe then receives.
        taskId = arguments?.getString("taskId", "").nullSafe
    }

    override fun setLazyLoad() {
        getListData()
    }

    override fun getPageInfo(pageInfo: PageInfo?) {
        super.getPageInfo(pageInfo)
        // A count of 5 posts "(5)"; zero posts "" so the label shows no number; a null pageInfo
        // posts nothing.
        pageInfo?.let { EventBus.getDefault().post(if (pageInfo.count > 0) "(${pageInfo.count})" else "", "refreshTab") }
    }

    override fun setListener() {
        // The clicked item's instcCode is the only extra the detail route receives, read from
        // mAdapter at click time.
        mAdapter?.setOnItemClickListener { _, _, position: Int, _ ->
            RouterCommonUtils.getARouter("/assetManagementModule/activity/fixedAssetDetail")
                .withString("instcCode", mAdapter?.getItem(position)?.instcCode)
                .navigation()
        }
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        super.getListData(page, isRefresh, isShow)
        // Runs after the base call; the two empty strings fill the presenter's second and third
        // parameters.
        mPresenter?.getAwaitCheckDeviceList(page, "", "", taskId)
    }

    companion object {
        fun getInstance(taskId: String): InspectDeviceInfoFragment {
            val fragment = InspectDeviceInfoFragment()
            val args = Bundle()
            // Same key that initView reads; Android restores arguments when it recreates the
            // fragment, so taskId survives that.
            args.putString("taskId", taskId)
            fragment.setArguments(args)
            return fragment
        }
    }
}
