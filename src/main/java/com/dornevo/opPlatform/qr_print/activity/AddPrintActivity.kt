/*
 * Provides the screen for adding a network printer by IP or editing a saved printer's name. In add
 * mode, the top-right button checks the typed IP and starts a connection through PrintQRManager.
 * The connection result arrives later as an EventBus event tagged "printCallBack", and a success
 * message makes the presenter add the printer, after which addSuccess records it in Config and
 * moves on to PrintActivity. In edit mode, the IP is locked and the button sends an update map to
 * the presenter; finishPage then returns the IP and name to the caller. Registering with EventBus
 * in initView is paired with unregistering in onDestroy.
 */
package com.dornevo.opPlatform.qr_print.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.elvishew.xlog.XLog
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.qr_print.R
import com.dornevo.opPlatform.qr_print.bean.PrintCallBackBean
import com.dornevo.opPlatform.qr_print.bean.PrinterDataBean
import com.dornevo.opPlatform.qr_print.databinding.ActivityAddPrintBinding
import com.dornevo.opPlatform.qr_print.iview.IAddPrintView
import com.dornevo.opPlatform.qr_print.presenter.AddPrintPresenter
import com.dornevo.opPlatform.qr_print.tools.PrintQRManager
import com.dornevo.opPlatform.qr_print.view.PrintConnectDialog

import java.util.HashMap

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * @desc 添加打印机
 */
class AddPrintActivity :
    BaseOpPlatformActivity<ActivityAddPrintBinding, IAddPrintView, AddPrintPresenter>(), IAddPrintView {

    /**
     * Read from the "operateType" extra in initView, defaulting to 1; the click handler acts only
     * on 1 or 2, so any other value makes the button do nothing.
     */
    private var type = 1 // 1 添加 2 编辑
    private var connectDialog: PrintConnectDialog? = null
    private var curPrintBean: PrinterDataBean? = null
    /**
     * Captured from the fields on each click, so the asynchronous connect callback adds the IP and
     * name typed at connect time, not the current text.
     */
    private var ip:String = ""
    private var name:String = ""

    /**
     * Read only in add mode, on the first click, to reject IPs already in the caller's list.
     */
    private val ips by lazy {
        intent.getStringArrayListExtra("ips")
    }


    override fun onCreateBinding(inflater: LayoutInflater) = ActivityAddPrintBinding.inflate(inflater)

    override fun createPresenter() = AddPrintPresenter()

    override fun getTitleLayout() = binding.layoutTop

    override fun initView() {
        EventBus.getDefault().register(this)
        type = intent.getIntExtra("operateType", 1)
        if (type == 2) {
            // Edit mode expects a serialized PrinterDataBean under "bean"; the IP field is then
            // made read-only so that only the name can change.
            curPrintBean = intent.getSerializableExtra("bean") as PrinterDataBean
            binding.etIpAddress.setText(curPrintBean?.ipSite)
            binding.etIpAddress.isEnabled = false
            binding.etIpAddress.isFocusable = false
            binding.etIpAddress.keyListener = null
            binding.etIpAddress.setTextColor(ContextCompat.getColor(this,R.color.color_999999))
            binding.etPrintName.setText(curPrintBean?.ipName)
            binding.layoutTop.tvMore.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_333333
                )
            )
            setTitleStr("编辑打印机")
            setMoreStr("提交")
        } else {
            setTitleStr("添加打印机")
            setMoreStr("连接")
            // In add mode the button starts disabled and grey; the text watcher turns it on once
            // the IP field is non-empty.
            binding.layoutTop.tvMore.isEnabled = false
            binding.layoutTop.tvMore.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            )
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        connectDialog?.dismiss()
        super.onDestroy()
    }

    private fun setTitleStr(titleStr: String) {
        binding.layoutTop.tvTitleName.text = titleStr
    }

    private fun setMoreStr(more: String) {
        binding.layoutTop.tvMore.text = more
    }


    override fun setListener() {
        binding.layoutTop.tvMore.setOnClickListener {
            ip = binding.etIpAddress.text.toString()
            name = binding.etPrintName.text.toString()
            if (type == 1){
                // The duplicate check compares exact strings with no trimming, and it runs before
                // the format check.
                if (ips.contains(ip)){
                    showToast("ip地址已存在，请勿重复添加！")
                    return@setOnClickListener
                }
                val result: Boolean = PrintQRManager.isIp(ip)
                if (!result) {
                    showToast("IP地址不合法，请重新输入")
                    return@setOnClickListener
                }
                // The dialog is shown before connecting; netPrintOpenCallback dismisses it on
                // either a failure or a message event.
                showConnectDialog()
                PrintQRManager.getInstance().createConnect(ip)
            }else if (type == 2) {
                val map = HashMap<String, String>()
                // If the bean has no ipId, an empty string is sent in its place.
                map["ipId"] = curPrintBean?.ipId ?: ""
                map["ipSite"] = binding.etIpAddress.text.toString()
                map["ipName"] = binding.etPrintName.text.toString()
                mPresenter?.updateIp(map)
            }
        }


        binding.etIpAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This only checks that the text is non-empty; the IP format is checked when the
            // button is clicked.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.layoutTop.tvMore.isEnabled = true
                    binding.layoutTop.tvMore.setTextColor(ContextCompat.getColor(
                        this@AddPrintActivity,
                        R.color.color_333333
                    ))
                } else {
                    binding.layoutTop.tvMore.isEnabled = false
                    binding.layoutTop.tvMore.setTextColor(ContextCompat.getColor(
                        this@AddPrintActivity,
                        R.color.color_999999
                    ))
                }
            }
        })
    }

    override fun addSuccess(ip: String,name: String) {
        // Marks the network printer as the current, connected one so that PrintActivity can use
        // it.
        Config.currPrintName = name
        Config.currPrintIP = ip
        Config.connectNetSuccess = true
        Config.lastConnectType = Config.netConnectType
        if (intent == null) {
            startActivity(Intent(this, PrintActivity::class.java))
        } else {
            // Reuses the incoming intent. It carries no printData, so it goes back to the print
            // screen that opened the printer list (closing that list and this page) instead of
            // starting a new one.
            intent.setClass(this, PrintActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }


    /**
     * Reuses the incoming intent as the result, so any extras it carried go back to the caller
     * along with the IP, the name and flag 2.
     */
    override fun finishPage() {
        val data = intent
        data.putExtra("printIp",binding.etIpAddress.text.toString()) // 连接上的ip
        data.putExtra("printName",binding.etPrintName.text.toString()) // 连接上的name
        data.putExtra("flag", 2)
        setResult(RESULT_OK, data)
        finish()
    }

    @Subscriber(tag = "printCallBack")
    fun netPrintOpenCallback(callback: PrintCallBackBean) {
        Log.e("echo", "callback:$callback")
        // Only failure and message events are handled; every other callback type is ignored.
        when (callback.type) {
            PrintQRManager.PrintCallbackEnum.netPrintFail -> {
                Config.connectNetFail = true
                if (connectDialog != null) {
                    connectDialog!!.dismiss()
                }
                showToast("IP地址连接失败")
            }
            PrintQRManager.PrintCallbackEnum.netPrintMsg -> {
                if (connectDialog != null) {
                    connectDialog!!.dismiss()
                }
                val msg = callback.msg
                XLog.e("echo", "msg:$msg")
                // Only this exact success text, and only in add mode, leads to addIp; any other
                // message just closes the dialog.
                if ("连接打印成功" == msg && type == 1){
                    mPresenter?.addIp(ip,name)
                }
            }
            else -> {
            }
        }
    }

    private fun showConnectDialog() {
        // The dialog is created lazily once and then reused for every connect attempt.
        if (connectDialog == null) {
            connectDialog = PrintConnectDialog(this)
        }
        connectDialog?.show()
    }
}
