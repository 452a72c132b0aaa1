/*
 * Drives a stock-confirmation screen, where goods come from the view and delivery people or
 * suppliers are picked in a dialog, then sent as one submission. On construction it configures the
 * view, binding the goods list and the list of chosen people or suppliers. The receive-state
 * string returned by the view decides several things: section visibility, labels, the dialog's
 * role code, the validation messages and which of two web calls submit makes. Both calls share one
 * disposable, so starting a submit cancels a pending one, and onDestroy disposes it. Results
 * arrive on the main thread, hide the loading dialog, and then finish the page, toast a message or
 * show a stock-limit dialog.
 */
package com.dornevo.opPlatform.goods_receive.presenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dornevo.opPlatform.bean.req.DetailsBean
import com.dornevo.opPlatform.bean.req.ReceiveStockGoodsBean
import com.dornevo.opPlatform.bean.res.DeliveryPeopleData
import com.dornevo.opPlatform.bean.res.LimitStockGoodsBase
import com.dornevo.opPlatform.bean.res.ReceiveApplyDetail
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.goods_receive.adapter.StockingGoodsReceiptRecyclerAdapter
import com.dornevo.opPlatform.goods_receive.dialog.ChooseDeliverymanOrSupplierDialog
import com.dornevo.opPlatform.goods_receive.dialog.LimitWithIconTextScrollDialog
import com.dornevo.opPlatform.service.presenter.base.impl.StockingGoodsConstantImpl
import com.dornevo.opPlatform.service.presenter.constant.StockingGoodsConstant
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.adapter.delivery.AddDeliverymanAdapter
import com.dornevo.opPlatform.ui.dialog.LoadingDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * 确认备货页面
 */
class StockingGoodsPresenter(private val sView: StockingGoodsConstant.View, private val activity: Activity)
    : StockingGoodsConstantImpl() {

    /**
     * Created on the first add request and reused afterwards; its role code, title and hint are
     * set again on every show.
     */
    private var dialog: ChooseDeliverymanOrSupplierDialog? = null
    private var limitDialog: LimitWithIconTextScrollDialog? = null

    /**
     * Holds whichever submission request is in flight; clearSubscribeReq disposes it before each
     * new request and on destroy.
     */
    private var stockGoodsDisposable: Disposable? = null

    private var goodsData: MutableList<ReceiveApplyDetail> = ArrayList()
    /**
     * Being lazy, the adapter is built with the initial empty list; addData later points it at the
     * view's list.
     */
    private val goodsAdapter by lazy {
        StockingGoodsReceiptRecyclerAdapter(goodsData)
    }
    /**
     * New selections are inserted at index 0, so this list, and the joined ids sent by submit, run
     * in reverse order of selection.
     */
    private val userData: MutableList<DeliveryPeopleData> = ArrayList()
    private val userAdapter by lazy {
        AddDeliverymanAdapter(userData, DelUserClickCallback())
    }
    private val webService = ServiceGenerator.createService(WebService::class.java)

    /**
     * Created on first use, so no loading dialog exists until a submission starts.
     */
    val loading: LoadingDialog by lazy { LoadingDialog(activity) }

    /**
     * start runs inside the constructor, so the view must already answer getReceiveState,
     * getGoodsList and getCategoryName when the presenter is created.
     */
    init {
        start()
    }

    override fun addDeliveryman() {
        // The cap of 10 applies only on the three supplier pages; in any other state the dialog
        // opens whatever the list size, e.g. an 11th pick on the default page is allowed.
        if (userAdapter.data.size >= 10) {
            when(sView.getReceiveState()){
                "LYNodeStockGoodsBGPage", "LYNodeStockGoodsGZPage", "LYNodeStockGoodsSHPage"->{
                    sView.showMsgToast("最多可选择10个供应商", Toast.LENGTH_SHORT)
                    return
                }
            }
        }
        initDialog()
    }

    override fun submit() {
        val data = goodsAdapter.data
        val receiveList = ArrayList<DetailsBean>()
        for (i in data) {
            // The quantity sent for each goods item is the rationed amount when it is set,
            // otherwise the needed amount.
            val goodsBean = DetailsBean(i.goodsId.toLong(), i.rationNum ?: i.needNum)
            receiveList.add(goodsBean)
        }
        val deliverymanIds = StringBuffer()
        val userNames = StringBuffer()
        //部门备货页面不选择配送人员
        if (sView.getReceiveState() != "LYNodeStockGoodsDeptPage") {
            val userAdapterData = userAdapter.data
            val userInfoSize = userAdapterData.size
            // An empty list blocks submission only for the four named states; any other state
            // falls through and submits with empty id and name strings.
            if (userInfoSize == 0) {
                when (sView.getReceiveState()) {
                    "LYNodeStockGoodsDefaultPage" -> {
                        sView.showMsgToast("请选择配送人员", Toast.LENGTH_SHORT)
                        return
                    }
                    "LYNodeStockGoodsBGPage" -> {
                        sView.showMsgToast("请选择供应商", Toast.LENGTH_SHORT)
                        return
                    }
                    "LYNodeStockGoodsGZPage" -> {
                        sView.showMsgToast("请选择供应商", Toast.LENGTH_SHORT)
                        return

                    }
                    "LYNodeStockGoodsSHPage" -> {
                        sView.showMsgToast("请选择供应商", Toast.LENGTH_SHORT)
                        return

                    }
                }
            }
            // Ids and names are joined with commas and no trailing separator, e.g. ids 3 and 7
            // give "3,7".
            for (i in 0 until userInfoSize) {
                if (i == userAdapterData.size - 1) {
                    deliverymanIds.append(userAdapterData[i].id)
                    userNames.append(userAdapterData[i].realName)
                } else {
                    deliverymanIds.append("${userAdapterData[i].id},")
                    userNames.append("${userAdapterData[i].realName},")
                }
            }
        }

        val bean = ReceiveStockGoodsBean(sView.getOrderId(), sView.getNowNode(), sView.getRemarkStr(), deliverymanIds.toString(), userNames.toString(), receiveList)
        // This state posts a plain map through receiveStockingGoods, without any goods quantities;
        // every other state posts the bean, which carries receiveList.
        if (sView.getReceiveState() == "LYNodeStockingGoodsPage") {
            val map = HashMap<String, String>()
            map["orderId"] = sView.getOrderId()
            map["nowNodeMark"] = sView.getNowNode()
            map["dispatchPeopleIds"] = deliverymanIds.toString()
            map["dispatchPeopleNames"] = userNames.toString()
            map["annotation"] = sView.getRemarkStr()
            commitStockingGoods(map)
        } else {
            commitStockGoods(bean)
        }
    }

    override fun start() {

        // The stocking page hides the goods details and the department page hides the people
        // section; every other state shows both.
        when (sView.getReceiveState()) {
            "LYNodeStockingGoodsPage" -> sView.setGoodsInfoVisibility(View.GONE)
            "LYNodeStockGoodsDeptPage" -> sView.setDistributeUserVisibility(View.GONE)

        }
        when (sView.getReceiveState()) {
            "LYNodeStockingGoodsPage", "LYNodeStockGoodsDefaultPage" -> sView.setUserLabelStr("配送人员")
            "LYNodeStockGoodsBGPage", "LYNodeStockGoodsGZPage", "LYNodeStockGoodsSHPage" -> sView.setUserLabelStr("供应商")
            else -> sView.setUserLabelStr("配送人员")
        }

        sView.setPageTitle("确认备货")
        sView.setGoodsLabel(sView.getCategoryName())
        sView.setGoodsLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        sView.setUserLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        sView.setGoodsAdapter(goodsAdapter)
        sView.setUserAdapter(userAdapter)
        addData()
    }

    override fun onResume() {
    }

    override fun onPause() {

    }

    override fun onRefresh() {
    }

    override fun checkViewAvailable(): Boolean {
        // Reports the view usable only while the host activity is neither finishing nor destroyed.
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun onDestroy() {
        // Disposing the pending request here stops its result from reaching the view after the
        // screen is gone.
        dialog = null
        clearSubscribeReq()
        stockGoodsDisposable = null
        limitDialog = null
    }

    override fun setArguments(args: Bundle) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    private fun addData() {
        // The cast assumes the view returns a mutable list of ReceiveApplyDetail. The adapter has
        // to be pointed at it because it was built with the earlier, empty list.
        goodsData = sView.getGoodsList() as MutableList<ReceiveApplyDetail>
        goodsAdapter.data = goodsData
        goodsAdapter.notifyDataSetChanged()
    }


    private fun initDialog() {
        if (dialog == null) {
            dialog = ChooseDeliverymanOrSupplierDialog(activity)
            dialog?.setDsure(DialogCommitCallback())
        }
        dialog?.show()
        // Settings are applied after show on each call. Each supplier page passes its own role
        // code, while every other state, the department page included, gets the delivery-man code,
        // title and hint.
        when (sView.getReceiveState()) {
            "LYNodeStockGoodsBGPage" -> {
                dialog?.setRoleCode("ROLE_SUPPLIER_BG_CODE")
                dialog?.setTitle("添加供应商")
                dialog?.setHint("请选择供应商")
            }
            "LYNodeStockGoodsGZPage" -> {
                dialog?.setRoleCode("ROLE_SUPPLIER_GZ_CODE")
                dialog?.setTitle("添加供应商")
                dialog?.setHint("请选择供应商")
            }
            "LYNodeStockGoodsSHPage" -> {
                dialog?.setRoleCode("ROLE_SUPPLIER_SH_CODE")
                dialog?.setTitle("添加供应商")
                dialog?.setHint("请选择供应商")
            }
            else -> {
                dialog?.setRoleCode("ROLE_DELIVERY_MAN_CODE")
                dialog?.setTitle("添加配送人员")
                dialog?.setHint("请选择配送人员")
            }
        }

    }

    /**
     * 清除网络请求
     */
    private fun clearSubscribeReq() {
        if (stockGoodsDisposable != null) {
            if (!stockGoodsDisposable!!.isDisposed) {
                stockGoodsDisposable!!.dispose()
            }
        }
    }

    private fun commitStockGoods(bean: ReceiveStockGoodsBean) {
        // Disposing first keeps a single submission active, so a second tap cancels the earlier
        // request before sending a new one.
        clearSubscribeReq()
        showLoading()
        stockGoodsDisposable = webService.receiveStockGoods(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({
                    // Errors reaching onError only hide the loading dialog and log; the user sees
                    // no toast.
                    dismissLoading()
                    LogUtil.e(TConfig.ECHO, "备货失败！$it")
                }, onNext
                = {
            dismissLoading()
            val jsonRes = it.string()
            val json = JSONObject(jsonRes)
            val code: Int = json.getInt("code")
            val msg: String? = json.getString("msg")
            if (code == 200) {
                sView.showMsgToast(msg!!, Toast.LENGTH_SHORT)
                sView.finishPage()
            } else if (code == 500) {
                sView.showMsgToast(msg ?: "备货失败", Toast.LENGTH_SHORT)
            } else if (code == 508) {
                // Code 508 carries a data array, which Gson parses into a typed list and shows as
                // numbered tips in the limit dialog. Codes other than 200, 500 and 508 only hide
                // the loading dialog.
                val array = json.getJSONArray("data")
                val res = Gson().fromJson<List<LimitStockGoodsBase>>(array.toString(), object : TypeToken<List<LimitStockGoodsBase>>() {}.type)
                val tipsText = getLimitTips(res)
                initLimitDialog(tipsText)
            }
        })
    }


    /**
     * Unlike commitStockGoods, this response already arrives as an object exposing code and msg,
     * so no manual JSON parsing is needed.
     */
    private fun commitStockingGoods(map: HashMap<String, String>) {
        clearSubscribeReq()
        showLoading()
        stockGoodsDisposable = webService.receiveStockingGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({
                    dismissLoading()
                    LogUtil.e(TConfig.ECHO, "备货失败！$it")
                }, onNext
                = {
            dismissLoading()
            if (it.code == 200) {
                // A null or empty server message falls back to the default success text before the
                // page closes.
                sView.showMsgToast((if (it.msg != null && !it.msg!!.isEmpty()) it.msg else "备货成功")!!, Toast.LENGTH_SHORT)
                sView.finishPage()
            } else {
                // Any non-200 code toasts the server message, or the default failure text when it
                // is null.
                sView.showMsgToast(it.msg ?: "备货失败", Toast.LENGTH_SHORT)
            }
        })
    }


    private fun showLoading() {
        // The check avoids calling show on a dialog that is already visible.
        if (!loading.isShowing) {
            loading.show()
        }
    }

    private fun dismissLoading() {
        // Any exception from dismiss is ignored, so a result arriving when the dialog cannot be
        // dismissed does not stop the rest of the callback.
        try {
            loading.dismiss()
        } catch (e: Exception) {

        }
    }

    /**
     * 获取提示信息
     *
     * @param res 接口返回结果信息
     * @return 返回拼接后的提示信息
     */
    private fun getLimitTips(res: List<LimitStockGoodsBase>): String {
        //请调整出库数量或增加库存数量！
        val tipsText = StringBuffer()
        // The result is a header line, then one numbered line per entry with no trailing newline,
        // e.g. two entries give the header, "1.x" and "2.y".
        tipsText.append("请调整出库数量或增加库存数量！\n")
        for (i in res.indices) {
            if (i == res.size - 1) {
                tipsText.append("${i + 1}." + res[i].splicingFields)

            } else {
                tipsText.append("${i + 1}." + res[i].splicingFields + "\n")
            }
        }
        return tipsText.toString()
    }

    private fun initLimitDialog(tipsStr: String) {
        if (limitDialog == null) {
            limitDialog = LimitWithIconTextScrollDialog(activity)
        }
        // A single instance is reused, and its text is replaced on every 508 response after it is
        // shown.
        limitDialog?.show()
        limitDialog?.setTipsStr(tipsStr)
    }

    /**
     * If the picked person is already in the list, contains relies on DeliveryPeopleData equality,
     * the dialog stays open and a toast names the duplicate, except in other states where nothing
     * is shown. A new non-null person is prepended, and a null one just closes the dialog.
     */
    inner class DialogCommitCallback : ChooseDeliverymanOrSupplierDialog.DSure {
        override fun submitClick(userInfo: DeliveryPeopleData?) {
            if (userAdapter.data.contains(userInfo)) {
                when (sView.getReceiveState()) {
                    "LYNodeStockGoodsDefaultPage" -> {
                        sView.showMsgToast("请选择不同配送人员", Toast.LENGTH_SHORT)
                        return
                    }
                    "LYNodeStockGoodsBGPage", "LYNodeStockGoodsGZPage", "LYNodeStockGoodsSHPage" -> {
                        sView.showMsgToast("请选择不同供应商", Toast.LENGTH_SHORT)
                        return
                    }
                }
                return
            }
            if (userInfo != null) {
                userAdapter.data.add(0, userInfo)
                userAdapter.notifyDataSetChanged()
            }
            if (dialog != null) {
                dialog!!.dismiss()
            }

        }
    }

    inner class DelUserClickCallback : AddDeliverymanAdapter.ItemDelListener {
        override fun onItemDel(bean: DeliveryPeopleData) {

        }
    }
}
