/*
 * Shows the asset data passed in by intent and lets the user pick a network or a Bluetooth
 * printer, connect to it and print the list as QR labels. Connection state is kept in the shared
 * Config fields, which outlive this page. PrintQRManager reports back through EventBus events
 * tagged printCallBack, and a broadcast receiver reports pairing and adapter changes. Each handler
 * writes Config first and then redraws the labels only when its mode is the selected one. initView
 * registers the EventBus subscriber and the receiver, and onDestroy unregisters both and records
 * which mode the next visit should start in.
 */
package com.dornevo.opPlatform.qr_print.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.talrator.utils.routerUtils.RouterCommonUtils

import com.elvishew.xlog.XLog
import com.talrator.kotlin.extensions.nullSafe
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.bean.AssetManagementListData
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.qr_print.R
import com.dornevo.opPlatform.qr_print.bean.PrintCallBackBean
import com.dornevo.opPlatform.qr_print.bean.PrinterDataBean
import com.dornevo.opPlatform.qr_print.databinding.ActivityPrintBinding
import com.dornevo.opPlatform.qr_print.iview.IPrintView
import com.dornevo.opPlatform.qr_print.presenter.PrintPresenter
import com.dornevo.opPlatform.qr_print.tools.PrintQRManager
import com.dornevo.opPlatform.qr_print.view.PrintConnectDialog
import com.dornevo.opPlatform.qr_print.view.PrintDialog
import com.dornevo.opPlatform.qr_print.view.PrintSettingBluetoothDialog

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class PrintActivity : BaseOpPlatformActivity<ActivityPrintBinding, IPrintView, PrintPresenter>(),
    IPrintView {
    /**
     * Set only by enableBluetooth; null there means the device has no Bluetooth adapter.
     */
    private var bleAdapter: BluetoothAdapter? = null
    /**
     * True from the BOND_BONDING broadcast until the bond ends as bonded or none; openBluetooth
     * refuses to start a connect while it is set.
     */
    var BOND_BONDING = false
    private var printDialog: PrintDialog? = null
    private var settingDialog: PrintSettingBluetoothDialog? = null
    private var connectDialog: PrintConnectDialog? = null
    /**
     * Replaced in initView by the printData extra; its size is the count shown, and the same list
     * is sent to either print call.
     */
    private var printData: MutableList<AssetManagementListData> = ArrayList()
    /**
     * Request code for the printer list page; its result is handled in onActivityResult.
     */
    private val PRINT_TYPE_CODE = 3000
    /**
     * Remembered by connectIp and copied into Config only when the success message arrives, so
     * Config names the last printer that actually connected.
     */
    private var lastIp = ""
    private var lastName = ""
    /**
     * Read once when the page is created; onDestroy writes Config.lastConnectType, so the chosen
     * mode carries over to the next visit.
     */
    private var connectType = Config.lastConnectType //默认连接方式：0 网络，1 蓝牙
    private val blueToothReceiver: BlueToothBondReceiver = BlueToothBondReceiver()
    /**
     * Lets the automatic network connect happen at most once per page, from whichever comes first:
     * the presenter's last-printer answer or the first switch to network.
     */
    private var isFirstConnectNet = true
    /**
     * When false, setNetworkInfo shows not connected and disables printing even while Config
     * reports a network connection.
     */
    private var wifiAvailable = true //wifi可用

    override fun onCreateBinding(inflater: LayoutInflater): ActivityPrintBinding {
        return ActivityPrintBinding.inflate(inflater)
    }

    override fun createPresenter(): PrintPresenter {
        return PrintPresenter()
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun statusBarColor(): Int {
        return R.color.white
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        registerBroadcast()

        // The caller must put a list under printData; if the extra is missing, this cast to a
        // non-null type throws.
        printData =
            intent.getSerializableExtra("printData") as MutableList<AssetManagementListData>
        val className = intent.getStringExtra("clsName")
        val categoryName = intent.getStringExtra("catgName")
        // An empty or null class name hides the whole row instead of showing a blank value.
        if (TextUtils.isEmpty(className)) {
            setGoodsNameVisibility(View.GONE)
        } else {
            setGoodsNameVisibility(View.VISIBLE)
            setGoodsName(className.nullSafe)

        }
        if (TextUtils.isEmpty(categoryName)) {
            setClassifyVisibility(View.GONE)
        } else {
            setClassifyVisibility(View.VISIBLE)
            setClassifyName(categoryName.nullSafe)
        }
        binding.layoutTop.root.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )


        setTitleStr("二维码打印")
        setBelongBank(intent.getStringExtra("belongName").nullSafe)
        setInstallYear(intent.getStringExtra("installTime").nullSafe)
        setPrintCount(printData.size.toString())
        // The checked radio button and the label refresh both follow the mode restored from
        // Config.
        if (connectType == Config.bleConnectType) {
            binding.rbNetwork.isChecked = false
            binding.rbBluetooth.isChecked = true
            setBluetoothInfo()
        } else {
            binding.rbBluetooth.isChecked = false
            binding.rbNetwork.isChecked = true
            setNetworkInfo()
        }

    }

    override fun initData() {
        // 默认连接上一次连接成功的网络打印机
        mPresenter.getLastConnect()
    }

    override fun setListener() {
        //选择打印连接方式
        binding.rgPrintType.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_network) {
                connectType = Config.netConnectType
                // 首次切换到网络方式且已有有效IP时，直接连接该网络设备
                if (isFirstConnectNet && PrintQRManager.isIp(Config.currPrintIP)) {
                    isFirstConnectNet = false
                    connectIp(Config.currPrintIP, Config.currPrintName)
                } else {
                    setNetworkInfo()
                }
            } else if (checkedId == R.id.rb_bluetooth) {
                connectType = Config.bleConnectType
                setBluetoothInfo()
            }
        }

        // 点击提示
        binding.tvTipsTitle.setOnClickListener {
            // Toggles the help text each time the tips title is tapped.
            if (binding.tvHelpLabel.isShown) {
                binding.tvHelpLabel.visibility = View.GONE
            } else {
                binding.tvHelpLabel.visibility = View.VISIBLE
            }
        }

        // 开始打印
        binding.tvPrint.setOnClickListener {
            // The result dialog opens before the print call and whatever its outcome; the button
            // itself is enabled only while the selected mode reports a connection.
            showPrintDialog()
            if (connectType == Config.netConnectType) {
                PrintQRManager.getInstance().printQRContents(printData)
            } else {
                PrintQRManager.getInstance().printQRByBLE(printData)
            }
        }

        //小箭头
        binding.llRightArrow.setOnClickListener {
            if (connectType == Config.netConnectType) {
                // Set before the list opens so that the events from connects started there are
                // ignored here; onResume clears it again.
                coveredByList = true
                startActivityForResult(
                    Intent(this, PrintConfigActivity::class.java),
                    PRINT_TYPE_CODE
                )
            } else {
                // In Bluetooth mode the arrow starts a Bluetooth connect rather than opening a
                // list.
                enableBluetooth()
            }
        }
    }

    private fun registerBroadcast() {
        val intent = IntentFilter()
        // The four actions handled by BlueToothBondReceiver; the registration is undone in
        // onDestroy.
        intent.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED) // 用BroadcastReceiver来取得结果
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        intent.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        intent.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        registerReceiver(blueToothReceiver, intent)
    }

    //标题
    private fun setTitleStr(titleStr: String) {
        binding.layoutTop.tvTitleName.text = titleStr
    }

    //打印数量
    private fun setPrintCount(count: String) {
        binding.tvPrintCount.text = count
    }

    //所属机构
    private fun setBelongBank(bankName: String) {
        binding.tvBelongBank.text = bankName
    }

    //货品名称
    private fun setGoodsName(goodsName: String) {
        binding.tvGoodsName.text = goodsName
    }

    //物品分类
    private fun setClassifyName(classifyName: String) {
        binding.tvClassify.text = classifyName
    }

    // 投放年份
    private fun setInstallYear(year: String) {
        binding.tvInstallYear.text = year
    }

    //连接打印机名称
    private fun setPrintName(printName: String) {
        binding.tvConnectPrinter.text = printName
    }

    //连接打印机状态
    private fun setPrintStatus(statusName: String) {
        binding.tvConnectStatus.text = statusName
    }

    // 物品分类
    private fun setClassifyVisibility(visible: Int) {
        binding.gpClassify.visibility = visible
    }

    // 货品名称
    private fun setGoodsNameVisibility(visible: Int) {
        binding.gpGoodsName.visibility = visible
    }

    //连接网络设备
    private fun connectIp(ip: String, name: String) {
        // An invalid IP only shows a toast; lastIp, lastName and Config stay as they were.
        if (PrintQRManager.isIp(ip)) {
            lastIp = ip
            lastName = name
            // The connect result comes back asynchronously as a printCallBack event; the dialog
            // shown below is dismissed by the open, fail or success event.
            PrintQRManager.getInstance().createConnect(ip)

            // 获取连接打印机提示;
            val tips = getString(R.string.print_connect_tips)
            showConnectDialog(tips)
        } else {
            showToast("IP地址格式不正确")
        }
    }

    // 打印设备状态，是否可以打印
    fun setPrintEnable(isEnable: Boolean) {
        binding.tvPrint.isEnabled = isEnable
    }

    // 设置打印设备名称是否显示
    fun setPrintNameVisibility(isVisible: Int) {
        binding.tvConnectPrinter.visibility = isVisible
    }

    // 设置打印设备状态是否显示
    fun setPrintStatusVisibility(isVisible: Int) {
        binding.tvConnectStatus.visibility = isVisible
    }

    /**
     * An empty ipSite leaves Config untouched. Otherwise Config is updated even in Bluetooth mode,
     * so that a later switch to network can connect to it automatically.
     */
    override fun setNetLastConnectInfo(data: PrinterDataBean) {

        // 默认连接上一次连接成功的设备
        if (!TextUtils.isEmpty(data.ipSite)) {
            Config.currPrintName = data.ipName ?: ""
            Config.currPrintIP = data.ipSite ?: ""
            //只在当前选中为Net时，连接打印机
            if (connectType == Config.netConnectType && isFirstConnectNet) {
                isFirstConnectNet = false
                connectIp(data.ipSite ?: "", data.ipName ?: "")
            }
        }
    }

    private fun setIpPrintName() {
        val ip = Config.currPrintIP
        val name = Config.currPrintName
        // Falls back to the IP when no name is stored; for example, an empty name with a stored IP
        // shows the IP as the printer name.
        if (TextUtils.isEmpty(name)) {
            setPrintName(ip)
        } else {
            setPrintName(name)
        }
        setPrintNameVisibility(View.VISIBLE)
    }

    /**
     * True while the printer list opened from here covers this page: the list, and the add screen
     * it opens, act on the answers to the connects they start.
     */
    private var coveredByList = false
    /**
     * Runs after returning from the printer list. With both connectNetSuccess and connectNetFail
     * set, the last printer is reconnected once, because connectNetFail is cleared first.
     * Otherwise the labels are only redrawn from Config.
     */
    override fun onResume() {
        super.onResume()
        coveredByList = false
        if (connectType == Config.netConnectType) {
            if (Config.connectNetSuccess && Config.connectNetFail) {
                Config.connectNetFail = false
                connectIp(Config.currPrintIP, Config.currPrintName)
            } else {
                setNetworkInfo()
            }
        } else {
            setBluetoothInfo()
        }
    }

    private fun enableBluetooth() {
        //获得本机蓝牙设备
        bleAdapter = BluetoothAdapter.getDefaultAdapter()
        // 设备是否支持蓝牙
        if (bleAdapter == null) {
            Toast.makeText(this, "该设备不支持蓝牙", Toast.LENGTH_SHORT).show()
            return
        }else{
            openBluetooth()
        }
    }

    /**
     * Opens the system Bluetooth settings as a new task; if no activity handles it, the exception
     * is only logged.
     */
    fun openBleSetting() {
        val intent = Intent()
        intent.action = ("android.settings.BLUETOOTH_SETTINGS")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //设置Net连接状态
    private fun setNetworkInfo() {
        // With a connection and Wi-Fi available, printing is enabled; without Wi-Fi it is
        // disabled, but the printer name stays visible. With no connection, the status is hidden
        // when no IP was ever chosen and shows not connected otherwise, and the name is hidden in
        // both cases.
        if (Config.connectNetSuccess) {
            if (!wifiAvailable) {
                setPrintEnable(false)
                setPrintStatus("未连接")
            } else {
                setPrintEnable(true)
                setPrintStatus("已连接")
            }
            setIpPrintName()

            setPrintStatusVisibility(View.VISIBLE)
            setPrintNameVisibility(View.VISIBLE)
        } else {
            setPrintEnable(false)
            if (Config.currPrintIP.isEmpty()) {
                setPrintStatusVisibility(View.GONE)
            } else {
                setPrintStatus("未连接")
                setPrintStatusVisibility(View.VISIBLE)
            }

            // 隐藏打印机名称
            setPrintNameVisibility(View.GONE)
        }
    }

    //设置蓝牙连接状态
    private fun setBluetoothInfo() {
        // Unlike the network view, the status line stays visible in both branches; only the
        // printer name is hidden when not connected.
        if (Config.connectBlueSuccess) {
            setPrintEnable(true)
            setPrintName(if ( !TextUtils.isEmpty(Config.currPrintBleName ))Config.currPrintBleName else "")
            setPrintStatus("已连接")

            setPrintStatusVisibility(View.VISIBLE)
            setPrintNameVisibility(View.VISIBLE)
        } else {
            setPrintEnable(false)
            setPrintStatus("未连接")

            setPrintStatusVisibility(View.VISIBLE)
            setPrintNameVisibility(View.GONE)
        }
    }


    /**
     * Dismisses the settings dialog and retries the Bluetooth connect, which still stops if
     * pairing is in progress.
     */
    inner class SettingDialogCallBack : PrintSettingBluetoothDialog.DSure {
        override fun settingClick() {
            settingDialog?.dismiss()
            openBluetooth()
        }

    }

    private fun showSettingBleDialog() {
        // Created once and reused on every later show.
        if (settingDialog == null) {
            settingDialog = PrintSettingBluetoothDialog(this)
            settingDialog?.setDsure(SettingDialogCallBack())
        }
        settingDialog?.show()
    }


    @Subscriber(tag = "blueToothConnectFail")
    fun bleConnectFail(str: String) {
        XLog.e("echo", "blueToothConnectFail")
        showToast("蓝牙打印机连接失败，请确认打印机是否开启或者已经连接了其他设备")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Pairs with the registrations made in initView.
        unregisterReceiver(blueToothReceiver)
        printDialog?.dismiss()
        connectDialog?.dismiss()
        settingDialog?.dismiss()

        // 清除当前连接的打印机地址
        Config.currPrintIP = ""
        Config.currPrintName = ""
        //退出键离开页面，沿用上一次连接成功的方式
        if (connectType == Config.bleConnectType && Config.connectBlueSuccess) {
            Config.lastConnectType = Config.bleConnectType
        } else if (connectType == Config.netConnectType && !Config.connectNetSuccess && Config.connectBlueSuccess) {
            Config.lastConnectType = Config.bleConnectType
        } else {
            Config.lastConnectType = Config.netConnectType
        }

        // Only the network flag and connection are reset here; connectBlueSuccess and the
        // Bluetooth link carry over to later visits.
        Config.connectNetSuccess = false
        PrintQRManager.getInstance().closeConnect()
    }

    /**
     * Tracks pairing through BOND_BONDING and shows the connect dialog during it. It also reacts
     * to the adapter turning off, which drops the BLE link and the Bluetooth success flag.
     */
    inner class BlueToothBondReceiver : BroadcastReceiver() {

        val DEFAULT_VALUE_BULUETOOTH = 1000
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                val device: BluetoothDevice =
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)!!
                when (device.bondState) {
                    BluetoothDevice.BOND_BONDING -> {
                        XLog.d("echo", "正在配对")
                        showConnectDialog(getString(R.string.print_bonds_tips))
                        BOND_BONDING = true
                    }
                    BluetoothDevice.BOND_BONDED -> {
                        connectDialog?.dismiss()
                        XLog.d("echo", "配对结束")
                        BOND_BONDING = false
                    }
                    BluetoothDevice.BOND_NONE -> {
                        connectDialog?.dismiss()
                        XLog.d("echo", "取消配对/未配对")
                        BOND_BONDING = false
                    }
                }
            } else if (intent.action == BluetoothDevice.ACTION_ACL_CONNECTED) {
                XLog.d("echo", "蓝牙已连接")
            } else if (intent.action == BluetoothDevice.ACTION_ACL_DISCONNECTED) {
                XLog.d("echo", "蓝牙已断开连接")
            } else if (intent.action == BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED) {
                // 正在断开连接，不做处理
            } else if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // The fallback 1000 matches none of the branches below, so a broadcast without a
                // state does nothing.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, DEFAULT_VALUE_BULUETOOTH)) {
                    BluetoothAdapter.STATE_ON -> {
                        XLog.d("echo", "蓝牙已开启")
                    }
                    BluetoothAdapter.STATE_TURNING_OFF -> {
                        XLog.d("echo", "蓝牙正在关闭")
                    }
                    BluetoothAdapter.STATE_OFF -> {
                        XLog.d("echo", "蓝牙已关闭")
                        PrintQRManager.getInstance().closeBLEConnect()
                        Config.connectBlueSuccess = false
                        // Config is cleared in either mode, but the labels are redrawn only when
                        // Bluetooth is selected.
                        if (connectType == Config.bleConnectType) {
                            setBluetoothInfo()
                        }
                    }
                    BluetoothAdapter.STATE_TURNING_ON -> {
                        XLog.d("echo", "蓝牙正在打开")
                        //此状态不用做处理
                    }
                }
            }
        }
    }

    /**
     * 处理选择网络打印机及开启蓝牙的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result from the list marks the printer connected by name only, without
        // touching Config. Android delivers this before onResume, which then redraws the network
        // labels from Config.
        if (requestCode == PRINT_TYPE_CODE && resultCode == RESULT_OK) {
            val printName = data?.getStringExtra("name") ?: ""
            //网络打印机连接成功
            setPrintName(printName)
            setPrintStatus("已连接")

            setPrintNameVisibility(View.VISIBLE)
            setPrintStatusVisibility(View.VISIBLE)
            setPrintEnable(true)
        } else if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                openBluetooth()
            } else {
                Toast.makeText(
                    this,
                    "打印设备未就绪", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun openBluetooth() {
        // No connect starts while a bond is in progress; the user has to tap again once pairing
        // ends.
        if (BOND_BONDING) {
            showToast("正在配对，请稍后……")
            return
        }
        try {
            // Exceptions are logged and swallowed; progress and results arrive later as
            // bluePrintMsg, bluePrintClose or blueToothConnectFail events.
            PrintQRManager.getInstance().createBLEConnect(this)
        } catch (e: Exception) {
            Log.e("echo", e.localizedMessage ?: "")
            e.printStackTrace()
        }
    }


    /**
     * 打印弹窗的回调
     */
    inner class PrintDialogCallback : PrintDialog.DSure {
        /**
         * Closes this page and returns to the previous one.
         */
        override fun againClick() {
            printDialog?.dismiss()
            finish()
        }

        /**
         * Routes to the main screen without finishing this page.
         */
        override fun backHome() {
            printDialog?.dismiss()
            RouterCommonUtils.startNoParameterActivity("/mainModule/activity/main")
        }
    }

    private fun showPrintDialog() {
        // Lazily created once; the same dialog and callback are reused for each print.
        if (printDialog == null) {
            printDialog = PrintDialog(this)
            printDialog?.setDsure(PrintDialogCallback())
        }
        printDialog?.show()
    }

    /**
     * 正在连接打印机弹窗
     */
    private fun showConnectDialog(tips: String) {
        // One dialog is shared by network connects, Bluetooth connects and pairing; each call
        // replaces its text with the given tips.
        if (connectDialog == null) {
            connectDialog = PrintConnectDialog(this)
        }

        connectDialog?.show()
        connectDialog?.setConnectTips(tips)
    }

    /**
     * 打印机连接及打印状态的回调
     */
    @Subscriber(tag = "printCallBack")
    fun netPrintOpenCallback(callback: PrintCallBackBean) {
        Log.d("echo", "$coveredByList , printActivity netPrintOpenCallback:${callback.toString()}")
        // Events that arrive while the printer list covers this page are dropped, including their
        // Config updates; those of this page's own connects are handled even while it is paused.
        // onResume then rebuilds the labels from whatever Config already holds.
        if (coveredByList) return
        // Each branch updates Config before checking connectType, so a connection made in the
        // other mode is still recorded for a later switch.
        when (callback.type) {
            PrintQRManager.PrintCallbackEnum.netPrintOpen -> {
                XLog.d("echo", "print netPrintOpenResult msg:${callback.msg}")
                connectDialog?.dismiss()
                // Config is left unchanged here; only the labels show the chosen printer as not
                // connected yet.
                if (connectType == Config.netConnectType) {
                    setPrintStatus("未连接")
                    setPrintStatusVisibility(View.VISIBLE)
                    setIpPrintName()
                    setPrintNameVisibility(View.VISIBLE)
                }
            }
            PrintQRManager.PrintCallbackEnum.netPrintMsg -> {
                XLog.d("echo", "print getNetPrintResult msg:${callback.msg}")
                // Only this exact message counts as success; any other netPrintMsg text is logged
                // and ignored.
                if ("连接打印成功" == callback.msg) {


                    // Commits the IP and name that connectIp remembered, so a failed attempt never
                    // overwrites the stored printer.
                    Config.currPrintIP = lastIp
                    Config.currPrintName = lastName
                    connectDialog?.dismiss()

                    //连接成功
                    Config.connectNetSuccess = true
                    if (connectType == Config.netConnectType) {
                        setNetworkInfo()
                        showToast("连接成功")
                    }
                }
            }
            // Unlike netPrintClose, this also dismisses the connect dialog and tells the user to
            // pick a printer.
            PrintQRManager.PrintCallbackEnum.netPrintFail -> {
                XLog.d("echo", "print getNetFailResult msg:${callback.msg}")
                connectDialog?.dismiss()

                //连接失败
                Config.connectNetSuccess = false
                if (connectType == Config.netConnectType) {
                    setPrintStatus("未连接")
                    setPrintStatusVisibility(View.VISIBLE)
                    setPrintNameVisibility(View.GONE)
                    setPrintEnable(false)
                    showToast("连接失败,选择打印机")
                }
            }

            // Reached when an open connection closes; it clears the flag and disables printing
            // without a toast.
            PrintQRManager.PrintCallbackEnum.netPrintClose -> {
                XLog.d("echo", "print getNetCloseResult msg:${callback.msg}")
                Config.connectNetSuccess = false
                if (connectType == Config.netConnectType) {
                    setPrintStatus("未连接")
                    setPrintStatusVisibility(View.VISIBLE)
                    setPrintNameVisibility(View.GONE)
                    setPrintEnable(false)
                }
            }
            PrintQRManager.PrintCallbackEnum.bluePrintMsg -> {
                XLog.d("echo", "print getBluePrintResult msg:${callback.msg}")
                // Matches one exact message; the printer name is read from the manager's BLE
                // connection at that moment.
                if ("已连接蓝牙设备" == callback.msg) { // 已连接蓝牙设备，退出连接提示
                    connectDialog?.dismiss()
                    //连接成功
                    Config.connectBlueSuccess = true
                    Config.currPrintBleName =
                        PrintQRManager.getInstance().bleConnection.targetPrinter
                    if (connectType == Config.bleConnectType) {
                        showToast("连接成功")
                        setPrintStatusVisibility(View.VISIBLE)
                        setPrintNameVisibility(View.VISIBLE)
                        setPrintStatus("已连接")
                        setPrintName(Config.currPrintBleName)
                        setPrintEnable(true)
                    }
                }
                // A separate exact message shows the connect dialog while the Bluetooth connect is
                // in progress.
                if ("正在连接蓝牙设备" == callback.msg) {
                    // 获取连接打印机提示;
                    val tips = getString(R.string.print_connect_tips)
                    showConnectDialog(tips)
                }
            }
            // Like the other events, this updates the labels only when bluetooth is the selected mode.
            PrintQRManager.PrintCallbackEnum.bluePrintClose -> {
                XLog.d("echo", "print getBlueClosed pr:${callback.msg}")
                //蓝牙关闭时关闭弹窗
                connectDialog?.dismiss()

                Config.connectBlueSuccess = false
                Config.currPrintBleName = ""
                if (connectType == Config.bleConnectType) {
                    // The status line's visibility is left as it was; only its text, the name and
                    // the print button change.
                    setPrintStatus("未连接")

                    setPrintNameVisibility(View.GONE)
                    setPrintEnable(false)
                }
            }
            else -> {
            }
        }
    }


}
