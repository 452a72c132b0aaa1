/*
 * Shows the logged-in approver's pending cost applications as a paged list and lets them approve,
 * reject, confirm, share-confirm, acknowledge or change the plan of a row. Each page is requested
 * through the presenter with requestMap, which holds any filter entries plus page, limit and
 * approvalId. Most row actions first store the row's applyId and nodeMark in shared fields and
 * then open a dialog. That dialog's callback builds a parameter map from those fields, so the
 * fields must be set before the dialog submits. Successful operations, a returning plan change and
 * EventBus events all lead back to reload.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import com.welravia.shopping.recyclerviewhelper.BaseAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.fragment.BaseListOpPlatformFragment
import com.dornevo.opPlatform.bean.FilterEvent
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.activity.CostOrderDetailActivity
import com.dornevo.opPlatform.costapply.activity.OrderCostFilterActivity
import com.dornevo.opPlatform.costapply.activity.PlanChangeActivity
import com.dornevo.opPlatform.costapply.adapter.CostApplyBacklogListAdapter
import com.dornevo.opPlatform.costapply.iview.ICostApplyBacklogView
import com.dornevo.opPlatform.costapply.presenter.CostApplyBacklogPresenter
import com.dornevo.opPlatform.costapply.view.CostApplyConfirmDialog
import com.dornevo.opPlatform.costapply.view.CostApplyInputDialog
import com.dornevo.opPlatform.order.bean.CostApplyData
import com.dornevo.opPlatform.order.databinding.FragmentOrderListBinding
import com.dornevo.opPlatform.order.view.ApprovalAnnotationAgreeDialog
import com.dornevo.opPlatform.order.view.ApprovalAnnotationRefuseDialog
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * describe:费用申请 - 代办
 */
class CostApplyBacklogFragment : BaseListOpPlatformFragment<CostApplyData, FragmentOrderListBinding, ICostApplyBacklogView, CostApplyBacklogPresenter>(), ICostApplyBacklogView {

    /**
     * Created on the first FirDealWith approval and reused afterwards; its callback reads
     * currOrderId and currNowNode at submit time, so it always acts on the row clicked most
     * recently.
     */
    var dialog: CostApplyInputDialog? = null
    private var approvalDialog: ApprovalAnnotationAgreeDialog? = null
    private var refuseDialog: ApprovalAnnotationRefuseDialog? = null
    private var confirmDialog: CostApplyConfirmDialog? = null

    private var currOrderId: String = ""
    private var currNowNode: String = "" //当前节点标识
    /**
     * Picks RefuseCallBack's branch: 0 sends costRejected through the generic submit, 1 sends
     * costFinanceRejected through its own presenter call.
     */
    private var currStatus = 0 // 0申请驳回 1 财务驳回

    /**
     * Filter entries survive paging because getListData only overwrites page, limit and
     * approvalId; reset reloads and pull-to-refresh clear the whole map, dropping the filter.
     */
    private var requestMap = HashMap<String, String>()
    private val cacheG = CacheGet()
    /**
     * Read from the login cache on first use; sent as approvalId for the list and as handleId in
     * every submission.
     */
    private val userId by lazy { cacheG.getCacheIntegerG(act, Config.configLoginSpName, Config.userId) }
    val userName by lazy { cacheG.getCacheStringG(act, Config.configLoginSpName, Config.realName) }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentOrderListBinding.inflate(inflater, container, false)

    override fun createPresenter(): CostApplyBacklogPresenter = CostApplyBacklogPresenter()

    /**
     * Each read of this getter builds a new adapter wired to a new ItemClick.
     */
    override val getAdapter: BaseAdapter<CostApplyData, out RecyclerView.ViewHolder>
        get() = CostApplyBacklogListAdapter(act, ItemClick())

    override val getRecyclerView: RecyclerView
        get() = binding.recyclerView

    override val getRefreshLayout: SmartRefreshLayout
        get() = binding.refreshLayout

    override fun initView() {
        mStateLayout.run {
            setEmptyImage(R.drawable.ic_state_layout_empty_order)
            setBackgroundColor(act.getColorX(R.color.color_F9F9F9))
        }
    }

    override fun setListener() {
        mAdapter?.run {
            setOnItemClickListener { parent, view, position, id ->
                Intent(act, CostOrderDetailActivity::class.java).run {
                    // The row is looked up through mAdapter at click time, so a missing adapter or
                    // item puts a null applyId.
                    putExtra("applyId", mAdapter?.getItem(position)?.applyId)
                    act.startActivity(this)
                }
            }
        }

        // Nothing is awaited from this activity here; reloadByFilter applies filters that arrive
        // as a refreshDataByFilter event.
        binding.tvFilter.throttleClick {
            Intent().run {
                setClass(act, OrderCostFilterActivity::class.java)
                putExtra("type", 1)
                putExtra("source", "backlog")
                act.startActivity(this)
            }
        }
    }

    override fun setLazyLoad() {
        super.setLazyLoad()
        reload()
    }

    override fun operateSuccess() {
        reload()
    }

    /**
     * isReset false keeps the entries put by reloadByFilter. isShow is true only when rows are
     * already shown, e.g. three rows gives true, while an empty or null adapter gives false.
     */
    private fun reload(isReset: Boolean = true) {
        if (isReset) requestMap.clear()
        mStateLayout.setLoadingState()
        getListData(isShow = mAdapter?.dataSource?.isNotEmpty() == true)
    }

    override fun getPageInfo(pageInfo: PageInfo?) {
        super.getPageInfo(pageInfo)
        // A null pageInfo posts 0 to the badge and shows a count of 0.
        EventBus.getDefault().post(pageInfo?.count ?: 0, "updateBadge")
        pageInfo?.run {
            binding.tvOrderNum.text = "订单数 $count"
        } ?: run {
            binding.tvOrderNum.text = "订单数 0"
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Cleared before the base refresh, so a pull-to-refresh always drops the current filter.
        requestMap.clear()
        super.onRefresh(refreshLayout)
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        super.getListData(page, isRefresh, isShow)
        // With page 2 the map gets "page"="2", "limit"="10" and the user id as approvalId,
        // alongside any filter keys already present.
        requestMap["page"] = "$page"
        requestMap["limit"] = "10"
        requestMap["approvalId"] = userId.toString()
        mPresenter?.run {
            getCostApplyOrderList(requestMap, isShow)
        }
    }

    inner class ItemClick : CostApplyBacklogListAdapter.OnClickCallback {

        // 同意
        override fun agreeClick(b: CostApplyData) {
            currOrderId = b.applyId
            currNowNode = b.nodeMark
            // The FirDealWith node needs a non-empty reason in the input dialog; other nodes use
            // the annotation dialog, whose callback accepts an empty annotation.
            if (b.nodeMark == "FirDealWith") {
                if (dialog == null) {
                    dialog = CostApplyInputDialog(act)
                    // The callback is set once when the dialog is created; an empty text shows a
                    // toast and leaves the dialog open.
                    dialog?.setDsure(object : CostApplyInputDialog.DSure {
                        override fun submitClick(text: String) {
                            if (TextUtils.isEmpty(text)) {
                                showToast("请输入申请原因")
                                return
                            }

                            costAgree(text)
                            dialog?.dismiss()
                        }
                    })
                }
                dialog?.show()
            } else {
                if (approvalDialog == null) {
                    approvalDialog = ApprovalAnnotationAgreeDialog(act)
                    approvalDialog?.setDsure(ApprovalCallBack())
                }
                approvalDialog?.show()
                approvalDialog?.setTipsStr("同意")
            }
        }

        // 驳回
        override fun rejectedClick(b: CostApplyData) {
            currOrderId = b.applyId
            currNowNode = b.nodeMark
            // Both reject actions share one refuse dialog and callback; only this status value
            // tells them apart.
            currStatus = 0

            if (refuseDialog == null) {
                refuseDialog = ApprovalAnnotationRefuseDialog(act)
                refuseDialog?.setDsure(RefuseCallBack())
            }
            refuseDialog?.show()
            refuseDialog?.setSuggestionStr("驳回")
        }

        // 财务驳回
        override fun financeRejectedClick(b: CostApplyData) {
            currOrderId = b.applyId
            currNowNode = b.nodeMark
            currStatus = 1

            if (refuseDialog == null) {
                refuseDialog = ApprovalAnnotationRefuseDialog(act)
                refuseDialog?.setDsure(RefuseCallBack())
            }
            refuseDialog?.show()
            refuseDialog?.setSuggestionStr("驳回")
        }

        // 确定
        override fun confirmClick(b: CostApplyData) {
            currOrderId = b.applyId
            currNowNode = b.nodeMark
            // Nodes whose mark contains Updconfirm ask for an entered credit amount; any other
            // node confirms at once and sends no actualCost.
            if (b.nodeMark.contains("Updconfirm")) {
                if (confirmDialog == null) {
                    confirmDialog = CostApplyConfirmDialog(act)
                    confirmDialog?.setDsure(CostConfirmCallBack())
                }
                confirmDialog?.show()
                // The apply cost is handed to the dialog so CostConfirmCallBack receives it as the
                // upper bound for the entered amount.
                confirmDialog?.setApplyCost(b.applyCost)
            } else {
                costConfirm(null)
            }
        }

        // 分摊确认
        override fun shareConfirmClick(b: CostApplyData) {
            // Submitted straight from the row's values without touching the shared fields; a null
            // shareId goes through nullSafe.
            HashMap<String, String>().run {
                put("applyId", b.applyId)
                put("handleId", userId.toString())
                put("handleName", userName)
                put("nodeMark", b.nodeMark)
                put("opinion", "NEXT_STEP")
                put("shareId", b.shareId.nullSafe)
                mPresenter?.costShareConfirm(this)
            }
        }


        override fun changePlanClick(b: CostApplyData) {
            val applyId = b.applyId
            val planDetailId = b.planDetailId
            val nodeMark = b.nodeMark
            val subjectName = b.subjectName
            val applyCost = b.applyCost
            // A missing remaining cost is sent as 0.0.
            val remainCost = b.remainCost ?: 0.0
            val orgCodeName = b.createOrgName
            Intent(act, PlanChangeActivity::class.java).run {
                putExtra("changeType", 1)
                putExtra("applyId", applyId)
                putExtra("orgCodeName", orgCodeName)
                putExtra("planDetailId", planDetailId)
                putExtra("nodeMark", nodeMark)
                putExtra("subjectName", subjectName)
                putExtra("superSubjectName", b.superSubjectName)
                putExtra("applyCost", applyCost)
                putExtra("remainCost", remainCost)
                startActivityForResult(this, PageReqCode.changePlanReqCode)
            }
        }

        override fun iKnowClick(b: CostApplyData) {
            // Only the apply id and handler are sent, with no nodeMark or opinion.
            HashMap<String, String>().run {
                put("applyId", b.applyId)
                put("handleId", userId.toString())
                put("handleName", userName)
                mPresenter?.costIKnow(this)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads for any result code, including a cancelled plan change.
        if (requestCode == PageReqCode.changePlanReqCode) {
            reload()
        }
    }

    // 确认
    inner class CostConfirmCallBack : CostApplyConfirmDialog.DSure {
        override fun submitClick(creditMoney: String, applyCost: Double) {
            // Empty or non-numeric input is refused. With applyCost 10.0, "12.5" is refused as too
            // large, while "10" passes because the check is strictly greater-than.
            if (TextUtils.isEmpty(creditMoney) || creditMoney.toDoubleOrNull() == null) {
                showToast("请输入入账金额")
                return
            }

            if (creditMoney.toDouble() > applyCost) {
                showToast("入账金额不得大于申请金额")
                return
            }

            costConfirm(creditMoney)
            confirmDialog?.dismiss()
        }
    }

    /**
     * A null actualCost leaves the key out. The endpoint is the fixed prefix plus the node mark,
     * e.g. nodeMark FirDealWith gives "api-cost/costApply/applyFirDealWith".
     */
    private fun costConfirm(actualCost: String?) {
        val map = HashMap<String, String>()
        map["applyId"] = currOrderId
        map["handleId"] = userId.toString()
        map["handleName"] = userName
        map["nodeMark"] = currNowNode
        map["opinion"] = "NEXT_STEP"
        actualCost?.run {
            map["actualCost"] = this
        }
        mPresenter?.submit("api-cost/costApply/apply$currNowNode", map)
    }

    /**
     * The annotation is not checked for emptiness; it is cleared after submitting so the next
     * opening starts blank.
     */
    inner class ApprovalCallBack : ApprovalAnnotationAgreeDialog.DSure {
        override fun submitClick(annotation: String) {
            costAgree(annotation)
            approvalDialog?.setAnnotationStr("")
            approvalDialog?.dismiss()
        }
    }

    /**
     * Called from both the FirDealWith input dialog and ApprovalCallBack, with opinion NEXT_STEP
     * to move the application forward.
     */
    fun costAgree(annotation: String) {
        val map = HashMap<String, String>()
        map["applyId"] = currOrderId
        map["handleId"] = userId.toString()
        map["handleName"] = userName
        map["nodeMark"] = currNowNode
        map["opinion"] = "NEXT_STEP"
        map["annotation"] = annotation
        mPresenter?.submit("api-cost/costApply/apply$currNowNode", map)
    }

    /**
     * An empty reason shows a toast and keeps the dialog open. On success the text is cleared only
     * after the request has been sent.
     */
    inner class RefuseCallBack : ApprovalAnnotationRefuseDialog.DSure {
        override fun submitClick(annotation: String) {
            if (TextUtils.isEmpty(annotation)) {
                showToast("请输入驳回原因")
                return
            }

            if (currStatus == 0) { // 申请驳回
                costRejected(annotation)
            } else { // 财务驳回
                costFinanceRejected(annotation)
            }

            refuseDialog?.setAnnotationStr("")
            refuseDialog?.dismiss()
        }
    }

    /**
     * Sends opinion UP_STEP to the node-specific endpoint built the same way as in costConfirm.
     */
    private fun costRejected(annotation: String) {
        val map = HashMap<String, String>()
        map["applyId"] = currOrderId
        map["handleId"] = userId.toString()
        map["handleName"] = userName
        map["nodeMark"] = currNowNode
        map["opinion"] = "UP_STEP"
        map["annotation"] = annotation
        mPresenter?.submit("api-cost/costApply/apply$currNowNode", map)
    }

    /**
     * Has the same parameters as costRejected but goes through the presenter's dedicated
     * finance-reject call instead of the node-derived path.
     */
    private fun costFinanceRejected(annotation: String) {
        val map = HashMap<String, String>()
        map["applyId"] = currOrderId
        map["handleId"] = userId.toString()
        map["handleName"] = userName
        map["nodeMark"] = currNowNode
        map["opinion"] = "UP_STEP"
        map["annotation"] = annotation
        mPresenter?.costFinanceRejected(map)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscriber(tag = "updateOrderState")
    fun updateState(state: Int) {
        if (isCurrentVisible()) {
            reload()
        }
    }

    @Subscriber(tag = "refreshDataByFilter")
    fun reloadByFilter(filterEvent: FilterEvent) {
        // Only events flagged "cost" are handled. An empty map resets and reloads. A non-empty map
        // is applied only when isBacklog is set, and otherwise it is ignored.
        if (filterEvent.flag=="cost") {
            if (filterEvent.map.isEmpty()) {
                reload()
            } else {
                if (filterEvent.isBacklog) { // 只刷新当前代办
                    // The new filter replaces the old one.
                    requestMap.clear()
                    requestMap.putAll(filterEvent.map)
                    // Passing false stops reload from clearing the filter that was just copied in.
                    reload(false)
                }
            }
        }
    }
}
