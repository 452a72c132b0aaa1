/*
 * Password change screen: the submit button checks three fields, then sends the user id with the
 * old and new passwords to the presenter as a map. On success the presenter calls
 * modifyPwdSuccess, which re-stores the new password encrypted under the same key as the login
 * screen. That way the remembered password that the login screen decrypts stays current, and the
 * activity then finishes.
 */
package com.dornevo.opPlatform.login.activity

import android.view.LayoutInflater

import cn.talrator.utils.app.CryptKit

import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.Config.Companion.configLoginSpName
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.CachePut
import com.dornevo.opPlatform.login.R
import com.dornevo.opPlatform.login.databinding.ActivityModifyPasswordNewBinding
import com.dornevo.opPlatform.login.iview.IModifyPasswordView
import com.dornevo.opPlatform.login.presenter.ModifyPasswordPresenter

class ModifyPasswordNewActivity :
    BaseOpPlatformActivity<ActivityModifyPasswordNewBinding, IModifyPasswordView, ModifyPasswordPresenter>(),
    IModifyPasswordView {

    // android-all shows the hidden Context.getUserId(); the getter takes another JVM name
    @get:JvmName("getLoginUserId")
    private val userId by lazy {
        // Read on first use at submit time from the userId that the login screen's saveUserInfo
        // stored, -1 when the user had no id.
        CacheGet().getCacheIntegerG(this, configLoginSpName, Config.userId)
    }

    override fun createPresenter() = ModifyPasswordPresenter()

    override fun initView() {

    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun getTitleName() = "修改密码"

    override fun statusBarColor() = R.color.white

    override fun setListener() {
        binding.btnSubmit.setOnClickListener {
            val etOldPwd = binding.etOldPwd.text.toString()
            val etNewPwd = binding.etNewPwd.text.toString()
            val etSureNewPwd = binding.etSureNewPwd.text.toString()
            // Each check shows a toast and stops; for example a 7-character old password stops
            // here even when the new ones are valid.
            if (etOldPwd.length < 8) {
                showToast(R.string.pwd_invalid_tips)
                return@setOnClickListener
            }
            if (etNewPwd.length < 8 || etSureNewPwd.length < 8) {
                showToast(R.string.pwd_invalid_tips)
                return@setOnClickListener
            }
            // Reached only when both new entries have at least 8 characters, so a mismatch of two
            // short entries is reported as too short.
            if (etNewPwd != etSureNewPwd) {
                showToast("与新密码不一致，请重新输入")
                return@setOnClickListener
            }
            val map = HashMap<String, String>()
            map["id"] = userId.toString()
            map["oldPassword"] = etOldPwd
            map["newPassword"] = etNewPwd
            mPresenter?.getModifyPwd(map)
        }
    }

    override fun modifyPwdSuccess() {
        val cryptKit = CryptKit()
        // Uses the same key constant Config.pwd as BaseLoginActivity, so its initView can decrypt
        // this value.
        val encryptPwd = cryptKit.encrypt(binding.etNewPwd.text.toString(), Config.pwd)
        val cache = CachePut()
        // Follows the stored remember flag with the same default of true; when it is off, an empty
        // string is written instead.
        cache.putCacheStringG(
            this, configLoginSpName,
            Config.pwd,
            if (CacheGet().getCacheBooleanG(this, configLoginSpName, Config.rememberPwd, true)) encryptPwd else ""
        )
        finish()
    }

    override fun onCreateBinding(inflater: LayoutInflater) =
        ActivityModifyPasswordNewBinding.inflate(inflater)

}
