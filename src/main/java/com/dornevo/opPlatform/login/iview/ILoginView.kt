/*
 * Callback receiving the access token and user profile after a login.
 */
package com.dornevo.opPlatform.login.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.login.bean.Person

interface ILoginView:MvpView{
    fun loginSuccess(accessToken:String,userInfo:Person)
}
