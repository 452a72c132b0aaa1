/*
 * Shows one of three fixed web pages (user agreement, privacy policy or help center) in a WebView
 * and picks the title and URL from the "pageStyle" intent extra. JavaScript, zoom and overview
 * scaling are set before any page loads. Both the title-bar back arrow and the system back key
 * step back through the WebView's history before they close the activity.
 */
package com.dornevo.opPlatform.login.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import cn.talrator.merchant.library.mvp.view.activities.BaseActivity
import com.dornevo.opPlatform.login.R
import com.dornevo.opPlatform.login.databinding.ActivitySingleWebViewBinding
import com.dornevo.opPlatform.login.utils.SingleWebViewPageStyle

/**
 * 单独打开webView页面
 *
 */
class SingleWebViewActivity : BaseActivity<ActivitySingleWebViewBinding>() {
    override fun statusBarColor(): Int = R.color.white
    override fun onCreateBinding(inflater: LayoutInflater): ActivitySingleWebViewBinding =
        ActivitySingleWebViewBinding.inflate(inflater)

    override fun init(savedInstanceState: Bundle?) {
        binding.layoutTop.root.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // These settings are applied before the loadUrl calls below, so the first page already
        // renders with them.
        binding.webview.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true //调整到适合webView大小
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //支持内容重新布局
            displayZoomControls = false //不显示缩放按钮
            javaScriptEnabled = true //支持javascript
            allowFileAccess = true //设置可以访问本地文件
            builtInZoomControls = true //设置支持缩放
            setSupportZoom(true) //设置页面支持缩放
            loadWithOverviewMode = true //缩放至屏幕大小
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing URLs
        // to another app.
        binding.webview.webViewClient = WebViewClient()

        // Mirrors onBackPressed, so both back paths behave the same way.
        binding.layoutTop.imageBack.setOnClickListener {
            if( binding.webview.canGoBack()){
                binding.webview.goBack()
            }else{
                finish()
            }
        }

        // A value that matches no case loads nothing and leaves the title as the layout sets it.
        val pageStyle = intent.getIntExtra("pageStyle",0)
        when(pageStyle){
            SingleWebViewPageStyle.TYPE_USER_AGREEMENT->{ //服务协议
                binding.layoutTop.tvTitleName.text = "用户服务协议"
                // Each URL comes from a string resource, so the addresses can change without
                // changing this code.
                binding.webview.loadUrl(resources.getString(R.string.service_agreement_url))
            }
            SingleWebViewPageStyle.TYPE_PRIVACY_POLICY->{ //隐私政策
                binding.layoutTop.tvTitleName.text = "隐私政策"
                binding.webview.loadUrl(resources.getString(R.string.privacy_policy_url))
            }
            SingleWebViewPageStyle.TYPE_HELP_CENTER->{ //帮助中心
                binding.layoutTop.tvTitleName.text = "帮助中心"
                binding.webview.loadUrl(resources.getString(R.string.help_center_url))
            }
        }
    }

    override fun onBackPressed() {
        if( binding.webview.canGoBack()){
            binding.webview.goBack()
        }else{
            // The default back handling closes the activity only after the WebView history is used
            // up.
            super.onBackPressed()
        }
    }
}
