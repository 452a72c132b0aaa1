/*
 * Drives the backlog screen. It loads a list of ReceiveDataBean through a lazily created
 * GoodsReceiveService and passes the result to the view. It also runs six single-request actions,
 * each hitting its own service endpoint. Every action forwards the caller's map unchanged. On
 * success, every action shows the server message as a toast and then calls operateSuccess, so the
 * view can react once per finished action. The presenter keeps no state of its own beyond the
 * service reference.
 */
package com.dornevo.opPlatform.goods_receive.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.goods_receive.GoodsReceiveService
import com.dornevo.opPlatform.goods_receive.ivew.IGoodsReceiveBacklogView
import java.util.HashMap

class GoodsReceiveBacklogPresenter : BaseListPresenter<ReceiveDataBean, IGoodsReceiveBacklogView>() {

    /**
     * Built on first use, so mManager must be available before any request method runs; that one
     * instance then serves every later call.
     */
    private val mGoodsReceiveService: GoodsReceiveService by lazy {
        mManager.obtainRetrofitService(GoodsReceiveService::class.java)
    }

    fun reqReceiveBacklog(requestMap: HashMap<String, String>,isShow:Boolean) {

        // The visibility flag from the caller, two fixed flags and the tag "reqReceiveBacklog" go
        // with the list call; the loaded data goes straight to getListSuccess.
        requestListData(
            mGoodsReceiveService.getReceiveBacklog(requestMap),
            isShow,
            true,
            false,
            "reqReceiveBacklog",
            onSuccess = {
                mMvpView.getListSuccess(it)
            }
        )
    }

    /*** 拒绝*/
    fun rejectedReceive(map: HashMap<String, String>) {
        // The pattern is the same for all six actions: the toast comes before operateSuccess, so
        // the message appears before the view reacts.
        requestNetwork(mGoodsReceiveService.rejectedReceiveOrder(map), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.operateSuccess()
        })
    }

    /*** 审批*/
    fun approveReceiveGoodsUser(map: HashMap<String, String>) {

        requestNetwork(mGoodsReceiveService.approveGoodsUser(map), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.operateSuccess()
        })
    }

    /*** 主任处接收审批*/
    fun approveReceiveDept(map: HashMap<String, String>) {

        requestNetwork(mGoodsReceiveService.approveDept(map), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.operateSuccess()
        })
    }


    /** 接收知会*/
    fun knowReceive(map: HashMap<String, String>) {

        requestNetwork(mGoodsReceiveService.receiveKnow(map), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.operateSuccess()
        })
    }

    /*** 接收取货*/
    fun takeGoodsReceive(map: HashMap<String, String>) {

        requestNetwork(mGoodsReceiveService.takeGoods(map), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.operateSuccess()
        })
    }


    /*** 收货回执*/
    fun deliveryGoodsReceive(map: HashMap<String, String>) {

        requestNetwork(mGoodsReceiveService.receiveDeliveryGoods(map), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.operateSuccess()
        })
    }

}
