/*
 * List view contract over CostApplyData rows, plus one callback when a withdrawal or return
 * succeeds.
 */
package com.dornevo.opPlatform.costapply.iview

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.order.bean.CostApplyData

interface ICostApplyBacklogView : BaseListMvpView<CostApplyData> {
    /**
     * 成本申请撤回 退回
     */
    fun operateSuccess()

}
