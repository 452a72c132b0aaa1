/*
 * Supplies the login screen for a base login activity by mapping its abstract view accessors to
 * views from the inflated binding. The base class drives the flow and calls back here to read the
 * privacy checkbox, report the privacy grant to MobSDK and bind a push alias to a user id. The
 * outcome of the grant submission is cached as a boolean.
 */
package com.dornevo.opPlatform.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.jpush.android.api.JPushInterface
import cn.talrator.merchant.library.MyApplication

import com.mob.MobSDK
import com.mob.OperationCallback
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.databinding.ActivityLoginBinding
import com.dornevo.opPlatform.login.activity.BaseLoginActivity
import com.dornevo.opPlatform.service.jpush.TagAliasOperatorHelper
import com.dornevo.opPlatform.service.webapi.util.UrlManagement

class LoginActivity : BaseLoginActivity<ActivityLoginBinding>() {

  /**
   * Each accessor reads binding on every access, so these are usable only after onCreateBinding
   * has produced it.
   */
  override val getLoginBtn: ImageView
    get() = binding.btnLogin
  override val getUserAgreementBtn: TextView
    get() = binding.tvUserAgreement
  override val getPrivacyPolicyBtn: TextView
    get() = binding.tvPrivacyPolicy
  override val getRememberPwd: CheckBox
    get() = binding.cbRememberPwd
  override val getForgetPwd: TextView
    get() = binding.retrievePsw
  override val getTelEditText: EditText
    get() = binding.etTel
  override val getPwdEditText: EditText
    get() = binding.etPsw

  override fun isPrivacyChecked(): Boolean = binding.cbPrivacy.isChecked

  override fun submitPrivacyGrantResult() {
    // A granted policy is always submitted; only whether the submission succeeded is cached, true
    // on completion and false on failure, under the same key.
    MobSDK.submitPolicyGrantResult(true, object : OperationCallback<Void> {
      override fun onComplete(data: Void?) {
        LogUtil.d(TConfig.ECHO, "隐私协议授权结果提交：成功")
        cacheP.putCacheBooleanG(
          this@LoginActivity,
          Config.configSPName,
          Config.privacySubmitStatus,
          true
        )
      }

      override fun onFailure(t: Throwable) {
        LogUtil.d(TConfig.ECHO, "隐私协议授权结果提交：失败")
        cacheP.putCacheBooleanG(
          this@LoginActivity,
          Config.configSPName,
          Config.privacySubmitStatus,
          false
        )
      }
    })
  }

  override fun setAlias(id: Int?) {
    val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
    // A null id becomes the text "null" through Kotlin's nullable toString, so that alias is still
    // sent.
    tagAliasBean.alias = id.toString()//别名
    tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET
    tagAliasBean.aliasAction = true
    // If the helper instance is null, the safe call skips the request without any error.
    TagAliasOperatorHelper.getInstance()?.handleAction(
      MyApplication.getInstance(),
      1,
      tagAliasBean
    )
  }

  override fun onCreateBinding(inflater: LayoutInflater): ActivityLoginBinding {
    return ActivityLoginBinding.inflate(inflater)
  }

  override fun initView() {
    // The base setup runs first, so the steps below apply after it.
    super.initView()

    //每次进入登录页面 应用角标数 清零
    JPushInterface.setBadgeNumber(this, 0)

    // The address label stays hidden unless the base URL starts with this fixed private-network
    // prefix.
    if (UrlManagement.getBaseUrl().startsWith("http://192.168")) {
      val textView = binding.tvUrlAddress
      textView.visibility = View.VISIBLE
      textView.text = "地址：" + UrlManagement.getBaseUrl()
    }
  }
}
