/*
 * Shows the paged cost-apply orders for one selected state and lets rows be withdrawn, urged or
 * have their subjects modified. Rows are loaded through the presenter using requestMap: reload()
 * clears it, filter events fill it and reload without clearing, and getListData adds paging, state
 * and login fields on every page. Filter keys therefore survive paging until a refresh or reset.
 * EventBus events change the state or the filter, and each successful action reloads the list.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.activity.CostOrderDetailActivity
import com.dornevo.opPlatform.costapply.activity.ModifySubjectActivity
import com.dornevo.opPlatform.costapply.activity.OrderCostFilterActivity
import com.dornevo.opPlatform.costapply.adapter.CostApplyOrderListAdapter
import com.dornevo.opPlatform.costapply.iview.ICostApplyOrderView
import com.dornevo.opPlatform.costapply.presenter.CostApplyOrderPresenter
import com.dornevo.opPlatform.costapply.view.CostApplyInputDialog
import com.dornevo.opPlatform.order.bean.CostApplyData
import com.dornevo.opPlatform.order.databinding.FragmentOrderListBinding
import com.dornevo.opPlatform.order.view.UrgeSuccessDialog
import com.dornevo.opPlatform.order.view.UrgeSureDialog
import org.simple.eventbus.Subscriber

/**
 * describe:费用申请 - 订单
 */
class CostApplyOrderFragment : BaseListOpPlatformFragment<CostApplyData, FragmentOrderListBinding, ICostApplyOrderView, CostApplyOrderPresenter>(), ICostApplyOrderView {

    /**
     * Created on the first withdraw and reused; its submit callback is attached once and reads
     * currApplyId rather than the row.
     */
    private var withdrawDialog: CostApplyInputDialog? = null
    private var currApplyId = ""

    // 1 未完成 2 已完成 3 已中止
    private var currState = 1

    private var requestMap = HashMap<String, String>()
    private val cacheG = CacheGet()
    /**
     * Read from the login cache on first use, so act is available by then.
     */
    private val userId by lazy { cacheG.getCacheIntegerG(act, Config.configLoginSpName, Config.userId) }
    private val userName by lazy { cacheG.getCacheStringG(act, Config.configLoginSpName, Config.realName) }
    private val bankId by lazy { cacheG.getCacheStringG(act, Config.configLoginSpName, Config.companyBank) }
    /**
     * Read from the fragment arguments; false when the arguments or the key are missing.
     */
    private val canModify by lazy { arguments?.getBoolean("canModify") ?: false }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentOrderListBinding.inflate(inflater, container, false)

    override fun createPresenter(): CostApplyOrderPresenter = CostApplyOrderPresenter()

    /**
     * A getter, so each read builds a new adapter with userId, canModify and the click callback
     * attached.
     */
    override val getAdapter: BaseAdapter<CostApplyData, out RecyclerView.ViewHolder>
        get() = CostApplyOrderListAdapter(act, userId, canModify).apply { setOnClickCallback(ItemClick()) }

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
            // Opens the detail screen with the tapped row's applyId.
            setOnItemClickListener { parent, view, position, id ->
                Intent(act, CostOrderDetailActivity::class.java).run {
                    putExtra("applyId", mAdapter?.getItem(position)?.applyId)
                    act.startActivity(this)
                }
            }
        }

        binding.tvFilter.throttleClick {
            Intent().run {
                setClass(act, OrderCostFilterActivity::class.java)
                putExtra("type", currState)
                putExtra("source", "order")
                act.startActivity(this)
            }
        }
    }

    override fun setLazyLoad() {
        super.setLazyLoad()
        reload()
    }

    /**
     * When isReset is false, the filter keys already in requestMap are kept. The flag passed on
     * tells the request whether rows are already shown.
     */
    private fun reload(isReset: Boolean = true) {
        if (isReset) requestMap.clear()
        mStateLayout.setLoadingState()
        getListData(isShow = mAdapter?.dataSource?.isNotEmpty() == true)
    }

    override fun getListSuccess(list: ArrayList<CostApplyData>) {
        (mAdapter as CostApplyOrderListAdapter).setState(currState)
        super.getListSuccess(list)
    }

    override fun getPageInfo(pageInfo: PageInfo?) {
        super.getPageInfo(pageInfo)
        // Shows 0 when no page info arrives.
        binding.tvOrderNum.text = "订单数 ${pageInfo?.count ?: 0}"
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh drops any filter and loads the unfiltered list.
        requestMap.clear()
        super.onRefresh(refreshLayout)
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        super.getListData(page, isRefresh, isShow)
        // These are written after the filter keys, so they replace any filter key with the same
        // name. For example, page 2 sends page=2, limit=10, the current selectState, the user's id
        // and org code, plus the filter.
        requestMap["page"] = "$page"
        requestMap["limit"] = "10"
        requestMap["selectState"] = "$currState"
        requestMap["loginPersonId"] = userId.toString()
        requestMap["orgCode"] = bankId
        mPresenter?.getCostApplyOrderList(requestMap, isShow)
    }

    inner class ItemClick : CostApplyOrderListAdapter.OnClickCallback {
        // 撤回
        override fun onWithdrawClick(b: CostApplyData) {
            currApplyId = b.applyId
            if (withdrawDialog == null) {
                withdrawDialog = CostApplyInputDialog(act)
                withdrawDialog?.setDsure(object : CostApplyInputDialog.DSure {
                    override fun submitClick(text: String) {
                        // An empty reason only shows a toast and leaves the dialog open.
                        if (TextUtils.isEmpty(text)) {
                            showToast("请输入撤回原因")
                            return
                        }
                        val map = HashMap<String, String>()
                        map["applyId"] = currApplyId
                        map["handleId"] = userId.toString()
                        map["handleName"] = userName
                        map["cancelReason"] = text
                        mPresenter?.withdrawCostApply(map)
                        withdrawDialog?.dismiss()
                    }
                })
            }
            withdrawDialog?.show()
            withdrawDialog?.setTipsStr("撤回原因")
            withdrawDialog?.setHint("请输入原因（20字以内）")
        }

        // 修改科目: applyType 3 uses the share subjects, otherwise the org's subject type
        override fun onModifyClick(b: CostApplyData) {
            // The presenter checks first; on success, checkSuccess opens the modify screen with
            // this type.
            mPresenter?.checkIsBeyondQuarter(b, if (b.applyType == 3) 3 else b.orgType ?: 0)
        }

        // 催办
        override fun onUrgeClick(view: View, position: Int, b: CostApplyData) {
            // The urge request is sent only after the user confirms in the dialog.
            UrgeSureDialog(act).setSubmitUrge {
                mPresenter?.costApplyUrge(b.applyId)
            }.show()
        }
    }

    /**
     * Reloads with the filter cleared.
     */
    override fun withdrawSuccess() {
        reload()
    }

    override fun urgeSuccess() {
        // The list reloads once the success dialog is dismissed.
        UrgeSuccessDialog(act).apply { setOnDismissListener { reload() } }.show()
    }

    override fun checkSuccess(data: CostApplyData, type: Int) {
        Intent(act, ModifySubjectActivity::class.java).run {
            putExtra("applyId", data.applyId)
            // type is the value chosen in onModifyClick: 3, the org type, or 0.
            putExtra("type", type)
            putExtra("orgCodeName", data.orgAbbr)
            putExtra("applyCost", data.applyCost)
            act.startActivity(this)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscriber(tag = "updateOrderState")
    fun setState(state: Int) {
        // The state is stored even when the fragment is hidden; only a visible fragment reloads
        // now, and others use the new state on their next load.
        currState = state
        if (isCurrentVisible()) {
            reload()
        }
    }

    @Subscriber(tag = "refreshDataByFilter")
    fun reloadByFilter(filterEvent: FilterEvent) {
        // Only cost events apply: an empty map resets the list, and a non-empty map is applied
        // only when the event is not for the backlog.
        if (filterEvent.flag == "cost") {
            if (filterEvent.map.isEmpty()) {
                reload()
            } else if (!filterEvent.isBacklog) {
                requestMap.clear()
                requestMap.putAll(filterEvent.map)
                reload(false)
            }
        }
    }
}
