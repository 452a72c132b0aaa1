/*
 * Shows the paged delivery to-do list and carries out each row's next workflow step. A row action
 * either opens the stocking screen for a result or opens one of three reused dialogs, whose
 * callbacks send a request for the row remembered in the curr fields. requestMap is reset by
 * reload() and onRefresh, filled by backlog filter events, and gets page and pageSize on each
 * load. Any successful action, a return from the stocking screen, a filter event or, while
 * visible, a state event reloads the list. Each page load posts the order count as an updateBadge
 * event.
 */
package com.dornevo.opPlatform.delivery.fragment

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
import com.dornevo.opPlatform.bean.res.DistributeResData
import com.dornevo.opPlatform.common.config.StockingGoodsStyle
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.delivery.activity.DeliveryOrderDetailActivity
import com.dornevo.opPlatform.delivery.activity.OrderDeliveryFilterActivity
import com.dornevo.opPlatform.delivery.adapter.DeliveryBacklogAdapter
import com.dornevo.opPlatform.delivery.iview.IDeliveryBacklogView
import com.dornevo.opPlatform.delivery.presenter.DeliveryBacklogPresenter
import com.dornevo.opPlatform.goods_receive.activity.StockingGoodsActivity
import com.dornevo.opPlatform.order.databinding.FragmentOrderListBinding
import com.dornevo.opPlatform.order.view.AnnotationWithTitleDialog
import com.dornevo.opPlatform.order.view.ApprovalAnnotationAgreeDialog
import com.dornevo.opPlatform.order.view.ApprovalAnnotationRefuseDialog

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/** 派发待办 */
class DeliveryBacklogFragment :
    BaseListOpPlatformFragment<DistributeResData, FragmentOrderListBinding, IDeliveryBacklogView, DeliveryBacklogPresenter>(),
    IDeliveryBacklogView {

    /**
     * Each dialog is created on first use and keeps one callback for the fragment's lifetime.
     */
    private var approvalDialog: ApprovalAnnotationAgreeDialog? = null
    private var refuseDialog: ApprovalAnnotationRefuseDialog? = null
    private var confirmDialog: AnnotationWithTitleDialog? = null
    /**
     * Holds filter keys plus paging; cleared by a resetting reload and by pull-to-refresh.
     */
    private val requestMap = hashMapOf<String, String>()

    /**
     * Set by the item click handlers before a dialog opens; the dialog callbacks read these, so
     * they act on the last row clicked.
     */
    private var currDistributeId: String = ""
    private var currNowNode: String = ""
    /**
     * Picks the request that the confirm and approval callbacks send; for example,
     * PFNodeTakeGoodsPage makes ConfirmCallback call receiveGoods.
     */
    private var currPageMark: String = ""

    /**
     * Request code for the stocking screen.
     */
    private val stockingReqCode = 1

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): DeliveryBacklogPresenter {
        return DeliveryBacklogPresenter()
    }

    override val getAdapter: BaseAdapter<DistributeResData, out RecyclerView.ViewHolder>
        get() = DeliveryBacklogAdapter(act, ItemClick())

    override val getRecyclerView: RecyclerView
        get() = binding.recyclerView

    override val getRefreshLayout: SmartRefreshLayout
        get() = binding.refreshLayout

    override fun initView() {
        mStateLayout.setEmptyImage(R.drawable.ic_state_layout_empty_order)
        mStateLayout.setBackgroundColor(act.getColorX(R.color.color_F9F9F9))
        // The divider colour is transparent, so the decoration only spaces the rows, with no gap
        // before the first row or after the last.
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
            val intent = Intent(act, DeliveryOrderDetailActivity::class.java)
            // Opens the detail screen for the tapped row's distributeId.
            intent.putExtra("distributeId", mAdapter?.getItem(position)?.distributeId)
            startActivity(intent)
        })
        binding.tvFilter.throttleClick {
            val intent = Intent()
            intent.setClass(act, OrderDeliveryFilterActivity::class.java)
            // The filter screen opens as the backlog source with type 1.
            intent.putExtra("source", "backlog")
            intent.putExtra("type", 1)
            act.startActivity(intent)
        }
    }

    override fun setLazyLoad() {
        super.setLazyLoad()
        reload()
    }

    /**
     * After any action succeeds the list is reloaded with the filter cleared.
     */
    override fun operateSuccess() {
        reload()
    }

    private fun reload(isReset: Boolean = true) {
        if (isReset) requestMap.clear()
        mStateLayout.setLoadingState()
        // The flag passed on tells the request whether rows are already shown.
        val isShow = mAdapter?.getDataSource()?.isNotEmpty() == true
        getListData(isShow = isShow)
    }

    override fun getPageInfo(info: PageInfo?) {
        super.getPageInfo(info)
        // Posted on every page load with info.count, or 0 when no info arrived.
        EventBus.getDefault().post(info?.count ?: 0, "updateBadge")
        if (info != null) {
            binding.tvOrderNum.text = "订单数 ${info.count}"
        } else {
            binding.tvOrderNum.text = "订单数 0"
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh drops any filter.
        requestMap.clear()
        super.onRefresh(refreshLayout)
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        super.getListData(page, isRefresh, isShow)
        // Only paging is added, so a filter map's own keys are sent unchanged except page and
        // pageSize.
        requestMap["page"] = page.toString()
        requestMap["pageSize"] = "10"
        mPresenter?.reqDistributeBacklog(requestMap, isShow)
    }

    /**
     * The stocking screen closes after its request went through; either way the list is read
     * again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == stockingReqCode) reload()
    }

    @Subscriber(tag = "refreshDataByFilter")
    fun reloadByFilter(event: FilterEvent) {
        // Only delivery events apply: an empty map resets the list, and a non-empty map is applied
        // only when the event is for the backlog.
        if (event.flag == "delivery") {
            if (event.map.isEmpty()) {
                reload()
            } else if (event.isBacklog) {
                requestMap.clear()
                requestMap.putAll(event.map)
                reload(false)
            }
        }
    }

    @Subscriber(tag = "updateOrderState")
    fun updateState(state: Int) {
        // The posted state is ignored; only a visible fragment reloads.
        if (isCurrentVisible()) reload()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private fun actionMap(annotation: String): HashMap<String, String> {
        // A new map is built per call, so extra keys such as stockGoodsRemark never carry over to
        // later actions.
        val map = hashMapOf<String, String>()
        map["distributeId"] = currDistributeId
        map["nowNodeMark"] = currNowNode
        map["annotation"] = annotation
        return map
    }

    /**
     * 备货（选择配送人员）或带配送人员的审批
     */
    private fun toStocking(b: DistributeResData, status: String, isBank: Boolean) {
        val intent = Intent(act, StockingGoodsActivity::class.java)
        intent.putExtra("pageStyle", StockingGoodsStyle.TYPE_STOCKING_DELIVERY)
        // Missing ids are sent as empty strings.
        intent.putExtra("distributeId", b.distributeId ?: "")
        intent.putExtra("nowNodeMark", b.nowNodeMark ?: "")
        intent.putExtra("nowPageMark", status)
        intent.putExtra("isBank", isBank)
        // Started from the fragment so that its own onActivityResult receives stockingReqCode.
        startActivityForResult(intent, stockingReqCode)
    }

    private fun showConfirmDialog(b: DistributeResData, status: String, title: String) {
        // The row is remembered before the dialog opens; ConfirmCallback sends it with the page
        // mark.
        currDistributeId = b.distributeId ?: ""
        currNowNode = b.nowNodeMark ?: ""
        currPageMark = status
        if (confirmDialog == null) {
            confirmDialog = AnnotationWithTitleDialog(act)
            confirmDialog?.setDsure(ConfirmCallback())
        }
        confirmDialog?.show()
        // The title is set on each opening, since the one dialog serves three actions.
        confirmDialog?.setTitleStr(title)
    }

    inner class ItemClick : DeliveryBacklogAdapter.OnClickCallback {
        override fun deptStockGoodsClick(status: String, b: DistributeResData) {
            // Department stocking needs only a confirmation with a note, which may be empty.
            showConfirmDialog(b, status, "已备货")
        }

        override fun bankStockGoodsClick(status: String, b: DistributeResData) {
            // Bank stocking goes to the stocking screen with isBank set.
            toStocking(b, status, true)
        }

        override fun agreeApproveClick(status: String, b: DistributeResData) {
            // 备货审批需选择配送人员
            if (status == "PFApprovalStockPageYa") {
                toStocking(b, status, true)
                return
            }
            // Other statuses go through the agree dialog; ApprovalCallBack sends only for
            // PFApprovalPage and PFApprovalNoStockPageYa.
            currDistributeId = b.distributeId ?: ""
            currNowNode = b.nowNodeMark ?: ""
            currPageMark = status
            if (approvalDialog == null) {
                approvalDialog = ApprovalAnnotationAgreeDialog(act)
                approvalDialog?.setDsure(ApprovalCallBack())
            }
            approvalDialog?.show()
            approvalDialog?.setTipsStr("同意")
        }

        override fun refuseApproveClick(status: String, b: DistributeResData) {
            // The page mark is not needed here: RefuseCallBack always sends rejectedDistribute.
            currDistributeId = b.distributeId ?: ""
            currNowNode = b.nowNodeMark ?: ""
            if (refuseDialog == null) {
                refuseDialog = ApprovalAnnotationRefuseDialog(act)
                refuseDialog?.setDsure(RefuseCallBack())
            }
            refuseDialog?.show()
            refuseDialog?.setSuggestionStr("驳回")
        }

        override fun confirmingSureClick(status: String, b: DistributeResData) {
            // Receipt confirmation and pickup share the confirm dialog, each under its own title.
            showConfirmDialog(b, status, "确认收货")
        }

        override fun receiveGoodsClick(status: String, b: DistributeResData) {
            showConfirmDialog(b, status, "已取货")
        }

        override fun rejectedClick(status: String, b: DistributeResData) {
            //我知道了
            currDistributeId = b.distributeId ?: ""
            currNowNode = b.nowNodeMark ?: ""
            // Acknowledging a rejection is sent straight away, without a dialog and with an empty
            // annotation.
            mPresenter?.knowRejectedDistribute(actionMap(""))
        }
    }

    inner class ConfirmCallback : AnnotationWithTitleDialog.DSure {
        override fun submitClick(annotationStr: String) {
            // A mark outside these three sends nothing, yet the dialog is still cleared and
            // closed.
            when (currPageMark) {
                "PFNodeStockGoodsDeptPage" -> {
                    val map = actionMap(annotationStr)
                    // The department stocking request also carries the note as stockGoodsRemark.
                    map["stockGoodsRemark"] = annotationStr
                    mPresenter?.deliveryStocking(map)
                }
                "PFNodeTakeGoodsPage" -> mPresenter?.receiveGoods(actionMap(annotationStr))
                "PFNodeReceiveGoodsPage" -> mPresenter?.confirmReceiveGoods(actionMap(annotationStr))
            }
            // Cleared so the reused dialog opens empty next time.
            confirmDialog?.setAnnotationStr("")
            confirmDialog?.dismiss()
        }
    }

    inner class ApprovalCallBack : ApprovalAnnotationAgreeDialog.DSure {
        override fun submitClick(annotation: String) {
            // PFApprovalStockPageYa never reaches here, since agreeApproveClick sends it to the
            // stocking screen.
            when (currPageMark) {
                "PFApprovalPage" -> mPresenter?.approveDistribute(actionMap(annotation))
                "PFApprovalNoStockPageYa" -> mPresenter?.approveOrderYa(actionMap(annotation))
            }
            approvalDialog?.setAnnotationStr("")
            approvalDialog?.dismiss()
        }
    }

    inner class RefuseCallBack : ApprovalAnnotationRefuseDialog.DSure {
        override fun submitClick(annotation: String) {
            // Unlike agree and confirm, a rejection needs a reason; an empty one only shows a
            // toast and keeps the dialog open.
            if (TextUtils.isEmpty(annotation)) {
                showToast("请输入驳回原因")
                return
            }
            mPresenter?.rejectedDistribute(actionMap(annotation))
            refuseDialog?.setAnnotationStr("")
            refuseDialog?.dismiss()
        }
    }
}
