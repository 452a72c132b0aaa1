/*
 * Shows the repair orders that can be complained about, as a paged, refreshable list built on
 * BaseListOpPlatformActivity, and opens ComplaintSubmitActivity for the order the user taps. The
 * adapter, RecyclerView and refresh layout are handed to the base class through the overridden
 * getters. getListData runs the base implementation and then asks ComplaintOrderListPresenter for
 * the requested page. An event-bus message tagged refreshData closes the page.
 */
package com.dornevo.opPlatform.complaint.activity

import android.content.Intent
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welravia.shopping.recyclerviewhelper.BaseAdapter
import com.welravia.shopping.recyclerviewhelper.utils.RecyclerViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.base.activity.BaseListOpPlatformActivity
import com.dornevo.opPlatform.bean.res.ComplaintRepairOrderResBean
import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.complaint.adapter.ComplaintOrderListAdapter
import com.dornevo.opPlatform.complaint.ivew.IComplaintOrderListView
import com.dornevo.opPlatform.complaint.presenter.ComplaintOrderListPresenter
import com.dornevo.opPlatform.databinding.ActivityComplaintOrderListBinding

import org.simple.eventbus.Subscriber

class ComplaintOrderListActivity :
    BaseListOpPlatformActivity<ComplaintRepairOrderResBean, ActivityComplaintOrderListBinding, IComplaintOrderListView, ComplaintOrderListPresenter>(),
    IComplaintOrderListView {
    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.titleLayout

    override fun getTitleName(): String = "我要投诉"

    override fun initView() {
        // This image is shown by the state layout when the list has no data.
        mStateLayout.setEmptyImage(R.drawable.complaint_choose_order_no_data)

        // Inflating against the RecyclerView with attachToRoot false gives the header proper
        // layout params without adding it; RecyclerViewUtils then attaches it as a header.
        val headerView = LayoutInflater.from(this)
            .inflate(
                R.layout.adapter_complaint_choose_order_label_item,
                binding.recyclerView,
                false
            )
        //设置头部
        RecyclerViewUtils.setHeaderView(binding.recyclerView, headerView)

        // The divider height comes from a dimension resource truncated to whole pixels and is
        // drawn in the page background color.
        binding.recyclerView.addItemDecoration(
            LinearDividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL,
                resources.getDimension(R.dimen.adapter_complaint_repair_order_list_divider_height)
                    .toInt(), ContextCompat.getColor(this, R.color.color_sub_page_color_bg), false
            )
        )

        // Requests list data as soon as the views are set up; the no-argument call relies on the
        // base class defaults.
        getListData()
    }

    override fun setListener() {
        // Each tap passes the tapped order under the extra key complaintRepairData. It reaches
        // ComplaintSubmitActivity's presenter through that activity's launch intent, and the page
        // is started with PageReqCode.complaintSubmitSuccessReqCode.
        mAdapter?.setOnItemClickListener { parent, view, position, id ->
            val intent = Intent()
            intent.putExtra("complaintRepairData", mAdapter?.getItem(position))
            intent.setClass(
                this,
                ComplaintSubmitActivity::class.java
            )
            startActivityForResult(intent, PageReqCode.complaintSubmitSuccessReqCode)
        }
    }

    /**
     * The getter builds a new adapter on every read.
     */
    override val getAdapter: BaseAdapter<ComplaintRepairOrderResBean, out RecyclerView.ViewHolder>
        get() = ComplaintOrderListAdapter(this)

    /**
     * The base implementation runs before the presenter request for the given page.
     */
    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        super.getListData(page, isRefresh, isShow)
        mPresenter.getData(page)
    }

    override val getRecyclerView: RecyclerView
        get() = binding.recyclerView

    override val getRefreshLayout: SmartRefreshLayout
        get() = binding.refreshLayout

    override fun createPresenter(): ComplaintOrderListPresenter {
        return ComplaintOrderListPresenter()
    }

    /**
     * Any refreshData event closes this list, and the string argument is ignored; delivery depends
     * on useEventBus returning true.
     */
    @Subscriber(tag = "refreshData")
    fun refreshData(tag: String) {
        finish()
    }

    override fun onCreateBinding(p0: LayoutInflater): ActivityComplaintOrderListBinding {
        return ActivityComplaintOrderListBinding.inflate(p0)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
