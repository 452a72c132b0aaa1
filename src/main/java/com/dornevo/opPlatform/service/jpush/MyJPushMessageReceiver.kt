/*
 * Receives JPush callbacks that report the results of tag, tag-check, alias and mobile-number
 * operations. Each override logs the message and context at debug level, then passes the message
 * to the shared TagAliasOperatorHelper instance, then calls the superclass handler. The !!
 * assertions throw if the helper instance or the message is null, and the superclass is then never
 * reached.
 */
package com.dornevo.opPlatform.service.jpush

import android.content.Context

import cn.jpush.android.api.JPushMessage
import cn.jpush.android.helper.Logger
import cn.jpush.android.service.JPushMessageReceiver

/**
 * 功能描述:极光配置
 */

class MyJPushMessageReceiver : JPushMessageReceiver() {

    /**
     * Log tag used by all four callbacks.
     */
    private val TAG = "jpush"

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage?) {
        Logger.d(TAG, "onTagOperatorResult:" + jPushMessage + "\n" + "context:" + context)
        //tag标签操作反馈
        TagAliasOperatorHelper.getInstance()!!.onTagOperatorResult(context, jPushMessage!!)
        // The superclass runs only after the helper has handled the same message, and the same
        // order holds in every callback below.
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage?) {
        //查询tag标签结果
        Logger.d(TAG, "onCheckTagOperatorResult:" + jPushMessage + "\n" + "context:" + context)
        TagAliasOperatorHelper.getInstance()!!.onCheckTagOperatorResult(context, jPushMessage!!)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage?) {
        //alias 别名标签操作反馈
        Logger.d(TAG, "onAliasOperatorResult:" + jPushMessage + "\n" + "context:" + context)
        TagAliasOperatorHelper.getInstance()!!.onAliasOperatorResult(context, jPushMessage!!)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage?) {
        //号码操作反馈
        Logger.d(TAG, "onMobileNumberOperatorResult:" + jPushMessage + "\n" + "context:" + context)
        TagAliasOperatorHelper.getInstance()!!.onMobileNumberOperatorResult(context, jPushMessage!!)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

}
