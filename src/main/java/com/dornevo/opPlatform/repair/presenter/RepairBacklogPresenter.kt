package com.dornevo.opPlatform.repair.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.repair.RepairService
import com.dornevo.opPlatform.repair.bean.RepairOrderInfoBean
import com.dornevo.opPlatform.repair.bean.req.RepairApproveBean
import com.dornevo.opPlatform.repair.ivew.IRepairBacklogView

/**
 * Loads the user's repair backlog and runs the handling actions on one order; each action takes a
 * RepairApproveBean.
 */
class RepairBacklogPresenter : BaseListPresenter<RepairOrderInfoBean, IRepairBacklogView>() {
    private val mRepairService by lazy { mManager.obtainRetrofitService(RepairService::class.java) }

    fun findRepairHandleByUser(requestMap: HashMap<String, String>) {
        // The cache key is the same fixed string whatever requestMap holds.
        requestListData(
            mRepairService.findRepairHandleByUser(requestMap),
            false,
            requestCacheKey = "findRepairHandleByUser",
            success = { list -> mMvpView.getListSuccess(list) }
        )
    }

    /**
     * 驳回
     */
    fun repairApprovalN(bean: RepairApproveBean) {
        // Rejection, approval, contacting the company, progress updates and acknowledgement all
        // report through approvalSuccess, so the callback alone does not tell the view which
        // action finished.
        requestListData(
            mRepairService.repairApprovalN(bean),
            success = { mMvpView.approvalSuccess(it) }
        )
    }

    /**
     * 审批
     */
    fun repairFlowApprovalY(bean: RepairApproveBean) {
        requestListData(
            mRepairService.repairFlowApprovalY(bean),
            success = { mMvpView.approvalSuccess(it) }
        )
    }

    /**
     * 联系外维公司
     */
    fun contactRepairCompany(bean: RepairApproveBean) {
        requestListData(
            mRepairService.contactRepairCompany(bean),
            success = { mMvpView.approvalSuccess(it) }
        )
    }

    fun repairApprovalYw(bean: RepairApproveBean) {
        requestListData(
            mRepairService.repairApprovalYw(bean),
            success = { mMvpView.approvalSuccess(it) }
        )
    }

    /**
     * 跟进进度
     */
    fun updateRepairProgress(bean: RepairApproveBean) {
        requestListData(
            mRepairService.updateRepairProgress(bean),
            success = { mMvpView.approvalSuccess(it) }
        )
    }

    /**
     * 已知悉
     */
    fun knowHandleResult(bean: RepairApproveBean) {
        requestListData(
            mRepairService.knowResult(bean),
            success = { mMvpView.approvalSuccess(it) }
        )
    }

    fun approval(bean: RepairApproveBean) {
        requestListData(
            mRepairService.approval(bean),
            success = { mMvpView.approvalSuccess(it) }
        )
    }
}
