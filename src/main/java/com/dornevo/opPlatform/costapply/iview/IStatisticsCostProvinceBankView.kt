/*
 * MVP view contract that receives a ProvinceCostApply holding the whole-bank cost overview
 * statistics for display.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.ProvinceCostApply

interface IStatisticsCostProvinceBankView : MvpView {
    /**
     * 成本总览 全行
     */
    fun costApplyStatisticsData(data: ProvinceCostApply)
}
