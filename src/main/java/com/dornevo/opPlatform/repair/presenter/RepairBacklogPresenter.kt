/*
 * Loads the user's pending repair orders as a list and sends each approval-step action for one
 * order to its own service endpoint. The list request goes through requestListData, and the
 * actions go through requestNetwork. Every action takes a RepairApproveBean and routes its result
 * to the same approvalSuccess callback, so the view gets no signal of which action finished.
 */
package com.dornevo.opPlatform.repair.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.repair.RepairService
import com.dornevo.opPlatform.repair.bean.RepairOrderInfoBean
import com.dornevo.opPlatform.repair.bean.req.RepairApproveBean
import com.dornevo.opPlatform.repair.ivew.IRepairBacklogView

class RepairBacklogPresenter : BaseListPresenter<RepairOrderInfoBean, IRepairBacklogView>() {
    private val mRepairService by lazy { mManager.obtainRetrofitService(RepairService::class.java) }

    /**
     * Sends requestMap unchanged as the query and passes the loaded list to getListSuccess.
     */
    fun findRepairHandleByUser(requestMap: HashMap<String, String>) {
        // The tag is the same fixed string whatever requestMap holds.
        requestListData(
            mRepairService.findRepairHandleByUser(requestMap),
            false,
            tag = "findRepairHandleByUser",
            onSuccess = { list -> mMvpView.getListSuccess(list) }
        )
    }

    /**
     * 驳回
     */
    fun repairApprovalN(bean: RepairApproveBean) {
        requestNetwork(
            mRepairService.repairApprovalN(bean),
            onSuccess = { mMvpView.approvalSuccess(it) }
        )
    }

    /**
     * 审批
     */
    fun repairFlowApprovalY(bean: RepairApproveBean) {
        requestNetwork(
            mRepairService.repairFlowApprovalY(bean),
            onSuccess = { mMvpView.approvalSuccess(it) }
        )
    }

    /**
     * 联系外维公司
     */
    fun contactRepairCompany(bean: RepairApproveBean) {
        requestNetwork(
            mRepairService.contactRepairCompany(bean),
            onSuccess = { mMvpView.approvalSuccess(it) }
        )
    }

    /**
     * Same shape as the other actions but calls the repairApprovalYw endpoint, which is distinct
     * from repairApprovalN and repairFlowApprovalY.
     */
    fun repairApprovalYw(bean: RepairApproveBean) {
        requestNetwork(
            mRepairService.repairApprovalYw(bean),
            onSuccess = { mMvpView.approvalSuccess(it) }
        )
    }

    /**
     * 跟进进度
     */
    fun updateRepairProgress(bean: RepairApproveBean) {
        requestNetwork(
            mRepairService.updateRepairProgress(bean),
            onSuccess = { mMvpView.approvalSuccess(it) }
        )
    }

    /**
     * 已知悉
     */
    fun knowHandleResult(bean: RepairApproveBean) {
        // The presenter method name differs from the endpoint it calls, knowResult.
        requestNetwork(
            mRepairService.knowResult(bean),
            onSuccess = { mMvpView.approvalSuccess(it) }
        )
    }

    /**
     * Calls the service's approval endpoint, which is separate from repairFlowApprovalY. The
     * caller decides which one applies.
     */
    fun approval(bean: RepairApproveBean) {
        requestNetwork(
            mRepairService.approval(bean),
            onSuccess = { mMvpView.approvalSuccess(it) }
        )
    }
}
