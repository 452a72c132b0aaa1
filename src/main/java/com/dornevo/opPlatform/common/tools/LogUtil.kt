/*
 * Writes to the Android log: debug and info output appear only while TConfig.debugerLog is true,
 * errors are always written, and a null message is logged as the text "null".
 */
package com.dornevo.opPlatform.common.tools

import android.util.Log

import com.dornevo.opPlatform.common.config.TConfig

/**
 * 日志输出，调试日志受TConfig.debugerLog控制
 */
class LogUtil {
    companion object {

        fun d(tag: String, msg: String?) {
            if (TConfig.debugerLog) {
                Log.d(tag, msg ?: "null")
            }
        }

        /**
         * 只输出一条信息
         */
        fun d(msg: String, isShow: Boolean) {
            // Both the global switch and isShow must be true; the tag is TConfig.ECHO.
            if (TConfig.debugerLog && isShow) {
                Log.d(TConfig.ECHO, msg)
            }
        }

        fun i(tag: String, msg: String?) {
            if (TConfig.debugerLog) {
                Log.i(tag, msg ?: "null")
            }
        }

        fun e(tag: String, msg: String?) {
            Log.e(tag, msg ?: "null")
        }

        fun e(tag: String, msg: String?, tr: Throwable?) {
            Log.e(tag, msg ?: "null", tr)
        }
    }
}
