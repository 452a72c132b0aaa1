package com.talrator.kotlin.extensions

/**
 * 空字符串安全处理：null 返回 ""
 */
fun String?.getNullSafe(): String = this ?: ""
