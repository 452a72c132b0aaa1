package com.talrator.kotlin.utils

import com.elvishew.xlog.XLog

/**
 * VERBOSE级别日志
 * @param msg 记录信息
 */
fun logV(msg: String, customTag: String = "X-LOG") = XLog.tag(customTag).v(msg)

/**
 * DEBUG级别日志
 * @param msg 记录信息
 */
fun logD(msg: String, customTag: String = "X-LOG") = XLog.tag(customTag).d(msg)

/**
 * INFO级别日志
 * @param msg 记录信息
 */
fun logI(msg: String, customTag: String = "X-LOG") = XLog.tag(customTag).i(msg)

/**
 * WARN级别日志
 * @param msg 记录信息
 */
fun logW(msg: String, customTag: String = "X-LOG") = XLog.tag(customTag).w(msg)

/**
 * ERROR级别日志
 * @param msg 记录信息
 */
fun logE(msg: String, customTag: String = "X-LOG") = XLog.tag(customTag).e(msg)

/**
 * JSON级别日志
 * @param msg 记录信息
 */
fun logJson(msg: String, customTag: String = "X-LOG") = XLog.tag(customTag).json(msg)
