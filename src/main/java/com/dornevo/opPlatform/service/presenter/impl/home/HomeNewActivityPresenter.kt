/*
 * Runs a home activity's four-tab layout, its startup network work and its in-app upgrade flow.
 * start(), called from init, builds the fragments in tab order, hands them to the view, requests
 * the user's menus and, if not yet recorded, submits the privacy grant. Tab selection and
 * instance-state restore go through showIndex, which relies on the fragment list and the tab lists
 * being in the same order. Each onResume can check for a newer version and show an upgrade dialog.
 * Confirming the upgrade starts a background download thread whose result comes back through
 * mHandler, which dismisses the progress dialog and may install the APK.
 */
package com.dornevo.opPlatform.service.presenter.impl.home

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.jaeger.library.StatusBarUtil
import com.mob.MobSDK
import com.mob.OperationCallback
import com.talrator.kotlin.extensions.nullSafe
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.HomeTabBean
import com.dornevo.opPlatform.bean.res.VersionDataBean
import com.dornevo.opPlatform.bean.user.UserPermissionBaseBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.CachePut
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import com.dornevo.opPlatform.home.fragment.HomeCQFragment
import com.dornevo.opPlatform.order.fragment.OrderFragment
import com.dornevo.opPlatform.service.apkupdate.DownloadManager
import com.dornevo.opPlatform.service.presenter.base.impl.HomeConstactImpl
import com.dornevo.opPlatform.service.presenter.constant.HomeConstant
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.dialog.UpgradeAppDialog
import com.dornevo.opPlatform.ui.fragment.HomeNewFragment
import com.dornevo.opPlatform.ui.fragment.MeFragment
import com.dornevo.opPlatform.ui.fragment.statistics.StatisticsFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HomeNewActivityPresenter(private val homeView: HomeConstant.View, val context: FragmentActivity)
    : HomeConstactImpl() {

    /**
     * Subscription for the menu request; onDestroy disposes it through clearSubscribeReq.
     */
    var disposable: Disposable? = null
    /**
     * Subscription for the version check; disposed before each new check so that only one check is
     * pending at a time.
     */
    private var checkDisposable: Disposable? = null
    private var version: String? = null
    private var newVersionCode: String? = null
    /**
     * Set from the version-check response; the same value as the url of the VersionDataBean passed
     * to DownloadApkTask, so the handler installs from the address that was downloaded.
     */
    private var downloadUrl: String? = null
    private var downloadTips: String? = null
    /**
     * Set in start(); reqBasinInfo writes its arguments when the response arrives.
     */
    private lateinit var homeF: Fragment

    private val cacheG = CacheGet()
    private val cacheP = CachePut()

    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)

    private val orderF = OrderFragment()
    private val statisticF = StatisticsFragment()

    /**
     * Indexes match the tab order of bottomTabs and bottomTabs2 (home, order, statistics, me), so
     * a tab position selects its fragment directly.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    private val bottomTabs: List<HomeTabBean> = listOf(
        HomeTabBean(R.drawable.home_index_icon_selector, "首页"),
        HomeTabBean(R.drawable.home_order_icon_selector, "订单"),
        HomeTabBean(R.drawable.home_stastic_icon_selector, "统计"),
        HomeTabBean(R.drawable.home_me_icon_selector, "我的")
    )

    /**
     * Same labels and order as bottomTabs but with the other icon selectors; used when
     * isNewStyleType() is true.
     */
    private val bottomTabs2: List<HomeTabBean> = listOf(
        HomeTabBean(R.drawable.home_index_icon_selector2, "首页"),
        HomeTabBean(R.drawable.home_order_icon_selector2, "订单"),
        HomeTabBean(R.drawable.home_stastic_icon_selector2, "统计"),
        HomeTabBean(R.drawable.home_me_icon_selector2, "我的")
    )

    /**
     * Index of the tab currently shown; written to and read from the saved-instance Bundle under
     * "position".
     */
    private var position = 0

    /**
     * Lazily built on the first update prompt and reused for later prompts.
     */
    val upgradeDialog: UpgradeAppDialog by lazy {
        UpgradeAppDialog(context)
    }

    //下载错误
    private val ERROR_DOWNLOAD_APK = 1

    //下载成功
    private val SUCCESS_DOWNLOAD_APK = 2

    //sdcard不存在或异常
    private val SDCARD_NOT_EXIST = 3

    private var mPd: ProgressDialog? = null
    private var pm: PackageManager? = null

    /**
     * Handler() with no arguments binds to the looper of the thread that builds the presenter;
     * DownloadApkTask posts its result codes here so that the dialog and install work runs on that
     * thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                this@HomeNewActivityPresenter.ERROR_DOWNLOAD_APK -> HomeNewActivityPresenter@ dismissPdDialog()
                this@HomeNewActivityPresenter.SUCCESS_DOWNLOAD_APK -> {
                    HomeNewActivityPresenter@ dismissPdDialog()
                    // Installs only when downloadUrl is non-null; otherwise the progress dialog is
                    // just closed.
                    this@HomeNewActivityPresenter.downloadUrl?.let { DownloadManager.installApk(context, it) }
                }
                this@HomeNewActivityPresenter.SDCARD_NOT_EXIST -> HomeNewActivityPresenter@ dismissPdDialog()
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every field above
     * is ready when start() runs; a property moved below this block would still be unset during
     * start().
     */
    init {
        start()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        showIndex(tab.position)
    }

    /**
     * With isLight, on API levels below M the status bar is tinted with colorId at alpha 40, and
     * the light-status-bar flag is always set. Otherwise the bar becomes translucent and all
     * system UI flags are cleared to 0.
     */
    fun setStatusIcon(colorId: Int, isLight: Boolean) {
        if (isLight) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                StatusBarUtil.setColor(context, ContextCompat.getColor(context, colorId), 40)
            }
            //6.0以上修改状态栏 字体颜色
            context.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            StatusBarUtil.setTranslucentForImageViewInFragment(context, 0, null)
            context.window.decorView.systemUiVisibility = 0
        }
    }

    /**
     * Hides every fragment and then shows only the chosen one, unless it is already visible.
     * position must be within 0..3, or fragments[position] throws.
     */
    private fun showIndex(position: Int) {
        this.position = position
        for (f in fragments) {
            homeView.hideCFragment(f)
        }
        if (!fragments[position].isVisible) {
            homeView.showCFragment(fragments[position])
        }
    }

    override fun start() {

        // The two string literals differ, so the condition is true and HomeNewFragment is used.
        // The same test in reqBasinInfo chooses the matching menu endpoint.
        homeF = if (!"yanan".equals("chongqing"))
            HomeNewFragment()
        else
            HomeCQFragment()

        fragments.add(homeF)
        fragments.add(orderF)

        fragments.add(statisticF)
        fragments.add(MeFragment())

        // pm must be set before getVersion(), which reads it.
        pm = context.packageManager
        version = getVersion()

        for (f in fragments) {
            homeView.addFragment(f)
        }

        // Sent after the fragments are added, so the menu data reaches them later through their
        // arguments.
        reqBasinInfo()

        // Submits the grant only while the cached flag is false. A failed submission stores false
        // again, so the next start retries.
        if (!cacheG.getCacheBooleanG(context, Config.configSPName, Config.privacySubmitStatus, false)) {
            submitPrivacyGrantResult(true)
        }
    }

    /**
     * Returns the installed versionName, or null if the package lookup fails or pm is unset; a
     * null or empty result makes checkVersion skip the update check.
     */
    private fun getVersion(): String? {
        try {
            return pm?.getPackageInfo(context.packageName, 0)?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 隐私协议授权结果提交: API
     */
    private fun submitPrivacyGrantResult(granted: Boolean) {
        MobSDK.submitPolicyGrantResult(granted, object : OperationCallback<Void> {

            override fun onComplete(data: Void?) {
                // 隐私协议授权结果提交成功
                LogUtil.d(TConfig.ECHO, "隐私协议授权结果提交：成功")
                cacheP.putCacheBooleanG(context, Config.configSPName, Config.privacySubmitStatus, true)
            }

            override fun onFailure(t: Throwable) {
                LogUtil.d(TConfig.ECHO, "隐私协议授权结果提交：失败")
                cacheP.putCacheBooleanG(context, Config.configSPName, Config.privacySubmitStatus, false)
            }
        })
    }

    private fun reqBasinInfo() {
        // Both authority entries are blanked before the request, so no stale permissions stay
        // cached if the request fails.
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.repairAuthority, "")
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.dailyAuthority, "")

        val service = ServiceGenerator.createService(WebService::class.java)

        var call:Observable<UserPermissionBaseBean>
        if (!"yanan".equals("chongqing"))
            call = service.getUserMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        else
            call = service.getUserMenuCQ()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        disposable = call.subscribeBy(
                onError = {
                    LogUtil.e(TConfig.ECHO, "请求主页面数据失败！$it")
                },
                onNext = {
                    if (it.code == 200) {

                        // On code 200, the home fragment gets home_menu under "data" and
                        // order_menu under "data2", even when either is null.
                        val menuBean = (it.data?.home_menu)

                        val bundle = Bundle()
                        bundle.putParcelable("data", menuBean)
                        bundle.putParcelable("data2", it.data?.order_menu)
                        homeF.arguments = bundle

                        if (it.data != null) {

                            // The order and statistics fragments get a bundle only when their menu
                            // is present; otherwise their arguments stay unchanged.
                            if (it.data!!.order_menu != null) {
                                val bundle2 = Bundle()
                                bundle2.putParcelable("data", it.data?.order_menu)
                                orderF.arguments = bundle2
                            }

                            if (it.data!!.statistics_menu != null) {
                                val bundle2 = Bundle()
                                bundle2.putParcelable("data", it.data?.statistics_menu)
                                statisticF.arguments = bundle2
                            }
                        }
                    } else {
                        // Falls back to a fixed message when msg is null or blank.
                        homeView.showMsgToast((if (it.msg.isNullOrBlank()) "请求主页数据失败，未知错误原因" else it.msg).nullSafe, Toast.LENGTH_SHORT)
                    }
                })
    }

    override fun checkViewAvailable(): Boolean {
        return null != homeView && null != context
    }

    private fun isNewStyleType():Boolean {
        // Style type 2 selects the second icon set and tab layout; any other cached value uses the
        // first set.
        return cacheG.getCacheIntegerG(context, Config.configSPName,Config.styleType) == 2
    }

    override fun addTab(tab_home: TabLayout) {

        val isNewStyleType = isNewStyleType()

        if (isNewStyleType) {
            for (tabBean in bottomTabs2) {
                val tab = tab_home.newTab()
                val view = getTabView(tabBean,isNewStyleType)
                tab.customView = view
                tab_home.addTab(tab)
            }
        } else {
            for (tabBean in bottomTabs) {
                val tab = tab_home.newTab()
                val view = getTabView(tabBean,isNewStyleType)
                tab.customView = view
                tab_home.addTab(tab)
            }
        }
    }

    private fun getTabView(b: HomeTabBean,isNewStyleType: Boolean): View {
        // The inflated layout must match the style, because both layouts are expected to contain
        // image_tab and tv_tab. The safe calls below skip a missing view.
        val view = LayoutInflater.from(context).inflate(if (isNewStyleType) R.layout.tab_text_icon_layout2 else R.layout.tab_text_icon_layout, null)
        val img = view.findViewById<ImageView>(R.id.image_tab)
        val text = view.findViewById<TextView>(R.id.tv_tab)
        img?.setImageResource(b.resId)
        text?.text = b.name
        return view
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Restores the saved tab index and shows that fragment; a missing key gives 0, the home
        // tab.
        position = savedInstanceState.getInt("position")
        showIndex(position)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("position", position)
    }

    private fun clearSubscribeReq() {
        checkDisposable?.dispose()
        disposable?.let {
            if (!it.isDisposed)
                it.dispose()
        }
    }

    override fun onDestroy() {
        clearSubscribeReq()
        // Only repairAuthority is cleared here; dailyAuthority is left as it is.
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.repairAuthority, "")
    }

    override fun onResume() {

        // Config.isRequestUpdate is cleared when an optional update of type 1 is declined, so
        // later resumes skip the check.
        if (Config.isRequestUpdate)
            checkVersion()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    private fun checkVersion() {
        LogUtil.d(TConfig.ECHO, "开始检测版本：$version")

        // No request is sent when the installed version name is unknown.
        if (!TextUtils.isEmpty(version)) {

            // Request parameters: type "1", the appMark value and the installed version name.
            val map = HashMap<String, String>()
            map["type"] = "1"
            map["appMark"] = "zhwd"
            map["version"] = version ?: ""

            val checkCall = webService.checkUpdate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            checkDisposable?.dispose()
            checkDisposable = checkCall.subscribeBy(
                    onNext = {
                        LogUtil.i(TConfig.ECHO, "请求版本信息成功！$it")
                        if (it != null && it.code == 200 && it.data != null) {

                            // The URL, prompt and version code are saved only for a response with
                            // code 200 and non-null data. Any other response shows no dialog.
                            downloadUrl = it.data!!.url

                            downloadTips = it.data!!.upgradePrompt

                            newVersionCode = it.data!!.versionCode

                            showUpdateDialog(it.data!!)
                        }
                    })
        }
    }

    private fun showUpdateDialog(b: VersionDataBean) {
        upgradeDialog.show()
        // The version code is shown with a "V" prefix, e.g. versionCode "3.1" becomes "V3.1"; a
        // null prompt or code shows as empty.
        upgradeDialog.setTipsStr(downloadTips ?: "", "V".plus(newVersionCode ?: ""))
        // A mandatory update (Config.MUST_UPDATE) labels the left button as exit rather than
        // cancel. The right button always starts the update.
        if (b.upgradeType != null && b.upgradeType == Config.MUST_UPDATE) {
            upgradeDialog.setLeftBtnStr("退出")
            upgradeDialog.setRightStr("立即更新")
        } else {
            upgradeDialog.setLeftBtnStr("取消")
            upgradeDialog.setRightStr("立即更新")
        }
        upgradeDialog.dsure = object : UpgradeAppDialog.Dsure{
            override fun leftClick() {
                upgradeDialog.dismiss()

                // Declining a mandatory update asks the view to exit the app. Declining with
                // upgradeType 1 turns off further checks. Any other type only closes the dialog,
                // so the next onResume checks again.
                if (b.upgradeType != null && b.upgradeType == Config.MUST_UPDATE) {
                    homeView.exitApp()
                } else {
                    if (b.upgradeType != null && b.upgradeType == 1) {
                        Config.isRequestUpdate = false
                    }
                }
            }

            override fun rightClick() {
                upgradeDialog.dismiss()

                //初始化目录
                PathUtil.get().initDirs()

                // The progress dialog cannot be cancelled and is passed to the download, which
                // reports progress on it. Only mHandler closes it.
                mPd = ProgressDialog(context)
                mPd?.setCancelable(false)
                mPd?.setMessage(context.getResources().getString(R.string.splash_update_apk_dialog_tips_msg_download_str))
                mPd?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                mPd?.show()
                // Runs on a plain thread, not the Rx schedulers used elsewhere; the result comes
                // back only as a message to mHandler.
                Thread(DownloadApkTask(b)).start()
            }
        }
    }

    /**
     * Closes the progress dialog only if it exists and is showing; any exception from dismissing
     * it is ignored.
     */
    private fun dismissPdDialog() {
        try {
            mPd?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }

    private inner class DownloadApkTask(val b: VersionDataBean) : Runnable {

        override fun run() {
            // Without mounted external storage no download is tried and SDCARD_NOT_EXIST is
            // posted.
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                try {
                    var isDone: Boolean? = false
                    mPd?.let {
                        // isDone stays false if mPd is null and becomes null if the URL is null.
                        // Both cases, like a false return, lead to ERROR_DOWNLOAD_APK below.
                        isDone = b.url?.let { it1 -> DownloadManager.download(it1, it) }
                    }
                    if (isDone != null && isDone!!) {
                        val message = Message()
                        message.what = SUCCESS_DOWNLOAD_APK
                        mHandler.sendMessage(message)
                    } else {
                        val message = Message()
                        message.what = ERROR_DOWNLOAD_APK
                        mHandler.sendMessage(message)
                    }
                } catch (e: Exception) {
                    // Any exception during the download is reported as a download error, so the
                    // progress dialog is still closed.
                    val message = Message()
                    message.what = ERROR_DOWNLOAD_APK
                    mHandler.sendMessage(message)
                }

            } else {
                val message = Message()
                message.what = SDCARD_NOT_EXIST
                mHandler.sendMessage(message)
            }
        }
    }
}
