/*
 * Logs a user in by phone and password through two chained requests: the login call yields a
 * token, which is then used to fetch the user profile, and only that second success reaches the
 * view.
 */
package com.dornevo.opPlatform.login.presenter

import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.login.LoginService
import com.dornevo.opPlatform.login.R
import com.dornevo.opPlatform.login.iview.ILoginView

class LoginPresenter : BasePresenter<ILoginView>() {

    private val mLoginService: LoginService by lazy {
        mManager.obtainRetrofitService(LoginService::class.java)
    }

    /**
     * A password under 8 characters or an unchecked privacy box ends here with a toast, before any
     * request is sent.
     */
    fun login(tel: String, pwd: String,isPrivacyChecked:Boolean) {
        if (pwd.length < 8) {
            mMvpView.showToast(R.string.pwd_invalid_tips)
            return
        }
        if(!isPrivacyChecked){
            mMvpView.showToast("请同意《用户服务协议》和《隐私政策》")
            return
        }
        val flowable = mLoginService.login(tel, pwd, "mobile_password","1")
        requestNetwork(flowable, tag = "login",
            isShowToast = true, onError = { _, _, _ ->
            mMvpView.closeProgress()
        }, onSuccess = {
            getUserInfo(it.access_token.nullSafe)
        })
    }

    private fun getUserInfo(token: String) {
        val flowable = mLoginService.getUserInfo(token)
        // Unlike the login call, no onError handler is given here, so this presenter does not
        // close the progress indicator itself.
        requestNetwork(flowable, onSuccess = {
            mMvpView.loginSuccess(token,it)
        })
    }

}
