/*
 * Edits the logged-in user's profile: name, email, job and sex are read from the login cache into
 * the form, and picking a sex also swaps the placeholder avatar. A new avatar is chosen through
 * the image selector once storage permission is held; the first picked path goes to the presenter
 * for upload, and the returned URL is cached and shown. Saving validates the form and sends a
 * string map to the presenter. On success the returned Person is written back to the cache and the
 * screen closes.
 */
package com.dornevo.opPlatform.login.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import cn.talrator.utils.glide.GlideUtils
import cn.talrator.utils.permission.PermissionUtil
import cn.talrator.utils.permission.RxPermissions
import com.talrator.kotlin.sam.callBack
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.CachePut
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import com.dornevo.opPlatform.login.R
import com.dornevo.opPlatform.login.bean.Person
import com.dornevo.opPlatform.login.databinding.ActivityModifyUserInfoNewBinding
import com.dornevo.opPlatform.login.iview.IModifyUserInfoView
import com.dornevo.opPlatform.login.presenter.ModifyUserInfoPresenter
import com.dornevo.opPlatform.service.tools.headPictureChooseConfig
import com.dornevo.opPlatform.ui.dialog.PermissionHintDialog
import com.yuyh.library.imgsel.ISNav
import java.util.HashMap
import java.util.regex.Pattern

/**
 * desc: 用户信息
 */
class ModifyUserInfoNewActivity : BaseOpPlatformActivity<ActivityModifyUserInfoNewBinding, IModifyUserInfoView, ModifyUserInfoPresenter>(),
    IModifyUserInfoView {

    private val cacheG = CacheGet()
    private val cacheP = CachePut()
    /**
     * Read once on first use, which happens in initData; later avatar uploads don't change this
     * value, so the sex listener reads the cache again instead.
     */
    private val userPhoto by lazy { cacheG.getCacheStringG(this, Config.configLoginSpName, Config.userPhoto) }
    /**
     * Holds 1 for man or 2 for woman, matching the radio buttons; it stays at 1 when the cached
     * sex is neither, and commit sends it as "sex".
     */
    private var currSex = 1

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun getTitleName(): String {
        return "编辑"
    }

    override fun statusBarColor(): Int {
        return R.color.white
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityModifyUserInfoNewBinding {
        return ActivityModifyUserInfoNewBinding.inflate(inflater)
    }

    override fun createPresenter(): ModifyUserInfoPresenter {
        return ModifyUserInfoPresenter()
    }

    override fun initView() {
        binding.layoutTop.tvMore.text = "保存"
    }

    override fun setListener() {
        binding.layoutTop.tvMore.setOnClickListener {
            commit()
        }
        binding.imagePersonIcon.setOnClickListener {
            modifyPortrait()
        }
        binding.imageModifyPortrait.setOnClickListener {
            modifyPortrait()
        }
        // Ids other than the two buttons leave currSex unchanged.
        binding.rgSex.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_man -> {
                    currSex = 1
                }
                R.id.rb_women -> {
                    currSex = 2
                }
            }
            // The cache is read again so a just-uploaded avatar is used, and the placeholder
            // follows the newly chosen sex.
            GlideUtils.loadImageByHolder(this, cacheG.getCacheStringG(this, Config.configLoginSpName, Config.userPhoto), binding.imagePersonIcon, getDefaultSexIcon(currSex))
        }
    }

    override fun initData() {
        val realName = cacheG.getCacheStringG(this, Config.configLoginSpName, Config.realName)
        val email = cacheG.getCacheStringG(this, Config.configLoginSpName, Config.userMail)
        val jobPost = cacheG.getCacheStringG(this, Config.configLoginSpName, Config.jobPost)
        val userSex = cacheG.getCacheIntegerG(this, Config.configLoginSpName, Config.userSex)
        binding.etUsername.setText(realName)
        binding.etEmail.setText(email)
        binding.etJob.setText(jobPost)
        val sex = cacheG.getCacheIntegerG(this, Config.configLoginSpName, Config.userSex)
        GlideUtils.loadImageByHolder(this, userPhoto, binding.imagePersonIcon, getDefaultSexIcon(sex))

        // A cached 1 or 2 checks the matching button; any other value leaves the buttons as
        // inflated and currSex at 1.
        when (userSex) {
            1 -> {
                currSex = 1
                binding.rbMan.isChecked = true
                binding.rbWomen.isChecked = false
            }
            2 -> {
                currSex = 2
                binding.rbMan.isChecked = false
                binding.rbWomen.isChecked = true
            }
            else -> {

            }
        }
    }

    /**
     * 获取默认头像
     */
    private fun getDefaultSexIcon(sex: Int?): Int {
        // Null or any value besides 1 and 2 falls back to the generic portrait, e.g. 0 gives
        // portrait.
        return when (sex) {
            2 -> {
                R.drawable.portrait_woman
            }
            1 -> {
                R.drawable.portrait_man
            }
            else -> {
                R.drawable.portrait
            }
        }
    }

    private fun checkEmail(email: String): Boolean {
        val regex = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+" + "[a-zA-Z]{2,}$"
        return Pattern.matches(regex, email)
    }

    private fun commit() {
        val name = binding.etUsername.text.toString()
        // Only an empty name is rejected; a name of spaces passes this check.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名")
            return
        }
        val email = binding.etEmail.text.toString()
        // An empty email is allowed and sent as an empty string; only a non-empty one must pass
        // checkEmail.
        if (email.isNotEmpty()) {
            if (!checkEmail(binding.etEmail.text.toString())) {
                showToast("请输入正确的邮箱格式")
                return
            }
        }

        // Every value is a string, including sex and the cached integer user id; the presenter
        // reports back through updateUserInfoSuccess.
        val map = HashMap<String, String>()
        map["realName"] = binding.etUsername.text.toString()
        map["sex"] = currSex.toString()
        map["email"] = email
        map["jobPosition"] = binding.etJob.text.toString()
        map["id"] = cacheG.getCacheIntegerG(this, Config.configLoginSpName, Config.userId).toString()
        mPresenter?.updateUserInfo(map)
    }

    /**
     * 修改头像
     */
    private fun modifyPortrait() {
        // The picker opens at once only when both read and write storage are granted; otherwise a
        // hint dialog comes first.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            // 权限已申请
            PathUtil.get().initDirs()
            ISNav.getInstance().toListActivity(this, headPictureChooseConfig, REQUEST_PICTURE_CODE)
        } else {
            // 提示获取读取相册的文件读取权限
            val alertDialog = PermissionHintDialog(this)
            // The runtime request is made only after the user agrees in the hint dialog.
            alertDialog.setOnAgreeCallback {
                PermissionUtil.with(this@ModifyUserInfoNewActivity).apply {
                    setRxPermissions(RxPermissions(this@ModifyUserInfoNewActivity))
                    request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    // Only success is handled: the folders are prepared and the picker opens; if
                    // permission is refused, nothing further happens.
                    callBack(
                        onSuccess = {
                            PathUtil.get().initDirs()
                            ISNav.getInstance()
                                .toListActivity(this@ModifyUserInfoNewActivity, headPictureChooseConfig, REQUEST_PICTURE_CODE)
                        }
                    )
                    build()
                }
            }
            alertDialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first entry of the "result" string list is used; a missing or empty list, or a
        // blank first path, starts no upload.
        val resultList = data?.getStringArrayListExtra("result")
        var imgPath: String? = null
        if (!resultList.isNullOrEmpty()) {
            imgPath = resultList[0]
        }
        if (!imgPath.isNullOrBlank()) {
            // The upload carries the cached user id as an integer, and its success comes back
            // through uploadImageHeadSuccess.
            mPresenter?.uploadImageHead(imgPath, cacheG.getCacheIntegerG(this, Config.configLoginSpName, Config.userId))
        }
    }

    override fun uploadImageHeadSuccess(avatar: String) {
        // Caching the new avatar lets the sex listener and later screens load it; the placeholder
        // here is the generic portrait whatever the sex.
        cacheP.putCacheStringG(this, Config.configLoginSpName, Config.userPhoto, avatar)
        GlideUtils.loadImageByHolder(this, avatar, binding.imagePersonIcon, R.drawable.portrait)
    }

    override fun updateUserInfoSuccess(data: Person) {
        // The cache is updated before finish so the returned values are stored by the time this
        // screen is gone.
        storeInfo(data)
        finish()
    }

    private fun storeInfo(person: Person) {
        // Null fields are stored as empty strings and a null sex as 1; the avatar is not written
        // here because it is cached when its upload succeeds.
        cacheP.putCacheStringG(this, Config.configLoginSpName, Config.realName, person.realName ?: "")
        cacheP.putCacheStringG(this, Config.configLoginSpName, Config.userMail, person.email ?: "")
        cacheP.putCacheStringG(this, Config.configLoginSpName, Config.jobPost, person.jobPosition ?: "")
        cacheP.putCacheInterG(this, Config.configLoginSpName, Config.userSex, person.sex ?: 1)
    }

    companion object {
        /**
         * Passed to the image selector as the request code for the avatar pick.
         */
        const val REQUEST_PICTURE_CODE = 10001
    }
}
