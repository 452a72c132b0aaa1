package com.dornevo.opPlatform.goods_receive.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView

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
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.common.config.StockingGoodsStyle
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.goods_receive.activity.GoodsConfirmReceiptActivity
import com.dornevo.opPlatform.goods_receive.activity.GoodsReceiveOrderDetailActivity
import com.dornevo.opPlatform.goods_receive.activity.OrderReceiveFilterActivity
import com.dornevo.opPlatform.goods_receive.activity.StockingGoodsActivity
import com.dornevo.opPlatform.goods_receive.adapter.GoodsReceiveBacklogAdapter
import com.dornevo.opPlatform.goods_receive.ivew.IGoodsReceiveBacklogView
import com.dornevo.opPlatform.goods_receive.presenter.GoodsReceiveBacklogPresenter
import com.dornevo.opPlatform.order.databinding.FragmentOrderListBinding
import com.dornevo.opPlatform.order.view.AnnotationWithTitleDialog
import com.dornevo.opPlatform.order.view.ApprovalAnnotationAgreeDialog
import com.dornevo.opPlatform.order.view.ApprovalAnnotationRefuseDialog

import java.io.Serializable

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class GoodsReceiveBacklogFragment :
    BaseListOpPlatformFragment<ReceiveDataBean, FragmentOrderListBinding, IGoodsReceiveBacklogView, GoodsReceiveBacklogPresenter>(),
    IGoodsReceiveBacklogView {

    private var approvalDialog: ApprovalAnnotationAgreeDialog? = null
    private var confirmReceiveDialog: AnnotationWithTitleDialog? = null
    private var refuseDialog: ApprovalAnnotationRefuseDialog? = null
    private val requestMap = hashMapOf<String, String>()

    /**
     * Set by the item click handlers before a dialog opens; the dialog callbacks read these
     * instead of the row, so they always refer to the last row clicked.
     */
    private var currOrderId: String = ""
    private var currNowNode: String = ""
    private var currReceiveState: String = ""

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): GoodsReceiveBacklogPresenter {
        return GoodsReceiveBacklogPresenter()
    }

    override val getAdapter: BaseAdapter<ReceiveDataBean, out RecyclerView.ViewHolder>
        get() = GoodsReceiveBacklogAdapter(act, ItemClick())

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
                LinearLayoutManager.VERTICAL,
                act.resources.getDimension(R.dimen.adapter_order_list_divider_height).toInt(),
                act.getColorX(R.color.transparent),
                false
            )
        )
    }

    override fun setListener() {
        mAdapter?.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
            val intent = Intent(act,GoodsReceiveOrderDetailActivity::class.java)
            val orderId = mAdapter?.getItem(position)?.applyOrder?.orderId
            intent.putExtra("orderId",orderId)
            startActivity(intent)
        })
        binding.tvFilter.throttleClick {
            val intent = Intent()
            intent.setClass(act, OrderReceiveFilterActivity::class.java)
            intent.putExtra("source","backlog")
            intent.putExtra("type",1)
            act.startActivity(intent)
        }
    }

    /**
     * The first fetch waits for the lazy-load point rather than view creation.
     */
    override fun setLazyLoad() {
        super.setLazyLoad()
        reload()
    }

    /**
     * After any order action succeeds the list is reloaded with the filter cleared.
     */
    override fun operateSuccess() {
        reload()
    }

    private fun reload(isReset: Boolean = true) {
        // isReset is false only on the filter path, where the new keys have just been merged in
        // and must survive.
        if (isReset) requestMap.clear()
        mStateLayout.setLoadingState()
        // Tells the request whether rows are already shown, based on the current adapter data.
        val isShow = mAdapter?.getDataSource()?.isNotEmpty() == true
        getListData(isShow = isShow)
    }

    override fun getPageInfo(info: PageInfo?) {
        super.getPageInfo(info)
        // The badge gets the total count, or 0 when no page info comes back.
        EventBus.getDefault().post(info?.count ?: 0,"updateBadge")
        if (info != null) {
            binding.tvOrderNum.text = "订单数 ${info.count}"
        } else {
            binding.tvOrderNum.text = "订单数 0"
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh drops any active filter before the base class reloads.
        requestMap.clear()
        super.onRefresh(refreshLayout)
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        super.getListData(page, isRefresh, isShow)
        // Paging keys are written after super.getListData() and on top of any filter keys, so
        // every page request carries the current filter.
        requestMap["nowPage"] = page.toString()
        requestMap["pageSize"] = "10"
        mPresenter?.reqReceiveBacklog(requestMap, isShow)
    }

    @Subscriber(tag = "refreshDataByFilter")
    fun reloadByFilter(event: FilterEvent) {
        if (event.flag == "receive") {
            // An empty filter map means the filter was reset, so all filter keys are dropped; a
            // non-empty map is applied only when it is marked for the backlog list.
            if (event.map.isEmpty()) {
                reload()
            } else if (event.isBacklog) {
                // The new filter replaces the old one, and reload(false) keeps it instead of
                // clearing.
                requestMap.clear()
                requestMap.putAll(event.map)
                reload(false)
            }
        }
    }

    @Subscriber(tag = "updateOrderState")
    fun updateState(state: Int) {
        // Lists that are not visible skip the reload.
        if (isCurrentVisible()) reload()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    inner class ItemClick : GoodsReceiveBacklogAdapter.OnClickCallback {
        override fun refuseApproveClick(status: String, b: ReceiveDataBean) {
            currOrderId = b.applyOrder?.orderId ?: ""
            // Dialogs are built once and reused, so the callback is attached only on first
            // creation.
            if (refuseDialog == null) {
                refuseDialog = ApprovalAnnotationRefuseDialog(act)
                refuseDialog?.setDsure(RefuseCallBack())
            }
            refuseDialog?.show()
            refuseDialog?.setSuggestionStr("驳回")
        }

        override fun agreeApproveClick(status: String, b: ReceiveDataBean) {
            currOrderId = b.applyOrder?.orderId ?: ""
            currNowNode = b.applyOrder?.nowNodeMark ?: ""
            currReceiveState = status
            if (approvalDialog == null) {
                approvalDialog = ApprovalAnnotationAgreeDialog(act)
                approvalDialog?.setDsure(ApprovalCallBack())
            }
            approvalDialog?.show()
            approvalDialog?.setTipsStr("同意")
        }

        override fun rejectedClick(status: String, b: ReceiveDataBean) {
            //已知悉
            val map = hashMapOf<String, String>()
            // The acknowledge request always sends an empty annotation.
            map["orderId"] = b.applyOrder?.orderId ?: ""
            map["annotation"] = ""
            mPresenter?.knowReceive(map)
        }

        override fun confirmingSureClick(status: String, b: ReceiveDataBean) {
            //确认收货
            currOrderId = b.applyOrder?.orderId ?: ""
            currNowNode = b.applyOrder?.nowNodeMark ?: ""
            val intent = Intent(this@GoodsReceiveBacklogFragment.activity, GoodsConfirmReceiptActivity::class.java)
            intent.putExtra("goodsList", b.applyDetailsList as Serializable)
            intent.putExtra("orderId", currOrderId)
            intent.putExtra("nowNode", currNowNode)
            // With a detail category the extra becomes "category-detail", e.g. "A" and "B" give
            // "A-B"; otherwise only the top category, or an empty string.
            if (TextUtils.isEmpty(b.applyOrder?.goodsDetailsCategoryName)) {
                intent.putExtra("categoryName", b.applyOrder?.goodsCategoryName ?: "")
            } else {
                intent.putExtra("categoryName", b.applyOrder?.goodsCategoryName + "-" + b.applyOrder?.goodsDetailsCategoryName)
            }

            startActivity(intent)
        }

        override fun receiveGoodsClick(status: String, b: ReceiveDataBean) {
            //已取货
            currOrderId = b.applyOrder?.orderId ?: ""
            currNowNode = b.applyOrder?.nowNodeMark ?: ""
            if (confirmReceiveDialog == null) {
                confirmReceiveDialog = AnnotationWithTitleDialog(act)
                confirmReceiveDialog?.setDsure(ConfirmCallback())
            }
            confirmReceiveDialog?.show()
            confirmReceiveDialog?.setTitleStr("已取货")
        }

        override fun stockGoodsClick(status: String, b: ReceiveDataBean) {
            //去备货
            currOrderId = b.applyOrder?.orderId ?: ""
            currNowNode = b.applyOrder?.nowNodeMark ?: ""
            currReceiveState = status
            val intent = Intent(this@GoodsReceiveBacklogFragment.activity, StockingGoodsActivity::class.java)
            intent.putExtra("pageStyle", StockingGoodsStyle.TYPE_STOCKING_RECEIVE)
            intent.putExtra("goodsList", b.applyDetailsList as Serializable)
            intent.putExtra("orderId", currOrderId)
            intent.putExtra("nowNode", currNowNode)
            intent.putExtra("receiveState", currReceiveState)
            if (TextUtils.isEmpty(b.applyOrder?.goodsDetailsCategoryName)) {
                intent.putExtra("categoryName", b.applyOrder?.goodsCategoryName ?: "")
            } else {
                intent.putExtra("categoryName", b.applyOrder?.goodsCategoryName + "-" + b.applyOrder?.goodsDetailsCategoryName)
            }

            startActivity(intent)
        }

        override fun deliverGoodsClick(status: String, b: ReceiveDataBean) {
            //已送货
            currOrderId = b.applyOrder?.orderId ?: ""
            currNowNode = b.applyOrder?.nowNodeMark ?: ""
            if (confirmReceiveDialog == null) {
                confirmReceiveDialog = AnnotationWithTitleDialog(act)
                confirmReceiveDialog?.setDsure(ConfirmCallback())
            }
            confirmReceiveDialog?.show()
            confirmReceiveDialog?.setTitleStr("已送货")
        }
    }

    inner class ConfirmCallback : AnnotationWithTitleDialog.DSure {
        override fun submitClick(annotationStr: String) {
            val map = hashMapOf<String, String>()

            map["orderId"] = currOrderId
            map["nowNodeMark"] = currNowNode
            map["annotation"] = annotationStr
            // The same dialog serves both "已取货" and "已送货", so the title set after show() is what
            // picks the request; a title matching neither still dismisses the dialog without
            // sending anything.
            if (confirmReceiveDialog?.getTitleStr() == "已取货") {
                mPresenter?.takeGoodsReceive(map)
            } else if (confirmReceiveDialog?.getTitleStr() == "已送货") {
                mPresenter?.deliveryGoodsReceive(map)
            }
            confirmReceiveDialog?.dismiss()
            confirmReceiveDialog?.setAnnotationStr("")
        }
    }

    inner class ApprovalCallBack : ApprovalAnnotationAgreeDialog.DSure {
        override fun submitClick(annotation: String) {
            val map = hashMapOf<String, String>()
            map["orderId"] = currOrderId
            map["nowNodeMark"] = currNowNode
            map["annotation"] = annotation
            // Only these two state values send a request; any other state just clears and closes
            // the dialog.
            when (currReceiveState) {
                "LYNodeApproval2Page" -> mPresenter?.approveReceiveDept(map)
                "LYNodeApprovalPage" -> mPresenter?.approveReceiveGoodsUser(map)
            }
            approvalDialog?.setAnnotationStr("")
            approvalDialog?.dismiss()
        }

    }

    inner class RefuseCallBack : ApprovalAnnotationRefuseDialog.DSure {
        override fun submitClick(annotation: String) {
            // An empty reason keeps the refuse dialog open and sends nothing.
            if (TextUtils.isEmpty(annotation)) {
                showToast("请输入驳回原因")
                return
            }
            val map = hashMapOf<String, String>()
            map["orderId"] = currOrderId
            map["annotation"] = annotation
            mPresenter?.rejectedReceive(map)
            // The annotation is cleared so the reused dialog opens blank next time.
            refuseDialog?.setAnnotationStr("")
            refuseDialog?.dismiss()
        }
    }
}
