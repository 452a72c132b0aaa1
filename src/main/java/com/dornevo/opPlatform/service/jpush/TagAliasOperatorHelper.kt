/*
 * Sends alias set and delete requests to JPushInterface and logs the operation results handed to
 * its on…Result methods. handleAction acts only on a TagAliasBean whose aliasAction is true, and
 * picks the SDK call from its action code. The caller supplies the sequence number passed along
 * with the request. A single shared instance comes from getInstance.
 */
package com.dornevo.opPlatform.service.jpush

import android.content.Context

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.helper.Logger

/**
 * 功能描述:极光推送别名的设置与删除，并接收操作结果
 */
class TagAliasOperatorHelper private constructor() {

    /**
     * 一次别名操作
     */
    class TagAliasBean {
        /**
         * Either ACTION_SET or ACTION_DELETE; any other value only logs a warning.
         */
        var action: Int = 0
        /**
         * Read only for ACTION_SET; deletion ignores it.
         */
        var alias: String? = null
        /**
         * Must be true, or handleAction ignores the bean.
         */
        var aliasAction: Boolean = false
    }

    fun handleAction(context: Context, sequence: Int, tagAliasBean: TagAliasBean?) {
        if (tagAliasBean == null || !tagAliasBean.aliasAction) {
            Logger.w(TAG, "tagAliasBean was null or not an alias action")
            return
        }
        when (tagAliasBean.action) {
            ACTION_SET -> JPushInterface.setAlias(context, sequence, tagAliasBean.alias)
            ACTION_DELETE -> JPushInterface.deleteAlias(context, sequence)
            else -> Logger.w(TAG, "unsupport alias action type")
        }
    }

    fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        Logger.d(TAG, "tag 操作结果:" + jPushMessage)
    }

    fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        Logger.d(TAG, "查询 tag 结果:" + jPushMessage)
    }

    fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        // An errorCode of 0 counts as success and logs just the alias; any other code logs the
        // whole message.
        if (jPushMessage.errorCode == 0) {
            Logger.d(TAG, "别名操作成功:" + jPushMessage.alias)
        } else {
            Logger.w(TAG, "别名操作失败:" + jPushMessage)
        }
    }

    fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        Logger.d(TAG, "手机号操作结果:" + jPushMessage)
    }

    companion object {
        private const val TAG = "JIGUANG-TagAliasHelper"

        const val ACTION_SET = 2
        const val ACTION_DELETE = 3

        private var mInstance: TagAliasOperatorHelper? = null

        fun getInstance(): TagAliasOperatorHelper? {
            // Created on the first call inside a lock on the class, with a second null check
            // inside the lock; once set, it is never replaced.
            if (mInstance == null) {
                synchronized(TagAliasOperatorHelper::class.java) {
                    if (mInstance == null) {
                        mInstance = TagAliasOperatorHelper()
                    }
                }
            }
            return mInstance
        }
    }
}
