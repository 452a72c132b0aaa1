/*
 * Shows a paged list of goods-receive orders for the state in currState, and lets the user filter
 * the list, open an order's details, withdraw an order with a reason, or urge it. The base list
 * fragment calls getListData, which writes paging and type keys into requestMap and asks the
 * presenter for a page. Results come back through getListSuccess and getPageInfo. requestMap is
 * shared state: filter criteria from reloadByFilter survive reload(false), while refresh and the
 * default reload wipe them. EventBus events and the presenter's withdraw and urge callbacks
 * trigger reloads.
 */
package com.dornevo.opPlatform.goods_receive.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.goods_receive.activity.GoodsReceiveOrderDetailActivity
import com.dornevo.opPlatform.goods_receive.activity.OrderReceiveFilterActivity
import com.dornevo.opPlatform.goods_receive.adapter.GoodsReceiveOrderRecyclerAdapter
import com.dornevo.opPlatform.goods_receive.ivew.IGoodsReceiveOrderView
import com.dornevo.opPlatform.goods_receive.presenter.GoodsReceiveOrderPresenter
import com.dornevo.opPlatform.order.databinding.FragmentOrderListBinding
import com.dornevo.opPlatform.order.view.AnnotationWithTitleDialog
import com.dornevo.opPlatform.order.view.UrgeSuccessDialog
import com.dornevo.opPlatform.order.view.UrgeSureDialog
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 物品领用
 */
class GoodsReceiveOrderFragment :
    BaseListOpPlatformFragment<ReceiveDataBean, FragmentOrderListBinding, IGoodsReceiveOrderView, GoodsReceiveOrderPresenter>(),
    IGoodsReceiveOrderView {

    /**
     * Holds the filter criteria together with the paging keys, which getListData rewrites on every
     * request, so clearing the map drops the filters.
     */
    private var requestMap = HashMap<String, String>()
    private val cacheG = CacheGet()
    /**
     * Read lazily from the login preferences the first time an adapter is built, then passed to
     * every adapter.
     */
    private val userId: Int by lazy {
        cacheG.getCacheIntegerG(
            act,
            Config.configLoginSpName,
            Config.userId
        )
    }
    var annotationDialog: AnnotationWithTitleDialog? = null

    /**
     * 状态
     */
    var currState = 1
    /**
     * Read once; a value of 2 gives the order count dark grey text, and any other value gives it
     * blue.
     */
    private val styleType: Int by lazy {
       CacheGet().getCacheIntegerG(requireActivity(), Config.configSPName, Config.styleType)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): GoodsReceiveOrderPresenter {
        return GoodsReceiveOrderPresenter()
    }

    /**
     * Each access builds a new adapter with currState as it is at that moment, so getListSuccess
     * resyncs the state on the adapter actually in use.
     */
    override val getAdapter: BaseAdapter<ReceiveDataBean, *>
        get() = GoodsReceiveOrderRecyclerAdapter(
            userId, currState, OnGoodsReceiveItemClick(), act
        )

    override val getRecyclerView: RecyclerView
        get() = binding.recyclerView

    override val getRefreshLayout: SmartRefreshLayout
        get() = binding.refreshLayout

    /**
     * Clearing first means pull-to-refresh always drops any active filter criteria.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestMap.clear()
        super.onRefresh(refreshLayout)
    }

    override fun initView() {
        mStateLayout.setEmptyImage(R.drawable.ic_state_layout_empty_order)
        mStateLayout.setBackgroundColor(act.getColorX(R.color.color_F9F9F9))
        val itemDecoration = LinearDividerItemDecoration(
            act,
            RecyclerView.VERTICAL,
            act.resources.getDimension(R.dimen.adapter_order_list_divider_height).toInt(),
            act.getColorX(R.color.transparent),
            false
        )
        binding.recyclerView.addItemDecoration(itemDecoration)
    }

    override fun setListener() {
        // The filter screen gets the current state and the "order" source, and it reports back
        // through the refreshDataByFilter event, not an activity result.
        binding.tvFilter.throttleClick {
            Intent().run {
                setClass(act, OrderReceiveFilterActivity::class.java)
                putExtra("type", currState)
                putExtra("source", "order")
                act.startActivity(this)
            }
        }
    }

    override fun getPageInfo(pageInfo: PageInfo?) {
        super.getPageInfo(pageInfo)
        // When pageInfo is null the label falls back to a count of 0.
        pageInfo?.apply {
            binding.tvOrderNum.text = "订单数 $count"
        } ?: binding.tvOrderNum.let {
            it.text = "订单数 0"
        }
        if (styleType == 2) {
            binding.tvOrderNum.setTextColor(ContextCompat.getColor(getAct(),R.color.color_333333))
        } else {
            binding.tvOrderNum.setTextColor(ContextCompat.getColor(getAct(),R.color.color_2873f8))
        }

    }

    override fun setLazyLoad() {
        reload()
    }

    override fun withdrawSuccess() {
        annotationDialog?.dismiss()
        // Posts an empty string on the refreshBadge tag so subscribers update their badges; the
        // reload that follows clears filters.
        EventBus.getDefault().post("", "refreshBadge")
        reload()
    }

    override fun urgeSuccess() {
        UrgeSuccessDialog(act).apply {
            // The list reloads only after the user dismisses the success dialog.
            setOnDismissListener { reload() }
        }.show()
    }

    /**
     * Assumes mAdapter is a GoodsReceiveOrderRecyclerAdapter, and sets its state before the base
     * class binds the new items so they render for the current state.
     */
    override fun getListSuccess(list: ArrayList<ReceiveDataBean>) {
        (mAdapter as GoodsReceiveOrderRecyclerAdapter).state = currState
        super.getListSuccess(list)
    }

    /**
     * 重载
     */
    private fun reload(isReset: Boolean = true) {
        if (isReset) {
            requestMap.clear()
        }
        mStateLayout.setLoadingState()
        // isShow is true only when the adapter already holds items; it is false when the adapter
        // is empty or null.
        getListData(isShow = mAdapter?.dataSource?.isNotEmpty() ?: false)
    }

    @Subscriber(tag = "refreshDataByFilter")
    fun reloadByFilter(filterEvent: FilterEvent) {
        // Only events flagged "receive" apply here. An empty map clears the filters. A non-empty
        // map replaces the existing criteria and is kept across the reload, unless it is a
        // backlog event, which is ignored.
        if (filterEvent.flag == "receive") {
            if (filterEvent.map.isEmpty()) {
                reload()
            } else {
                if (!filterEvent.isBacklog) {
                    requestMap.clear()
                    requestMap.putAll(filterEvent.map)
                    reload(false)
                }
            }
        }
    }

    @Subscriber(tag = "updateOrderState")
    fun updateState(state: Int) {
        currState = state
        if (isCurrentVisible()) {
            reload()
        }
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        // The keys are written after super, on every page. For example, page 2 in state 1 sends
        // nowPage=2, type=1 and pageSize=10, together with any filter keys still in the map.
        super.getListData(page, isRefresh, isShow)
        requestMap["pageSize"] = "10"
        requestMap["type"] = currState.toString()
        requestMap["nowPage"] = page.toString()
        mPresenter?.getReceiveOrder(requestMap,isShow)
    }

    override fun useEventBus(): Boolean {
        return true
    }


    inner class OnGoodsReceiveItemClick : GoodsReceiveOrderRecyclerAdapter.OnClickCallback {
        /**
         * Updated on each button click, so the single reused dialog submits the most recently
         * clicked order.
         */
        private var withdrawOrderId: String = ""
        override fun onItemClick(position: Int, b: ReceiveDataBean) {
            val intent = Intent(activity,GoodsReceiveOrderDetailActivity::class.java)
            intent.putExtra("orderId",b.applyOrder?.orderId)
            act.startActivity(intent)

        }

        override fun onBtnClick(position: Int, b: ReceiveDataBean) {

            withdrawOrderId = b.applyOrder?.orderId ?: ""
            // The dialog is created once and reused; its submit handler reads withdrawOrderId at
            // submit time rather than when the dialog was created.
            if (annotationDialog == null) {
                annotationDialog = AnnotationWithTitleDialog(act).apply {
                    setDsure(object : AnnotationWithTitleDialog.DSure {
                        override fun submitClick(annotationStr: String) {
                            // An empty reason shows a toast and returns without calling the
                            // presenter, so nothing is sent.
                            if (TextUtils.isEmpty(annotationStr)) {
                                showToast("请输入撤回原因")
                                return
                            }
                            val map = HashMap<String, String>()
                            map["orderId"] = withdrawOrderId
                            map["annotation"] = annotationStr
                            mPresenter.withdrawGoodsReceive(map)
                        }
                    })
                }
            }
            annotationDialog?.show()
            // The title is set after show on every click.
            annotationDialog?.setTitleStr("撤回原因")
        }

        override fun onUrgeClick(position: Int, b: ReceiveDataBean) {
            UrgeSureDialog(act)
                .setSubmitUrge {
                    // If the order has no applyOrder or orderId, the urge request is sent with an
                    // empty string.
                    mPresenter.goodsReceiveUrge(b.applyOrder?.orderId ?: "")
                }
                .show()
        }

    }

}
