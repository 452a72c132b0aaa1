/*
 * Application class that sets up app-wide services in onCreate. It sets logging to ALL in debug
 * builds and INFO otherwise, then sets up PathUtil's directories, the crash handler, ARouter and
 * initISNav. It also supplies the repository manager the base class asks for. Push starts here
 * only when the agreement flag has already been stored.
 */
package com.dornevo.opPlatform

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.talrator.merchant.library.MyApplication
import cn.talrator.merchant.library.network.RepositoryManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.crash.CrashHandlerJava
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import com.dornevo.opPlatform.service.tools.initISNav
import com.dornevo.opPlatform.service.webapi.MyRepositoryManager
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog

/**
 * 应用入口：日志、文件路径、崩溃处理、路由、图片选择器，同意协议后再初始化推送
 */
open class MyApp : MyApplication() {

    /**
     * Built on the first getRepositoryManager call and reused after that.
     */
    private val myRepositoryManager by lazy { MyRepositoryManager() }

    override fun getRepositoryManager(): RepositoryManager = myRepositoryManager

    override fun onCreate() {
        super.onCreate()
        XLog.init(if (BuildConfig.DEBUG) LogLevel.ALL else LogLevel.INFO)

        PathUtil.get().context = this
        PathUtil.get().initDirs()

        CrashHandlerJava.getInstance().init(this, this)

        // ARouter has to be initialised before any route navigation in the app.
        ARouter.init(this)

        initISNav()

        // 用户已同意协议：推送随应用启动（首次同意时由SplashActivity初始化）
        if (CacheGet().getCacheBooleanG(this, Config.configSPName, "isAgreeUserAgreementKey", false)) {
            // Collection authorisation is granted before JPushInterface.init. Both run only when
            // the stored flag is true; its default is false, so a first launch skips them.
            JCollectionAuth.setAuth(this, true)
            JPushInterface.init(this)
        }
    }
}
