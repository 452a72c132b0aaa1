/*
 * Runs one screen for two flows chosen by the "pageStyle" intent extra: checking a phone number by
 * SMS code before setting a new password, or changing the account's phone number. Taps go to
 * SendCheckCodePresenter, which calls back through the ISendCheckCodeView methods here to run the
 * countdown, turn the form into password entry and close the page. The submit button's label also
 * marks the current step, so initView, verifySuccess and the click handler must agree on its exact
 * strings. The isCountDown flag is shared by the countdown callbacks and the phone-field watcher,
 * so typing cannot re-enable sending during a countdown.
 */
package com.dornevo.opPlatform.login.activity

import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import com.talrator.kotlin.extensions.setInvisible
import com.talrator.kotlin.sam.doAfterTextChanged
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.CachePut
import com.dornevo.opPlatform.login.R
import com.dornevo.opPlatform.login.databinding.ActivitySendCheckCodeNewBinding
import com.dornevo.opPlatform.login.iview.ISendCheckCodeView
import com.dornevo.opPlatform.login.presenter.SendCheckCodePresenter
import com.dornevo.opPlatform.login.utils.SendCheckCodePageStyle

class SendCheckCodeNewActivity :
    BaseOpPlatformActivity<ActivitySendCheckCodeNewBinding, ISendCheckCodeView, SendCheckCodePresenter>(),
    ISendCheckCodeView {
    /**
     * Read from the intent once, on first access, and compared with SendCheckCodePageStyle in
     * initView, the submit handler and finishPage.
     */
    private val pageStyle by lazy {
        intent.getIntExtra("pageStyle", 0)
    } //1:忘记密码 2:修改手机号
    /**
     * Set by countdownNext and cleared by countdownComplete; the phone watcher reads it so that a
     * valid number cannot re-enable the send button while a countdown runs.
     */
    private var isCountDown = false //是否在倒计时
    // android-all shows the hidden Context.getUserId(); the getter takes another JVM name
    @get:JvmName("getLoginUserId")
    private val userId by lazy {
        // Read from the login cache on first use and passed to the presenter when sending a code
        // and when submitting a phone change.
        CacheGet().getCacheIntegerG(
            this,
            Config.configLoginSpName, Config.userId
        )
    }
    private val cacheP = CachePut()

    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTop

    override fun onCreateBinding(inflater: LayoutInflater): ActivitySendCheckCodeNewBinding =
        ActivitySendCheckCodeNewBinding.inflate(inflater)

    override fun createPresenter(): SendCheckCodePresenter = SendCheckCodePresenter()
    override fun statusBarColor(): Int = R.color.white

    override fun initView() {
        // Sending stays disabled until the phone watcher sees a number that the presenter accepts.
        binding.tvSendCheckCode.isEnabled = false

        when (pageStyle) {
            SendCheckCodePageStyle.TYPE_FORGET_PWD -> { //填写手机和验证码
                binding.btnSubmit.text = "下一步"
            }

            SendCheckCodePageStyle.TYPE_MODIFY_TEL -> { //修改手机号
                binding.btnSubmit.text = "提交"
                binding.tvTitleLabel.setInvisible()
                binding.layoutTop.tvTitleName.text = "修改手机号"
            }
        }
    }


    override fun setListener() {
        binding.tvSendCheckCode.setOnClickListener {
            mPresenter?.sendCheckCode(
                binding.etTel.text.toString().trim(), userId, pageStyle
            )
        }

        binding.btnSubmit.setOnClickListener {
            // The label is the step marker: "下一步" is set only for the forget-password flow before
            // verification, so this branch checks the phone and code; after verifySuccess the
            // label is "确认", and in the phone-change flow it is "提交", so both of those reach the
            // else branch.
            if (binding.btnSubmit.text == "下一步") {
                mPresenter?.submit(
                    binding.etTel.text.toString().trim(),
                    binding.etCheckCode.text.toString().trim()
                )
            } else {
                // After verifySuccess in the forget-password flow, these two fields hold the new
                // password and its repeat, not a phone number and a code.
                val tel = binding.etTel.text.toString().trim()
                val checkCode = binding.etCheckCode.text.toString().trim()
                if (pageStyle == SendCheckCodePageStyle.TYPE_FORGET_PWD) {
                    mPresenter?.confirmSubmit(tel, checkCode)
                } else {
                    mPresenter?.confirmSubmit2(tel, checkCode, userId)
                }
            }
        }
        // Re-evaluated on every edit; a null presenter counts as an invalid number.
        binding.etTel.doAfterTextChanged { editable ->
            binding.tvSendCheckCode.isEnabled =
                (mPresenter?.isPhone(editable.toString().trim()) ?: false) && !isCountDown
        }
    }


    override fun verifySuccess() {
        // Hidden once verification succeeds, so no further codes can be requested on this page.
        binding.tvSendCheckCode.visibility = View.INVISIBLE
        binding.imageTel.setImageResource(R.drawable.modify_pwd)
        binding.imageCheckCode.setImageResource(R.drawable.modify_pwd)
        binding.etTel.setText("")
        binding.etTel.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding.etCheckCode.setText("")
        // The two flags use separate bits (1 and 0x80), so adding them gives the same 0x81 as a
        // bitwise or: a text field with masked input.
        binding.etCheckCode.inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.etCheckCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding.etTel.hint = "请输入新密码"
        binding.etTel.inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.etCheckCode.hint = "请再次输入新密码"
        binding.btnSubmit.text = "确认"
    }

    override fun countdownComplete() {
        // Re-enables sending even if the phone field was edited into an invalid number during the
        // countdown; the watcher corrects this on the next edit.
        binding.tvSendCheckCode.isEnabled = true
        binding.tvSendCheckCode.text = "获取验证码"
        isCountDown = false
    }

    override fun countdownNext(seconds: String?) {
        binding.tvSendCheckCode.isEnabled = false
        // The presenter supplies the display text as it is.
        binding.tvSendCheckCode.text = seconds
        isCountDown = true
    }

    override fun finishPage() {
        when (pageStyle) {
            SendCheckCodePageStyle.TYPE_FORGET_PWD -> setResult(PageResultCode.forgetPwdResCode)
            SendCheckCodePageStyle.TYPE_MODIFY_TEL -> {
                // The new number is stored as the cached phone, username and login account, so all
                // three cached values match it.
                val tel =binding.etTel.text.toString().trim()
                cacheP.putCacheStringG(this,Config.configLoginSpName,Config.phone, tel)
                cacheP.putCacheStringG(this,Config.configLoginSpName,Config.username,tel)
                cacheP.putCacheStringG(this,Config.configLoginSpName,Config.loginAccount,tel)
                setResult(PageResultCode.modifyTelResCode)
            }
        }
        // Runs for every style; if no branch matched, the page closes without setting a result.
        finish()
    }
}
