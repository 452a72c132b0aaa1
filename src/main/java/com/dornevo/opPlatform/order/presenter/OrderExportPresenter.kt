/*
 * Loads export detail types for a business type and bank, then mails either an order export or a
 * backlog export for a user. The view first receives the types through getTypeList, and the chosen
 * type id comes back into orderExport. Both mail exports toast the server message and then call
 * exportSuccess, so the view cannot tell which export finished.
 */
package com.dornevo.opPlatform.order.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.order.OrderService
import com.dornevo.opPlatform.order.ivew.IOrderExportView

class OrderExportPresenter :  BasePresenter<IOrderExportView> (){

    /**
     * Lazy, so the service is obtained from mManager on the first request only.
     */
    private val mOrderService: OrderService by lazy { mManager.obtainRetrofitService(OrderService::class.java) }

    fun getType(busType:String,bankId:String){
        // bankId is sent to the server under the key orgCode.
        val map = hashMapOf("busType" to busType,"orgCode" to bankId)
        // In the error callback only code 200 shows the "no detail type yet" toast; any other code
        // adds nothing here.
        requestNetwork(mOrderService.getOrderExportDetailType(map), onError =
        { _, code, _ ->
            if (code == 200){
                mMvpView.showToast("暂无详细类型")
            }
        },
            onSuccess = {
                mMvpView.getTypeList(it)
            }
            )
    }

    fun orderExport(currTypeId:String?,currBizType:Int?,userId:Int,startTime:String,endTime:String) {
            // A null type id means none was picked: a toast asks for a detail type and no request
            // is sent.
            if (currTypeId==null){
                mMvpView.showToast("请选择详细类型")
                return
            }
           val map =  hashMapOf("busType" to currBizType.toString(),"userId" to userId.toString(),"startTime" to startTime,
            "endTime" to endTime,"typeId" to currTypeId.toString())
            // The server message is toasted first, then exportSuccess is called.
            requestNetwork(mOrderService.orderExportToMail(map),onSuccessMsg =  {_,it->
                mMvpView.showToast(it)
                mMvpView.exportSuccess()
            }
            )

    }

    //待办工单导出到邮箱
    fun backlogToMail(userId: String,orgCode: String) {
        // Unlike orderExport, userId and orgCode go as separate arguments rather than a map, and
        // no type id is needed.
        requestNetwork(mOrderService.backlogExportToMail(userId,orgCode),onSuccessMsg =  {_,it->
            mMvpView.showToast(it)
            mMvpView.exportSuccess()
        }
       )
    }

}
