/*
 * Callbacks for a verification-code screen: code verified, countdown ticks and completion, page
 * closing.
 */
package com.dornevo.opPlatform.login.iview

import cn.talrator.merchant.library.mvp.view.MvpView

interface ISendCheckCodeView:MvpView{
    fun verifySuccess()
    fun countdownComplete()
    /*短信倒计时*/
    fun countdownNext(seconds: String?)
    fun finishPage()
}
