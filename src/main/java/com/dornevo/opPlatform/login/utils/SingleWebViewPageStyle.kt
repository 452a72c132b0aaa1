/*
 * Integer codes selecting which page a single web view shows.
 */
package com.dornevo.opPlatform.login.utils

object SingleWebViewPageStyle {
    /* 用户协议 */
    const val TYPE_USER_AGREEMENT = 1

    /* 隐私政策 */
    const val TYPE_PRIVACY_POLICY = 2

    /* 帮助中心 */
    const val TYPE_HELP_CENTER = 3
}
