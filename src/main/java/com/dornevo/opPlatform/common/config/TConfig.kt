/*
 * Fixed flags for debug logging, crash saving and debug-info saving, all off, plus an "echo"
 * string constant.
 */
package com.dornevo.opPlatform.common.config

object TConfig {
    /**
     * 是否输出调试日志
     */
    val debugerLog = false;
    /**
     * 是否保存Crash信息
     */
    val isSaveCrashInfo = false;

    /**
     * 是否保存调试信息
     */
    val isSaveDebugInfo = false


    val ECHO="echo"

}
