/*
 * Runs the app's main tabbed screen: tab selections go to a presenter, which swaps fragments in
 * the content frame through the show, hide and add callbacks here. Data setup registers one
 * receiver for push messages and Bluetooth broadcasts, queues a push alias registration one second
 * later on the handler, has the presenter build the tabs, and then checks permissions. A Bluetooth
 * disconnect or power-off clears the shared connection flag in Config. tab_home and presenter are
 * lateinit, so initView and initPresenter must run before the listener, data and lifecycle methods
 * touch them.
 */
package com.dornevo.opPlatform.ui.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import cn.jpush.android.api.JPushInterface
import cn.talrator.merchant.library.app.AppManager
import cn.talrator.utils.permission.notification.NotificationCheck

import com.google.android.material.tabs.TabLayout
import com.jaeger.library.StatusBarUtil
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.CardUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.ScreenUtils
import com.dornevo.opPlatform.service.jpush.JPushUtil
import com.dornevo.opPlatform.service.jpush.TagAliasOperatorHelper
import com.dornevo.opPlatform.service.presenter.constant.HomeConstant
import com.dornevo.opPlatform.service.presenter.impl.home.HomeNewActivityPresenter
import com.dornevo.opPlatform.service.tools.addFragment
import com.dornevo.opPlatform.service.tools.hideFragment
import com.dornevo.opPlatform.service.tools.showFragment
import com.dornevo.opPlatform.ui.activity.base.BaseFragmentActivity

class MainActivity : BaseFragmentActivity(),
    HomeConstant.View {
    override fun loadView(): Int = R.layout.activity_main

    // 不保存页面状态
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun screenMatch() {
    }

    /**
     * The arguments are swapped to match the platform's (intent, requestCode) order, so the result
     * comes back to this activity under reqCode.
     */
    override fun startAcForResult(reqCode: Int, intent: Intent) {
        startActivityForResult(intent, reqCode)
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }

    lateinit var tab_home: TabLayout
    /**
     * Read once, on first access, from the login cache as an integer and turned into text; in this
     * file that first access is in the handler, one second after initData.
     */
    val userId: String by lazy {
        CacheGet().getCacheIntegerG(
            this, Config.configLoginSpName,
            Config.userId
        ).toString()
    }

    override fun initView() {
        tab_home = findViewById(R.id.tab_home)
        CardUtils.init()
    }

    val KEY_TITLE: String = "title"

    override fun initPresenter() {
        presenter = HomeNewActivityPresenter(this, this)

    }

    private lateinit var presenter: HomeConstant.Presenter

    /**
     * Message code for the delayed alias step; initData sends it and MyHandler matches on it, so
     * both must use this same value.
     */
    val setAlian = 0


    override fun setListener() {
        tab_home.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 gets a dark status bar and every other tab a light one, since the status
                // bar is translucent over the fragment.
                if (tab.position != 0) {
                    StatusBarUtil.setLightMode(this@MainActivity)
                } else {
                    StatusBarUtil.setDarkMode(this@MainActivity)
                }
                val mainPage = findViewById<FrameLayout>(R.id.frame_content)
                // The frame height is stored in the shared ScreenUtils field before the presenter
                // sees the tab, so it holds the laid-out height at the moment of that switch.
                ScreenUtils.homeFragmentHeight = mainPage.height
                presenter.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })


    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The presenter restores its own state before super runs, so it has that state when the
        // base class restores the views.
        presenter.onRestoreInstanceState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }


    override fun showCFragment(fragment: Fragment) {
        showFragment(fragment)
    }

    override fun hideCFragment(fragment: Fragment) {
        hideFragment(fragment)
    }


    /**
     * Adds into the content frame (R.id.frame_content), the same view whose height the tab
     * listener records.
     */
    override fun addFragment(fragment: Fragment) {
        addFragment(R.id.frame_content, fragment)
    }


    /**
     * 极光推送 相关
     */
    private var mMessageReceiver: MessageReceiver? = null
    override fun initData() {
        registerMessageReceiver()
        // Delays the alias setup by 1000 ms on the main-thread handler; MyHandler then reads
        // userId and registers it as the push alias.
        handler.sendEmptyMessageDelayed(setAlian, 1000L)
        presenter.addTab(tab_home)
        // The background-start check runs only after notifications are found enabled; if they are
        // off, only the first dialog shows.
        checkNotifications()
    }

    /**
     * 极光推送 检查推送权限
     */
    private fun checkNotifications() {
        //推送和消息通道
        if (!NotificationCheck.areNotificationsEnabled(this)) {
            //未打开推送通知 引导用户开启
            val builder = AlertDialog.Builder(this@MainActivity, R.style.AlertDialogTheme)
            builder.setTitle("提示")
            builder.setMessage("检测到您接收通知的权限为关闭状态，建议您开启，否则无法获取推送信息。")
            builder.setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            builder.setPositiveButton("确定") { dialog, _ ->
                try {
                    // Starting the settings screen can throw, for example if no activity handles
                    // the intent; the error is printed and the dialog still closes in finally.
                    val intent = NotificationCheck.intentNotifications(this@MainActivity)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    dialog.dismiss()
                }
            }
            builder.show()
        } else {
            //后台弹出界面
            checkBackgroundStart()
        }
    }

    /**
     * 极光推送 检查后台弹出界面权限
     */
    private fun checkBackgroundStart() {
        // Reached only when notifications are already enabled; if this permission is granted too,
        // no dialog appears.
        if (!NotificationCheck.canBackgroundStart(this)) {
            val builder = AlertDialog.Builder(this@MainActivity, R.style.AlertDialogTheme)
            builder.setTitle("提示")
            builder.setMessage("检测到您的“后台弹出界面”权限为关闭状态，建议您开启，否则点击推送信息无法跳转。")
            builder.setNegativeButton(
                "取消"
            ) { dialog, _ -> dialog.dismiss() }
            builder.setPositiveButton("确定") { dialog, _ ->
                try {
                    val intent = NotificationCheck.obtainSettingIntent(this@MainActivity)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    dialog.dismiss()
                }
            }
            builder.show()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }


    /**
     * 注册推送消息及蓝牙状态广播
     */
    private fun registerMessageReceiver() {
        mMessageReceiver = MessageReceiver()
        val filter = IntentFilter()
        // A priority of 1000 places this receiver early among receivers of ordered broadcasts for
        // these actions.
        filter.priority = 1000
        filter.addAction(MESSAGE_RECEIVED_ACTION)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED) //蓝牙断开连接
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED) //蓝牙关闭、打开 都走这里
        registerReceiver(mMessageReceiver!!, filter)
    }


    override fun onDestroy() {
        presenter.onDestroy()
        // The receiver is null if initData never ran; checking it avoids unregistering a receiver
        // that was never registered.
        if (mMessageReceiver != null) {
            unregisterReceiver(mMessageReceiver)
        }
        super.onDestroy()
    }

    override fun finishPage() {
        finish()
    }

    override fun exitApp() {
        AppManager.getAppManager().appExit()
    }

    override fun setStatusBar() {

        // Makes the status bar translucent with zero alpha and no offset view, so content draws
        // under it; the tab listener then only switches its icon colour.
        StatusBarUtil.setTranslucentForImageViewInFragment(
            this,
            0,
            null
        )
    }

    private var startTimeMillis: Long = 0

    /**
     * Example: the first press at 5000 ms shows the toast and stores 5000; a press at 6500 ms is
     * 1500 ms later, under 2000, so the app exits; a press at 7500 ms would instead show the toast
     * again and store 7500.
     */
    override fun onBackPressed() {
        val endTimeMillis = System.currentTimeMillis()
        if (endTimeMillis - startTimeMillis < 2000) {
            exitApp()
        } else {
            Toast.makeText(this, "再按一次返回退出程序!", Toast.LENGTH_SHORT).show()
            startTimeMillis = endTimeMillis
        }
    }

    /**
     * Default for a missing Bluetooth state extra; it matches no branch of the state switch, so
     * such a broadcast is ignored.
     */
    val DEFAULT_VALUE_BULUETOOTH = 1000


    /**
     * 延时为推送设置别名
     */
    @SuppressLint("HandlerLeak")
    inner class MyHandler : Handler() {
        @SuppressLint("LogUtilsTag")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                setAlian -> {
                    LogUtil.e(TConfig.ECHO, "极光RegistrationID：" + JPushInterface.getRegistrationID
                        (this@MainActivity))
                    LogUtil.e(TConfig.ECHO, "极光设置别名：" + userId)
                    val bean = TagAliasOperatorHelper.TagAliasBean()
                    bean.apply { alias = userId }
                    bean.apply { action = TagAliasOperatorHelper.ACTION_SET }
                    bean.apply { aliasAction = true }
                    // The 1 passed with the bean is a sequence value for this request; the safe
                    // call skips the alias step if getInstance returns null.
                    TagAliasOperatorHelper.getInstance()?.handleAction(applicationContext, 1, bean)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Created with the activity, so it already exists when initData posts the delayed message.
     */
    val handler = MyHandler()


    inner class MessageReceiver : BroadcastReceiver() {
        @SuppressLint("LogUtilsTag")
        override fun onReceive(context: Context, intent: Intent) {
            // One receiver handles all three registered actions and branches on the intent's
            // action string.
            if (BluetoothDevice.ACTION_ACL_DISCONNECTED == intent.action) {
                LogUtil.i(
                    TConfig.ECHO,
                    "main 已断开蓝牙连接 " + "主页面 "
                )
                // Only the shared flag is cleared on a link drop; the printer manager is closed
                // only when the adapter itself is turned off.
                Config.connectBlueSuccess = false
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                when (intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE, DEFAULT_VALUE_BULUETOOTH
                )) {
                    BluetoothAdapter.STATE_OFF -> {
                        LogUtil.d(TConfig.ECHO, "main 蓝牙已关闭")
                        try {
                            // The printer manager is found by name and called through reflection;
                            // any failure, such as a missing class or method, is caught and
                            // printed, and the flags below are still reset.
                            val c =
                                Class.forName(
                                    "com." +
                                            "dornevo." +
                                    "opPlatform.qr_print." +
                                    "tools.PrintQRManager"
                                )
                            val `object` = c.getMethod("getInstance").invoke(c)
                            c.getMethod("closeBLEConnect").invoke(c.cast(`object`))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Config.connectBlueSuccess = false
                        // After Bluetooth is switched off, the last connection type is set to the
                        // network type in Config.
                        Config.lastConnectType = Config.netConnectType
                    }
                    BluetoothAdapter.STATE_TURNING_OFF -> LogUtil.d(
                        TConfig.ECHO,
                        "main 蓝牙正在关闭"
                    )
                    BluetoothAdapter.STATE_ON -> LogUtil.d(
                        TConfig.ECHO,
                        "main 蓝牙已开启"
                    )
                    BluetoothAdapter.STATE_TURNING_ON -> LogUtil.d(
                        TConfig.ECHO,
                        "main 蓝牙正在打开"
                    )
                }
            } else if (MESSAGE_RECEIVED_ACTION == intent.action) {
                try {
                    // Either extra may be absent, in which case its value is null.
                    val messge = intent.getStringExtra(KEY_MESSAGE)
                    val extras = intent.getStringExtra(KEY_EXTRAS)
                    val showMsg = StringBuilder()
                    showMsg.append("$KEY_MESSAGE : $messge")
                    if (!JPushUtil.isEmpty(extras)) {
                        showMsg.append("$KEY_EXTRAS : $extras")
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }


    companion object {
        /**
         * Extra keys read from MESSAGE_RECEIVED_ACTION broadcasts; senders must use these same
         * strings.
         */
        const val KEY_MESSAGE = "message"
        const val KEY_EXTRAS = "extras"
        const val MESSAGE_RECEIVED_ACTION = "com.dornevo.opPlatform.MESSAGE_RECEIVED_ACTION"
    }

}
