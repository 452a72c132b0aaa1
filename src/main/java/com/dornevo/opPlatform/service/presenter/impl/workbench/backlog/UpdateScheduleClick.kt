/*
 * Callback for a progress update: it wraps only the entered comment, with the presenter's current
 * repair state, into an approval request and passes it to updateProgress.
 */
package com.dornevo.opPlatform.service.presenter.impl.workbench.backlog

import com.dornevo.opPlatform.repair.bean.req.RepairApproveBean

/**
 *@description:更新进度回调
 */
internal class UpdateScheduleClick(private val repairItemClick: MyBacklogNewPresenter.RepairItemClick): Function1<String, Unit> {
    override fun invoke(annotationStr: String) {
        // Every text slot apart from the comment is an empty string.
        val bean = RepairApproveBean(
            repairItemClick.presenter.currRepairId,
            Integer.valueOf(repairItemClick.presenter.userId),
            repairItemClick.presenter.userName,
            Integer.valueOf(repairItemClick.presenter.currTemplateId),
            annotationStr,//审批意见
            "",
            "",
            "",
            Integer.valueOf(repairItemClick.presenter.currStatus)
        )
        repairItemClick.presenter.updateProgress(bean)
    }
}
