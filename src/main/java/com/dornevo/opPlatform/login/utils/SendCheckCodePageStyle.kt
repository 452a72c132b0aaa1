package com.dornevo.opPlatform.login.utils

/**
 * @Description ：输入验证码界面类型
 */
object SendCheckCodePageStyle {
    /* 忘记密码 */
    const val TYPE_FORGET_PWD = 1

    /* 修改手机号 */
    const val TYPE_MODIFY_TEL = 2
}
