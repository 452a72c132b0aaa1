/*
 * Runs an order list screen with two tab rows: module tabs built from the child menu entries
 * passed in arguments, and three status tabs. The selected module title (currentTitle) picks one
 * of four lazily built adapters, the list endpoint and the filter screen. The selected status
 * (currentState) becomes a numeric type sent with each list request. Each list getter first
 * disposes pending requests, writes currentPage into its map and keeps that map in requestMap so
 * load-more can resend it. A page that returns code 200 advances currentPage, while refresh,
 * filter and tab changes reset it to 1. Withdraw taps on rows open a shared reason dialog, call
 * the matching cancel endpoint and reload the list on success.
 */
package com.dornevo.opPlatform.service.presenter.impl.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.DistributeResData
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.costapply.activity.CostOrderDetailActivity
import com.dornevo.opPlatform.costapply.activity.ModifySubjectActivity
import com.dornevo.opPlatform.costapply.activity.OrderCostFilterActivity
import com.dornevo.opPlatform.costapply.adapter.OrderFeeApplicationRecyclerNewAdapter
import com.dornevo.opPlatform.costapply.api.CostManageService
import com.dornevo.opPlatform.costapply.view.CostApplyInputDialog
import com.dornevo.opPlatform.delivery.activity.DeliveryOrderDetailActivity
import com.dornevo.opPlatform.delivery.activity.OrderDeliveryFilterActivity
import com.dornevo.opPlatform.goods_receive.activity.GoodsReceiveOrderDetailActivity
import com.dornevo.opPlatform.goods_receive.activity.OrderReceiveFilterActivity
import com.dornevo.opPlatform.order.bean.CostApplyData
import com.dornevo.opPlatform.order.view.AnnotationWithTitleDialog
import com.dornevo.opPlatform.order.view.OrderExportDialog
import com.dornevo.opPlatform.order.view.UrgeSureDialog
import com.dornevo.opPlatform.repair.activity.OrderRepairFilterActivity
import com.dornevo.opPlatform.repair.activity.RepairOrderDetailActivity
import com.dornevo.opPlatform.repair.adapter.OrderRepairRecyclerNewAdapter
import com.dornevo.opPlatform.repair.bean.RepairOrderContent
import com.dornevo.opPlatform.repair.bean.req.RepairApproveBean
import com.dornevo.opPlatform.service.presenter.base.impl.OrderNewFragmentConstantImpl
import com.dornevo.opPlatform.service.presenter.constant.OrderNewFragmentConstant
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.adapter.order.delivery.OrderDeliveryRecyclerNewAdapter
import com.dornevo.opPlatform.ui.adapter.order.goods.OrderGoodsRecyclerNewAdapter
import com.dornevo.opPlatform.ui.dialog.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.simple.eventbus.EventBus

/**
 * Presenter for the order fragment: sView takes list, tab and paging state, and activity is used
 * for dialogs, layout inflation, cached login values and launching detail and filter screens.
 */
class OrderNewFragmentPresenter(private val sView: OrderNewFragmentConstant.View, override val activity: Activity) : OrderNewFragmentConstantImpl(activity) {
    private var exportDialog: OrderExportDialog? = null
    /**
     * Created on the first withdraw tap of any repair, receive or delivery row and reused after
     * that, so its callback is the single AnnotationCallBack set when it was created.
     */
    var annotationDialog: AnnotationWithTitleDialog? = null
    /**
     * Module menu entries. Index i matches tab position i in the model tab row, because addTab
     * adds one tab per entry in list order.
     */
    private var titles: MutableList<MenuBean> = ArrayList()
    /**
     * Order matters: tab position indexes this list, and getStateTypeByName maps the second and
     * third names to 2 and 3 and anything else to 1.
     */
    private val statusList: List<String> = listOf("未完成", "已完成", "已中止")
    private var currentState: String = statusList[0]
    /**
     * Empty until start() sets it. While it is empty, no branch of any when on the module title
     * matches, so requestData, filterClick and refreshAdapter do nothing.
     */
    private var currentTitle = ""


    fun getSView(): OrderNewFragmentConstant.View {
        return this.sView
    }

    /**
     * Builds both tab rows, shows a count of 0 and prepares the list. titles must already hold at
     * least one entry, because titles[0] is read at the end and throws on an empty list.
     */
    override fun start() {
        addTab()
        addStatusTab()
        setOrderNoStr(0)
        initRecycler()
        //默认选中第一个模块
        currentTitle = titles[0].name.orEmpty()
    }

    /**
     * Sets a vertical linear layout and a transparent divider whose height comes from a dimension
     * resource.
     */
    private fun initRecycler() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.addItemDecoration(LinearDividerItemDecoration(activity,
                RecyclerView.VERTICAL,
                activity.resources.getDimension(R.dimen.adapter_order_list_divider_height).toInt(),
                ContextCompat.getColor(activity, R.color.transparent),
                false))
    }

    /**
     * Fee rows from the latest first-page result. They are passed to feeOrderAdapter when it is
     * first built, and the field is replaced on each later first page.
     */
    private var otherList: List<CostApplyData> = ArrayList()

    /**
     * Switches the list to the adapter for module s, resets paging to page 1 and loads with a
     * fresh default query. An unknown name keeps the old adapter, and the load then matches no
     * branch.
     */
    private fun setAdapter(s: String) {
        when (s) {
            "故障报修" -> {
                sView.setAdapter(repairOrderAdapter)
                currentPage = 1
            }
            "物品领用" -> {
                sView.setAdapter(goodsOrderAdapter)
                currentPage = 1
            }
            "物品派发" -> {
                sView.setAdapter(deliveryOrderAdapter)
                currentPage = 1
            }
            "费用申请" -> {
                currentPage = 1
                sView.setAdapter(feeOrderAdapter)
            }
        }
        requestData()
    }

    /**
     * Hold the last first-page results. Each list reaches its adapter only when the adapter is
     * built; later pages go through the adapter's data property.
     */
    private var repairOrderList: List<RepairOrderContent> = ArrayList()
    private var deliveryOrderList: List<DistributeResData> = ArrayList()
    private var receiveOrderList: List<ReceiveDataBean> = ArrayList()

    /**
     * Built lazily on first use, so userId and currentState are captured at that moment. Later
     * status changes reach the adapter through setState in the response handler.
     */
    private val repairOrderAdapter: OrderRepairRecyclerNewAdapter by lazy {
        OrderRepairRecyclerNewAdapter(userId, currentState, repairOrderList, OnRepairItemClick())
    }

    private val goodsOrderAdapter: OrderGoodsRecyclerNewAdapter by lazy {
        OrderGoodsRecyclerNewAdapter(userId, currentState, receiveOrderList, OnGoodsItemClick())
    }
    private val deliveryOrderAdapter: OrderDeliveryRecyclerNewAdapter by lazy {
        OrderDeliveryRecyclerNewAdapter(userId, currentState, deliveryOrderList, OnDeliveryItemClick())
    }
    /**
     * key becomes true when any menu entry with mark order_fysq lists the auth value
     * order_fysq_upd_sub. It is computed once, from titles as they are at first access, and passed
     * to the adapter.
     */
    private val feeOrderAdapter: OrderFeeApplicationRecyclerNewAdapter by lazy {
        var key = false
        for (i in titles) {
            val mark = i.mark.orEmpty()
            if (mark == "order_fysq") {
                i.authList?.forEach {
                    if (it.value == "order_fysq_upd_sub") {
                        key = true
                    }
                }
            }
        }
        OrderFeeApplicationRecyclerNewAdapter(userId, key, currentState, otherList, OnFeeItemClick())
    }

    /**
     * Next page to request. It starts at 1, is written into each list request map and goes up only
     * after a page comes back with code 200. Example: a refresh sends page 1, success sets 2, so
     * the next load-more asks for page 2.
     */
    var currentPage = 1

    /**
     * Resets the view's paging flags and the page, then requests with an empty map so requestData
     * builds a fresh default query. Filter keys kept in requestMap are not reused here.
     */
    override fun onRefresh() {
        sView.isLoadingMore(false)
        sView.isLoadMoreEnabled(true)
        sView.isNoMoreDataEnable(false)
        currentPage = 1
        requestData()
    }

    /**
     * An empty requestMap means a default query is built. The three non-fee modules get pageSize
     * 10 and type; the fee module gets loginPersonId, orgCode, limit 10 and selectState. A
     * non-empty map is passed on unchanged, and the getter then adds the page key to that same map
     * object.
     */
    private fun requestData(requestMap: HashMap<String, String> = HashMap()) {
        var map: HashMap<String, String> = HashMap()
        if (requestMap.isNullOrEmpty()) {
            map["pageSize"] = "10"
            map["type"] = getStateTypeByName(currentState).toString()
        } else {
            map = requestMap
        }
        when (currentTitle) {
            "故障报修" -> {
                getRepairOrder(map)
            }

            "物品领用" -> {
                getReceiveOrder(map)
            }
            "物品派发" -> {
                getDeliveryOrder(map)
            }
            "费用申请" -> {
                // The fee endpoint takes different key names, so the default map built above is
                // not used for this module.
                val map1: HashMap<String, String> = HashMap()
                var costMap = requestMap
                if (requestMap.isNullOrEmpty()) {
                    map1["loginPersonId"] = userId.toString()
                    map1["orgCode"] = bankId
                    map1["limit"] = "10"
                    map1["selectState"] = getStateTypeByName(currentState).toString()
                    costMap = map1
                }
                getCostApplyList(costMap)
            }
        }
    }

    override fun refreshData() {

    }

    /**
     * Resends the last stored query. The getter overwrites its page key with currentPage, which
     * the previous successful page already advanced.
     */
    override fun onLoadMore() {
        sView.isLoadingMore(true)
        requestData(requestMap)
    }

    /**
     * Reads the child menu list from the data parcelable before start() builds tabs from it. With
     * null args, titles keeps its empty initial list.
     */
    override fun setArguments(args: Bundle?) {
        if (args != null) {
            titles = args.getParcelable<MenuBean>("data")?.childList as MutableList<MenuBean>
        }
        start()
    }

    override fun backClick() {
    }

    /**
     * Opens the filter screen for the current module, passing the numeric status type and a source
     * marker. When no module matches, nothing is launched.
     */
    override fun filterClick() {
        val intent = Intent()
        when (currentTitle) {
            "故障报修" -> {
                intent.setClass(activity, OrderRepairFilterActivity::class.java)
            }
            "物品领用" -> {
                intent.setClass(activity, OrderReceiveFilterActivity::class.java)
            }
            "物品派发" -> {
                intent.setClass(activity, OrderDeliveryFilterActivity::class.java)
            }
            "费用申请" -> {
                intent.setClass(activity, OrderCostFilterActivity::class.java)
            }
            else -> {
                return
            }
        }
        intent.putExtra("type", getStateTypeByName(currentState))
        intent.putExtra("source", "order")
        activity.startActivity(intent)
    }

    /**
     * The export dialog is created on the first tap, and the same instance is shown on later taps.
     */
    override fun moreClick() {
        if (exportDialog == null) exportDialog = OrderExportDialog(activity)
        exportDialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Position indexes titles directly, which relies on addTab having created the tabs in the same
     * order.
     */
    override fun onModelTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            val p = tab.position
            currentTitle = titles[p].name.orEmpty()
            setAdapter(titles[p].name.orEmpty())
        }
    }

    /**
     * Updates the status and reloads. The new status reaches the adapter through setState when the
     * response arrives.
     */
    override fun onStatusTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            currentState = statusList[tab.position]
            refreshAdapter()
        }
    }

    /**
     * Calls setFirst(true) on the current module's adapter (none for the fee module), then reloads
     * from page 1 with default parameters.
     */
    private fun refreshAdapter() {
        when (currentTitle) {
            "故障报修" -> {
                repairOrderAdapter.setFirst(true)
            }
            "物品领用" -> {
                goodsOrderAdapter.setFirst(true)
            }
            "物品派发" -> {
                deliveryOrderAdapter.setFirst(true)
            }
            "费用申请" -> {
            }
        }
        onRefresh()
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    /**
     * Writes the paging and status keys into the caller's filter map itself. That same map object
     * becomes requestMap, so load-more keeps the filter. The page is reset to 1 first, so the
     * getter writes page 1.
     */
    override fun onRefreshByFilter(map: HashMap<String, String>) {
        //重置刷新状态
        sView.isLoadingMore(false)
        sView.isRefreshing(false)
        sView.isLoadMoreEnabled(true)
        currentPage = 1
        when (currentTitle) {
            "故障报修" -> {
                map["pageSize"] = "10"
                map["type"] = getStateTypeByName(currentState).toString()
                getRepairOrder(map)
            }
            "物品领用" -> {
                map["pageSize"] = "10"
                map["type"] = getStateTypeByName(currentState).toString()
                getReceiveOrder(map)
            }
            "物品派发" -> {
                map["pageSize"] = "10"
                map["type"] = getStateTypeByName(currentState).toString()
                getDeliveryOrder(map)
            }
            "费用申请" -> {
                // Fee filters use the fee endpoint's key names, matching the default query in
                // requestData.
                map["loginPersonId"] = userId.toString()
                map["orgCode"] = bankId
                map["limit"] = "10"
                map["selectState"] = getStateTypeByName(currentState).toString()
                getCostApplyList(map)
            }
        }
    }


    fun setOrderNoStr(count: Int) {
        sView.setOrderNoStr("订单数  $count")
    }

    /**
     * Reports the view as usable only while the activity is neither finishing nor destroyed.
     */
    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }


    /**
     * Disposes every tracked request so that no response handler runs against the torn-down view.
     */
    override fun onDestroy() {
        clearSubscribeReq()
    }

    /**
     * Adds one custom tab per menu entry in list order. A null name gives an empty label.
     */
    private fun addTab() {
        val modelTabLayoutView = sView.getModelTabLayoutView()
        for (i in titles) {
            val tab = modelTabLayoutView.newTab()
            tab.customView = getTabView(i.name ?: "")
            modelTabLayoutView.addTab(tab)
        }
    }


    private fun getTabView(b: String): View {
        val tabLayout = LayoutInflater.from(activity).inflate(R.layout.tab_new_order_layout, null)
        val textView = tabLayout.findViewById<TextView>(R.id.tv_tab_text)
        textView.text = b
        return tabLayout
    }

    /**
     * Adds the three status tabs in statusList order, so a tab position maps straight back to
     * statusList.
     */
    private fun addStatusTab() {
        val statusTabLayoutView = sView.getStatusTabLayoutView()
        for (i in statusList) {
            val tab = statusTabLayoutView.newTab()
            tab.customView = getStatusTabView(i)
            statusTabLayoutView.addTab(tab)
        }
    }


    private fun getStatusTabView(b: String): View {
        val tabLayout = LayoutInflater.from(activity).inflate(R.layout.tab_new_order_status_layout, null)
        val textView = tabLayout.findViewById<TextView>(R.id.tv_tab_text)
        textView.text = b
        return tabLayout
    }

    /**
     * One loading dialog is shared by every request and is created the first time it is shown.
     */
    val loading: LoadingDialog by lazy {
        LoadingDialog(activity)
    }
    /**
     * Both API clients are created when the presenter is constructed.
     */
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)
    private val costManageService: CostManageService = ServiceGenerator.createService(CostManageService::class.java)
    val cacheG = CacheGet()
    /**
     * Login values are read from the cached login store on first access and kept for the
     * presenter's lifetime, so a later change in the store is not seen here.
     */
    val userId: Int by lazy { cacheG.getCacheIntegerG(activity, Config.configLoginSpName, Config.userId) }
    val userName: String by lazy { cacheG.getCacheStringG(activity, Config.configLoginSpName, Config.realName) }
    private val bankId: String by lazy { cacheG.getCacheStringG(activity, Config.configLoginSpName, Config.companyBank) }
    /**
     * One handle per request kind. clearSubscribeReq disposes all of them before most new
     * requests.
     */
    private var repairDisposable: Disposable? = null
    private var cancelRepairDisposable: Disposable? = null
    private var deliveryDisposable: Disposable? = null
    private var cancelDeliveryDisposable: Disposable? = null
    private var receiveDisposable: Disposable? = null
    private var cancelReceiveDisposable: Disposable? = null
    private var withdrawCostApplyDisposable: Disposable? = null


    /**
     * Last query map sent by any list getter, page key included. Load-more reuses and mutates this
     * same object.
     */
    private var requestMap: HashMap<String, String> = HashMap()
    inner class OnRepairItemClick : OrderRepairRecyclerNewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: RepairOrderContent) {
            val intent = Intent(activity, RepairOrderDetailActivity::class.java)
            intent.putExtra("repairId", b.repairOrder.id)
            activity.startActivity(intent)
        }

        override fun onUrgeClick(view: View, position: Int, b: RepairOrderContent) {
            UrgeSureDialog(activity).setSubmitUrge {
            }.show()
        }

        // Stores the row id for AnnotationCallBack, which reads it at submit time together with
        // currentTitle.
        override fun onBtnClick(view: View, position: Int, b: RepairOrderContent) {
            currRepairId = b.repairOrder.id.orEmpty()
            if (annotationDialog == null) {
                annotationDialog = AnnotationWithTitleDialog(activity)
                annotationDialog?.setDsure(AnnotationCallBack())
            }
            annotationDialog?.show()
            annotationDialog?.setTitleStr("撤回原因")
        }

    }

    inner class OnGoodsItemClick : OrderGoodsRecyclerNewAdapter.OnClickCallback {
        override fun onUrgeClick(position: Int, b: ReceiveDataBean) {
            UrgeSureDialog(activity).setSubmitUrge {
            }.show()
        }

        override fun onItemClick(position: Int, b: ReceiveDataBean) {
            val intent = Intent(activity, GoodsReceiveOrderDetailActivity::class.java)
            intent.putExtra("orderId", b.applyOrder?.orderId)
            activity.startActivity(intent)
        }

        /**
         * Uses the same shared dialog as the repair rows, but sets an extra input hint after
         * showing it.
         */
        override fun onBtnClick(position: Int, b: ReceiveDataBean) {
            currReceiveId = b.applyOrder?.orderId.orEmpty()
            if (annotationDialog == null) {
                annotationDialog = AnnotationWithTitleDialog(activity)
                annotationDialog?.setDsure(AnnotationCallBack())
            }
            annotationDialog?.show()
            annotationDialog?.setTitleStr("撤回原因")
            annotationDialog?.setAnnotationHint("请输入原因（20字以内）")
        }
    }

    inner class OnDeliveryItemClick : OrderDeliveryRecyclerNewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: DistributeResData) {
            LogUtil.d(TConfig.ECHO, "派发 position:$position")
            val intent = Intent(activity, DeliveryOrderDetailActivity::class.java)
            intent.putExtra("distributeId", b.distributeId)
            activity.startActivity(intent)
        }

        override fun onUrgeClick(position: Int, b: DistributeResData) {
            UrgeSureDialog(activity).setSubmitUrge {
            }.show()
        }

        /**
         * Stores the id that AnnotationCallBack's delivery branch reads.
         */
        override fun onRevocationClick(position: Int, b: DistributeResData) {
            currDistributeId = b.distributeId.orEmpty()
            if (annotationDialog == null) {
                annotationDialog = AnnotationWithTitleDialog(activity)
                annotationDialog?.setDsure(AnnotationCallBack())
            }
            annotationDialog?.show()
            annotationDialog?.setTitleStr("撤回原因")
        }
    }

    inner class OnFeeItemClick : OrderFeeApplicationRecyclerNewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: CostApplyData) {
            val intent = Intent(activity, CostOrderDetailActivity::class.java)
            intent.putExtra("applyId", b.applyId)
            activity.startActivity(intent)
        }

        override fun onUrgeClick(view: View, position: Int, b: CostApplyData) {
            UrgeSureDialog(activity).setSubmitUrge {
            }.show()
        }

        /**
         * Type sent to the modify screen: applyType when it equals 3, otherwise orgType, or 0 when
         * orgType is null. Example: applyType 3 gives 3; applyType 1 with orgType 2 gives 2.
         */
        override fun onModifyClick(b: CostApplyData) {
            checkIsBeyondQuarter(b, b.applyType.let { if (it == 3) it else b.orgType ?: 0 })
        }

        /**
         * applyId is set on every tap before the dialog shows, so the reused dialog always
         * withdraws the application tapped most recently.
         */
        override fun onWithdrawClick(b: CostApplyData) {
            if (withdrawCostApplyDialog == null) {
                withdrawCostApplyDialog = CostApplyInputDialog(activity)
                withdrawCostApplyDialog?.setDsure(WithdrawCostApplyCallBack())
            }
            applyId = b.applyId
            withdrawCostApplyDialog?.show()
            withdrawCostApplyDialog?.setTipsStr("撤回原因")
            withdrawCostApplyDialog?.setHint("请输入原因（20字以内）")
        }
    }

    /**
     * Row ids captured on a withdraw tap and read later by the dialog callbacks. Each keeps its
     * last value until another tap overwrites it.
     */
    var applyId = ""
    var currRepairId = ""
    var currDistributeId = ""
    var currReceiveId = ""
    private var withdrawCostApplyDialog: CostApplyInputDialog? = null

    /**
     * Rejects an empty reason with a toast and leaves the dialog open. Otherwise it starts the
     * withdraw call and closes the dialog.
     */
    inner class WithdrawCostApplyCallBack : CostApplyInputDialog.DSure {
        override fun submitClick(annotation: String) {
            if (TextUtils.isEmpty(annotation)) {
                getSView().showMsgToast("请输入撤回原因", Toast.LENGTH_SHORT)
                return
            }
            withdrawCostApply(annotation)
            withdrawCostApplyDialog?.dismiss()
        }

    }

    private var costApplyDisposable: Disposable? = null
    private var checkIsBeyondDisposable: Disposable? = null

    /**
     * Serves withdraws from the repair, receive and delivery lists. currentTitle at submit time
     * picks the endpoint and which stored id is sent. An empty reason shows a toast and keeps the
     * dialog open. For the fee module no call is made, but the input is still cleared and the
     * dialog closed.
     */
    inner class AnnotationCallBack : AnnotationWithTitleDialog.DSure {
        override fun submitClick(creditMoney: String) {
            if (TextUtils.isEmpty(creditMoney)) {
                getSView().showMsgToast("请输入撤回原因", Toast.LENGTH_SHORT)
                return
            }
            when (currentTitle) {
                "故障报修" -> {
                    // Only the id, user id, user name and reason are filled in; the remaining
                    // fields are null.
                    val bean = RepairApproveBean(currRepairId, userId, userName, null, creditMoney, null, null, null, null)
                    cancelRepairOrder(bean)
                }
                "物品领用" -> {
                    val map = HashMap<String, String>()
                    map["orderId"] = currReceiveId
                    map["annotation"] = creditMoney
                    cancelReceiveOrder(map)
                }
                "物品派发" -> {
                    val map = HashMap<String, String>()
                    map["distributeId"] = currDistributeId
                    map["annotation"] = creditMoney
                    cancelDeliveryOrder(map)
                }
                "费用申请" -> {

                }
            }
            // Clearing the text stops the old reason from appearing the next time the shared
            // dialog opens.
            annotationDialog?.setAnnotationStr("")
            annotationDialog?.dismiss()
        }
    }

    /**
     * Sends the application id, the handler's id and name, and the reason. It does not call
     * clearSubscribeReq first, so a list request still in flight keeps running. On code 200 it
     * shows a success toast and reloads from page 1.
     */
    private fun withdrawCostApply(cancelReason: String) {
        val map = HashMap<String, String>()
        map["applyId"] = applyId
        map["handleId"] = userId.toString()
        map["handleName"] = userName
        map["cancelReason"] = cancelReason
        showLoading()
        withdrawCostApplyDisposable = costManageService.withdrawCostApply(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        {
                            // An error only hides the loading dialog; no message is shown.
                            dismissLoading()
                        },
                        onNext = {
                            dismissLoading()
                            if (it.code == 200) {
                                showSuccessMsg(it.msg)
                                this.onRefresh()
                            } else {
                                getSView().showMsgToast(it.msg ?: "撤回失败", Toast.LENGTH_SHORT)
                            }
                        }
                )
    }

    /**
     * Disposes any pending request, sets nowPage to currentPage and stores the map as requestMap
     * before calling the repair list endpoint.
     */
    private fun getRepairOrder(map: HashMap<String, String>) {
        clearSubscribeReq()
        showLoading()
        map["nowPage"] = currentPage.toString()
        requestMap = map
        repairDisposable = webService.getOrderRepairContent(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        {
                            // A transport error leaves an empty list and a zero count and stops
                            // both the refresh and load-more indicators.
                            dismissLoading()
                            getSView().isLoadingMore(false)
                            getSView().isRefreshing(false)
                            repairOrderAdapter.data = ArrayList()
                            repairOrderAdapter.notifyDataSetChanged()
                            getSView().setOrderNoStr("订单数 0")
                            if (currentPage < 1) currentPage = 1  //失败时页码不变，最小为1
                            LogUtil.e(TConfig.ECHO, "维修订单请求失败！$it")
                        },
                        onNext = {
                            dismissLoading()
                            getSView().isLoadingMore(false)
                            getSView().isRefreshing(false)
                            if (it.code != 200) {
                                // A non-200 code also empties the list and shows the server
                                // message, or a fallback text when the message is blank.
                                repairOrderAdapter.data = ArrayList()
                                repairOrderAdapter.notifyDataSetChanged()
                                getSView().setOrderNoStr("订单数 0")
                                getSView().showMsgToast(if (it.msg.isNullOrBlank()) "请求数据失败,未知错误原因" else it.msg
                                        ?: "", Toast.LENGTH_SHORT)
                            } else {
                                // The page is advanced before the rows are placed, so the stored
                                // page is always the next one to fetch.
                                currentPage++
                                if (it.current == 1) {
                                    // A first page replaces both the kept list and the adapter
                                    // data and turns load-more back on.
                                    repairOrderList = it.data ?: listOf()
                                    repairOrderAdapter.data = repairOrderList
                                    getSView().isLoadMoreEnabled(true)
                                } else {
                                    // For later pages, rows are appended to the current adapter
                                    // data when the view reports loading-more; otherwise they
                                    // replace it.
                                    if (getSView().isLoadingMore()) repairOrderAdapter.data = repairOrderAdapter.data + (it.data
                                            ?: listOf()) else repairOrderAdapter.data = it.data ?: listOf()
                                }
                                this.repairOrderAdapter.setState(currentState)
                                repairOrderAdapter.notifyDataSetChanged()
                                getSView().setOrderNoStr("订单数 ${it.count}")
                                // Load-more stops when the returned current is at or past page,
                                // and missing values count as 0. Example: current 2 with page 3
                                // keeps load-more on; current 3 with page 3 turns it off and shows
                                // the no-more-data state.
                                if ((it.current ?: 0) >= (it.page ?: 0)) {
                                    getSView().isLoadMoreEnabled(false)
                                    getSView().isNoMoreDataEnable(true)
                                }
                            }
                        }
                )
    }

    /**
     * Falls back to a generic success text when the server message is null or empty.
     */
    fun showSuccessMsg(msg: String?) {
        sView.showMsgToast(if (msg.isNullOrEmpty()) "操作成功" else msg, Toast.LENGTH_SHORT)
    }


    /**
     * On code 200 it shows success, posts an empty event tagged refreshBadge on the default
     * EventBus for subscribers of that tag, and reloads from page 1.
     */
    private fun cancelRepairOrder(bean: RepairApproveBean) {
        clearSubscribeReq()
        showLoading()
        cancelRepairDisposable = webService.cancelRepairOrder(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        {
                            dismissLoading()
                            LogUtil.e(TConfig.ECHO, "撤回失败！$it")
                        },
                        onNext = {
                            dismissLoading()
                            if (it.code == 200) {
                                showSuccessMsg(it.msg)
                                EventBus.getDefault().post("", "refreshBadge")
                                this.onRefresh()
                            } else {
                                getSView().showMsgToast(it.msg ?: "撤回失败", Toast.LENGTH_SHORT)
                            }

                        }
                )
    }

    /**
     * Same flow as getRepairOrder, but the delivery endpoint takes the page under the key page
     * instead of nowPage.
     */
    private fun getDeliveryOrder(map: HashMap<String, String>) {
        clearSubscribeReq()
        showLoading()
        map["page"] = currentPage.toString()
        requestMap = map
        deliveryDisposable = webService.findDeliveryOrderList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        {
                            dismissLoading()
                            getSView().isLoadingMore(false)
                            getSView().isRefreshing(false)
                            deliveryOrderAdapter.data = ArrayList()
                            deliveryOrderAdapter.notifyDataSetChanged()
                            getSView().setOrderNoStr("订单数 0")
                            if (currentPage < 1) currentPage = 1  //失败时页码不变，最小为1
                            LogUtil.e(TConfig.ECHO, "派发订单请求失败！$it")
                        },
                        onNext = {
                            dismissLoading()
                            getSView().isLoadingMore(false)
                            getSView().isRefreshing(false)
                            if (it.code == 200) {
                                // As in the repair list, only a 200 reply advances currentPage, so
                                // after a failed load-more the same page is requested again.
                                currentPage++
                                if (it.current == 1) {
                                    deliveryOrderList = it.data ?: listOf()
                                    deliveryOrderAdapter.data = deliveryOrderList
                                    getSView().isLoadMoreEnabled(true)
                                } else {
                                    if (getSView().isLoadingMore()) deliveryOrderAdapter.data = deliveryOrderAdapter.data + (it.data
                                            ?: listOf()) else deliveryOrderAdapter.data = it.data ?: listOf()
                                }
                                deliveryOrderAdapter.setState(currentState)
                                deliveryOrderAdapter.notifyDataSetChanged()
                                getSView().setOrderNoStr("订单数 ${it.count}")
                                if (it.current >= it.page) {
                                    getSView().isLoadMoreEnabled(false)
                                    getSView().isNoMoreDataEnable(true)
                                }
                            } else {
                                deliveryOrderAdapter.data = ArrayList()
                                deliveryOrderAdapter.notifyDataSetChanged()
                                getSView().setOrderNoStr("订单数 0")
                                getSView().showMsgToast(if (it.msg.isNullOrBlank()) "请求数据失败,未知错误原因" else it.msg
                                        ?: "", Toast.LENGTH_SHORT)
                            }
                        }
                )
    }

    /**
     * Recalls a delivery order with the map built in AnnotationCallBack, then handles success the
     * same way as cancelRepairOrder.
     */
    private fun cancelDeliveryOrder(map: HashMap<String, String>) {
        clearSubscribeReq()
        showLoading()
        cancelDeliveryDisposable = webService.recallDeliveryOrder(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        {
                            dismissLoading()
                            LogUtil.e(TConfig.ECHO, "撤回失败！$it")
                        },
                        onNext = {
                            dismissLoading()
                            if (it.code == 200) {
                                showSuccessMsg(it.msg)
                                EventBus.getDefault().post("", "refreshBadge")
                                this.onRefresh()
                            } else {
                                getSView().showMsgToast(it.msg ?: "撤回失败", Toast.LENGTH_SHORT)
                            }
                        }
                )
    }

    /**
     * Same paging rules as getRepairOrder.
     */
    private fun getReceiveOrder(map: HashMap<String, String>) {
        // Disposes pending calls and stores this map, with nowPage set, so load-more can resend
        // it.
        clearSubscribeReq()
        showLoading()
        map["nowPage"] = currentPage.toString()
        requestMap = map
        receiveDisposable = webService.getReceiveOrder(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                {
                    dismissLoading()
                    getSView().setOrderNoStr("订单数 0")
                    goodsOrderAdapter.data = ArrayList()
                    goodsOrderAdapter.notifyDataSetChanged()
                    getSView().isLoadingMore(false)
                    getSView().isRefreshing(false)
                    if (currentPage < 1) currentPage = 1  //失败时页码不变，最小为1
                    LogUtil.e(TConfig.ECHO, "物品领用订单请求失败！$it")
                }, onNext = {
            dismissLoading()
            getSView().isLoadingMore(false)
            getSView().isRefreshing(false)
            if (it.code != 200) {
                getSView().setOrderNoStr("订单数 0")
                goodsOrderAdapter.data = ArrayList()
                goodsOrderAdapter.notifyDataSetChanged()
                getSView().showMsgToast(if (it.msg.isNullOrBlank()) "请求数据失败,未知错误原因" else it.msg
                        ?: "", Toast.LENGTH_SHORT)
            } else {
                currentPage++
                if (it.current == 1) {
                    receiveOrderList = it.data ?: listOf()
                    goodsOrderAdapter.data = receiveOrderList
                    getSView().isLoadMoreEnabled(true)
                } else {
                    if (getSView().isLoadingMore()) goodsOrderAdapter.data = goodsOrderAdapter.data + (it.data
                            ?: listOf()) else goodsOrderAdapter.data = it.data ?: listOf()
                }
                goodsOrderAdapter.setState(currentState)
                goodsOrderAdapter.notifyDataSetChanged()
                getSView().setOrderNoStr("订单数 ${it.count}")
                if ((it.current ?: 0) >= (it.page ?: 0)) {
                    getSView().isLoadMoreEnabled(false)
                    getSView().isNoMoreDataEnable(true)
                }
            }
        })
    }

    /**
     * Cancels a receive order using orderId and annotation, with the same success handling as the
     * other cancel calls.
     */
    private fun cancelReceiveOrder(map: HashMap<String, String>) {
        clearSubscribeReq()
        showLoading()
        cancelReceiveDisposable = webService.cancelOrder(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        {
                            dismissLoading()
                            LogUtil.e(TConfig.ECHO, "撤回失败！$it")
                        },
                        onNext = {
                            dismissLoading()
                            if (it.code == 200) {
                                showSuccessMsg(it.msg)
                                EventBus.getDefault().post("", "refreshBadge")
                                this.onRefresh()
                            } else {
                                getSView().showMsgToast(it.msg ?: "撤回失败", Toast.LENGTH_SHORT)
                            }
                        }
                )
    }

    /**
     * Fee list request, with the page number under the key page. The map is stored as requestMap
     * like in the other list getters.
     */
    private fun getCostApplyList(cMap: HashMap<String, String>) {
        clearSubscribeReq()
        showLoading()
        cMap["page"] = currentPage.toString()
        requestMap = cMap
        costApplyDisposable = costManageService.getCostApplyOrderList(cMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        {
                            // Unlike the other list error handlers, this one logs nothing.
                            dismissLoading()
                            getSView().isLoadingMore(false)
                            getSView().isRefreshing(false)
                            getSView().setOrderNoStr("订单数 0")
                            feeOrderAdapter.data = ArrayList()
                            feeOrderAdapter.notifyDataSetChanged()
                            if (currentPage < 1) currentPage = 1  //失败时页码不变，最小为1
                        },
                        onNext = {
                            dismissLoading()
                            getSView().isLoadingMore(false)
                            getSView().isRefreshing(false)
                            if (it.code == 200) {
                                currentPage++
                                if (it.current == 1) {
                                    // The first page also replaces otherList, the list the adapter
                                    // was built with.
                                    otherList = it.data
                                    feeOrderAdapter.data = otherList
                                    getSView().isLoadMoreEnabled(true)
                                } else {
                                    if (getSView().isLoadingMore()) feeOrderAdapter.data = feeOrderAdapter.data + it.data else feeOrderAdapter.data = it.data
                                }
                                feeOrderAdapter.setState(currentState)
                                feeOrderAdapter.notifyDataSetChanged()
                                getSView().setOrderNoStr("订单数 ${it.count}")
                                if (it.current >= it.page) {
                                    getSView().isLoadMoreEnabled(false)
                                    getSView().isNoMoreDataEnable(true)
                                }
                            } else {
                                getSView().setOrderNoStr("订单数 0")
                                feeOrderAdapter.data = ArrayList()
                                feeOrderAdapter.notifyDataSetChanged()
                                getSView().showMsgToast(if (it.msg.isNullOrBlank()) "请求数据失败,未知错误原因" else it.msg
                                        ?: "", Toast.LENGTH_SHORT)
                            }
                        }
                )
    }

    /**
     * Checks the application with the server before editing. Only a code-200 reply opens
     * ModifySubjectActivity with the id, computed type, organisation abbreviation and cost; any
     * other reply shows the server message or a fallback.
     */
    private fun checkIsBeyondQuarter(data: CostApplyData, type: Int) {
        clearSubscribeReq()
        showLoading()
        val map = HashMap<String, String>()
        map["applyId"] = data.applyId
        checkIsBeyondDisposable = costManageService.checkIsBeyondQuarter(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        {
                            // An error only hides the loading dialog, so no screen opens.
                            dismissLoading()
                        },
                        onNext = {
                            dismissLoading()
                            if (it.code == 200) {
                                val intent = Intent(activity, ModifySubjectActivity::class.java)
                                intent.putExtra("applyId", data.applyId)
                                intent.putExtra("type", type)
                                intent.putExtra("orgCodeName", data.orgAbbr)
                                intent.putExtra("applyCost", data.applyCost)
                                activity.startActivity(intent)
                            } else {
                                getSView().showMsgToast(it.msg ?: "检验是否超季度失败", Toast.LENGTH_SHORT)
                            }
                        }
                )

    }

    /**
     * Disposes each of the nine request handles that is set and not yet disposed. Every list
     * getter, every cancel call and the quarter check call this first, so starting any of them
     * cancels whatever was still pending, including a cancel in flight.
     */
    private fun clearSubscribeReq() {
        if (checkIsBeyondDisposable != null && !checkIsBeyondDisposable!!.isDisposed) {
            checkIsBeyondDisposable!!.dispose()
        }
        if (costApplyDisposable != null && !costApplyDisposable!!.isDisposed) {
            costApplyDisposable!!.dispose()
        }
        if (repairDisposable != null && !repairDisposable!!.isDisposed) {
            repairDisposable!!.dispose()
        }
        if (cancelRepairDisposable != null && !cancelRepairDisposable!!.isDisposed) {
            cancelRepairDisposable!!.dispose()
        }
        if (deliveryDisposable != null && !deliveryDisposable!!.isDisposed) {
            deliveryDisposable!!.dispose()
        }
        if (cancelDeliveryDisposable != null && !cancelDeliveryDisposable!!.isDisposed) {
            cancelDeliveryDisposable!!.dispose()
        }
        if (receiveDisposable != null && !receiveDisposable!!.isDisposed) {
            receiveDisposable!!.dispose()
        }
        if (cancelReceiveDisposable != null && !cancelReceiveDisposable!!.isDisposed) {
            cancelReceiveDisposable!!.dispose()
        }
        if (withdrawCostApplyDisposable != null && !withdrawCostApplyDisposable!!.isDisposed) {
            withdrawCostApplyDisposable!!.dispose()
        }
    }

    /**
     * Shows the shared loading dialog only when it is not already up, so overlapping calls do not
     * show it twice.
     */
    private fun showLoading() {
        if (!loading.isShowing) {
            loading.show()
        }
    }

    /**
     * Any exception thrown by dismiss is ignored.
     */
    private fun dismissLoading() {
        try {
            loading.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Maps a status name to the request type: the second name gives 2, the third gives 3, and
     * anything else, including the first name, gives 1.
     */
    private fun getStateTypeByName(name: String): Int {
        return when (name) {
            "已完成" -> 2
            "已中止" -> 3
            else -> 1
        }
    }
}
