/*
 * Callback for contacting a repair company: it builds the same approval request as the agree
 * callback from the presenter's current state, the comment and the company text, and passes it to
 * contactCompany.
 */
package com.dornevo.opPlatform.service.presenter.impl.workbench.backlog

import com.dornevo.opPlatform.repair.bean.RepairCompanyBean
import com.dornevo.opPlatform.repair.bean.req.RepairApproveBean

/**
 *@description:联系维修公司回调
 */
internal class ContactClick(private val repairItemClick: MyBacklogNewPresenter.RepairItemClick): Function3<String, String, RepairCompanyBean?, Unit> {
    override fun invoke(annotationStr: String, company: String, companyBean: RepairCompanyBean?) {
        // The company id slot is always an empty string here, and companyBean is never read.
        val bean = RepairApproveBean(
            repairItemClick.presenter.currRepairId,
            Integer.valueOf(repairItemClick.presenter.userId),
            repairItemClick.presenter.userName,
            Integer.valueOf(repairItemClick.presenter.currTemplateId),
            annotationStr,//审批意见
            "",
            company,
            "",
            Integer.valueOf(repairItemClick.presenter.currStatus)
        )
        repairItemClick.presenter.contactCompany(bean)
    }
}
