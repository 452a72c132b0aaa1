/*
 * Shows a paged list of repair orders for the current state tab, with a count header, a filter
 * button and row actions to open, urge, export or withdraw an order. getListData fills requestMap
 * with paging and the state, and the presenter loads the page. The presenter then calls back into
 * getListSuccess, withdrawSuccess or urgeSuccess, and the last two reload the list. Event bus
 * messages swap the filters or the state and reload. requestMap is shared by every load: filter
 * keys stay across pages until a refresh or a resetting reload clears them.
 */
package com.dornevo.opPlatform.repair.fragment

import android.text.TextUtils
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.talrator.merchant.library.mvp.model.bean.PageInfo

import com.welravia.shopping.recyclerviewhelper.BaseAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.fragment.BaseListOpPlatformFragment
import com.dornevo.opPlatform.bean.FilterEvent
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.order.R
import com.dornevo.opPlatform.order.databinding.FragmentOrderListBinding
import com.dornevo.opPlatform.order.view.AnnotationWithTitleDialog
import com.dornevo.opPlatform.order.view.UrgeSuccessDialog
import com.dornevo.opPlatform.order.view.UrgeSureDialog
import com.dornevo.opPlatform.repair.activity.OrderRepairFilterActivity
import com.dornevo.opPlatform.repair.activity.RepairOrderDetailActivity
import com.dornevo.opPlatform.repair.adapter.OrderRepairRecyclerAdapter
import com.dornevo.opPlatform.repair.bean.RepairOrderContent
import com.dornevo.opPlatform.repair.bean.req.RepairApproveBean
import com.dornevo.opPlatform.repair.ivew.IRepairOrderView
import com.dornevo.opPlatform.repair.presenter.RepairOrderPresenter

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Acts as both the list fragment and the presenter's view, so the presenter's results come back
 * through the overrides below.
 */
class RepairOrderFragment :
    BaseListOpPlatformFragment<RepairOrderContent, FragmentOrderListBinding, IRepairOrderView, RepairOrderPresenter>(),
    IRepairOrderView {
    var annotationDialog: AnnotationWithTitleDialog? = null
    /**
     * Holds the filter keys from the filter screen plus pageSize, type and nowPage, which
     * getListData rewrites on every load.
     */
    private var requestMap = HashMap<String, String>()
    private val cacheG = CacheGet()
    /**
     * Lazy, so the login cache is read on first use rather than at construction, when the activity
     * may not be attached yet.
     */
    private val userId: Int by lazy { cacheG.getCacheIntegerG(act, Config.configLoginSpName, Config.userId) }
    private val userName: String by lazy { cacheG.getCacheStringG(act, Config.configLoginSpName, Config.realName) }
    /**
     * Sent as the "type" request parameter and handed to the adapter, so the filter screen, the
     * request and the rows all see the same state.
     */
    var currState = 1
    private val styleType by lazy { CacheGet().getCacheIntegerG(requireActivity(), Config.configSPName, Config.styleType) }
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderListBinding =
        FragmentOrderListBinding.inflate(inflater, container, false)

    override fun createPresenter(): RepairOrderPresenter =
        RepairOrderPresenter()

    /**
     * Each access builds a new adapter that captures currState at that moment; getListSuccess
     * keeps the adapter in step when the state changes later.
     */
    override val getAdapter: BaseAdapter<RepairOrderContent, out RecyclerView.ViewHolder>
        get() =
            OrderRepairRecyclerAdapter(userId, currState, act, OnRepairItemClick())

    override val getRecyclerView: RecyclerView
        get() = binding.recyclerView

    override val getRefreshLayout: SmartRefreshLayout
        get() = binding.refreshLayout

    override fun initView() {
        mStateLayout.setEmptyImage(R.drawable.ic_state_layout_empty_order)
        mStateLayout.setBackgroundColor(act.getColorX(R.color.color_F9F9F9))
        binding.recyclerView.addItemDecoration(
            LinearDividerItemDecoration(
                act,
                RecyclerView.VERTICAL,
                act.resources.getDimension(R.dimen.adapter_order_list_divider_height).toInt(),
                act.getColorX(R.color.transparent),
                false
            )
        )
    }

    override fun setListener() {
        binding.tvFilter.throttleClick {
            val intent = Intent()
            intent.setClass(act, OrderRepairFilterActivity::class.java)
            intent.putExtra("type", currState)
            intent.putExtra("source", "order")
            act.startActivity(intent)
        }
    }

    override fun getPageInfo(pageInfo: PageInfo?) {
        super.getPageInfo(pageInfo)
        if (pageInfo != null) {
            // Takes the total from the page info, and a null page shows a count of 0.
            binding.tvOrderNum.text = "订单数 ${pageInfo.count}"
        } else {
            binding.tvOrderNum.text = "订单数 0"
        }
        // A styleType of 2 picks color_333333 for the count; any other cached value, including a
        // missing one, picks color_2873f8.
        if (styleType == 2) {
            binding.tvOrderNum.setTextColor(ContextCompat.getColor(act, R.color.color_333333))
        } else {
            binding.tvOrderNum.setTextColor(ContextCompat.getColor(act, R.color.color_2873f8))
        }
    }

    override fun withdrawSuccess() {
        annotationDialog?.dismiss()
        // Posts an empty payload on the "refreshBadge" tag so badge subscribers update, then
        // reloads with filters cleared.
        EventBus.getDefault().post("", "refreshBadge")
        reload()
    }

    override fun urgeSuccess() {
        UrgeSuccessDialog(act).apply {
            // The reload waits until the user closes the success dialog, so the list changes only
            // after the dialog is gone.
            setOnDismissListener { reload() }
            show()
        }
    }

    override fun getListSuccess(list: ArrayList<RepairOrderContent>) {
        (mAdapter as OrderRepairRecyclerAdapter).state = currState
        super.getListSuccess(list)
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        // Example: page 3 with currState 2 sends pageSize "10", type "2" and nowPage "3", plus any
        // filter keys still in the map.
        super.getListData(page, isRefresh, isShow)
        requestMap["pageSize"] = "10"
        requestMap["type"] = currState.toString()
        requestMap["nowPage"] = page.toString()
        mPresenter?.getOrderRepairContent(requestMap, isShow)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh drops every filter before the base class reloads page data.
        requestMap.clear()
        super.onRefresh(refreshLayout)
    }

    override fun setLazyLoad() {
        reload()
    }

    /**
     * isReset false is used only by reloadByFilter, so the filters it just put in the map survive
     * the load.
     */
    private fun reload(isReset: Boolean = true) {
        if (isReset) requestMap.clear()
        mStateLayout.setLoadingState()
        // isShow is false when there is no adapter or it has no rows yet, and true when rows are
        // already on screen; no page is passed, so getListData uses its default.
        getListData(isShow = mAdapter?.dataSource?.isNotEmpty() ?: false)
    }

    /**
     * Only events flagged "repair" are handled. An empty map clears every filter. A non-empty map
     * replaces the current filters and is not cleared, unless the event is a backlog one, which is
     * ignored.
     */
    @Subscriber(tag = "refreshDataByFilter")
    fun reloadByFilter(filterEvent: FilterEvent) {
        if (filterEvent.flag == "repair") {
            if (filterEvent.map.isEmpty()) {
                reload()
            } else if (!filterEvent.isBacklog) {
                requestMap.clear()
                requestMap.putAll(filterEvent.map)
                reload(false)
            }
        }
    }

    @Subscriber(tag = "updateOrderState")
    fun updateState(state: Int) {
        // The state is stored even while hidden; only the visible fragment reloads now, and a
        // hidden one uses the new state at its next load.
        currState = state
        if (isCurrentVisible) reload()
    }

    override fun useEventBus(): Boolean = true

    inner class OnRepairItemClick : OrderRepairRecyclerAdapter.OnClickCallback {

        override fun onItemClick(view: View, position: Int, b: RepairOrderContent) {
            val intent = Intent(activity, RepairOrderDetailActivity::class.java)
            // The detail screen receives the order id under "repairId"; a null id is passed as
            // null.
            intent.putExtra("repairId", b.repairOrder.id)
            act.startActivity(intent)
        }

        override fun onUrgeClick(view: View, position: Int, b: RepairOrderContent) {
            // Nothing is sent until the user confirms; a null id is sent as an empty string, and
            // success arrives in urgeSuccess.
            UrgeSureDialog(act)
                .setSubmitUrge { mPresenter.repairUrge(b.repairOrder.id ?: "") }
                .show()
        }

        override fun onExportClick(view: View, position: Int, b: RepairOrderContent) {
            val map = HashMap<String, String>()
            // A null id becomes an empty string, and userId comes from the login cache.
            map["repairId"] = b.repairOrder.id ?: ""
            map["userId"] = userId.toString()
            mPresenter.exportOrderById(map)
        }

        /**
         * The dialog is built on the first click only and reused afterwards; each click sets the
         * submit handler for its own row, and the title is set after show().
         */
        override fun onBtnClick(view: View, position: Int, b: RepairOrderContent) {
            if (annotationDialog == null) {
                annotationDialog = AnnotationWithTitleDialog(act)
            }
                annotationDialog?.apply {
                    setDsure(object : AnnotationWithTitleDialog.DSure {
                        override fun submitClick(annotationStr: String) {
                            // An empty reason shows a toast and leaves the dialog open; the dialog
                            // is dismissed only in withdrawSuccess.
                            if (TextUtils.isEmpty(annotationStr)) {
                                showToast("请输入撤回原因")
                                return
                            }
                            // Only the order id, user id, user name and the typed reason are
                            // filled in, by position; every other argument is null.
                            mPresenter.withdrawRepair(
                                RepairApproveBean(
                                    b.repairOrder.id,
                                    userId,
                                    userName,
                                    null,
                                    annotationStr,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            )
                        }
                    })
                }
            annotationDialog?.show()
            annotationDialog?.setTitleStr("撤回原因")
        }

    }
}
