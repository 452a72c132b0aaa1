/*
 * Export view contract: OrderExportPresenter delivers the loaded export type list, then signals a
 * finished mail export.
 */
package com.dornevo.opPlatform.order.ivew

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.order.bean.OrderExportTypeData
import java.util.ArrayList

interface IOrderExportView :MvpView{
     fun getTypeList(data : ArrayList<OrderExportTypeData>)

     fun exportSuccess()
}
