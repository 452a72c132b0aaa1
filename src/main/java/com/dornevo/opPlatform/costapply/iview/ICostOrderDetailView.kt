/*
 * MVP view contract that receives a non-null CostApplyData holding the detail of a single
 * document.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.order.bean.CostApplyData

interface ICostOrderDetailView  : MvpView{

    /**
     * 单据详情
     * data CostApplyData?
     */
    fun orderDetail(data:CostApplyData)
}
