/*
 * Callback run when an approver agrees and picks a repair company: it combines the presenter's
 * current repair, user, template and status values with the entered comment and the chosen company
 * into an approval request, then hands it to the presenter's approvalRepairOrderYw.
 */
package com.dornevo.opPlatform.service.presenter.impl.workbench.backlog

import com.dornevo.opPlatform.repair.bean.RepairCompanyBean
import com.dornevo.opPlatform.repair.bean.req.RepairApproveBean

/**
 *@description:同意&维修审核-选择维修公司回调
 */
internal class AgreeChooseCompanyClick(private val repairItemClick: MyBacklogNewPresenter.RepairItemClick): Function3<String, String, RepairCompanyBean?, Unit> {
    override fun invoke(annotationStr: String, company: String, companyBean: RepairCompanyBean?) {
        // When companyBean is null, companyId is passed as null, while the company text still
        // comes from the caller.
        val bean = RepairApproveBean(
            repairItemClick.presenter.currRepairId,
            Integer.valueOf(repairItemClick.presenter.userId),
            repairItemClick.presenter.userName,
            Integer.valueOf(repairItemClick.presenter.currTemplateId),
            annotationStr,//审批意见
            "",
            company,
            companyBean?.companyId,
            Integer.valueOf(repairItemClick.presenter.currStatus)
        )
        repairItemClick.presenter.approvalRepairOrderYw(bean)
    }
}
