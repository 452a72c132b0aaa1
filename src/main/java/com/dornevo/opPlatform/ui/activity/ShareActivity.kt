/*
 * Shows the installed app version and, when the share button is pressed, a ShareDialog. Every
 * platform choice in that dialog leads to the same system share chooser, which carries the app
 * name and the version text. The back row closes the screen.
 */
package com.dornevo.opPlatform.ui.activity

import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.dialog.ShareDialog

/**
 * 分享应用
 */
class ShareActivity : BaseActivity() {

    /**
     * Created on the first tap and reused afterwards, together with the callback that sends each
     * choice to share().
     */
    private val shareDialog by lazy { ShareDialog(this).apply { setDsure(ShareCallback()) } }

    override fun loadView(): Int = R.layout.activity_share

    override fun initView() {
        findViewById<TextView>(R.id.tv_title_name).text = "分享"
        // The installed package's version name with a V prefix; share() later reads this same
        // text.
        findViewById<TextView>(R.id.tv_version).text = "V" + packageManager.getPackageInfo(packageName, 0).versionName
    }

    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener { finish() }
        findViewById<Button>(R.id.btn_share).setOnClickListener { shareDialog.show() }
    }

    override fun screenMatch() {}

    override fun initData() {}

    override fun initPresenter() {}

    /**
     * 分享到所选平台：交给系统分享面板
     */
    private fun share() {
        shareDialog.dismiss()
        val send = Intent(Intent.ACTION_SEND)
        send.type = "text/plain"
        send.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + findViewById<TextView>(R.id.tv_version).text)
        startActivity(Intent.createChooser(send, "分享"))
    }

    inner class ShareCallback : ShareDialog.DSure {
        override fun wechat() = share()

        override fun weChatMoment() = share()

        override fun qq() = share()
    }
}
