/*
 * Receives JPush broadcasts and routes three actions, notification opened, notification received
 * and custom message, to the matching JPushLike methods. Every JPushLike method is empty here and
 * the class is open, so a subclass supplies the behavior.
 */
package com.dornevo.opPlatform.service.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.jpush.android.api.JPushInterface

import com.dornevo.opPlatform.service.jpush.utils.JPushLike

/**
 * 功能描述:极光推送广播的接收基类，按广播类型分发到各个回调
 */
open class JPushReceiver : BroadcastReceiver(), JPushLike {

    override fun onReceive(context: Context, intent: Intent) {
        // Missing extras become an empty Bundle, so the handlers never receive null.
        val bundle = intent.extras ?: Bundle()
        // Any other action, or a null action, matches no branch and is ignored.
        when (intent.action) {
            JPushInterface.ACTION_NOTIFICATION_OPENED -> openNotification(context, bundle)
            JPushInterface.ACTION_NOTIFICATION_RECEIVED -> receivedNotification(context, bundle)
            JPushInterface.ACTION_MESSAGE_RECEIVED -> customMessageNotification(context, bundle)
        }
    }

    /**
     * onReceive never calls init or receivedProxyNotification.
     */
    override fun init(context: Context?) {
    }

    override fun openNotification(context: Context, bundle: Bundle) {
    }

    override fun receivedNotification(context: Context, bundle: Bundle) {
    }

    override fun customMessageNotification(context: Context, bundle: Bundle) {
    }

    override fun receivedProxyNotification(message: String?) {
    }
}
