/*
 * Logs the user out to the login screen: clears the cached auto-login flag and token, opens the
 * login route, then calls AppManager.killAll with the LoginActivity class name.
 */
package com.dornevo.opPlatform.common.tools

import android.content.Context

import cn.talrator.merchant.library.app.AppManager
import cn.talrator.utils.routerUtils.RouterCommonUtils

import com.dornevo.opPlatform.common.config.Config

object IntentUtils {

    /**
     * 去登录页
     */
    fun toLogin(context: Context) {
        CachePut().putCacheBooleanG(context, Config.configLoginSpName, Config.autoLogin, false)
        CachePut().putCacheStringG(context, Config.configLoginSpName, Config.loginToken, "")
        RouterCommonUtils.startNoParameterActivity("/loginModule/activity/login")
        AppManager.getAppManager().killAll("com.dornevo.opPlatform.ui.activity.LoginActivity")
    }


}
