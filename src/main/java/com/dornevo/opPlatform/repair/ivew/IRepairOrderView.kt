/*
 * List view of RepairOrderContent items, with two extra callbacks without arguments for the urge
 * and withdraw results.
 */
package com.dornevo.opPlatform.repair.ivew

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.repair.bean.RepairOrderContent

interface IRepairOrderView : BaseListMvpView<RepairOrderContent> {
    fun urgeSuccess()
    fun withdrawSuccess()
}
