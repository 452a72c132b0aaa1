/*
 * Drives a stock-confirmation screen for a delivery order. The constructor calls start, which sets
 * the title, hides the goods info and binds a vertical list of chosen delivery people to the view.
 * setArguments then loads the order id, node marks and a flag from a Bundle. People are added
 * through a reusable chooser dialog whose callback puts each new, non-duplicate pick at the top of
 * the list. submit builds a string map and posts it to one of two web endpoints via RxJava on an
 * IO thread, with a loading dialog shown until the main-thread response arrives.
 */
package com.dornevo.opPlatform.delivery.presenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.dornevo.opPlatform.bean.res.DeliveryPeopleData
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.presenter.base.impl.StockingGoodsConstantImpl
import com.dornevo.opPlatform.service.presenter.constant.StockingGoodsConstant
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.adapter.delivery.AddDeliverymanAdapter
import com.dornevo.opPlatform.ui.dialog.ChooseDeliverymanDialog
import com.dornevo.opPlatform.ui.dialog.LoadingDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 配送备货
 */
class DeliveryStockingGoodsPresenter : StockingGoodsConstantImpl {
    private val sView: StockingGoodsConstant.View
    private val activity: Activity
    private var dialog: ChooseDeliverymanDialog? = null
    private val userData: MutableList<DeliveryPeopleData> = mutableListOf()

    private val userAdapter: AddDeliverymanAdapter by lazy {
        AddDeliverymanAdapter(userData, DelUserClickCallback())
    }
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)
    private var disposable: Disposable? = null
    private var approvedDisposable: Disposable? = null
    private val loading by lazy { LoadingDialog(activity) }

    /**
     * These defaults are sent as they are if setArguments is never called before submit.
     */
    private var currDistributeId = ""
    private var currNowNodeMark = ""
    private var currNodePageMark = ""
    private var isBank: Boolean= true

    constructor(sView: StockingGoodsConstant.View, activity: Activity) {
        this.sView = sView
        this.activity = activity
        start()
    }

    override fun onRefresh() {

    }

    override fun setArguments(arguments: Bundle) {
        currDistributeId = arguments?.getString("distributeId") ?: ""
        currNowNodeMark = arguments?.getString("nowNodeMark") ?: ""
        currNodePageMark = arguments?.getString("nowPageMark") ?: ""
        // If the key is missing, getBoolean returns its default of true, so delivery people are
        // required unless the caller passes false.
        isBank = arguments?.getBoolean("isBank",true) ?: false
        sView.setGoodsInfoVisibility(View.GONE)
    }

    inner class DelUserClickCallback : AddDeliverymanAdapter.ItemDelListener {
        override fun onItemDel(bean: DeliveryPeopleData) {
        }

    }

    override fun addDeliveryman() {
        initDialog()
    }

    override fun submit() {
        val params = hashMapOf<String, String>()
        params["distributeId"] = currDistributeId
        // When the flag is set, at least one person must be chosen; ids and names are sent
        // comma-joined in list order, e.g. ids 7 and 9 give "7,9".
        if(isBank){
            // 需要选择配送人员
            if (userAdapter.data.size == 0) {
                sView.showMsgToast("请选择配送人员", Toast.LENGTH_SHORT)
                return
            }
            params["dispatchUserIds"] = getUserIds(userAdapter.data)
            params["dispatchUserName"] = getUserNames(userAdapter.data)
        }
        params["nowNodeMark"] = currNowNodeMark

        // This page mark routes to the approval endpoint with the remark under "annotation"; any
        // other mark confirms stocking with the remark under "stockGoodsRemark".
        if (currNodePageMark == "PFApprovalStockPageYa") {
            params["annotation"] = sView.getRemarkStr()
            approveOrderYa(params)

        } else {
            params["stockGoodsRemark"] = sView.getRemarkStr()

            commitInfo(params)
        }
    }

    override fun start() {
        sView.setPageTitle("确认备货")
        sView.setGoodsInfoVisibility(View.GONE)
        sView.setUserLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        sView.setUserAdapter(userAdapter)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * Disposing here stops pending responses from reaching a view whose activity is finishing.
     */
    override fun onDestroy() {
        clearSubscribeReq()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun checkViewAvailable(): Boolean {
        // sView has a non-null type, so in practice the result depends only on the activity's
        // state.
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    inner class DialogCommitCallback : ChooseDeliverymanDialog.DSure {
        override fun submitClick(dataBean: DeliveryPeopleData?) {
            // The duplicate check relies on DeliveryPeopleData equality; the dialog stays open on
            // a duplicate because dismiss is only reached after an add.
            if (userAdapter.data.contains(dataBean)) {
                sView.showMsgToast("请选择不同配送人员", Toast.LENGTH_SHORT)
                return
            }

            if (dataBean != null) {
                // Inserting at index 0 puts the newest pick first, so the submitted ids come in
                // reverse order of selection.
                userAdapter.data.add(0, dataBean)
                userAdapter.notifyDataSetChanged()
                dialog?.dismiss()
            }
        }
    }

    /**
     * 选择配送人员dialog
     */
    private fun initDialog() {
        // The dialog is built once and reused, so its callback is attached only on the first call.
        if (dialog == null) {
            dialog = ChooseDeliverymanDialog(activity)
            dialog?.setDsure(DialogCommitCallback())
        }
        dialog?.show()
    }

    /**
     * 获取已添加的配送人员姓名
     */
    private fun getUserNames(userData: List<DeliveryPeopleData>): String {
        val stringBuffer = StringBuffer()
        // Builds the same result as joining with ","; an empty list gives an empty string, though
        // submit never gets this far with an empty list when the flag is set.
        for (i in 0 until userData.size) {
            if (i == userData.size - 1) {
                stringBuffer.append("${userData[i].realName}")
            } else {
                stringBuffer.append("${userData[i].realName},")
            }
        }
        return stringBuffer.toString()
    }

    /**
     * 获取已添加的配送人员id
     */
    private fun getUserIds(userData: List<DeliveryPeopleData>): String {
        val stringBuffer = StringBuffer()
        for (i in 0 until userData.size) {
            if (i == userData.size - 1) {
                stringBuffer.append("${userData[i].id}")
            } else {
                stringBuffer.append("${userData[i].id},")
            }
        }
        return stringBuffer.toString()
    }

    /**
     * 确认备货
     */
    private fun commitInfo(params: HashMap<String, String>) {
        // Disposes both request types, so a second tap cancels the first request's callbacks
        // before the new one starts.
        clearSubscribeReq()
        showLoading()
        disposable = webService.distributeStockGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { throwable ->
                        dismissLoading()
                        LogUtil.e(TConfig.ECHO, "备货失败！$throwable")
                    },
                    onNext = { listBean ->
                        dismissLoading()
                        if (listBean.code == 200) {
                            // RESULT_OK tells the launching screen that stocking was confirmed;
                            // the approval path finishes without setting a result.
                            activity.setResult(Activity.RESULT_OK)
                            sView.finishPage()
                        } else {
                            sView.showMsgToast(listBean.msg ?: "备货失败", Toast.LENGTH_SHORT)
                        }
                    }
                )
    }

    /**
     * 送货-审核
     */
    private fun approveOrderYa(params: HashMap<String, String>) {
        clearSubscribeReq()
        showLoading()
        approvedDisposable = webService.approveDistributeOrderYa(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { throwable ->
                            dismissLoading()
                            LogUtil.e(TConfig.ECHO, "审批失败！$throwable")
                        },
                        onNext = { listBean ->
                            dismissLoading()
                            if (listBean.code == 200) {
                                sView.finishPage()
                            } else {
                                sView.showMsgToast(listBean.msg ?: "审批失败", Toast.LENGTH_SHORT)
                            }
                        }
                )
    }

    private fun showLoading() {
        // The check keeps repeated submits from showing the same dialog twice.
        if (!loading.isShowing) {
            loading.show()
        }
    }

    private fun dismissLoading() {
        // Exceptions are swallowed, so a dismiss after the window has gone does not crash the
        // response callback.
        try {
            loading.dismiss()
        } catch (e: Exception) {
        }
    }

    private fun clearSubscribeReq() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        approvedDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

    }
}
