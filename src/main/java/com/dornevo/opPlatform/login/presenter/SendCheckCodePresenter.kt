/*
 * Drives a verification-code screen used for password reset or phone-number change: it validates
 * input, calls LoginService through requestNetwork and reports results to ISendCheckCodeView.
 * sendCheckCode picks the endpoint by page style and, once the code is sent, starts a per-second
 * countdown on the main thread. For password reset, submit must run before confirmSubmit, because
 * submit stores the phone number that confirmSubmit sends with the new password.
 */
package com.dornevo.opPlatform.login.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.login.LoginService
import com.dornevo.opPlatform.login.R
import com.dornevo.opPlatform.login.iview.ISendCheckCodeView
import com.dornevo.opPlatform.login.utils.SendCheckCodePageStyle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit

class SendCheckCodePresenter : BasePresenter<ISendCheckCodeView>() {

    /**
     * Written only by submit and read by confirmSubmit as the account whose password is reset.
     */
    private var tel = ""

    /**
     * Created on first use from mManager, so the Retrofit service is obtained only when a request
     * needs it.
     */
    private val mLoginService: LoginService by lazy {
        mManager.obtainRetrofitService(LoginService::class.java)
    }

    /**
     * True only for 11 characters starting with "1", e.g. "12345678901" passes and "1234567890"
     * fails; digits aren't checked.
     */
    fun isPhone(tel: String): Boolean {
        return tel.startsWith("1") && tel.length == 11
    }

    fun sendCheckCode(tel: String, userId: Int, pageStyle: Int) {
        if (!tel.startsWith("1") || tel.length != 11) {
            mMvpView.showToast("请输入正确的手机号码")
            return
        }
        // The modify-phone request also sends userId as a string; both requests pass the sign_name
        // resource.
        val observable = when (pageStyle) {
            SendCheckCodePageStyle.TYPE_FORGET_PWD -> mLoginService.sendSecurityCode(
                tel,
                mMvpView.context.getString(R.string.sign_name)
            )
            SendCheckCodePageStyle.TYPE_MODIFY_TEL -> mLoginService.modifyPhoneSendSecurityCode(
                userId.toString(),
                tel,
                mMvpView.context.getString(R.string.sign_name)
            )
            else -> null
        }
        // Any other page style ends here silently, with no toast and no request.
        if (observable == null) return

        // The countdown starts only after the server reports success.
        requestNetwork(observable, onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            startCountDown()
        })
    }

    private fun startCountDown() {
        // With zero initial delay, the values 0 to 60 arrive a second apart, so the label runs
        // from 60s (60-0) down to 0s (60-60) before onComplete.
        addDispose(
            Observable.interval(
                0, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()
            ).take(61).subscribeWith(object : DisposableObserver<Long>() {
                override fun onComplete() {
                    // isFinish guards each callback so a finished page's view isn't called.
                    if (!isFinish())
                        mMvpView.countdownComplete()
                }

                // An error ends the countdown the same way completion does.
                override fun onError(e: Throwable) {
                    if (!isFinish())
                        mMvpView.countdownComplete()
                }

                override fun onNext(aLong: Long) {
                    if (!isFinish())
                        mMvpView.countdownNext("${Math.abs(aLong - 60L)}s")
                }
            })
        )
    }

    fun submit(tel: String, checkCode: String) {
        // Stored before validation, so even a rejected number replaces the earlier one.
        this.tel = tel
        // The first failing check, in order blank phone, format, blank code, code length, shows
        // its toast and no request is made.
        if (tel.isBlank()) {
            mMvpView.showToast("请输入手机号码")
            return
        }
        if (!isPhone(tel)) {
            mMvpView.showToast("请输入正确的手机号码")
            return
        }
        if (checkCode.isBlank()) {
            mMvpView.showToast("请输入验证码")
            return
        }
        if (checkCode.length != 6) {
            mMvpView.showToast("请输入正确的验证码")
            return
        }

        requestNetwork(mLoginService.getVerifyCode(tel, checkCode),
            onSuccessMsg = { _, msg ->
                mMvpView.showToast(msg)
                mMvpView.verifySuccess()
            })
    }

    fun confirmSubmit(password: String, confirmPsw: String) {
        // A short password fails before the two values are compared.
        if (password.length < 8 || confirmPsw.length < 8) {
            mMvpView.showToast(R.string.pwd_invalid_tips)
            return
        }
        if (password != confirmPsw) {
            mMvpView.showToast("与新密码不一致，请重新输入")
            return
        }
        requestNetwork(mLoginService.forgetModifyPwd(tel, password),
            onSuccessMsg = { _, msg ->
                mMvpView.showToast(msg)
                mMvpView.finishPage()
            })
    }

    /**
     * Runs the same checks as submit, but doesn't store tel.
     */
    fun confirmSubmit2(tel: String, checkCode: String, userId: Int) {
        if (tel.isBlank()) {
            mMvpView.showToast("请输入手机号码")
            return
        }
        if (!isPhone(tel)) {
            mMvpView.showToast("请输入正确的手机号码")
            return
        }
        if (checkCode.isBlank()) {
            mMvpView.showToast("请输入验证码")
            return
        }
        if (checkCode.length != 6) {
            mMvpView.showToast("请输入正确的验证码")
            return
        }
        requestNetwork(
            mLoginService.modifyPhoneNumber(
                tel,
                userId.toString(),
                checkCode
            ),
            onSuccessMsg = { _, msg ->
                mMvpView.showToast(msg)
                mMvpView.finishPage()
            })
    }

}
