/*
 * Runs the launch screen: it shows a user-agreement dialog until acceptance is stored, then
 * fetches the app style, then asks the server about a newer version. Agreeing in the dialog also
 * enables the push SDK before continuing. A version result with data opens an upgrade dialog whose
 * buttons quit, continue, or download the package on a worker thread behind a progress dialog.
 * Worker and network results come back to the main thread as message codes through mHandler. Most
 * paths end in loginMainUI, which opens the guide or login screen and finishes this activity.
 */
package com.dornevo.opPlatform.ui.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.talrator.utils.app.StringUtils
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.VersionDataBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.CachePut
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import com.dornevo.opPlatform.service.apkupdate.DownloadManager
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.dialog.UpgradeAppDialog
import com.dornevo.opPlatform.ui.dialog.UserAgreementDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class SplashActivity : AppCompatActivity() {

    /**
     * Message codes read by mHandler; several of them share a single outcome, closing the progress
     * dialog and going to the main UI.
     */
    private val ERROR_GET_UPDATEINFO = 1
    private val SHOW_UPDATE_DIALOG = 2
    private val SHOW_MUST_UPDATE_DIALOG = 7
    private val SHOW_TEST_UPDATE_DIALOG = 8
    private val NOT_SHOW_UPDATE_DIALOG = 3
    private var ERROR_GET_VERSION = 0
    private var startTime: Long = 0
    private val cacheG = CacheGet()
    private val cacheP = CachePut()
    private val ERROR_DOWNLOAD_APK = 4
    private val SUCCESS_DOWNLOAD_APK = 5
    private val SDCARD_NOT_EXIST = 6
    private val ENTER_MAIN_UI = 9
    private var context: Context? = null
    private var version: String? = null
    private var mPd: ProgressDialog? = null
    private var downloadUrl: String? = null
    private var downloadTips: String? = null
    private var newVersionCode: String? = null
    /**
     * Read from preferences with a default of true, so a fresh install counts as a first entry;
     * loginMainUI uses it to pick the guide screen.
     */
    var isFirstEnter = true
    private var isNoErr = false
    val delayTime: Long = 1 * 1000

    /**
     * Holds only the latest subscription: setPermissionStates assigns it, then checkVersion
     * replaces it, so onDestroy disposes the most recent request.
     */
    var disposable: Disposable? = null

    val webService  = ServiceGenerator.createService(WebService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher intent that reaches a non-root instance means the app task is already
        // running, so this extra splash closes instead of restarting the flow.
        if (!isTaskRoot) {// 判断当前activity是不是所在任务栈的根

            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }

        context = this@SplashActivity
        isFirstEnter = cacheG.getCacheBooleanG(this, Config.configSPName, Config.isFirstEnterKey, true)

        // Only warns the user; launch continues, and the download task checks storage again on its
        // own.
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            Toast.makeText(context, "SD卡不存在", Toast.LENGTH_SHORT).show()

        }
        startTime = System.currentTimeMillis()

        version = getVersion()
        try {

            // Until the agreement flag is stored, the flow waits for the user to agree; push
            // collection and init run only in this branch.
            if (!cacheG.getCacheBooleanG(this, Config.configSPName,
                            "isAgreeUserAgreementKey", false)) {

                // Skips showing the dialog when it is already visible or the activity is
                // finishing.
                if (!dialog.isShowing && !isFinishing) {
                    dialog.setOnAgreeCallback {

                        /**
                         *  极光厂商SDK采集信息
                         */
                        JCollectionAuth.setAuth(applicationContext, true)
                        JPushInterface.init(applicationContext)

                        setPermissionStates()


                    }
                    dialog.show()
                }
            } else {
                setPermissionStates()
            }
        } catch (e: Exception) {
            // Any failure while preparing the dialog still moves the launch forward, so the splash
            // does not stall.
            e.printStackTrace()
            setPermissionStates()

        }
    }

    private fun checkUpdate() {
        // Created but not shown, so dissmissPdDialog has a non-null target; rightClick later
        // replaces it with a shown one.
        mPd = ProgressDialog(this)
        checkVersion()
    }


    private fun checkVersion() {

        LogUtil.d(TConfig.ECHO, "开始检测版本：$version")
        // The server request needs the current version name, so without one the check is skipped.
        if (TextUtils.isEmpty(version)) {
            mHandler.sendEmptyMessage(ENTER_MAIN_UI)
            return
        }

        val maps = HashMap<String, String>()
        maps["type"] = "1"
        maps["appMark"] = "zhwd"
        maps["version"] = version.toString()

        val observable = webService.checkUpdate(maps).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Errors, non-200 codes and empty data all go to ENTER_MAIN_UI; only a 200 response with
        // data opens the upgrade dialog.
        disposable = observable.subscribeBy(onError = {
            LogUtil.e(TConfig.ECHO, "请求版本信息失败！$it")
            mHandler.sendEmptyMessage(ENTER_MAIN_UI)
        }, onNext = {
            LogUtil.i(TConfig.ECHO, "请求版本信息成功！$it")
            val data = it?.data
            if (it != null && it.code == 200 && data != null) {
                // Kept in fields because the handler later installs from downloadUrl and the
                // dialog text uses the tips and version code.
                downloadUrl = data.url
                downloadTips = data.upgradePrompt
                newVersionCode = data.versionCode
                showUpdateDialog(data)
            } else {
                mHandler.sendEmptyMessage(ENTER_MAIN_UI)
            }
        })
    }

   @SuppressLint("CheckResult")
   private fun setPermissionStates() {
        // Saving the flag here means the next launch skips the agreement dialog, whichever branch
        // got here.
        cacheP.putCacheBooleanG(this, Config.configSPName, "isAgreeUserAgreementKey", true)

       //获取app风格样式
      val observable =   webService.getStyle().subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
      // A failed style request does not block the launch: both callbacks continue to checkUpdate,
      // and the style is stored only on a 200 response, with 1 passed as the fallback.
      disposable = observable.subscribeBy(onError = {checkUpdate()}, onNext = {
          if (it!=null&&it.code==200&&it.data != null){
              cacheP.putCacheInterG(this,Config.configSPName,Config.styleType,StringUtils.toInt(it.data,1))
          }
          checkUpdate()
      })
    }

    /**
     * Created while the activity is constructed, so messages sent from DownloadApkTask's thread
     * are handled on the main thread, where dialogs and navigation must run.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val msgId = msg.what
            if (msgId == ENTER_MAIN_UI) {
                dissmissPdDialog()
                loginMainUI()
            } else if (msgId == ERROR_GET_VERSION) {
                dissmissPdDialog()
                loginMainUI()
            } else if (msgId == ERROR_GET_UPDATEINFO) {
                dissmissPdDialog()
                loginMainUI()
            } else if (msgId == NOT_SHOW_UPDATE_DIALOG) {
                dissmissPdDialog()
                loginMainUI()
            } else if (msgId == ERROR_DOWNLOAD_APK) {
                // A failed download dismisses progress and repeats the version check, which shows
                // the upgrade dialog again.
                dissmissPdDialog()
                checkVersion()
            } else if (msgId == SUCCESS_DOWNLOAD_APK) {
                dissmissPdDialog()
                // Installs using the server URL kept in downloadUrl; the splash stays open during
                // install.
                if (downloadUrl == null)
                    loginMainUI()
                else
                    DownloadManager.installApk(this@SplashActivity, downloadUrl!!)
            } else if (msgId == SDCARD_NOT_EXIST) {
                dissmissPdDialog()
                loginMainUI()
            }
        }
    }

    private fun dissmissPdDialog() {
        // Exceptions from dismissing are ignored so navigation always follows.
        try {
            if (mPd != null && mPd!!.isShowing) {
                mPd!!.dismiss()
            }
        } catch (ignored: Exception) {

        }

    }

    /**
     * Returns versionName or null; null makes checkVersion skip the server call.
     */
    private fun getVersion(): String? {
        var version: String? = null
        // 获取packagemanager的实例
        try {
            val packageManager = packageManager
            // getPackageName()是当前应用的包名
            val packInfo = packageManager.getPackageInfo(packageName, 0)
            if (packInfo != null) {
                version = packInfo.versionName
            }

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            val message = Message()
            message.what = ERROR_GET_VERSION
            mHandler.sendMessage(message)
        }

        return version
    }

    private fun loginMainUI() {
        if (isFirstEnter) {
            startActivity(Intent(this, GuideActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        finish()
        // Called after starting the next screen so the custom enter and exit animations replace
        // the default transition.
        overridePendingTransition(R.anim.enter_default, R.anim.exit_default)
    }

    /**
     * Lazy, so it is built on the first update result and reused when a failed download triggers
     * another check.
     */
    val upgradeDialog: UpgradeAppDialog by lazy {  UpgradeAppDialog(this) }

    private fun showUpdateDialog(b: VersionDataBean) {
        upgradeDialog.show()
        // A versionCode of "2.1.0" is shown as "V2.1.0"; a null one shows just "V".
        upgradeDialog.setTipsStr(downloadTips ?: "", "V" + (newVersionCode ?: ""))
        val updateType = b.upgradeType
        // Only the left label changes here; what the left button does is decided again in
        // leftClick.
        if (updateType != null&&updateType == Config.MUST_UPDATE){
            upgradeDialog.setLeftBtnStr("退出")
            upgradeDialog.setRightStr("立即更新")

        }else{
            upgradeDialog.setLeftBtnStr("取消")
            upgradeDialog.setRightStr("立即更新")
        }

        upgradeDialog.dsure = object: UpgradeAppDialog.Dsure{
            override fun leftClick() {
                upgradeDialog.dismiss()
                val updateType = b.upgradeType
                // A mandatory update closes the splash without entering the app; an optional one
                // clears Config.isRequestUpdate and continues.
                if (updateType != null && updateType==Config.MUST_UPDATE){
                    //强制更新
                    finish()
                }else{
                    //普通更新
                    Config.isRequestUpdate = false
                    loginMainUI()
                }
            }

            override fun rightClick() {
                upgradeDialog.dismiss()
                PathUtil.get().initDirs()
                // A new non-cancelable horizontal dialog is handed to the download task, so the
                // user cannot dismiss it while the package loads.
                mPd = ProgressDialog(this@SplashActivity)
                mPd!!.setCancelable(false)
                mPd!!.setMessage(context!!.resources.getString(R.string.splash_update_apk_dialog_tips_msg_download_str))
                mPd!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                mPd!!.show()
                // The download runs on its own thread, and its result returns only as a message to
                // mHandler.
                Thread(DownloadApkTask(b)).start()
            }

        }

    }

    private val dialog: UserAgreementDialog by lazy {
        UserAgreementDialog(this)
    }

    /**
     * Inner so it can reach mPd and mHandler; every outcome, thrown exceptions included, is
     * reported as exactly one message.
     */
    private inner class DownloadApkTask(val b :VersionDataBean) : Runnable {
        override fun run() {
            if (Environment.MEDIA_MOUNTED == Environment
                            .getExternalStorageState()) {
                try {
                    var success = false
                    // If mPd or the URL is null, success stays false and ERROR_DOWNLOAD_APK leads
                    // to a repeated version check.
                    if (mPd != null && b.url != null)
                        success = DownloadManager.download(b.url!!,
                                mPd!!)

                    if (success) {
                        val message = Message()
                        message.what = SUCCESS_DOWNLOAD_APK
                        mHandler.sendMessage(message)
                    } else {
                        val message = Message()
                        message.what = ERROR_DOWNLOAD_APK
                        mHandler.sendMessage(message)
                    }
                } catch (ex: Exception) {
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

    override fun onDestroy() {
        super.onDestroy()
        // Disposing keeps the last request's callbacks from opening dialogs or screens after this
        // activity is destroyed.
        disposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }
}
