/*
 * List view of RepairOrderInfoBean items, with one extra callback that takes a message string on
 * approval.
 */
package com.dornevo.opPlatform.repair.ivew

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.repair.bean.RepairOrderInfoBean

interface IRepairBacklogView : BaseListMvpView<RepairOrderInfoBean> {
    fun approvalSuccess(s: String)
}
