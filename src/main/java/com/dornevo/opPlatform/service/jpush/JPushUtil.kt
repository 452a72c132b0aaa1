/*
 * Holds one string check that treats null like blank text.
 */
package com.dornevo.opPlatform.service.jpush

/**
 * 功能描述:极光推送工具
 */
object JPushUtil {

    /**
     * 空字符串或只有空白时为空
     */
    fun isEmpty(s: String?): Boolean {
        return s == null || s.trim().isEmpty()
    }
}
