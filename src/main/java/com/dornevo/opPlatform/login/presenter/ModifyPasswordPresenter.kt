/*
 * Submits a caller-built password-change request, then shows the server's message and notifies the
 * view.
 */
package com.dornevo.opPlatform.login.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.login.LoginService
import com.dornevo.opPlatform.login.iview.IModifyPasswordView

class ModifyPasswordPresenter: BasePresenter<IModifyPasswordView>() {

    private val mLoginService: LoginService by lazy {
        mManager.obtainRetrofitService(LoginService::class.java)
    }

    /**
     * The map goes to the service as-is, so its keys are set by the caller.
     */
    fun getModifyPwd(map: HashMap<String, String>) {
        val flowable = mLoginService.getModifyPwd(map)
        requestNetwork(flowable, onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.modifyPwdSuccess()
        })
    }

}
