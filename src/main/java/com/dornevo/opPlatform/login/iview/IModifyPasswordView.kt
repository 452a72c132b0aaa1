/*
 * Callback the password-change presenter calls once the server accepts the change.
 */
package com.dornevo.opPlatform.login.iview

import cn.talrator.merchant.library.mvp.view.MvpView

interface IModifyPasswordView:MvpView{
    fun modifyPwdSuccess()
}
