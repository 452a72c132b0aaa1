/*
 * Shows the saved network printers, connects to one when its row is tapped, and lets the user add,
 * edit or delete entries. The presenter loads the list and answers through setAddOrList,
 * delListSuccess and finishPage, while the activity keeps the current connection in the shared
 * Config fields connectNetSuccess, currPrintIP and currPrintName. A tap starts a connect through
 * PrintQRManager, and the outcome comes back later as an EventBus event tagged "printCallBack";
 * netPrintOpenCallback turns it into Config updates, a presenter updateIp call or a retry dialog.
 * Add and edit launch AddPrintActivity for a result by reusing this activity's own intent, and
 * onActivityResult then refreshes the header and reloads the list.
 */
package com.dornevo.opPlatform.qr_print.activity

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvishew.xlog.XLog
import com.talrator.kotlin.extensions.setDrawableLeft
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.qr_print.R
import com.dornevo.opPlatform.qr_print.adapter.PrintItemPopAdapter
import com.dornevo.opPlatform.qr_print.adapter.PrinterListAdapter
import com.dornevo.opPlatform.qr_print.bean.PrintCallBackBean
import com.dornevo.opPlatform.qr_print.bean.PrintItemPopBean
import com.dornevo.opPlatform.qr_print.bean.PrinterDataBean
import com.dornevo.opPlatform.qr_print.databinding.ActivityPrintConfigBinding
import com.dornevo.opPlatform.qr_print.iview.IPrintConfigView
import com.dornevo.opPlatform.qr_print.presenter.PrintConfigPresenter
import com.dornevo.opPlatform.qr_print.tools.PrintQRManager
import com.dornevo.opPlatform.qr_print.view.PrintConnectDialog
import com.dornevo.opPlatform.qr_print.view.PrintConnectFailDialog
import com.zyyoona7.popup.EasyPopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Acts as its own IPrintConfigView, so the presenter from createPresenter calls back into the
 * overrides below.
 */
class PrintConfigActivity :
    BaseOpPlatformActivity<ActivityPrintConfigBinding, IPrintConfigView, PrintConfigPresenter>(), IPrintConfigView {

    /**
     * Progress dialog built on first showConnectDialog and reused; dismissed by finishPage and on
     * a failed connect, and released in onDestroy.
     */
    private var connectDialog: PrintConnectDialog? = null

    private var connectFailDialog: PrintConnectFailDialog? = null
    /**
     * Last list handed over by setAddOrList; stays null until the first load, in which case
     * addPrinter passes an empty IP list.
     */
    private var ipListData: MutableList<PrinterDataBean>? = null
    /**
     * Set to true only by addPrinter and set back to false in onResume, so it holds only while the
     * launched screen is in front.
     */
    private var coveredByAdd: Boolean = false //添加打印机页面在上层
    /**
     * Stays 0 in the shown code; finishPage writes it into the result as "type".
     */
    private var printType = 0
    private val networkAdapter: PrinterListAdapter by lazy {
        PrinterListAdapter(this, ItemClickCallback())
    }
    /**
     * Add and edit both use this request code, so onActivityResult cannot tell them apart except
     * through the returned "flag" extra.
     */
    private val REQUEST_PRINT_INFO = 2001

    //弹出列表编辑删除
    private val selPopup: EasyPopup by lazy {
        // Built from print_list_popup_layout on the first long-press and then reused for every
        // later row.
        EasyPopup.create().setContentView(this, R.layout.print_list_popup_layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).setFocusAndOutsideEnable(true).apply()
    }
    private var popupRecyclerView: RecyclerView? = null
    /**
     * Row the popup acts on; set by longClick before the popup opens, then read by the edit and
     * delete actions.
     */
    private var curPrintBean: PrinterDataBean? = null
    private val popAdapter: PrintItemPopAdapter by lazy {
        // Wraps the same popList instance that initData fills, so the entries must exist before
        // the first showPop attaches this adapter.
        PrintItemPopAdapter(this, popList, PopupItemClickCallback())
    }
    private var isFirstShowPop = true
    private var popList: MutableList<PrintItemPopBean> = ArrayList()
    /**
     * Paired by index with popIconList; index 0 and 1 are the positions onPopItem handles as edit
     * and delete.
     */
    private val popNameList = listOf("编辑", "删除")
    private val popIconList = listOf(R.drawable.icon_item_edit, R.drawable.icon_item_del)

    /**要删除的ip*/
    val delIpSizesList: MutableList<String> = ArrayList() // 删除的ip

    //当前连接的ip的id
    private var ipId = ""

    //当前点击的item
    var currentClickBean: PrinterDataBean? = null

    override fun onCreateBinding(inflater: LayoutInflater): ActivityPrintConfigBinding {
        return ActivityPrintConfigBinding.inflate(inflater)
    }

    override fun createPresenter() = PrintConfigPresenter()

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    /**
     * The popup is shown first, and its RecyclerView is looked up and wired only on the first
     * call; later calls just re-show it with the same adapter.
     */
    private fun showPop(view: View) {
        selPopup.showAsDropDown(view)
        if (popupRecyclerView == null) {
            popupRecyclerView = selPopup.findViewById(R.id.rv_print_list_pop)
        }
        if (isFirstShowPop) {
            isFirstShowPop = false
            popupRecyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            popupRecyclerView?.adapter = popAdapter
            popAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The EventBus registration here is paired with the unregister in onDestroy, so connect events
     * reach netPrintOpenCallback only while the activity exists.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        binding.layoutTop.tvTitleName.text = "打印机设置"

        binding.layoutTop.tvRightLeft.text = "删除"
        binding.layoutTop.tvRightLeft.setTextColor(ContextCompat.getColor(this, R.color.color_333333))

        binding.layoutTop.tvRight.setDrawableLeft(R.drawable.icon_top_add)

        binding.rvPrinter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvPrinter.adapter = networkAdapter

        // The header starts from Config rather than from the list. When connected, it shows the
        // stored IP and name and hides the no-device text.
        if (Config.connectNetSuccess) {
            setNetworkIp(Config.currPrintIP)
            setNetworkName(Config.currPrintName)
            setNetworkInfoVisibility(View.VISIBLE)
            setConnectPrintNameVisibility(View.GONE)

        }
        // The empty view is shown only when there is no connection and no remembered IP. A
        // remembered IP without a live connection leaves the layout as inflated.
        if (!Config.connectNetSuccess && Config.currPrintIP.isEmpty()) {
            showNoDataView()
        }
    }

    private fun setConnectPrintNameVisibility(visibility: Int) {
        binding.tvNoDevice.visibility = visibility
    }

    private fun setNetworkInfoVisibility(visibility: Int) {
        binding.gpNetworkName.visibility = visibility
    }

    private fun setNetworkIp(ip: String) {
        binding.tvPrintIp.text = ip
    }

    private fun setNetworkName(name: String) {
        binding.tvPrintName.text = name
    }

    private fun setBottomVisibility(visibility: Int) {
        binding.llSelectContainer.visibility = visibility
    }

    override fun setListener() {
        //添加打印机(没有数据的时候显示)
        binding.tvAddPrinter.setOnClickListener {
            addPrinter()
        }
        //添加打印机（有数据显示）
        binding.layoutTop.tvRight.setOnClickListener {
            addPrinter()
        }
        //删除 完成
        binding.layoutTop.tvRightLeft.setOnClickListener {
            // The button's own text holds the mode: "删除" means normal mode and "完成" means
            // selection mode. delListSuccess switches it back after a delete.
            if (binding.layoutTop.tvRightLeft.text.toString() == "删除") {
                binding.layoutTop.tvRightLeft.text = "完成"
                setBottomVisibility(View.VISIBLE)
                networkAdapter.setChecked(true)

            } else if (binding.layoutTop.tvRightLeft.text.toString() == "完成") {
                /**删除ip*/
                if (delIpSizesList.size > 0) {
                    // Cleared first so that IPs from an earlier delete do not take part in
                    // delListSuccess's current-printer check.
                    delIpSizesList.clear()
                }
                val list: MutableList<String> = ArrayList<String>()
                // Two lists are filled in parallel: IPs go into delIpSizesList for the local
                // disconnect check, and ids go into list for the presenter. Null values become
                // empty strings.
                networkAdapter.dataSource.filter { it.isSelected }.forEach {
                    delIpSizesList.add(it.ipSite ?: "")
                    list.add(it.ipId.orEmpty())
                }
                // Sent even when no row is selected, in which case the list is empty; the button
                // keeps its "完成" label until delListSuccess resets it.
                mPresenter?.delIpInfo(list)
            }
        }
        //全选  取消全选
        binding.tvSelectAll.setOnClickListener {
            // The view's isSelected flag holds the select-all state. cbClick also updates it when
            // the adapter reports a change made by checking rows one at a time.
            if (binding.tvSelectAll.isSelected) {
                binding.tvSelectAll.isSelected = false
                binding.tvSelectAll.text = "全选"
                networkAdapter.selectInvert()
            } else {
                binding.tvSelectAll.isSelected = true
                binding.tvSelectAll.text = "取消全选"
                networkAdapter.selectAll()
            }
        }
    }

    /**
     * coveredByAdd must be set before the launch, so connect events that arrive while the add
     * screen is open are ignored here.
     */
    private fun addPrinter() {
        coveredByAdd = true

        intent.putExtra("operateType", 1)
        val list: MutableList<String> = ArrayList()
        ipListData?.forEach {
            list.add(it.ipSite ?: "")
        }
        // The extras are written into this activity's own intent, which is then retargeted with
        // setClass. Extras put there earlier, such as "bean" from an edit, are still on it for
        // this launch.
        intent.putStringArrayListExtra("ips", ArrayList<String>(list))
        val intent2: Intent? = intent
        if (intent2 == null) {
            startActivityForResult(Intent(this, AddPrintActivity::class.java), REQUEST_PRINT_INFO)
        } else {
            intent2.setClass(this, AddPrintActivity::class.java)
            startActivityForResult(intent2, REQUEST_PRINT_INFO)
        }
    }

    /**
     * Builds the two popup entries from the paired name and icon lists, then asks for the printer
     * list, which arrives through setAddOrList.
     */
    override fun initData() {
        //初始化popupWindow List
        for (i in popNameList.indices) {
            popList.add(PrintItemPopBean(popIconList[i], popNameList[i]))
        }
        mPresenter.getIpListData()
    }

    /**
     * 有数据显示数据列表  没有显示添加打印机
     * **/
    override fun setAddOrList(dataList: MutableList<PrinterDataBean>?) {
        // A non-empty list switches to the list layout and shows both title buttons; null or empty
        // falls back to showNoDataView.
        ipListData = dataList
        if (!dataList.isNullOrEmpty()) {
            binding.clAddPrint.visibility = View.GONE
            binding.clConnectPrint.visibility = View.VISIBLE
            binding.layoutTop.tvRight.visibility = View.VISIBLE
            binding.layoutTop.tvRightLeft.visibility = View.VISIBLE
        } else {
            showNoDataView()
        }

        // The adapter receives the list even when it is null or empty, so its rows follow the
        // latest load.
        networkAdapter.insertData(dataList, true)

    }

    private fun showNoDataView() {
        binding.clAddPrint.visibility = View.VISIBLE
        binding.clConnectPrint.visibility = View.GONE
        binding.layoutTop.tvRight.visibility = View.GONE
        binding.layoutTop.tvRightLeft.visibility = View.GONE
    }

    /**
     * Clears the header fields and shows the no-device text; Config is left unchanged.
     */
    fun setNoConnectView() {

        setNetworkIp("")
        setNetworkName("")
        setNetworkInfoVisibility(View.GONE)
        setConnectPrintNameVisibility(View.VISIBLE)
    }


    /**
     * Leaves selection mode, then checks each deleted IP against Config.currPrintIP. Example:
     * deleting rows A and B where A's IP equals currPrintIP closes the connection, clears the
     * three Config fields and sets the header name to "暂无"; B causes no further change.
     */
    override fun delListSuccess() {

        binding.layoutTop.tvRightLeft.text = "删除"
        setBottomVisibility(View.GONE)
        networkAdapter.setChecked(false)

        XLog.d("echo", "delIpIdsList:${delIpSizesList}")
        for (ip in delIpSizesList) {
            if (ip == Config.currPrintIP) {
                PrintQRManager.getInstance().closeConnect()
                Config.connectNetSuccess = false
                Config.currPrintIP = ""
                Config.currPrintName = ""
                binding.tvPrintIp.text = ""
                binding.tvPrintName.text = "暂无"
            }
        }
        // Emptied once processed so that the next delete starts from its own IPs only.
        if (delIpSizesList.size > 0) {
            delIpSizesList.clear()
        }
    }

    /**
     * Closes both dialogs before finishing. The caller receives "type" 0 and the current Config
     * printer name in the result.
     */
    override fun finishPage() {
        connectDialog?.dismiss()
        connectFailDialog?.dismiss()

        printType = 0
        intent.putExtra("type", printType)
        intent.putExtra("name", Config.currPrintName)
        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * The "flag" extra defaults to 1 when missing. Flag 1 always makes the returned printer the
     * header's printer. Flag 2 does so only when the returned IP equals currPrintIP, for example
     * after editing the current printer. With null data, flag is null, so only the list reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PRINT_INFO && resultCode == RESULT_OK) {
            // isShown is false when clConnectInfo or any ancestor is hidden, which in this layout
            // includes the empty state; the list container is then brought back.
            if (!binding.clConnectInfo.isShown) {
                binding.clConnectPrint.visibility = View.VISIBLE
                binding.clAddPrint.visibility = View.GONE
            }
            val flag = data?.getIntExtra("flag", 1)
            val ip = data?.getStringExtra("printIp")
            val name = data?.getStringExtra("printName")
            if ((flag == 1) || ((flag == 2) && (Config.currPrintIP == ip))) {
                // Only the name and IP are stored here; connectNetSuccess is not changed by this
                // path.
                Config.currPrintName = name ?: ""
                Config.currPrintIP = ip ?: ""
                setNetworkName(Config.currPrintName)
                setNetworkIp(Config.currPrintIP)
                binding.gpNetworkName.visibility = View.VISIBLE
                binding.tvNoDevice.visibility = View.GONE
            }
            mPresenter?.getIpListData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs whenever this screen comes back to the front, including on return from
        // AddPrintActivity, so events are handled again from then on.
        coveredByAdd = false
    }

    private fun showConnectDialog() {
        if (connectDialog == null) {
            connectDialog = PrintConnectDialog(this)
        }
        connectDialog?.show()
    }

    private fun showConnectFailDialog() {
        if (connectFailDialog == null) {
            connectFailDialog = PrintConnectFailDialog(this)
            // The retry callback is attached once, when the dialog is first created.
            connectFailDialog!!.setDsure(FailDialogCallBack())
        }
        connectFailDialog?.show()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        connectDialog?.dismiss()
        connectFailDialog?.dismiss()
        connectDialog = null
        connectFailDialog = null
        super.onDestroy()
    }

    @Subscriber(tag = "printCallBack")
    fun netPrintOpenCallback(callback: PrintCallBackBean) {
        Log.d("echo", "${coveredByAdd} , printConfigActivity netPrintOpenCallback:$callback")
        // Print callbacks arrive through a global EventBus tag, so this screen ignores them while
        // the add screen it opened covers it; that screen acts on its own connect.
        if (coveredByAdd) {
            return
        }
        when (callback.type) {
            PrintQRManager.PrintCallbackEnum.netPrintMsg -> {
                // Only a message equal to this exact text counts as a successful connect; every
                // other netPrintMsg is only shown as a toast. Success uses currentClickBean and
                // ipId from the last row tap to fill Config and to send ipId with the current
                // DateUtil.getDate2 time through updateIp.
                if ("连接打印成功" == callback.msg) {
                    Config.connectNetSuccess = true
                    Config.currPrintIP = currentClickBean?.ipSite ?: ""
                    Config.currPrintName = currentClickBean?.ipName ?: ""
                    setNetworkIp(Config.currPrintIP)
                    setNetworkName(Config.currPrintName)
                    setNetworkInfoVisibility(View.VISIBLE)
                    setConnectPrintNameVisibility(View.GONE)
                    val paramsMap = java.util.HashMap<String, String>()
                    paramsMap["ipId"] = ipId
                    paramsMap["ipConnectTime"] = DateUtil.getDate2()
                    mPresenter?.updateIp(paramsMap)
                }
                showToast(callback.msg)
            }
            // Records the failure in Config.connectNetFail, replaces the progress dialog with the
            // retry dialog, and leaves the header as it was.
            PrintQRManager.PrintCallbackEnum.netPrintFail -> {
                XLog.i("echo", "print config fail ${callback.msg}")
                Config.connectNetFail = true
                connectDialog?.dismiss()
                showConnectFailDialog()
            }
            // Close events are logged only; Config and the header stay as they are.
            PrintQRManager.PrintCallbackEnum.netPrintClose -> {
                XLog.i("echo", "on NetClosed  getNetCloseResult msg：${callback.msg}")
            }
            else -> {
            }
        }
    }

    inner class ItemClickCallback : PrinterListAdapter.ItemClickCallback {
        override fun longClick(view: View, bean: PrinterDataBean) {
            curPrintBean = bean
            showPop(view)
        }

        override fun itemClick(bean: PrinterDataBean) {

            // Set before the IP check, so a tap on a row with an invalid IP still replaces the id
            // that a later success event would send.
            ipId = bean.ipId ?: ""

            // Only a row whose ipSite passes PrintQRManager.isIp becomes currentClickBean and
            // starts a connect. The result arrives later through netPrintOpenCallback.
            if (PrintQRManager.isIp(bean.ipSite)) {
                currentClickBean = bean
                showConnectDialog()
                PrintQRManager.getInstance().createConnect(bean.ipSite)
            } else showToast("IP地址不合法")
        }

        /**
         * Called by the adapter so that the select-all button's text and isSelected flag match the
         * rows after single-row changes.
         */
        override fun cbClick(isSelectAll: Boolean) {
            if (isSelectAll) {
                binding.tvSelectAll.text = "取消全选"
                binding.tvSelectAll.isSelected = true
            } else {
                binding.tvSelectAll.text = "全选"
                binding.tvSelectAll.isSelected = false
            }
        }
    }

    inner class PopupItemClickCallback : PrintItemPopAdapter.ItemClickCallback {
        override fun onPopItem(position: Int) {
            // The popup is closed before acting. Positions 0 and 1 match the order of popNameList.
            selPopup.popupWindow.dismiss()
            when (position) {
                0 -> {
                    /**编辑*/
                    intent.putExtra("operateType", 2)
                    // The edit launch reuses the same intent as addPrinter, so operateType is
                    // overwritten with 2 and the row goes along as "bean".
                    intent.putExtra("bean", curPrintBean)
                    val intent2: Intent? = intent
                    if (intent2 == null) {
                        startActivityForResult(
                            Intent(this@PrintConfigActivity, AddPrintActivity::class.java),
                            REQUEST_PRINT_INFO
                        )
                    } else {
                        intent2.setClass(this@PrintConfigActivity, AddPrintActivity::class.java)
                        startActivityForResult(intent2, REQUEST_PRINT_INFO)
                    }

                }
                1 -> {
                    /**删除*/
                    if (delIpSizesList.size > 0) {
                        delIpSizesList.clear()
                    }
                    // A single-row delete goes through the same delIpSizesList and delListSuccess
                    // path as the bulk delete, so removing the current printer also disconnects
                    // it.
                    delIpSizesList.add(curPrintBean?.ipSite.orEmpty())
                    mPresenter?.delIpInfo(java.util.ArrayList<String>().apply { add( curPrintBean?.ipId.orEmpty()) })
                }
            }
        }
    }

    inner class FailDialogCallBack : PrintConnectFailDialog.DSure {
        override fun againClick() {
            // A retry reconnects to the last tapped row held in currentClickBean. ipId is left
            // unchanged from that tap.
            if (currentClickBean != null && PrintQRManager.isIp(currentClickBean!!.ipSite)) {
                connectFailDialog?.dismiss()
                showConnectDialog()
                PrintQRManager.getInstance().createConnect(currentClickBean!!.ipSite)
            } else {
                connectFailDialog?.dismiss()
                showToast("没有合法的IP地址！")
            }
        }
    }
}
