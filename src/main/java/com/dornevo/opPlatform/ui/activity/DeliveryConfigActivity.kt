/*
 * Builds a goods distribution request: the user enters a reason, adds goods through a dialog, and
 * ticks bank-branch and department receivers loaded from the web service. Goods live in goodsList,
 * with goodsMap holding a name-unit key for each entry so duplicates can be refused. The two
 * receiver lists are replaced whenever the organisation request succeeds, and the adapters are
 * pointed at the new lists. initData starts that request, nextStepClick validates the form and
 * passes an AddDistributeContentBean to GoodsDistributeCommitActivity, and onDestroy disposes the
 * request's subscription.
 */
package com.dornevo.opPlatform.ui.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.GoodsDataBean
import com.dornevo.opPlatform.bean.req.AddDistributeContentBean
import com.dornevo.opPlatform.bean.req.DeptDistributeInfo
import com.dornevo.opPlatform.bean.res.SubDeptInfo
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.GridAverageGapItemNoTopDecoration
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.tools.afterGoodsNumberTextChanged
import com.dornevo.opPlatform.service.tools.afterMoneyTextChangedDecimal
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.adapter.delivery.ChooseDeliveryBankNewAdapter
import com.dornevo.opPlatform.ui.adapter.delivery.ChooseDeliveryDepartmentNewAdapter
import com.dornevo.opPlatform.ui.adapter.delivery.DeliveryGoodsRecyclerAdapter
import com.dornevo.opPlatform.ui.dialog.AddGoodsDistributeDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DeliveryConfigActivity : BaseActivity() {

    /* 网络请求 */
    private val webService = ServiceGenerator.createService(WebService::class.java)
    /**
     * Holds the subscription created in requestCategory so that onDestroy can dispose it.
     */
    private var bankDepartmentDispose: Disposable? = null

    /* 本地缓存读取 */
    private val cacheG: CacheGet = CacheGet()
    /* 操作人id */
    private val personId by lazy { cacheG.getCacheIntegerG(this, Config.configLoginSpName, Config.userId).toString() }
    /* 操作人所属机构id */
    private val bankId by lazy { cacheG.getCacheStringG(this, Config.configLoginSpName, Config.companyBank) }

    /* 派发物品 Dialog */
    private var addDialog: AddGoodsDistributeDialog? =  null

    /* ========== 物品派发 List */
    private val goodsMap: MutableList<String> = mutableListOf()
    /**
     * Kept in step with goodsMap: addGoods and delGoods each change both lists. New goods are
     * inserted at index 0, so the newest item shows first.
     */
    private val goodsList: MutableList<GoodsDataBean> = mutableListOf()
    /**
     * The adapter is given goodsList itself, so changes to that list appear after
     * notifyDataSetChanged.
     */
    private val goodsAdapter: DeliveryGoodsRecyclerAdapter by lazy { DeliveryGoodsRecyclerAdapter(goodsList,
            GoodsItemClick()
    )}

    /* ========== 支行机构 List */
    private val bankDistributeData: MutableList<DeptDistributeInfo> = mutableListOf()
    /**
     * A var because requestCategory replaces it with the server's list and also reassigns
     * bankAdapter.data. The filters in nextStepClick and the check-all callback read this field.
     */
    private var bankReceiver: MutableList<SubDeptInfo> = mutableListOf()
    private val bankAdapter: ChooseDeliveryBankNewAdapter by lazy { ChooseDeliveryBankNewAdapter(bankReceiver,
            BankReceiverItemCheckedClick()
    )}

    /* ========== 部门机构 List */
    private val deptDistributeData: MutableList<DeptDistributeInfo> = mutableListOf()
    /**
     * Replaced by requestCategory in the same way as bankReceiver, together with
     * departmentReceiverAdapter.data.
     */
    private var departmentReceivers: MutableList<SubDeptInfo> = mutableListOf()

    private val departmentReceiverAdapter: ChooseDeliveryDepartmentNewAdapter by lazy {
        ChooseDeliveryDepartmentNewAdapter(departmentReceivers,
                DepartmentReceiverItemCheckedClick()
        )
    }

    override fun loadView(): Int = R.layout.activity_delivery_config

    override fun initPresenter() {
    }

    override fun initView() {
        // Sets the title to "物品派发"; the right-hand action text reads "下一步" and opens
        // nextStepClick.
        findViewById<TextView>(R.id.tv_title_name).text = "物品派发"
        (findViewById<TextView>(R.id.tv_more)).text = "下一步"

        findViewById<RecyclerView>(R.id.recycler_bank).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recycler_department).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recycler_delivery_goods).isNestedScrollingEnabled = false

        setAdapter()
    }

    private fun setAdapter() {
        // The goods list is vertical, with transparent dividers whose height comes from a
        // dimension resource.
        findViewById<RecyclerView>(R.id.recycler_delivery_goods).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_delivery_goods).addItemDecoration(LinearDividerItemDecoration(this,
                RecyclerView.VERTICAL,
                resources.getDimension(R.dimen.delivery_config_goods_list_divider_height).toInt(),
                ContextCompat.getColor(this, R.color.transparent), false, true))
        findViewById<RecyclerView>(R.id.recycler_delivery_goods).adapter = goodsAdapter

        // Both receiver grids use three columns and the same gap decoration.
        findViewById<RecyclerView>(R.id.recycler_bank).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recycler_bank).addItemDecoration(GridAverageGapItemNoTopDecoration(
                (11).toFloat(), (12).toFloat(), 0f))
        findViewById<RecyclerView>(R.id.recycler_bank).adapter = bankAdapter

        findViewById<RecyclerView>(R.id.recycler_department).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recycler_department).addItemDecoration(GridAverageGapItemNoTopDecoration(
                (11).toFloat(), (12).toFloat(), 0f))
        findViewById<RecyclerView>(R.id.recycler_department).adapter = departmentReceiverAdapter
    }

    override fun setListener() {
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            nextStepClick()
        }

        findViewById<LinearLayout>(R.id.image_back).setOnClickListener {
            finish()
        }

        /* 部门接收者全选按钮触发器 */
        findViewById<CheckBox>(R.id.cb_delivery_department_check_all).setOnClickListener {
            // Read inside the click handler, so this is the state after the toggle. Every receiver
            // in the list is then set to match it.
            val ifCheckAll = findViewById<CheckBox>(R.id.cb_delivery_department_check_all).isChecked
            refreshDepartmentStatus(ifCheckAll)
        }

        /* 支行接收者全选按钮触发器 */
        findViewById<CheckBox>(R.id.cb_delivery_bank_check_all).setOnClickListener {
            val ifCheckAll = findViewById<CheckBox>(R.id.cb_delivery_bank_check_all).isChecked
            refreshBankStatus(ifCheckAll)
        }

        /* 添加物品弹框 */
        findViewById<TextView>(R.id.tv_add_icon).setOnClickListener {
            initAddDialog()
        }

        findViewById<EditText>(R.id.et_price).afterMoneyTextChangedDecimal(
                 {

                })

        findViewById<EditText>(R.id.et_num).afterGoodsNumberTextChanged(
                         {

                        })

        findViewById<ImageView>(R.id.image_del).setOnClickListener {

        }

        // Only relabels the box and shows a hint. The checked state is read later in nextStepClick
        // and turned into isPublic by getOpenId.
        findViewById<View>(R.id.cb_is_open).setOnClickListener {
            if(findViewById<CheckBox>(R.id.cb_is_open).isChecked)
            {
                findViewById<CheckBox>(R.id.cb_is_open).text = "公开"
                showMsgToast("收货人可查看全部派发信息", Toast.LENGTH_SHORT)
            }
            else
            {
                findViewById<CheckBox>(R.id.cb_is_open).text = "不公开"
                showMsgToast("收货人仅可查看本机构派发信息", Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Checks the form in order: reason, then goods, then receivers. The first failed check shows a
     * toast and returns, so nothing is packed or started.
     */
    private fun nextStepClick() {
        /* 填写派发事由 */
        val deliveryReason = findViewById<EditText>(R.id.et_reason).text.toString().trim()
        if (deliveryReason.isBlank()) {
            showMsgToast("请输入派发事由！", Toast.LENGTH_SHORT)
            return
        }

        /* 判断派发物品是否已添加物品 */
        if (goodsList.size == 0 && !checkGoodsModifyIsVisibility()) {
            // Reached only when goodsList is empty and goods_add_area is not visible. If that area
            // is visible, an empty goods list still passes this check.
            showMsgToast("请添加派发物品！", Toast.LENGTH_SHORT)
            return
        }

        /* 获取支行机构中是否有被选中的 */
        val bankSelect = bankReceiver.filter {
            it.isChecked
        }

        /* 获取部门机构中是否有被选中的 */
        val departmentSelect = departmentReceivers.filter {
            it.isChecked
        }

        /* 判断是否选择网点 */
        if (bankSelect.isEmpty() && departmentSelect.isEmpty()) {
            // At least one receiver must be checked, counting both the bank list and the
            // department list.
            showMsgToast(resources.getString(R.string.delivery_select_network_hint), Toast.LENGTH_SHORT)
            return
        }

        /* 整合数据，传递至 commit 页面 */
        val data = AddDistributeContentBean()
        /* 设置 goods */
        val goodsStr = StringBuffer()
        // Joins the goods names with commas and no trailing comma. For example, ["Pen", "Ink"]
        // becomes "Pen,Ink", and an empty list gives "".
        for (i in goodsList.indices) {
            if (i == goodsList.size - 1) {
                goodsStr.append(goodsList[i].goodsName)
            } else {
                goodsStr.append(goodsList[i].goodsName + ",")
            }
        }
        data.content = goodsStr.toString()
        data.reason = deliveryReason
        // A checked box gives 1 and an unchecked one gives 0.
        data.isPublic = getOpenId(findViewById<CheckBox>(R.id.cb_is_open).isChecked)

        /* 设置支行接收者 */
        if (bankDistributeData.size > 0) bankDistributeData.clear()
        // bankDistributeData is a field, so it is cleared first; otherwise tapping next again
        // would add entries from the earlier attempt. Bank entries pass true as the first argument
        // and department entries pass false, and every entry is built with goodsList.
        bankSelect.forEach {
            bankDistributeData.add(DeptDistributeInfo(true, it.orgCode, it.orgName, goodsList))
        }
        data.orgBanks = bankDistributeData

        /* 设置部门接收者 */
        if (deptDistributeData.size > 0) deptDistributeData.clear()
        departmentSelect.forEach {
            deptDistributeData.add(DeptDistributeInfo(false, it.orgCode, it.orgName, goodsList))
        }
        data.orgDepts = deptDistributeData

        /* 启动 Commit 页面 */
        val intent = Intent(this, GoodsDistributeCommitActivity::class.java)
        intent.putExtra("data", data)
        startActivity(intent)
    }

    private fun initAddDialog(){
        // The dialog is created once, its callback is bound then, and later taps reuse the same
        // instance.
        if(addDialog==null){
            addDialog =  AddGoodsDistributeDialog(this)
            addDialog!!.setDsure(AddDialogCallback())
        }
        addDialog!!.show()
    }

    /**
     * number.toInt() throws NumberFormatException if the text is not an integer. A duplicate is
     * detected through getGoodsNameUnit: adding a second item with the same key shows a toast and
     * leaves both lists unchanged.
     */
    private fun addGoods(goodsName: String, money: String, units: String, number: String) {
        val goods = GoodsDataBean(goodsName, num = number.toInt(), unit = units, price = money)
        if(goodsMap.contains(goods.getGoodsNameUnit())){
            showMsgToast("请勿重复添加物品！", Toast.LENGTH_SHORT)
            return
        }

        goodsMap.add(goods.getGoodsNameUnit())
        goodsList.add(0, goods)

        // Redraws the whole list, since the new item shifts every position by one.
        goodsAdapter.notifyDataSetChanged()
    }

    fun setGoodsModifyAreaModifyVisibility(visibility: Int) {
         findViewById<View>(R.id.goods_add_area).visibility = visibility
    }

    fun checkGoodsModifyIsVisibility(): Boolean {
        // nextStepClick uses this to allow an empty goods list while the add area is visible.
        return findViewById<View>(R.id.goods_add_area).visibility == View.VISIBLE
    }

    /** ======================================================================================
     * Adapter 各项配置
    =========================================================================================== */
    /* 支行接收者点击触发器 */
    inner class BankReceiverItemCheckedClick: ChooseDeliveryBankNewAdapter.OnClickCallback {
        /**
         * Recomputes the check-all box after each toggle: with 3 of 3 checked it is ticked, and
         * with 2 of 3 it is cleared. With an empty list, 0 equals 0, so the box is ticked.
         */
        override fun onItemChecked(view: View, position: Int, b: SubDeptInfo, isChecked: Boolean) {
            val checkSize = bankReceiver.filter {
                it.isChecked
            }.size
            findViewById<CheckBox>(R.id.cb_delivery_bank_check_all).isChecked = checkSize == bankReceiver.size
        }
    }

    /* 派发物品Adapter控制逻辑 */
    inner class GoodsItemClick : DeliveryGoodsRecyclerAdapter.OnClickCallback {
        override fun delGoods(view: View, position: Int,b: GoodsDataBean) {
            // Ignores positions past the end of the list. The item is removed by position from
            // goodsList and by its key from goodsMap.
            if(goodsList.size>position){
                goodsList.removeAt(position)
                goodsMap.remove(b.getGoodsNameUnit())
                goodsAdapter.notifyDataSetChanged()
            }
        }
    }

    /* 部门接收者点击触发器 */
    inner class DepartmentReceiverItemCheckedClick : ChooseDeliveryDepartmentNewAdapter.OnClickCallback {
        /**
         * Same rule as the bank callback, applied to the department check-all box.
         */
        override fun onItemChecked(view: View, position: Int, b: SubDeptInfo, isChecked: Boolean) {
            val checkSize = departmentReceivers.filter {
                it.isChecked
            }.size
            findViewById<CheckBox>(R.id.cb_delivery_department_check_all).isChecked = checkSize == departmentReceivers.size
        }
    }

    /** ======================================================================================
     * Dialog 操作回调
     =========================================================================================== */
    inner class AddDialogCallback : AddGoodsDistributeDialog.DSure {
        override fun submitClick(goodsName: String, money: String, units: String,  number: String) {
            // dismiss runs whatever addGoods did, so the dialog also closes after a duplicate is
            // refused.
            addGoods(goodsName, money, units, number)
            addDialog?.dismiss()
        }
    }

    override fun setStatusBar() = setStatusIconColor(colorId = R.color.color_sub_page_color_bg)

    /**
     * Loading the receiver lists is the only data work done at start.
     */
    override fun initData() = requestCategory()

    override fun screenMatch() {
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that no result reaches the adapters or toasts after
        // the activity is destroyed.
        bankDepartmentDispose?.dispose()
        super.onDestroy()
    }

    /* 刷新支行状态 */
    private fun refreshBankStatus(checkStatus: Boolean) {
        // Sets every item to the given state, then redraws the whole grid. Used by the bank
        // check-all box.
        for (item in bankReceiver) {
            item.isChecked = checkStatus
        }
        bankAdapter.notifyDataSetChanged()
    }

    /* 刷新部门状态 */
    private fun refreshDepartmentStatus(checkStatus: Boolean) {
        // The department counterpart of refreshBankStatus, used by the department check-all box.
        for (item in departmentReceivers) {
            item.isChecked = checkStatus
        }
        departmentReceiverAdapter.notifyDataSetChanged()
    }

    /* 获取派发机构列表（支行、部门） */
    private fun requestCategory() {
        // The request runs on the IO scheduler, and results are delivered on the main thread,
        // where the adapters and toasts are touched.
        val commodityData =
                webService.getDistributeOrgList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

        // onError logs the error and shows a fixed message. In onNext, any code other than 200
        // shows a message and stops. Otherwise the bank and department lists are replaced, and a
        // null data, banks or depts gives an empty list.
        bankDepartmentDispose = commodityData.subscribeBy(
                onError = {
                    LogUtil.e(TConfig.ECHO, "请求部门信息失败：$it")
                    showMsgToast("请求部门信息失败", Toast.LENGTH_SHORT)
                },
                onNext = {
                    if (it.code != 200) {
                        // Uses the server's msg unless it is null or blank, in which case the
                        // default failure text is shown.
                        val msg = if (it.msg.isNullOrBlank()) "请求部门信息失败" else it.msg.toString()
                        showMsgToast(msg, Toast.LENGTH_SHORT)
                        return@subscribeBy
                    }
                    /* 更新支行、部门列表 */
                    bankReceiver = it.data?.banks?.toMutableList() ?: mutableListOf()
                    bankAdapter.data = bankReceiver
                    bankAdapter.notifyDataSetChanged()

                    departmentReceivers = it.data?.depts?.toMutableList() ?: mutableListOf()
                    departmentReceiverAdapter.data = departmentReceivers
                    departmentReceiverAdapter.notifyDataSetChanged()

                }
        )
    }

    /**
     * 显示提示弹框
     */
     fun showMsgToast(str: String, duration: Int){
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
    }



    private fun getOpenId(ifCheckAll: Boolean): Int {
        // Example: a checked public box sends isPublic = 1, and an unchecked one sends 0.
        return if (ifCheckAll) 1 else 0
    }
}
