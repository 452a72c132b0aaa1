/*
 * Shows a paged list of delivery orders for one order state, loaded through
 * DeliveryOrderPresenter, and lets the user open an order, withdraw it with a reason, or urge it.
 * Requests go through one shared requestMap: reload clears it unless a filter is being applied,
 * and getListData adds paging keys and the current state before calling the presenter. EventBus
 * events switch the state or deliver filter maps. Presenter callbacks then reload the list or
 * update the order count shown above it.
 */
package com.dornevo.opPlatform.delivery.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import com.welravia.shopping.recyclerviewhelper.BaseAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.base.fragment.BaseListOpPlatformFragment
import com.dornevo.opPlatform.bean.FilterEvent
import com.dornevo.opPlatform.bean.res.DistributeResData
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.delivery.activity.DeliveryOrderDetailActivity
import com.dornevo.opPlatform.delivery.activity.OrderDeliveryFilterActivity
import com.dornevo.opPlatform.delivery.adapter.DeliveryOrderRecyclerAdapter
import com.dornevo.opPlatform.delivery.iview.IDeliveryOrderView
import com.dornevo.opPlatform.delivery.presenter.DeliveryOrderPresenter
import com.dornevo.opPlatform.order.databinding.FragmentOrderListBinding
import com.dornevo.opPlatform.order.view.AnnotationWithTitleDialog
import com.dornevo.opPlatform.order.view.UrgeSuccessDialog
import com.dornevo.opPlatform.order.view.UrgeSureDialog
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 *  订单列表
 */
class DeliveryOrderFragment:
    BaseListOpPlatformFragment<DistributeResData, FragmentOrderListBinding, IDeliveryOrderView, DeliveryOrderPresenter>(),
    IDeliveryOrderView {

    /**
     * Holds filter values together with the paging keys; pull-to-refresh and reload() empty it,
     * and a filter event replaces its contents.
     */
    private var requestMap = hashMapOf<String, String>()
    private val cacheG = CacheGet()

    /**
     * Read from the login preferences on first use, which is when the adapter is first built.
     */
    private val userId: Int by lazy { cacheG.getCacheIntegerG(act,Config.configLoginSpName, Config.userId) }

    /**
     * Order state sent as "type" to the server, the filter screen and the adapter; starts at 1 and
     * is changed only by the updateOrderState event.
     */
    private var currState = 1

    /**
     * Read once; a value of 2 makes the order count text dark grey, any other value makes it blue.
     */
    private val styleType by lazy {
        CacheGet().getCacheIntegerG(requireActivity(), Config.configSPName, Config.styleType)
    }

    override fun createPresenter(): DeliveryOrderPresenter {
        return DeliveryOrderPresenter()
    }

    override val getRecyclerView: RecyclerView
        get() {
            return binding.recyclerView
        }

    override val getRefreshLayout: SmartRefreshLayout
        get() {
            return binding.refreshLayout
        }

    /**
     * Each access builds a new adapter from the current userId and currState; later state changes
     * reach the existing adapter through getListSuccess.
     */
    override val getAdapter: BaseAdapter<DistributeResData, out RecyclerView.ViewHolder>
        get() {
            return DeliveryOrderRecyclerAdapter(userId, currState, OnDeliveryItemClick(), act)
        }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(inflater, container,false)
    }

    override fun initView() {
        mStateLayout.setEmptyImage(R.drawable.ic_state_layout_empty_order)
        mStateLayout.setBackgroundColor(act.getColorX(R.color.color_F9F9F9))
        // Adds transparent dividers with the divider-height dimension between rows, so the gaps
        // show the state layout's background colour.
        binding.recyclerView.addItemDecoration(
            LinearDividerItemDecoration(act,
                LinearLayoutManager.VERTICAL,
                act.resources.getDimension(R.dimen.adapter_order_list_divider_height).toInt(),
                act.getColorX(R.color.transparent),
                false)
        )
    }

    /**
     * Dropping the filter first means a pull-to-refresh always returns the unfiltered list for the
     * current state.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
          // 清空筛选数据
          requestMap.clear()
          super.onRefresh(refreshLayout)
    }

    override fun setListener() {
        binding.tvFilter.throttleClick { // 筛选
            val intent = Intent()
            intent.setClass(act, OrderDeliveryFilterActivity::class.java)
            // The filter screen gets the current state so it can offer matching filters.
            intent.putExtra("type", currState)

            intent.putExtra("source", "order")
            act.startActivity(intent)
        }
    }

    inner class OnDeliveryItemClick:DeliveryOrderRecyclerAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: DistributeResData) {
            // 跳转到订单详情
            val intent = Intent(activity, DeliveryOrderDetailActivity::class.java)
            intent.putExtra("distributeId", b.distributeId)
            act.startActivity(intent)
        }

        override fun onRevocationClick(position: Int, b: DistributeResData) {
            // One dialog instance is created lazily and reused for later clicks; each click sets
            // the submit handler for its own row.
            if (annotationDialog == null) {
                annotationDialog = AnnotationWithTitleDialog(act)
            }
                annotationDialog?.setDsure(object : AnnotationWithTitleDialog.DSure {
                    override fun submitClick(annotationStr: String) {
                        // An empty reason only shows a toast; the dialog stays open and no request
                        // is sent.
                        if (TextUtils.isEmpty(annotationStr)) {
                            showToast("请输入撤回原因")
                            return
                        }
                        val map = hashMapOf<String, String>()
                        // A null distributeId is sent as an empty string.
                        map["distributeId"] = b.distributeId ?: ""
                        map["annotation"] = annotationStr

                        mPresenter.withdrawDelivery(map)
                    }

                })
            annotationDialog?.show()
            annotationDialog?.setTitleStr("撤回原因")
        }

        override fun onUrgeClick(position: Int, b: DistributeResData) {
            // A new confirmation dialog is built on each click, and the urge request is sent only
            // after the user confirms.
            UrgeSureDialog(act).setSubmitUrge {
                mPresenter.deliveryUrge(b.distributeId ?: "")
            }.show()
        }

    }

    /**
     * Shared by every withdraw click and dismissed by withdrawSuccess.
     */
    var annotationDialog: AnnotationWithTitleDialog? = null
    override fun withdrawSuccess() {
        annotationDialog?.dismiss()

        // Posts an empty string under the "refreshBadge" tag, then reloads with the filter
        // cleared.
        EventBus.getDefault().post("","refreshBadge")
        reload()
    }

    override fun urgeSuccess() {
        // The list reloads only when the success dialog is dismissed, not when it is first shown.
        UrgeSuccessDialog(act).apply { setOnDismissListener { reload() } }.show()
    }

    override fun getListSuccess(dataSource: ArrayList<DistributeResData>) {
        (mAdapter as DeliveryOrderRecyclerAdapter).state = currState
        // Updates the existing adapter to the current state before it takes the new rows, because
        // the adapter was built with the state that applied at that time.
        super.getListSuccess(dataSource)
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        // These keys are written after the base call and overwrite any same-named keys that a
        // filter map put in; the page size is always 10.
        super.getListData(page, isRefresh, isShow)
        requestMap["pageSize"] = "10"
        requestMap["type"] = currState.toString()
        requestMap["page"] = page.toString()

        mPresenter?.getDeliveryOrder(requestMap, isShow)
    }

    override fun getPageInfo(pageInfo: PageInfo?) {
        super.getPageInfo(pageInfo)
        if (pageInfo != null) {
            // A missing pageInfo shows a count of 0.
            binding.tvOrderNum.text = "订单数 ${pageInfo.count}"
        }
        else {
            binding.tvOrderNum.text = "订单数 0"
        }

        if (styleType == 2) {
            binding.tvOrderNum.setTextColor(ContextCompat.getColor(act,R.color.color_333333))
        } else {
            binding.tvOrderNum.setTextColor(ContextCompat.getColor(act,R.color.color_2873f8))
        }
    }

    override fun setLazyLoad() {
        reload()
    }

    private fun reload(isReset: Boolean = true) {
        if (isReset) {
            requestMap.clear()
        }

        mStateLayout.setLoadingState()
        // With rows already shown (say 3), isShow is true; with a null or empty adapter it is
        // false. The page and isRefresh arguments fall back to their defaults.
        val isShow = !(mAdapter?.dataSource.isNullOrEmpty())
        getListData(isShow = isShow)
    }

    @Subscriber(tag = "refreshDataByFilter")
    fun reloadByFilter(filterEvent: FilterEvent) {
        // Only events flagged "delivery" are handled. An empty map clears the filter, and a
        // non-empty map flagged as backlog is ignored.
        if (filterEvent.flag == "delivery") {
            if (filterEvent.map.isEmpty()) {
                reload()
            } else if (!filterEvent.isBacklog) {
                // The new filter replaces the old one, and reload(false) keeps it instead of
                // clearing.
                requestMap.clear()
                requestMap.putAll(filterEvent.map)
                reload(false)
            }
        }
    }

    @Subscriber(tag = "updateOrderState")
    fun updateState(state: Int) {
        currState = state

        // The new state is always stored, but only a visible fragment reloads now; otherwise the
        // next getListData call sends it.
        if (isCurrentVisible()) {
            reload()
        }
    }
}
