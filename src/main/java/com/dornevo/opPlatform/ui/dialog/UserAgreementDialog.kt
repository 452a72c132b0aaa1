/*
 * Shows a user-agreement dialog that only its buttons can close. Declining exits the whole app
 * through AppManager, while agreeing runs the stored callback and dismisses. Two text links open
 * SingleWebViewActivity, and the "pageStyle" extra picks either the agreement page or the privacy
 * page.
 */
package com.dornevo.opPlatform.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import cn.talrator.merchant.library.app.AppManager
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.databinding.DialogUserAgreementLayoutBinding
import com.dornevo.opPlatform.login.activity.SingleWebViewActivity
import com.dornevo.opPlatform.login.utils.SingleWebViewPageStyle

class UserAgreementDialog(context: Context)
    : BaseDialog<DialogUserAgreementLayoutBinding>(context) {

        /**
         * The default is a no-op, so agreeing with no registered callback just dismisses.
         */
        var agree: () -> Unit = {}

    /**
     * Returns this so calls can be chained, for example
     * UserAgreementDialog(ctx).setOnAgreeCallback { … }.show().
     */
    fun setOnAgreeCallback(onAgreeCallback:() -> Unit):UserAgreementDialog{
        this.agree = onAgreeCallback
        return this
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun setListener() {
        binding.tvUserAgreement.throttleClick {
            val intent = Intent(this.context, SingleWebViewActivity::class.java)
            intent.putExtra("pageStyle",SingleWebViewPageStyle.TYPE_USER_AGREEMENT)
            this.context.startActivity(intent)
        }
        binding.tvPrivacyPolicy.throttleClick {
            val intent = Intent(this.context, SingleWebViewActivity::class.java)
            intent.putExtra("pageStyle",SingleWebViewPageStyle.TYPE_PRIVACY_POLICY)
            this.context.startActivity(intent)
        }
        binding.btnLeft.throttleClick {
            // The app exit is requested before the dialog is dismissed.
            AppManager.getAppManager().appExit();
            dismiss()
        }
        binding.btnRight.throttleClick {
            // The callback runs before dismiss(), while the dialog is still showing.
            agree.invoke()
            dismiss()
        }
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogUserAgreementLayoutBinding {
       return DialogUserAgreementLayoutBinding.inflate(layoutInflater)
    }

}
