/*
 * Shows the signed-in user's profile and settings page. setListener fills the views from the login
 * cache through setData, and getUsername refreshes the profile from the server and writes the
 * result back to that cache. Edits happen in other screens. When one returns, onActivityResult
 * either refetches the whole profile or rereads only the phone number, and a MessageEvent whose
 * message is true rereads the whole cache. Logout asks for confirmation, calls the exit endpoint,
 * and on either outcome removes the push alias, blanks the cached user fields and opens login.
 */
package com.dornevo.opPlatform.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.bean.req.MessageEvent
import com.dornevo.opPlatform.common.activity.PhotoActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.CachePut
import com.dornevo.opPlatform.common.tools.GsonUtil
import com.dornevo.opPlatform.common.tools.IntentUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.login.activity.ModifyPasswordNewActivity
import com.dornevo.opPlatform.login.activity.ModifyUserInfoNewActivity
import com.dornevo.opPlatform.login.activity.SendCheckCodeNewActivity
import com.dornevo.opPlatform.login.activity.SingleWebViewActivity
import com.dornevo.opPlatform.login.bean.Person
import com.dornevo.opPlatform.login.utils.SendCheckCodePageStyle
import com.dornevo.opPlatform.login.utils.SingleWebViewPageStyle
import com.dornevo.opPlatform.service.jpush.TagAliasOperatorHelper
import com.dornevo.opPlatform.service.tools.glide.GlideUtil
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.service.webapi.util.UrlManagement
import com.dornevo.opPlatform.ui.dialog.LoadingDialog
import com.dornevo.opPlatform.ui.fragment.base.BaseFragment
import com.dornevo.opPlatform.ui.weight.CircleImagesView
import com.yuyh.library.imgsel.utils.DisplayUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BaseFragment() {

    /**
     * View references are assigned in initView and stay null until then; every use goes through a
     * safe call, so a missing view just skips that update.
     */
    private var portrait: CircleImagesView? = null
    private var image_modify: ImageView? = null
    private var name: TextView? = null
    private var phone: TextView? = null
    private var email: TextView? = null
    private var companyBankName: TextView? = null
    private var jobPost: TextView? = null
    private var view_modify_tel: View? = null
    private var view_modify_pwd: View? = null
    private var view_help_center: View? = null
    private var btn_outlogin: TextView? = null
    private var tv_version: TextView? = null
    private var tv_privacy_policy: TextView? = null
    private var tv_user_agreement: TextView? = null

    /**
     * Subscription of the profile request; exitDisposable holds the logout request, and
     * clearSubscribeReq cancels both.
     */
    var disposable: Disposable? = null
    var exitDisposable: Disposable? = null
    val cacheG = CacheGet()
    /**
     * Kept public and mutable because TestUrlCheckedListener writes through it.
     */
    var cacheP = CachePut()

    /**
     * Read once on first access and then fixed for this instance, so a token changed later is not
     * seen here; first access needs an attached activity, since requireActivity throws otherwise.
     */
    val access_token: String by lazy {
        cacheG.getCacheStringG(requireActivity(), Config.configLoginSpName, Config.loginToken)
    }
    val service: WebService = ServiceGenerator.createService(WebService::class.java)

    /**
     * Lazy, so the dialog is built only on the first logout, when an activity must be attached.
     */
    private val loading by lazy { LoadingDialog(requireActivity()) }

    override fun getLayoutResource() = R.layout.fragment_me2

    override fun initView(view: View) {
        portrait = view.findViewById(R.id.portrait)
        name = view.findViewById(R.id.tv_person_name)
        phone = view.findViewById(R.id.tv_tel)
        email = view.findViewById(R.id.tv_email)
        image_modify = view.findViewById(R.id.image_modify)
        companyBankName = view.findViewById(R.id.tv_company)
        jobPost = view.findViewById(R.id.tv_job)
        view_modify_tel = view.findViewById(R.id.view_modify_tel)
        view_modify_pwd = view.findViewById(R.id.view_modify_pwd)
        view_help_center = view.findViewById(R.id.view_help_center)
        btn_outlogin = view.findViewById(R.id.btn_logout)
        tv_version = view.findViewById(R.id.tv_version)
        tv_user_agreement = view.findViewById(R.id.tv_user_agreement)
        tv_privacy_policy = view.findViewById(R.id.tv_privacy_policy)

        //标题上边距留出状态栏高度
        val layoutParams = view.findViewById<TextView>(R.id.tv_page_title).layoutParams as ConstraintLayout.LayoutParams
        // Top margin is the status bar height plus 10dp and the left margin is 20dp; at density 2
        // with a 48px status bar that gives top 68px and left 40px.
        val dip10 = DisplayUtils.dip2px(activity, 10f)
        val titleTopMargin = DisplayUtils.getStatusBarHeight(activity) + dip10
        layoutParams.setMargins(DisplayUtils.dip2px(activity, 20f), titleTopMargin, 0, 0)
    }

    override fun initPresenter() {

    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {

    }

    /**
     * Fills the header from cached values only, with no network call; returns early when the
     * fragment is detached, and a blank mail hides the mail row.
     */
    private fun setData() {
        val context = context ?: return

        val realName = cacheG.getCacheStringG(context, Config.configLoginSpName, Config.realName)
        name?.text = realName
        val phoneNo = cacheG.getCacheStringG(context, Config.configLoginSpName, Config.phone)
        phone?.text = phoneNo
        val usermail = cacheG.getCacheStringG(context, Config.configLoginSpName, Config.userMail)
        if (usermail.isNotBlank()) {
            email?.visibility = View.VISIBLE
            email?.text = usermail
        } else {
            email?.visibility = View.GONE
        }
        val orgName = cacheG.getCacheStringG(context, Config.configLoginSpName, Config.companyBankName)
        companyBankName?.text = orgName
        val jobPostS = cacheG.getCacheStringG(context, Config.configLoginSpName, Config.jobPost)
        jobPost?.text = jobPostS
        val userSex = cacheG.getCacheIntegerG(context, Config.configLoginSpName, Config.userSex)
        val pic = cacheG.getCacheStringG(context, Config.configLoginSpName, Config.userPhoto)
        portrait?.let {
            // The cached sex picks the placeholder, which is used both while the photo loads and
            // when it fails.
            val defaultSexIcon = getDefaultSexIcon(userSex)
            GlideUtil.displayImageWithError(context, pic, it, defaultSexIcon, defaultSexIcon)
        }
    }

    //获取当前版本号
    private fun getVersion(): String? {
        // Returns the manifest versionName, or null when the package lookup throws.
        val packageManager = requireActivity().packageManager
        try {
            return packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Forwards straight to call.
     */
    private fun requestPermission(activity: Activity, tel: String) {
        call(tel)
    }

    /**
     * 调用系统拨打电话
     *
     * @param tel 电话号码
     */
    private fun call(tel: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
        phoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(phoneIntent)
    }

    /**
     * Only the positive button starts logout; cancel just closes the dialog.
     */
    private fun showOutDialog() {
        val context = context ?: return
        AlertDialog
            .Builder(context, R.style.AlertDialogTheme)
            .setTitle("提示")
            .setMessage("确定退出登录吗？")
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("确定") { _, _ ->
                userExit()
            }
            .show()
    }

    /**
     * Blanks every profile key in the login cache: strings become empty, id and type -1, and sex
     * 1. The hasLogin flag is left to exitLogin.
     */
    private fun clearUserData() {
        val activity = this.activity ?: return

        cacheP.putCacheStringG(activity, Config.configLoginSpName, Config.loginToken, "")
        cacheP.putCacheInterG(activity, Config.configLoginSpName, Config.userId, -1)
        cacheP.putCacheStringG(activity, Config.configLoginSpName, Config.username, "")
        cacheP.putCacheStringG(activity, Config.configLoginSpName, Config.companyBank, "")
        cacheP.putCacheStringG(activity, Config.configLoginSpName, Config.companyBankName, "")
        cacheP.putCacheStringG(activity, Config.configLoginSpName, Config.realName, "")
        cacheP.putCacheInterG(activity, Config.configLoginSpName, Config.userSex, 1)
        cacheP.putCacheStringG(activity, Config.configLoginSpName, Config.userMail, "")
        cacheP.putCacheStringG(activity, Config.configLoginSpName, Config.userPhoto, "")
        cacheP.putCacheInterG(activity, Config.configLoginSpName, Config.type, -1)
        cacheP.putCacheStringG(activity, Config.configLoginSpName, Config.phone, "")
        cacheP.putCacheStringG(activity, Config.configLoginSpName, Config.jobPost, "")
        cacheP.putCacheStringG(activity, Config.configLoginSpName, Config.userRoles, "")
        cacheP.putCacheStringG(activity, Config.configLoginSpName, Config.userCategoryId, "")
        cacheP.putCacheStringG(activity, Config.configLoginSpName, Config.userPosts, "")
        cacheP.putCacheStringG(activity, Config.configLoginSpName, Config.userAuthorities, "")
    }

    /**
     * Removes the push alias that was set to the user id, read as text from the cache, so it must
     * run before clearUserData resets that id.
     */
    private fun clearTag() {
        val activity = this.activity ?: return

        val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
        //删除以用户id设置的推送别名

        val userId1 = context?.let { cacheG.getCacheIntegerG(it, Config.configLoginSpName, Config.userId).toString() }
        tagAliasBean.alias = userId1
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_DELETE
        tagAliasBean.aliasAction = true
        TagAliasOperatorHelper.getInstance()?.handleAction(activity.applicationContext, 1, tagAliasBean)
    }

    /**
     * Relies on initView having assigned the view fields, and on the fragment view existing,
     * because of the view!! lookups below.
     */
    override fun setListener() {
        tv_user_agreement?.setOnClickListener {
            val intent = Intent(activity, SingleWebViewActivity::class.java)
            intent.putExtra("pageStyle", SingleWebViewPageStyle.TYPE_USER_AGREEMENT)
            activity?.startActivity(intent)
        }
        tv_privacy_policy?.setOnClickListener {
            val intent = Intent(activity, SingleWebViewActivity::class.java)
            intent.putExtra("pageStyle", SingleWebViewPageStyle.TYPE_PRIVACY_POLICY)
            activity?.startActivity(intent)
        }
        view_modify_tel?.setOnClickListener {
            val intent = Intent(activity, SendCheckCodeNewActivity::class.java)
            intent.putExtra("pageStyle", SendCheckCodePageStyle.TYPE_MODIFY_TEL) //修改手机号
            // The new number is read back in onActivityResult only when the result code is
            // modifyTelResCode.
            startActivityForResult(intent, PageReqCode.modifyTelReqCode)
        }

        image_modify?.setOnClickListener {
            val intent = Intent(context, ModifyUserInfoNewActivity::class.java)
            // Request code 100 makes onActivityResult refetch the whole profile, whatever the
            // result code.
            startActivityForResult(intent, 100)
        }
        view_modify_pwd?.setOnClickListener {
            startActivity(Intent(context, ModifyPasswordNewActivity::class.java))
        }
        view_help_center?.setOnClickListener {
            val intent = Intent(activity, SingleWebViewActivity::class.java)
            intent.putExtra("pageStyle", SingleWebViewPageStyle.TYPE_HELP_CENTER)
            activity?.startActivity(intent)
        }
        btn_outlogin?.setOnClickListener {
            showOutDialog()
        }

        // The contact arrow dials the fixed support number from Config.
        view!!.findViewById<TextView>(R.id.image_contact_arrow)?.setOnClickListener {
            activity?.also {
                requestPermission(it, Config.connectUsTel)
            }
        }
        // Opens the photo viewer only for a cached photo that starts with http (which also covers
        // https); a blank or any other value does nothing.
        portrait?.setOnClickListener { view ->
            val context = context ?: return@setOnClickListener
            val cacheStringG = cacheG.getCacheStringG(context, Config.configLoginSpName, Config.userPhoto)
            if (cacheStringG.isBlank()) {
                return@setOnClickListener
            }
            if (cacheStringG.startsWith("http")) {
                // 转场动画
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Must equal the name given to makeSceneTransitionAnimation below for the
                    // shared-element animation to match.
                    view?.transitionName = "Image"
                }
                val imagesList: ArrayList<ImageBean> = ArrayList()
                // A single entry with the same URL in both fields, and position 0 below opens the
                // viewer on it.
                imagesList.add(ImageBean(cacheStringG, cacheStringG))
                val options = activity?.let {
                    ActivityOptionsCompat
                        .makeSceneTransitionAnimation(it, view, "Image")
                }
                val intent = Intent(context, PhotoActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelableArrayList("imageList", imagesList)
                intent.putExtra("images", bundle)
                intent.putExtra("position", 0)
                // When the activity is gone, options is null and the viewer starts without the
                // transition.
                context.startActivity(intent, options?.toBundle())
            }
        }

        tv_version?.text = if (activity != null) "V" + getVersion() else null

        view!!.findViewById<TextView>(R.id.tv_address).visibility = View.GONE
        view!!.findViewById<Switch>(R.id.switch_address).visibility = View.GONE
        // A base URL in the 192.168 private range marks the version label with a test prefix.
        if (UrlManagement.getBaseUrl().startsWith("http://192.168")) {
            tv_version?.text = if (activity != null) "测试：V" + getVersion() else null

        }
        // Runs last, so the views show cached data as soon as listeners are set.
        setData()
    }

    /**
     * Cancels both requests, so starting either one drops the other one still in flight. Starting
     * logout therefore keeps a late profile response from reaching saveUserInfo after the cache is
     * cleared.
     */
    private fun clearSubscribeReq() {
        disposable?.takeIf { !it.isDisposed }?.dispose()
        exitDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    /**
     * Fetched on the io scheduler, with results handled on the main thread. Success requires code
     * 200; otherwise a toast shows the server msg, or a default text when msg is blank (code 401
     * with an empty msg gives the default). Network errors are only logged, and a 200 with null
     * data changes nothing.
     */
    fun getUsername(access_token: String, context: Context) {
        clearSubscribeReq()
        val observable = service.getUserInfoObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        disposable = observable.subscribeBy(
                onError = {
                    LogUtil.e(TConfig.ECHO, "获取用户信息失败：$it")
                },
                onNext = {
                    LogUtil.d(TConfig.ECHO, "获取用户信息成功：${GsonUtil.toJson(it)}")
                    if (it.code == null || it.code != 200) {
                        Toast.makeText(context, if (it.msg.isNullOrBlank()) "获取用户信息失败！" else it.msg, Toast.LENGTH_SHORT).show()
                    } else {
                        val data = it.data
                        if (data != null) {
                            refreshView(context, data)
                            // The token passed in is written back as loginToken along with the
                            // profile.
                            saveUserInfo(cacheP, context, data, access_token)
                        }
                    }
                }
        )
    }


    /**
     * 退出登录
     */
    private fun userExit() {
        // Both the error and the next callback dismiss the dialog and log out locally, so a failed
        // server call still signs the user out.
        showLoading()
        clearSubscribeReq()
        val exitObservable = service.userExit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        exitDisposable = exitObservable.subscribeBy(
                onError = {
                    dismissLoading()
                    exitLogin()
                },
                onNext = {
                    dismissLoading()
                    exitLogin()
                }
        )
    }
    /**
     * Order matters: clearTag reads the user id before clearUserData resets it. The hasLogin flag
     * is then set to false before login opens.
     */
    private fun exitLogin() {
        val activity = this.activity ?: return
        clearTag()
        clearUserData()
        cacheP.putCacheBooleanG(activity, Config.configLoginSpName, Config.hasLogin, false)
        IntentUtils.toLogin(activity)
    }


    /**
     * Same layout rules as setData, but the values come from the server Person; a null or blank
     * email hides the row.
     */
    private fun refreshView(context: Context, p: Person) {
        name?.text = p.realName
        phone?.text = p.mobile
        if (!p.email.isNullOrBlank()) {
            email?.visibility = View.VISIBLE
            email?.text = p.email
        } else {
            email?.visibility = View.GONE
        }
        companyBankName?.text = p.orgName
        jobPost?.text = p.jobPosition
        portrait?.let {
            val defaultSexIcon = getDefaultSexIcon(p.sex)
            GlideUtil.displayImageWithError(context, p.avatar, it, defaultSexIcon, defaultSexIcon)
        }
    }

    /**
     * 1 selects the man icon and 2 the woman icon; any other value, including null, gets the
     * generic portrait. Cleared data stores sex 1, so it shows the man icon.
     */
    private fun getDefaultSexIcon(sex: Int?): Int {
        return when (sex) {
            1 -> R.drawable.portrait_man
            2 -> R.drawable.portrait_woman
            else -> R.drawable.portrait
        }
    }


    /**
     * Missing fields fall back to the same values clearUserData writes: -1 for id and type, 1 for
     * sex, empty for strings. userRoles is not written here, so it keeps its previous value.
     */
    private fun saveUserInfo(cacheP: CachePut, context: Context, person: Person, token: String) {
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.loginToken, token)
        //保存登录用户id
        cacheP.putCacheInterG(context, Config.configLoginSpName, Config.userId, person.id ?: -1)
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.username, person.username ?: "")
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.companyBank, person.orgCode ?: "")
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.companyBankName, person.orgName ?: "")
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.realName, person.realName ?: "")
        cacheP.putCacheInterG(context, Config.configLoginSpName, Config.userSex, person.sex ?: 1)
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.userMail, person.email ?: "")
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.userPhoto, person.avatar ?: "")
        cacheP.putCacheInterG(context, Config.configLoginSpName, Config.type, person.type ?: -1)
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.phone, person.mobile ?: "")
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.jobPost, person.jobPosition ?: "")
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.userCategoryId, person.categoryId ?: "")
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.userPosts, person.posts ?: "")
        cacheP.putCacheStringG(context, Config.configLoginSpName, Config.userAuthorities, person.authorities ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            // Uses the token currently cached, not the lazy access_token; requireActivity throws
            // if the fragment has been detached.
            val loginToken = cacheG.getCacheStringG(requireActivity(), Config.configLoginSpName, Config.loginToken)
            getUsername(loginToken, requireActivity())
        } else if (requestCode == PageReqCode.modifyTelReqCode && resultCode == PageResultCode.modifyTelResCode) {
            val phoneNo = activity?.let { cacheG.getCacheStringG(it, Config.configLoginSpName, Config.phone) }
            phone?.text = phoneNo ?: ""
        }
    }


    /**
     * Delivered on the main thread because setData writes into views; a message of false is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    //处理其他地方发过来的刷新消息
    fun reload(messageEvent: MessageEvent) {
        if (messageEvent.message) {
            setData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels both requests, including an unfinished logout, so exitLogin will not run after
        // this point.
        clearSubscribeReq()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops reload from receiving events once the views that setData writes into are gone.
        EventBus.getDefault().unregister(this)
    }

    private fun showLoading() {
        // The check keeps a repeated logout tap from showing the dialog twice.
        if (!loading.isShowing) {
            loading.show()
        }
    }

    private fun dismissLoading() {
        loading.dismiss()
    }
}
