/*
 * MVP view contract for the cost ranking screen: receives summed costs as a BranchSumCostMap, plan
 * quota either as a BranchPlanCostMap or as a BranchPlanCost with a quarter, the bank name to
 * show, and whether the unit has lower-level units, which marks it as one- or two-level.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.BranchPlanCost
import com.dornevo.opPlatform.costapply.bean.BranchPlanCostMap
import com.dornevo.opPlatform.costapply.bean.BranchSumCostMap

interface ICostRankingManagerView :MvpView{
    /**
     * 成本排名
     */
    fun setSumCostData(data: BranchSumCostMap)

    /**
     * 成本计划额度
     */
    fun setPlanCostData(data: BranchPlanCostMap)

    /**
     * 成本计划额度
     */
    fun setPlanCostData(data: BranchPlanCost, quarter: Int)

    /**
     * 设置银行名称
     */
    fun setBankNameStr(bankName: String)
    /**
     * 是否有下级（是一维还是二维的单位）
     */
    fun setHaveLower(haveLower: Boolean)
}
