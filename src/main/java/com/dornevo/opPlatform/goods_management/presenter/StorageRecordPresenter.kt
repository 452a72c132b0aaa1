/*
 * Presents a paged list of storage records split into two status tabs, and drives approval,
 * rejection, confirmation and export actions for them. The view is set up and the first page is
 * requested from init through start(). Pages come from WebService through RxJava, run on the io
 * scheduler and are delivered on the main thread. currentPage, currentType and dataList are shared
 * by tab switching, refresh, load-more and the action callbacks. Every action that succeeds goes
 * back to page 1 and reloads the list, and each request other than export first cancels pending
 * ones through clearSubscribeReq.
 */
package com.dornevo.opPlatform.goods_management.presenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.goods_management.activity.StorageRecordDetailActivity
import com.dornevo.opPlatform.goods_management.adapter.GoodsRestoreRecordAdapter
import com.dornevo.opPlatform.goods_receive.bean.GoodsStorageBean
import com.dornevo.opPlatform.order.view.ApprovalAnnotationAgreeDialog
import com.dornevo.opPlatform.order.view.ApprovalAnnotationRefuseDialog
import com.dornevo.opPlatform.service.presenter.base.impl.StorageRecordConstantImpl
import com.dornevo.opPlatform.service.presenter.constant.StorageRecordConstant
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.dialog.LoadingDialog
import com.dornevo.opPlatform.ui.dialog.StorageRecordDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class StorageRecordPresenter(private val sView: StorageRecordConstant.View, private val activity: Activity) : StorageRecordConstantImpl() {
    /**
     * Tab labels in display order; refreshAdapter maps tab position 0 to type 1 and position 1 to
     * type 2.
     */
    private val statusList = mutableListOf("未完成", "已完成")
    /**
     * Pages are appended here; onRefresh swaps in a new empty list, and each load assigns it back
     * to adapter.data so the adapter follows the new reference.
     */
    private var dataList: MutableList<GoodsStorageBean> = mutableListOf()
    val cacheG: CacheGet = CacheGet()
    /**
     * Read from the login cache only on first access, which happens when start() first touches the
     * lazy adapter.
     */
    val userId: Int by lazy { cacheG.getCacheIntegerG(activity, Config.configLoginSpName, Config.userId) }

    /**
     * Built once, on first use, with the dataList reference current at that moment; the false
     * argument is the initial finished flag that refreshAdapter later toggles.
     */
    private val adapter: GoodsRestoreRecordAdapter by lazy { GoodsRestoreRecordAdapter(userId, dataList, ClickCallBack(), false) }
    /**
     * One-based page index sent as nowPage; load-more raises it and a failed load rolls it back.
     */
    private var currentPage = 1
    private var totalPage = 1;
    private val pageSize = 10
    /**
     * Sent as the type parameter: 1 for the first tab, 2 for the second.
     */
    private var currentType = 1
    /**
     * One handle per request kind, so clearSubscribeReq and onDestroy can cancel them separately.
     */
    private var recordDisposable: Disposable? = null
    private var konwDisposable: Disposable? = null
    private var approveDisposable: Disposable? = null
    private var approveNoDisposable: Disposable? = null
    private var approveAddDisposable: Disposable? = null
    private var exportDisposable: Disposable? = null
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)
    private var exportDialog: StorageRecordDialog? = null
    val loading: LoadingDialog by lazy { LoadingDialog(activity) }

    //审批中需要
    private var refuseDialog: ApprovalAnnotationRefuseDialog? = null
    private var approvalDialog: ApprovalAnnotationAgreeDialog? = null
    /**
     * Filled when an item's approve or refuse button is tapped, read later by the dialog
     * callbacks, and kept until the next tap overwrites it.
     */
    private var currOrderId = ""
    private var nodePageMark = ""

    /**
     * Runs start() during construction, so the view must already accept calls such as setAdapter
     * when the presenter is created.
     */
    init {
        start()
    }


    inner class ExportCallBack : StorageRecordDialog.DSure {
        /**
         * Closes the date dialog first, then starts the export with the chosen range.
         */
        override fun submitClick(startData: String, endDate: String) {
            exportDialog?.dismiss()
            exportRecordToMail(startData, endDate)
        }
    }

    override fun onStatusTabSelected(tab: TabLayout.Tab) {
        refreshAdapter(tab.position)
    }

    /**
     * Creates the dialog once and reuses it; setDefaultDate runs after every show, so each opening
     * starts from the default dates.
     */
    override fun exportToMail() {
        if (exportDialog == null) {
            exportDialog = StorageRecordDialog(activity)
            exportDialog?.setDsure(ExportCallBack())
        }
        exportDialog?.show()
        exportDialog?.setDefaultDate()
    }

    /**
     * Full reload: back to page 1 with an empty list, and load-more enabled again in case the last
     * page had turned it off.
     */
    override fun onRefresh() {
        sView.isLoadingMore(false)
        sView.isLoadMoreEnabled(true)
        currentPage = 1
        dataList = mutableListOf()
        requestData()
    }

    /**
     *  * 先取消刷新和加载更多的状态，再请求数据
     */

    private fun requestData() {
        sView.isLoadingMore(false)
        sView.isRefreshing(false)
        getStorageRecord()
    }

    /**
     * Moves the page forward before the request; if page 2 → 3 fails, the error handler puts it
     * back to 2.
     */
    override fun onLoadMore() {
        sView.isLoadingMore(true)
        currentPage++
        requestData()
    }

    /**
     * Sets the request type and the adapter's finished flag, then reloads from page 1; any
     * position other than 0 or 1 keeps the old type but still reloads.
     */
    private fun refreshAdapter(tabPosition: Int) {
        when (tabPosition) {
            0 -> {
                currentType = 1
                adapter.isFinish = false
                adapter.notifyDataSetChanged()
            }
            1 -> {
                currentType = 2
                adapter.isFinish = true
                adapter.notifyDataSetChanged()
            }
        }
        onRefresh()
    }

    /**
     * Sets title and action text, builds the tabs, attaches adapter and vertical layout, then
     * loads the first page with currentType 1.
     */
    override fun start() {
        sView.setPageTitle("入库记录")
        sView.setMoreStr("导出")
        addStatusTab()
        sView.setAdapter(adapter)
        sView.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        requestData()
    }

    override fun onResume() {}
    override fun onPause() {}
    override fun checkViewAvailable(): Boolean {
        // Reports the view usable only while the activity is neither finishing nor destroyed.
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun setArguments(arguments: Bundle) {}
    override fun refreshData() {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    /**
     * Cancels every pending request, including the export, which clearSubscribeReq does not cover.
     */
    override fun onDestroy() {
        clearSubscribeReq()
        exportDisposable?.dispose()
        exportDisposable = null
        konwDisposable = null
        recordDisposable = null
    }

    /**
     * Adds one tab per label, each with an inflated custom view instead of plain tab text.
     */
    private fun addStatusTab() {
        val tabView: TabLayout = sView.getStatusTabLayoutView()
        for (tabName in statusList) {
            val tabItem: TabLayout.Tab = tabView.newTab()
            tabItem.customView = getStatusTabView(tabName)
            tabView.addTab(tabItem)
        }
    }

    private fun getStatusTabView(tabTxt: String): View {
        // Inflated with a null parent because TabLayout attaches the view itself.
        val v: View = LayoutInflater.from(activity).inflate(R.layout.tab_new_order_status_layout, null)
        val tvTxt: TextView = v.findViewById(R.id.tv_tab_text)
        tvTxt.setText(tabTxt)
        return v
    }

    inner class ClickCallBack : GoodsRestoreRecordAdapter.ItemClickListener {
        override fun onItemClick(position: Int, b: GoodsStorageBean) {
            val intent = Intent(activity, StorageRecordDetailActivity::class.java)
            // The whole record goes to the detail screen under the key detailInfo.
            intent.putExtra("detailInfo", b)
            activity.startActivity(intent)
        }

        /**
         * Only remembers the order and opens the refuse dialog; RefuseCallBack sends the request
         * once a reason is entered.
         */
        override fun refuseApproveClick(status: Int, b: GoodsStorageBean) {
            currOrderId = b?.goodsOrder?.orderId ?: ""
            if (refuseDialog == null) {
                refuseDialog = ApprovalAnnotationRefuseDialog(activity)
                refuseDialog?.setDsure(RefuseCallBack())
            }
            refuseDialog?.show()
            refuseDialog?.setSuggestionStr("驳回")
        }

        /**
         * Also remembers the item's operationCode, which ApprovalCallBack uses to choose the
         * approval endpoint.
         */
        override fun agreeApproveClick(status: Int, b: GoodsStorageBean) {
            currOrderId = b.goodsOrder.orderId ?: ""
            nodePageMark = b?.goodsOrder?.operationCode ?: ""
            if (approvalDialog == null) {
                approvalDialog = ApprovalAnnotationAgreeDialog(activity)
                approvalDialog?.setDsure(ApprovalCallBack())
            }
            approvalDialog?.show()
            approvalDialog?.setTipsStr("同意")
        }

        /**
         * Confirms a rejected record right away with an empty annotation and no dialog.
         */
        override fun rejectedClick(status: Int, b: GoodsStorageBean) {
            val params = HashMap<String, String>()
            params.put("orderId", b.goodsOrder.orderId ?: "")
            params.put("annotation", "")
            knowReceive(params)
        }
    }

    /**
     * Sends the date range with dateType 0; the result is shown only as a toast, and a missing
     * server message falls back to a default text.
     */
    private fun exportRecordToMail(startData: String, endData: String) {
        val params = HashMap<String, String>()
        params.put("startTime", startData)
        params.put("endTime", endData)
        params["dateType"] = "0"
        showLoading()
        val observable = webService.storageRecordExport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Stored apart from the list and action handles, so a list reload does not cancel a
        // running export.
        exportDisposable = observable.subscribeBy(
                onError = {
                    dismissLoading()
                    LogUtil.e(TConfig.ECHO, "导出失败！" + it)
                },
                onNext = {
                    dismissLoading()
                    if (it.code == 200) {
                        val msg = if (it.msg == null) "导出成功" else it.msg
                        sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                    } else {
                        val msg = if (it.msg == null) "导出错误" else it.msg
                        sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                    }
                }
        )
    }

    /**
     * Requests one page for the current type and page; any pending list or action request is
     * cancelled first, so only the newest one delivers results.
     */
    private fun getStorageRecord() {
        val params = HashMap<String, String>()
        params["nowPage"] = currentPage.toString()
        params["pageSize"] = pageSize.toString()
        params["type"] = currentType.toString()
        clearSubscribeReq()
        showLoading()
        val observable = webService.getGoodsStorageInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        recordDisposable = observable.subscribeBy(
                onError = {
                    dismissLoading()
                    sView.isLoadingMore(false)
                    sView.isRefreshing(false)
                    if (currentPage > 1) {
                        currentPage--
                    } else {
                        currentPage = 1
                    }
                    LogUtil.e(TConfig.ECHO, "我的待办请求失败！" + it)
                    adapter.data = dataList
                    adapter.notifyDataSetChanged()
                },
                onNext = {
                    dismissLoading()
                    sView.isLoadingMore(false)
                    sView.isRefreshing(false)
                    if (it.code == null || it.code != 200) {
                        val msg = if (it.msg == null || it.msg.isNullOrBlank()) "请求数据失败,未知错误原因" else it.msg
                        sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                    } else {
                        // Stores the reported page count, treating a missing value as 0.
                        totalPage = it?.page ?: 0
                        // A missing data list appends nothing, so the loaded pages are kept.
                        dataList.addAll(it?.data ?: mutableListOf())
                        adapter.data = dataList
                        adapter.notifyDataSetChanged()
                        // Compares (current ?: 0) with (page ?: 0); for example current 3 and page
                        // 3 turns load-more off, and a response missing both gives 0 >= 0, which
                        // turns it off as well.
                        if (it.current ?: 0 >= (it.page ?: 0)) { //到最后一页，不再加载更多
                            sView.isLoadMoreEnabled(false)
                        }
                    }
                }
        )
    }


    /**
     * Sends the confirmation for a rejected record and reloads the list from page 1 when the code
     * is 200; otherwise it shows the server message or a default one.
     */
    private fun knowReceive(params: HashMap<String, String>) {
        clearSubscribeReq()
        showLoading()
        val observable = webService.confirmStorageReject(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        konwDisposable = observable.subscribeBy(
                onError = {
                    dismissLoading()
                    LogUtil.e(TConfig.ECHO, "确认失败！" + it)
                },
                onNext = {
                    dismissLoading()
                    if (it.code == 200) {
                        currentPage = 1
                        onRefresh()//刷新列表
                    } else {
                        val msg = if (it.msg == null) "确认失败" else it.msg
                        sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                    }
                }
        )
    }

    inner class RefuseCallBack : ApprovalAnnotationRefuseDialog.DSure {
        override fun submitClick(annotation: String) {
            // An empty reason only shows a toast and leaves the dialog open, so no request is
            // sent.
            if (TextUtils.isEmpty(annotation)) {
                sView.showMsgToast("请输入驳回原因", Toast.LENGTH_SHORT)
                return
            }
            val params = HashMap<String, String>()
            params.put("orderId", currOrderId)
            params.put("annotation", annotation)
            refuseOrder(params)
            // Clears the typed reason before closing, so the reused dialog opens empty next time.
            refuseDialog?.setAnnotationStr("")
            refuseDialog?.dismiss()
        }
    }

    inner class ApprovalCallBack : ApprovalAnnotationAgreeDialog.DSure {
        override fun submitClick(annotation: String) {
            val params = HashMap<String, String>()
            params.put("orderId", currOrderId)
            params.put("nowNodeMark", nodePageMark)//添加入库子节点标示
            // Annotation is sent only when text was entered; orderId and nowNodeMark are always
            // present.
            if (!TextUtils.isEmpty(annotation)) params.put("annotation", annotation)
            // The node mark picks the endpoint; any other value sends nothing but still clears and
            // closes the dialog.
            if (nodePageMark == "RKNodeAddApproval") {
                approveAddGoods(params)//添加入库审批
            } else if (nodePageMark == "RKNodePutApproval") {
                approveOrder(params)//放货审批
            }
            approvalDialog?.setAnnotationStr("")
            approvalDialog?.dismiss()
        }
    }

    /**
     * Sends the refusal with the stored order id and reason, and reloads from page 1 on code 200.
     */
    private fun refuseOrder(params: HashMap<String, String>) {
        clearSubscribeReq()
        showLoading()
        val observable = webService.approveStorageReject(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        approveNoDisposable = observable.subscribeBy(
                onError = {
                    dismissLoading()
                    LogUtil.e(TConfig.ECHO, "审批失败！" + it)
                },
                onNext = {
                    dismissLoading()
                    if (it.code == 200) {
                        currentPage = 1
                        onRefresh()//刷新列表
                    } else {
                        val msg = if (it.msg == null) "审批失败" else it.msg
                        sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                    }
                }
        )
    }

    /**
     * Approval for the RKNodeAddApproval node; success reloads the list from page 1.
     */
    private fun approveAddGoods(params: HashMap<String, String>) {
        clearSubscribeReq()
        showLoading()
        val observable = webService.approveStorageOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        approveAddDisposable = observable.subscribeBy(
                onError = {
                    dismissLoading()
                    LogUtil.e(TConfig.ECHO, "审批失败！" + it)
                },
                onNext = {
                    dismissLoading()
                    if (it.code == 200) {
                        currentPage = 1
                        onRefresh()//刷新列表
                    } else {
                        val msg = if (it.msg == null) "审批失败" else it.msg
                        sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                    }
                }
        )
    }

    /**
     * Approval for the RKNodePutApproval node; it handles results the same way as the other
     * approval calls.
     */
    private fun approveOrder(params: HashMap<String, String>) {
        clearSubscribeReq()
        showLoading()
        val observable = webService.approvePutGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        approveDisposable = observable.subscribeBy(
                onError = {
                    dismissLoading()
                    LogUtil.e(TConfig.ECHO, "审批失败！" + it)
                },
                onNext = {
                    dismissLoading()
                    if (it.code == 200) {
                        currentPage = 1
                        onRefresh()//刷新列表
                    } else {
                        val msg = if (it.msg == null) "审批失败" else it.msg
                        sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                    }
                }
        )
    }

    /**
     * Disposes each of the five list and action handles that is still active; the export handle is
     * left running.
     */
    private fun clearSubscribeReq() {
        if (recordDisposable != null && !recordDisposable!!.isDisposed) {
            recordDisposable!!.dispose()
        }
        if (konwDisposable != null && !konwDisposable!!.isDisposed) {
            konwDisposable!!.dispose()
        }
        if (approveDisposable != null && !approveDisposable!!.isDisposed) {
            approveDisposable!!.dispose()
        }
        if (approveNoDisposable != null && !approveNoDisposable!!.isDisposed) {
            approveNoDisposable!!.dispose()
        }
        if (approveAddDisposable != null && !approveAddDisposable!!.isDisposed) {
            approveAddDisposable!!.dispose()
        }
    }

    /**
     * The single loading dialog is shared by every request; the isShowing check keeps overlapping
     * requests from showing it twice.
     */
    private fun showLoading() {
        if (!loading.isShowing) {
            loading?.show()
        }
    }

    /**
     * Any exception from dismiss is swallowed, so a result that arrives after the window is gone
     * does not crash.
     */
    private fun dismissLoading() {
        try {
            loading?.dismiss()
        } catch (e: Exception) {

        }
    }
}
