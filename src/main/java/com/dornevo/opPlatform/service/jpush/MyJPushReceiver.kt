/*
 * Handles notifications through the JPushReceiver base class. A notification that is only received
 * gets the base handling and nothing more. When one is opened and the app is in the foreground,
 * its message goes out as an app broadcast. Otherwise the app is launched at the splash screen
 * with the whole notification bundle.
 */
package com.dornevo.opPlatform.service.jpush

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.talrator.merchant.library.app.AppManager

import com.dornevo.opPlatform.ui.activity.SplashActivity

import org.json.JSONException
import org.json.JSONObject

/**
 * 功能描述:极光配置
 */

class MyJPushReceiver : JPushReceiver() {

    override fun openNotification(context: Context, bundle: Bundle) {
        super.openNotification(context, bundle)
        processCustomMessage(context, bundle)
    }

    override fun receivedNotification(context: Context, bundle: Bundle) {
        super.receivedNotification(context, bundle)
    }

    /**
     * 应用在前台时发送广播，否则直接跳转应用程序启动页面
     */
    private fun processCustomMessage(context: Context, bundle: Bundle) {
        if (AppManager.getAppManager().isForeground()) {
            val message = bundle.getString("cn.jpush.android.MESSAGE")
            val extras = bundle.getString("cn.jpush.android.EXTRA")
            val msgIntent = Intent("com.dornevo.opPlatform.MESSAGE_RECEIVED_ACTION")
            msgIntent.putExtra("message", message)
            // Extras are attached only when they parse as a non-empty JSON object. Malformed JSON
            // is swallowed, and the broadcast still goes out carrying only the message.
            if (!JPushUtil.isEmpty(extras)) {
                try {
                    val extraJson = JSONObject(extras)
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras)
                    }
                } catch (e: JSONException) {

                }

            }
            context.sendBroadcast(msgIntent)
        } else {
            val mainIntent = Intent(context, SplashActivity::class.java)
            mainIntent.putExtras(bundle)
            // NEW_TASK lets a receiver context start an activity. CLEAR_TOP removes any activities
            // above an existing splash instance.
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(mainIntent)
        }
    }

}
