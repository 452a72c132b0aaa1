/*
 * Shows the current user's repair orders that are waiting for their action as a paged list, and
 * turns each row button into an approval, dissent, company, progress or navigation request. Paging
 * and filter values share one requestMap that getListData sends to the presenter; onRefresh clears
 * it and onRefreshByFilter replaces it. EventBus subscribers reload the list on filter, refresh
 * and order-state events, and each load's total is pushed back out as a badge count. Two approval
 * dialogs are kept in fields, and approvalSuccess dismisses both and reloads page 1 after any
 * successful action.
 */
package com.dornevo.opPlatform.repair.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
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
import com.dornevo.opPlatform.common.dialog.AnnotationDialog
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.order.R
import com.dornevo.opPlatform.order.databinding.FragmentOrderListBinding
import com.dornevo.opPlatform.order.view.ApprovalAnnotationAgreeDialog
import com.dornevo.opPlatform.order.view.ApprovalAnnotationRefuseDialog
import com.dornevo.opPlatform.repair.activity.EvaluateActivity
import com.dornevo.opPlatform.repair.activity.InputMaintenanceBillActivity
import com.dornevo.opPlatform.repair.activity.OrderRepairFilterActivity
import com.dornevo.opPlatform.repair.activity.RepairOrderDetailActivity
import com.dornevo.opPlatform.repair.adapter.BacklogRepairRecyclerAdapter
import com.dornevo.opPlatform.repair.bean.RepairOrderInfoBean
import com.dornevo.opPlatform.repair.bean.req.RepairApproveBean
import com.dornevo.opPlatform.repair.dialog.AnnotationUpdateScheduleDialog
import com.dornevo.opPlatform.repair.dialog.ChooseCompanyDialog
import com.dornevo.opPlatform.repair.ivew.IRepairBacklogView
import com.dornevo.opPlatform.repair.presenter.RepairBacklogPresenter
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class RepairBacklogFragment :
    BaseListOpPlatformFragment<RepairOrderInfoBean, FragmentOrderListBinding, IRepairBacklogView,
            RepairBacklogPresenter>(), IRepairBacklogView {

    companion object {
        /**
         * Each read of this property builds a new fragment, so callers that read it twice get two
         * separate instances.
         */
        val instance: RepairBacklogFragment
            get() = RepairBacklogFragment()
    }

    override val getRecyclerView: RecyclerView
        get() = binding.recyclerView

    override val getRefreshLayout: SmartRefreshLayout
        get() = binding.refreshLayout

    override fun useEventBus(): Boolean = true

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderListBinding =
        FragmentOrderListBinding.inflate(inflater, container, false)

    override fun createPresenter(): RepairBacklogPresenter = RepairBacklogPresenter()

    /**
     * The getter builds a new adapter and a new OnRepairItemClick on every read, so all row
     * callbacks reach this fragment's presenter and user fields.
     */
    override val getAdapter: BaseAdapter<RepairOrderInfoBean, out RecyclerView.ViewHolder>
        get() =
            BacklogRepairRecyclerAdapter(
                act,
                OnRepairItemClick()
            )

    override fun initView() {
        mStateLayout.setEmptyImage(R.drawable.ic_state_layout_empty_order)
        mStateLayout.setBackgroundColor(act.getColorX(R.color.color_F9F9F9))
        // The dimension is converted to pixels and truncated to Int before it is used as the
        // divider height.
        val dividerHeight =
            act.resources.getDimension(R.dimen.adapter_order_list_divider_height)
                .toInt()
        // The divider is transparent, so it only adds vertical spacing between order cards.
        binding.recyclerView.addItemDecoration(
            LinearDividerItemDecoration(
                act,
                LinearLayout.VERTICAL,
                dividerHeight,
                act.getColorX(R.color.transparent),
                false
            )
        )
    }

    /**
     * Read by the lazy userId, userName, bankId and orgCode fields, which copy their cached login
     * values on first access.
     */
    private val cacheG = CacheGet()
    override fun setListener() {
        // Opens the filter screen with type 1 and source "backlog" so that screen knows which list
        // it is filtering.
        binding.tvFilter.throttleClick {
            val intent = Intent()
            intent.setClass(act, OrderRepairFilterActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("source","backlog")
            act.startActivity(intent)
        }
    }


    /**
     * Holds the active filter keys together with the paging keys; filter entries stay in place
     * from page to page until onRefresh clears the map or onRefreshByFilter replaces it.
     */
    private var requestMap = HashMap<String, String>()
    override fun getPageInfo(pageInfo: PageInfo?) {
        super.getPageInfo(pageInfo)
        // The total is posted even when pageInfo is null, in which case it is 0; a count of 23
        // posts 23 on "updateBadge" and shows "订单数 23".
        EventBus.getDefault().post(pageInfo?.count ?: 0, "updateBadge")
        if (pageInfo != null) {
            binding.tvOrderNum.text = ("订单数 ${pageInfo.count}")
        } else {
            binding.tvOrderNum.text = ("订单数 0")
        }
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        super.getListData(page, isRefresh, isShow)
        // The page size is always "10" and nowPage is the requested page as text, so page 3 sends
        // nowPage "3" along with any filter entries already in the map.
        requestMap["pageSize"] = "10"
        requestMap["nowPage"] = page.toString()
        mPresenter?.findRepairHandleByUser(requestMap)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh clears the filter here, before the base refresh runs.
        requestMap.clear()
        super.onRefresh(refreshLayout)
    }

    override fun setLazyLoad() {
        super.setLazyLoad()
        // The first load runs with getListData's default arguments once the base lazy-load step
        // has finished.
        getListData()
    }

    /**
     * 列表顶部筛选器
     */
    fun onRefreshByFilter(requestMap: HashMap<String, String>) {
        // The incoming map is copied into the field rather than kept, so the new filter fully
        // replaces the old one and later changes to the caller's map do not affect paging.
        this.requestMap.clear()
        this.requestMap.putAll(requestMap)
        getListData()
    }

    @Subscriber(tag = "refreshDataByFilter")
    fun reloadByFilter(filterEvent: FilterEvent) {
        // Only events flagged "repair" are handled; an empty map reloads with whatever filter is
        // already stored, and a non-empty map is applied only when it is marked for the backlog.
        if (filterEvent.flag == "repair") {
            if (filterEvent.map.isEmpty()) {
                getListData()
            } else {
                if (filterEvent.isBacklog) {
                    onRefreshByFilter(filterEvent.map)
                }
            }

        }
    }

    @Subscriber(tag = "refreshData")
    fun refreshData(tag: String) {
        // Forces page 1 with refresh and loading indicator on, whatever tag string arrives.
        getListData(1, true, true)
    }

    @Subscriber(tag = "updateOrderState")
    fun updateState(state: Int) {
        // The reload happens only while this fragment is the visible one; a hidden list keeps its
        // old data.
        if (isCurrentVisible()) {
            getListData()
        }
    }


    /**
     * Both dialogs are dismissed through safe calls, so a dialog that was never built is simply
     * skipped; an empty server message is replaced by "操作成功" before the list reloads from page 1.
     */
    override fun approvalSuccess(s: String) {
        approvalDialog?.dismiss()
        refuseDialog?.dismiss()
        showToast(if (s.isEmpty()) "操作成功" else s)
        getListData(1,true,true)
    }

    //审批对象
    var approvalDialog: ApprovalAnnotationAgreeDialog? = null
    var refuseDialog: ApprovalAnnotationRefuseDialog? = null

    /**
     * Read once from the login cache on first use and kept for the fragment's lifetime, so a later
     * change to the cache is not seen.
     */
    val userId: Int by lazy {
        cacheG.getCacheIntegerG(act, Config.configLoginSpName, Config.userId)
    }

    val userName: String by lazy {
        cacheG.getCacheStringG(act, Config.configLoginSpName, Config.realName)
    }

    private val bankId: String by lazy {
        cacheG.getCacheStringG(act, Config.configLoginSpName, Config.companyBank)
    }

    val orgCode: String by lazy {
        cacheG.getCacheStringG(act, Config.configLoginSpName, Config.companyBank)
    }

    inner class OnRepairItemClick : BacklogRepairRecyclerAdapter.OnClickCallback {
        /**
         * Only the repair id is passed to the detail screen.
         */
        override fun onItemClick(position: Int, b: RepairOrderInfoBean) {
            val intent = Intent(activity, RepairOrderDetailActivity::class.java)
            intent.putExtra("repairId", b.repairId)
            act.startActivity(intent)
        }

        override fun refuseApproveClick(v: View, b: RepairOrderInfoBean) {
            AnnotationDialog(act, AnnotationDialog.COMMON_ANNOTATION_REFUSE).setSubmitClick { annotation ->
                if (annotation.isEmpty()) {
                    showToast("请输入批注")
                    return@setSubmitClick
                }
                mPresenter.repairApprovalN(RepairApproveBean(
                    b.repairId,userId,userName,b.templateId,annotation,status = b.status
                ))
            }.show()
        }

        override fun agreeApproveClick(v: View, b: RepairOrderInfoBean) {

            AnnotationDialog(act).setSubmitClick { annotation ->
                val annotationStr = if (annotation.isEmpty()) "同意" else annotation
                mPresenter.repairFlowApprovalY(
                    RepairApproveBean(
                        repairId = b.repairId,
                        handleId = userId,
                        handleName = userName,
                        templateId = b.templateId,
                        annotation = annotationStr,
                        status = b.status
                    )
                )
            }.show()
        }

        override fun agreeChooseCompanyClick(v: View, b: RepairOrderInfoBean) {
            // The flag true here and false in contactClick is the only difference in how the two
            // company dialogs are opened; companyCode becomes null when the dialog returns no
            // bean.
            ChooseCompanyDialog(act,orgCode,b.categoryId.toString(),true).setSubmitClick { annotationStr, company, bean ->
                mPresenter.repairApprovalYw(
                    RepairApproveBean(
                        repairId = b.repairId,
                        handleId = userId,
                        handleName = userName,
                        templateId = b.templateId,
                        annotation = annotationStr,
                        companyName = company,
                        companyCode = bean?.companyId,
                        status = b.status
                    )
                )
            }.show()
        }

        override fun contactClick(v: View, b: RepairOrderInfoBean) {
            // Sends the chosen company name without a company code, unlike
            // agreeChooseCompanyClick.
            ChooseCompanyDialog(act,orgCode,b.categoryId.toString(),false).setSubmitClick { annotationStr, company, _ ->
                mPresenter.contactRepairCompany(
                    RepairApproveBean(
                        repairId = b.repairId,
                        handleId = userId,
                        handleName = userName,
                        templateId = b.templateId,
                        annotation = annotationStr,
                        companyName = company,
                        status = b.status
                    )
                )
            }.show()
        }

        override fun updateScheduleClick(v: View, b: RepairOrderInfoBean) {
            // Any text returned by the progress dialog is sent as the annotation with the row's
            // ids and status.
            AnnotationUpdateScheduleDialog(act).setSubmitClick { annotationStr ->
                mPresenter.updateRepairProgress(
                    RepairApproveBean(
                        repairId = b.repairId,
                        handleId = userId,
                        handleName = userName,
                        templateId = b.templateId,
                        annotation = annotationStr,
                        status = b.status
                    )
                )
            }.show()
        }

        override fun fillInRepairOrderClick(v: View, b: RepairOrderInfoBean) {
            val intent = Intent(act, InputMaintenanceBillActivity::class.java)
            // The repair id is passed as a String here, unlike in onItemClick, where it is passed
            // unchanged.
            intent.putExtra("repairId", b.repairId.toString())
            intent.putExtra("templateId", b.templateId)
            intent.putExtra("status", b.status)
            startActivity(intent)
        }

        override fun evaluatingClick(v: View, b: RepairOrderInfoBean) {
            val intent = Intent(act, EvaluateActivity::class.java)
            intent.putExtra("repairId", b.repairId.toString())
            // The service id is also sent as text, along with the template id and status.
            intent.putExtra("serviceId", b.serviceId.toString())
            intent.putExtra("templateId", b.templateId)
            intent.putExtra("status", b.status)
            startActivity(intent)
        }

        override fun confirmingDissentClick(v: View, b: RepairOrderInfoBean) {
            // A null status or template id is sent as 0.
            val statusData: Int = b.status ?: 0
            val repairIdData: String = b.repairId.toString()

            val templateIdData: Int = b.templateId ?: 0

            // The dialog is built only on the first tap; each tap sets the submit handler for its
            // own row and resets the dialog texts below.
            if (refuseDialog == null) {
                refuseDialog = ApprovalAnnotationRefuseDialog(act)
            }
                refuseDialog?.setDsure { annotation ->
                    if (refuseDialog?.getSuggestionStr() == "驳回") {
                        val annotationPush = annotation
                        val annotationData = RepairApproveBean(
                            repairIdData, userId, userName,
                            templateIdData, "", "",
                            "", "",
                            statusData
                        )
                        if (TextUtils.isEmpty(annotationPush)) {
                            showToast("请输入批注")
                            return@setDsure
                        }
                        annotationData.annotation = annotationPush
                        mPresenter?.repairApprovalN(annotationData)
                    } else {
                        val annotationPush = annotation
                        val annotationData = RepairApproveBean(
                            repairIdData, userId, userName,
                            templateIdData, annotationPush, "有异议",
                           "", "",statusData
                        )
                        // In this branch an empty annotation is accepted and sent as is.
                        mPresenter?.approval(annotationData)
                    }
                }

            refuseDialog?.show()
            // The suggestion text and hint are set after show, so every tap starts the dialog in
            // the "有异议" state.
            refuseDialog?.setSuggestionStr("有异议")
            refuseDialog?.setAnnotationHintStr("请输入批注（20字以内）")
        }

        override fun confirmingSureClick(v: View, b: RepairOrderInfoBean) {
            // Row values are copied into locals before the handler is set, so the shared dialog
            // submits for the row tapped last.
            val repairIdData: String
            var statusData: Int
            var templateIdData: Int

            repairIdData = b.repairId.toString()

            templateIdData = b.templateId ?: 0
            statusData = b.status ?: 0

            // Like the dissent dialog, this one is created once; each tap sets its handler and
            // resets its tips text.
            if (approvalDialog == null) {
                approvalDialog = ApprovalAnnotationAgreeDialog(act)
            }
                approvalDialog?.setDsure { annotationStr ->
                    if (approvalDialog?.getTipsStr() == "同意") {
                        val annotationData =
                            RepairApproveBean(
                                repairIdData, userId, userName,
                                templateIdData, "", "",
                                "", "", statusData
                            )
                        if (!TextUtils.isEmpty(annotationStr))
                            annotationData.annotation = annotationStr
                        mPresenter?.repairFlowApprovalY(annotationData)

                    } else {
                        val annotationData = RepairApproveBean(
                            repairIdData, userId, userName,
                            templateIdData, annotationStr, approvalDialog?.getTipsStr(),
                            "", "", statusData
                        )
                        mPresenter?.approval(annotationData)
                    }
                }

            approvalDialog?.show()
            // The tips text is reset to "确认无误" after show on every tap, which sends a submit down
            // the approval branch unless the dialog's tips text changes before submit.
            approvalDialog?.setTipsStr("确认无误")
        }

        override fun rejectedClick(v: View, b: RepairOrderInfoBean) {
            // Only the repair id and current user are filled in; the template id and status are
            // sent as 0 and the text fields as empty strings, with no dialog shown first.
            val bean = RepairApproveBean(
                b.repairId.toString(),
                userId,
                userName,
                0,
                "",
                "",
                "",
                "",
                0
            )
            mPresenter?.knowHandleResult(bean)
        }
    }
}
