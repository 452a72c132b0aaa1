/*
 * Base login screen: subclasses supply the views, and this class handles restoring, submitting and
 * storing the login. initView reads the login preference file. It fills in the remembered account
 * and decrypted password, and routes to the main page when an earlier login left the hasLogin and
 * autoLogin flags set. setListener wires up login, forgot-password, the remember toggle and two
 * web pages. After a successful login the presenter calls loginSuccess, which writes those same
 * flags, the account, the password and the user profile, so the next launch's initView reads what
 * this run wrote.
 */
package com.dornevo.opPlatform.login.activity

import android.content.Context
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import cn.talrator.utils.app.CryptKit
import cn.talrator.utils.app.GsonUtil
import cn.talrator.utils.routerUtils.RouterCommonUtils

import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.Config.Companion.configLoginSpName
import com.dornevo.opPlatform.common.config.Config.Companion.pwd
import com.dornevo.opPlatform.common.config.Config.Companion.rememberPwd
import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.CachePut
import com.dornevo.opPlatform.login.R
import com.dornevo.opPlatform.login.bean.Person
import com.dornevo.opPlatform.login.iview.ILoginView
import com.dornevo.opPlatform.login.presenter.LoginPresenter
import com.dornevo.opPlatform.login.utils.SendCheckCodePageStyle
import com.dornevo.opPlatform.login.utils.SingleWebViewPageStyle

abstract class BaseLoginActivity<B : ViewBinding> :
    BaseOpPlatformActivity<B, ILoginView, LoginPresenter>(), ILoginView {

    /**
     * Reader for the preference file; only initView uses it.
     */
    private val cacheG = CacheGet()

    /**
     * Writer used by the remember toggle, by loginSuccess and, passed as a parameter, by
     * saveUserInfo.
     */
    val cacheP = CachePut()

    override fun getTitleLayout(): LayoutTitleCommonBinding? {
        return null
    }

    override fun statusBarColor() = R.color.transparent
    //透明状态栏

    abstract val getTelEditText: EditText

    /**
     * initView, setListener and loginSuccess all read these views, so the subclass must return
     * views from its bound layout.
     */
    abstract val getPwdEditText: EditText

    abstract val getRememberPwd: CheckBox
    abstract val getForgetPwd: TextView
    abstract val getLoginBtn: ImageView
    abstract val getUserAgreementBtn: TextView
    abstract val getPrivacyPolicyBtn: TextView

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    override fun initView() {
        // Defaults to true when nothing is stored yet, so a first launch shows the remember box
        // checked.
        val cachePwd =
            cacheG.getCacheBooleanG(this, configLoginSpName, rememberPwd, true)
        getRememberPwd.isChecked = cachePwd
        val hasLogin = cacheG.getCacheBooleanG(this, configLoginSpName, Config.hasLogin, false)
        val autoLogin = cacheG.getCacheBooleanG(this, configLoginSpName, Config.autoLogin, false)
        // hasLogin is set only by loginSuccess here, so the fields are filled only after at least
        // one earlier successful login.
        if (hasLogin) {
            if (cachePwd) {
                getTelEditText.setText(
                    cacheG.getCacheStringG(this, configLoginSpName, Config.loginAccount)
                )
                // Decrypts with the same constant pwd that loginSuccess encrypts with; any
                // exception is swallowed and the password field keeps its current text.
                try {
                    getPwdEditText.setText(
                        CryptKit().decrypt(
                            cacheG.getCacheStringG(this, configLoginSpName, Config.pwd),
                            pwd
                        )
                    )
                } catch (e: Exception) {

                }
            }
            // autoLogin is written true on every successful login, so a returning user goes
            // straight to the main route without tapping login.
            if (autoLogin) {
                RouterCommonUtils.startActivityCallBackFinish("/mainModule/activity/main", this)
            }
        }
    }

    override fun setListener() {
        getLoginBtn.setOnClickListener {
            // Runs on every tap, before the fields are read, whatever the login outcome.
            submitPrivacyGrantResult()
            val account = getTelEditText.text.toString()
            val pwd = getPwdEditText.text.toString()
            // The presenter gets the raw field text; a successful login comes back through
            // loginSuccess.
            mPresenter?.login(account, pwd, isPrivacyChecked())
        }

        getForgetPwd.setOnClickListener {
            // Opens the check-code page in forget-password style; forgetPwdReqCode identifies its
            // result.
            startActivityForResult(
                Intent(
                    this,
                    SendCheckCodeNewActivity::class.java
                )
                    .putExtra(
                        "pageStyle",
                        SendCheckCodePageStyle.TYPE_FORGET_PWD
                    ),
                PageReqCode.forgetPwdReqCode
            )
        }

        // Stores the checkbox state at once on each click, so the next initView sees it even if no
        // login follows.
        getRememberPwd.setOnClickListener {
            cacheP.putCacheBooleanG(
                this,
                configLoginSpName,
                rememberPwd,
                getRememberPwd.isChecked
            )
        }

        // The agreement and privacy buttons open the same web activity and differ only in the
        // pageStyle extra.
        getUserAgreementBtn.setOnClickListener {
            startActivity(Intent(this, SingleWebViewActivity::class.java).putExtra("pageStyle", SingleWebViewPageStyle.TYPE_USER_AGREEMENT))
        }

        getPrivacyPolicyBtn.setOnClickListener {
            startActivity(Intent(this, SingleWebViewActivity::class.java).putExtra("pageStyle", SingleWebViewPageStyle.TYPE_PRIVACY_POLICY))
        }
    }

    abstract fun isPrivacyChecked(): Boolean
    abstract fun submitPrivacyGrantResult()

    /**
     * Receives the user id from loginSuccess, which may be null.
     */
    abstract fun setAlias(id: Int?)

    override fun loginSuccess(accessToken: String, userInfo: Person) {
        cacheP.putCacheBooleanG(this, configLoginSpName, Config.hasLogin, true)
        cacheP.putCacheStringG(
            this, configLoginSpName,
            Config.loginAccount, getTelEditText.text.toString()
        )
        // Writes the encrypted password when remember is checked, otherwise an empty string that
        // replaces any password stored earlier.
        cacheP.putCacheStringG(
            this, configLoginSpName,
            Config.pwd,
            if (getRememberPwd.isChecked) CryptKit().encrypt(getPwdEditText.text.toString(), pwd) else ""
        )
        cacheP.putCacheBooleanG(this, configLoginSpName, Config.autoLogin, true)
        // setAlias and saveUserInfo run before routing to main.
        setAlias(userInfo.id)
        saveUserInfo(cacheP, this, userInfo, accessToken)
        RouterCommonUtils.startActivityCallBackFinish("/mainModule/activity/main", this)
    }

    /**
     * Null profile fields get defaults: ids and type -1, sex 1, strings empty; a person with null
     * id is stored as userId -1.
     */
    private fun saveUserInfo(
        cacheP: CachePut,
        context: Context,
        person: Person,
        access_token: String
    ) {
        cacheP.putCacheStringG(context, configLoginSpName, Config.loginToken, access_token)
        cacheP.putCacheInterG(context, configLoginSpName, Config.userId, person.id ?: -1)
        cacheP.putCacheStringG(context, configLoginSpName, Config.username, person.username ?: "")
        cacheP.putCacheStringG(context, configLoginSpName, Config.companyBank, person.orgCode ?: "")
        cacheP.putCacheStringG(
            context,
            configLoginSpName,
            Config.companyBankName,
            person.orgName ?: ""
        )
        cacheP.putCacheStringG(context, configLoginSpName, Config.realName, person.realName ?: "")
        cacheP.putCacheInterG(context, configLoginSpName, Config.userSex, person.sex ?: 1)
        cacheP.putCacheStringG(context, configLoginSpName, Config.userMail, person.email ?: "")
        cacheP.putCacheStringG(context, configLoginSpName, Config.userPhoto, person.avatar ?: "")
        cacheP.putCacheInterG(context, configLoginSpName, Config.type, person.type ?: -1)
        cacheP.putCacheStringG(context, configLoginSpName, Config.phone, person.mobile ?: "")
        cacheP.putCacheStringG(context, configLoginSpName, Config.jobPost, person.jobPosition ?: "")
        // Roles are stored as one JSON string and must be parsed back by readers.
        cacheP.putCacheStringG(
            context, configLoginSpName, Config.userRoles,
            GsonUtil.toJson(person.roles)
        )
        cacheP.putCacheStringG(
            context, configLoginSpName, Config.userCategoryId, person.categoryId ?: ""
        )
        cacheP.putCacheStringG(
            context,
            configLoginSpName,
            Config.userPosts,
            person.posts ?: ""
        )
        cacheP.putCacheStringG(
            context,
            configLoginSpName,
            Config.userAuthorities,
            person.authorities ?: ""
        )
        cacheP.putCacheStringG(
            context,
            configLoginSpName,
            Config.orgLevel,
            person.orgLevel ?: ""
        )
        // When appPermissions is null, neither permission key is written; otherwise each key holds
        // whether that exact string is in the list.
        person.appPermissions?.let {
            cacheP.putCacheBooleanG(
                context,
                configLoginSpName,
                "inspect_manager_app",
                it.contains("inspect_manager_app")
            )
            cacheP.putCacheBooleanG(
                context,
                configLoginSpName,
                "inspect_person_app",
                it.contains("inspect_person_app")
            )
        }
        // Goes to configSPName, a different preference file from the rest of the profile, with
        // style defaulting to 1.
        cacheP.putCacheInterG(context, Config.configSPName, Config.styleType, person.initial ?: 1)
    }
}
