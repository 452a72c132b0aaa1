/*
 * List view contract over CostApplyData rows with success callbacks for withdrawing and urging an
 * application, and for the in-plan check, which hands back the checked record with an Int type.
 */
package com.dornevo.opPlatform.costapply.iview

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.order.bean.CostApplyData

interface ICostApplyOrderView  : BaseListMvpView<CostApplyData>{
    /**
     * 成本申请撤回
     */
    fun withdrawSuccess()

    /**
     * 成本申请催办
     */
    fun urgeSuccess()

    /**
     * 检查是否处于计划内
     * @param type Int
     */
    fun checkSuccess(data:CostApplyData,type: Int)
}
