/*
 * Lists the inspection records of one task page by page through InspectRecordPresenter, reusing
 * the device-list layout binding. The taskId stored by getInstance is read in initView and packed
 * with the page number into a RecordFilterInfo for every request, starting from setLazyLoad. Each
 * page result broadcasts the total on EventBus tag "refreshTab", formatted as "(n)" or empty, and
 * tapping a record opens InspectRecordDetailsActivity with its recordCode.
 */
package com.dornevo.opPlatform.asset_inspect.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.talrator.merchant.library.mvp.model.bean.PageInfo

import com.welravia.shopping.recyclerviewhelper.BaseAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talrator.kotlin.extensions.nullSafe
import com.dornevo.opPlatform.asset_inspect.activity.InspectRecordDetailsActivity
import com.dornevo.opPlatform.asset_inspect.adapter.InspectRecordInfoAdapter
import com.dornevo.opPlatform.asset_inspect.bean.InspectRecordBean
import com.dornevo.opPlatform.asset_inspect.bean.RecordFilterInfo
import com.dornevo.opPlatform.asset_inspect.databinding.FragmentInspectDeviceInfoBinding
import com.dornevo.opPlatform.asset_inspect.iview.InspectRecordView
import com.dornevo.opPlatform.asset_inspect.presenter.InspectRecordPresenter
import com.dornevo.opPlatform.base.fragment.BaseListOpPlatformFragment

import org.simple.eventbus.EventBus

class InspectRecordFragment : BaseListOpPlatformFragment<InspectRecordBean, FragmentInspectDeviceInfoBinding, InspectRecordView, InspectRecordPresenter>(), InspectRecordView {

    /**
     * Stays empty if the fragment was built without getInstance, and requests then carry an empty
     * task id.
     */
    private var taskId: String = ""

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInspectDeviceInfoBinding.inflate(inflater, container, false)

    override fun createPresenter(): InspectRecordPresenter {
        return InspectRecordPresenter()
    }

    override val getAdapter: BaseAdapter<InspectRecordBean, out RecyclerView.ViewHolder>
        get() = InspectRecordInfoAdapter(act)

    override val getRecyclerView: RecyclerView
        get() = binding.recyclerView

    override val getRefreshLayout: SmartRefreshLayout
        get() = binding.refreshLayout

    override fun getPageInfo(pageInfo: PageInfo?) {
        super.getPageInfo(pageInfo)
        // A count of 3 posts "(3)"; zero posts ""; a null pageInfo posts nothing.
        pageInfo?.let { EventBus.getDefault().post(if (pageInfo.count > 0) "(${pageInfo.count})" else "", "refreshTab") }
    }

    override fun initView() {
        taskId = arguments?.getString("taskId", "").nullSafe
    }

    override fun setLazyLoad() {
        getListData()
    }

    override fun setListener() {
        mAdapter?.setOnItemClickListener { _, _, position: Int, _ ->
            var intent = Intent()
            // Only recordCode is passed; if the item lookup yields null, the extra is null.
            intent.putExtra("recordCode", mAdapter?.getItem(position)?.recordCode)
            // requireContext throws if the fragment is detached when the click arrives.
            intent.setClass(requireContext(), InspectRecordDetailsActivity::class.java)
            startActivity(intent)
        }
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        super.getListData(page, isRefresh, isShow)
        // Only taskId and page are given by name; any other RecordFilterInfo parameters are left
        // to their defaults.
        val recordFilterInfo = RecordFilterInfo(
            taskId = taskId,
            page = page
        )
        // The presenter is called after the base getListData has seen the same page and flags.
        mPresenter?.getInspectRecordList(recordFilterInfo, false)
    }

    override fun handleErrorCount(count: Int) {
    }

    companion object {
        fun getInstance(taskId: String): InspectRecordFragment {
            val fragment = InspectRecordFragment()
            val args = Bundle()
            // Stored under the key initView reads back.
            args.putString("taskId", taskId)
            fragment.setArguments(args)
            return fragment
        }
    }
}
