/*
 * Starts PushService each time this broadcast arrives, after logging a warning-level note. If the
 * context is null, the intent is still built but startService is skipped.
 */
package com.dornevo.opPlatform.service.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import cn.jpush.android.helper.Logger

/**
 * 功能描述: 启动推送接收广播
 */
class StartPushServiceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.w("JIGUANG", "启动推送服务的广播")
        //启动service
        val pushService = Intent(context, PushService::class.java)
        context?.startService(pushService)
    }
}
