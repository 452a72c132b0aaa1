/*
 * Shows a paged list of fault records for one instcCode, reusing the change-record layout, bean
 * and detail screen. getInstance stores the code in the arguments, and initView copies it into
 * instcCode and hides the filter label. getListData sends that code, the page, the fixed
 * changeType "2" and the isShow flag to FaultRecordPresenter. getPageInfo writes the record count,
 * and tapping a row opens AssetChangeRecordActivity with the record.
 */
package com.dornevo.opPlatform.asset_management.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import com.welravia.shopping.recyclerviewhelper.BaseAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.setInvisible
import com.dornevo.opPlatform.asset_management.activity.AssetChangeRecordActivity
import com.dornevo.opPlatform.asset_management.adapter.FaultRecordAdapter
import com.dornevo.opPlatform.asset_management.bean.AssetChangeRecord
import com.dornevo.opPlatform.asset_management.databinding.FragmentRecordListBinding
import com.dornevo.opPlatform.asset_management.iview.IFaultRecordView
import com.dornevo.opPlatform.asset_management.presenter.FaultRecordPresenter
import com.dornevo.opPlatform.base.fragment.BaseListOpPlatformFragment

class FaultRecordFragment :
    BaseListOpPlatformFragment<AssetChangeRecord, FragmentRecordListBinding, IFaultRecordView, FaultRecordPresenter>(),
    IFaultRecordView {

    /**
     * Fault records are the changes of type "2".
     */
    private var changeType: String? = "2"
    /**
     * Filled from the arguments in initView and empty until then.
     */
    private var instcCode: String = ""

    companion object {
        /**
         * The key "instcCode" must match the one initView reads back.
         */
        fun getInstance(instcCode: String): FaultRecordFragment {
            val fragment = FaultRecordFragment()
            val bundle = Bundle()
            bundle.putString("instcCode", instcCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecordListBinding =
        FragmentRecordListBinding.inflate(inflater, container, false)

    override fun createPresenter(): FaultRecordPresenter {
        return FaultRecordPresenter()
    }

    /**
     * Each read of this property builds a new FaultRecordAdapter.
     */
    override val getAdapter: BaseAdapter<AssetChangeRecord, *> get() {
        return FaultRecordAdapter(act)
    }

    override val getRecyclerView: RecyclerView get() {
        return binding.recyclerView
    }

    override val getRefreshLayout: SmartRefreshLayout get() {
        return binding.refreshLayout
    }

    override fun initView() {
        mStateLayout.setBackgroundColor(act.getColorX(com.dornevo.opPlatform.asset_management.R.color.color_F9F9F9))
        instcCode = arguments?.getString("instcCode", "").nullSafe
        // changeType never changes in this fragment, so the shared layout's filter label is
        // hidden.
        binding.tvFilter.setInvisible()
    }

    override fun setLazyLoad() {
        getListData()
    }

    override fun getPageInfo(pageInfo: PageInfo?) {
        super.getPageInfo(pageInfo)
        if (null != pageInfo) {
            // A count of 3 shows "记录数 3", and a null PageInfo falls through to the 0 text.
            binding.tvOrderNum.text = "记录数 ${pageInfo.count}"
        } else {
            binding.tvOrderNum.text = "记录数 0"
        }
    }

    override fun setListener() {
        mAdapter?.setOnItemClickListener { parent, view, position, id ->

            val intent = Intent()
            // Uses the same key "data" and detail screen as the change-record list, so both lists
            // open records the same way.
            intent.putExtra("data", mAdapter?.getItem(position))
            intent.setClass(requireContext(), AssetChangeRecordActivity::class.java)
            startActivity(intent)
        }
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        super.getListData(page, isRefresh, isShow)

        // changeType stays "2" for every page and refresh, so all requests ask only for fault
        // records.
        mPresenter?.getChangeRecordList(
            instcCode, page, changeType.nullSafe, isShow
        )
    }
}
