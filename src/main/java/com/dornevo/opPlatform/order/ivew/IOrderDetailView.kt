/*
 * Order detail view contract: the full typed result, plus a basic four-field summary callback.
 */
package com.dornevo.opPlatform.order.ivew

import cn.talrator.merchant.library.mvp.view.MvpView

interface IOrderDetailView<T>:MvpView {
    fun detailSuccess(resBean:T)

    fun detailBasicSuccess(bankName:String,status:String,createDate:String,orderId:String)
}
