/*
 * Onboarding screen that pages through a fixed set of guide images full-screen. onCreate sets the
 * window flags, inflates one page per entry in images into guideViews, and hands them to MyAdapter
 * on the ViewPager. A page-change listener keeps the radio indicator in step and shows the start
 * button only on the last page. Skip and start both go through enterSplash, which stores the
 * first-enter flag as false and moves on to LoginActivity.
 */
package com.dornevo.opPlatform.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.CachePut

/**
 * @description 引导页面
 */
class GuideActivity : Activity() {
    /**
     * Page order and page count come from this list.
     */
    val images = listOf(
            R.drawable.new_guide_01,
            R.drawable.new_guide_02,
            R.drawable.new_guide_03,
            R.drawable.new_guide_04
    )
    /**
     * Indexed by page position in onPageSelected, so it needs at least as many entries as images.
     */
    val rb = listOf(
            R.id.rb_01,
            R.id.rb_02,
            R.id.rb_03,
            R.id.rb_04
    )
    /**
     * Filled once in initPagerAdapter; the adapter adds and removes these same view instances.
     */
    val guideViews = mutableListOf<View>()
    val cacheG = CacheGet()
    val cacheP = CachePut()
    val isFirstEnterKey = "isFirstEnterKey"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects requestWindowFeature once
        // content has been set.
        setTranslucentStatus()
        setContentView(R.layout.activity_guide)
        // Builds the pages and attaches the adapter before setListener registers on the same
        // ViewPager.
        initPagerAdapter()
        setListener()
        screenMatch()

        initData()
    }


    private fun setListener() {
        findViewById<ViewPager>(R.id.vp_guide).addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(index: Int) {
                        findViewById<RadioGroup>(R.id.rg_indicator).check(rb[index])

                        // With four images, only index 3 shows the start button; every other page
                        // hides it.
                        if (index == images.size - 1) {
                            findViewById<Button>(R.id.btn_start).visibility = View.VISIBLE
                        } else {
                            findViewById<Button>(R.id.btn_start).visibility = View.GONE
                        }
                    }

                    override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

        findViewById<TextView>(R.id.tv_skip).setOnClickListener {
            enterSplash()
        }

        findViewById<Button>(R.id.btn_start).setOnClickListener {
            enterSplash()
        }
    }

    private fun enterSplash() {
        //保存数据
        cacheP.putCacheBooleanG(this, Config.configSPName, Config.isFirstEnterKey, false)

        val intent = Intent(this, LoginActivity::class.java)

        startActivity(intent)
        // Finishing removes the guide from the back stack, so Back from login does not return
        // here.
        finish()
        // Replaces the default transition for this switch with the app's enter and exit
        // animations.
        overridePendingTransition(R.anim.enter_default, R.anim.exit_default)

    }


    inner class MyAdapter : PagerAdapter() {

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Works because instantiateItem returns the page view itself as the key object.
            return view == obj
        }

        override fun getCount(): Int {
            return guideViews.size
        }

        override fun destroyItem(
                container: ViewGroup,
                position: Int,
                view: Any
        ) {
            // The view stays in guideViews, so a later instantiateItem can add it again.
            container.removeView(view as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            container.addView(guideViews[position])
            return guideViews[position]
        }
    }

    private fun initPagerAdapter() {

        val size = images.size
        for (i in 0 until size) {
            // One page is inflated per image and kept in memory for the activity's lifetime.
            val iv = layoutInflater.inflate(R.layout.layout_guide_item, null)
            iv.findViewById<ImageView>(R.id.image_guide_item)
                    .setImageResource(images[i])

            guideViews.add(iv)
        }

        findViewById<ViewPager>(R.id.vp_guide).adapter = MyAdapter()

    }


    private fun setTranslucentStatus() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Full-screen hides the status bar; on KitKat and later the status bar is also made
        // translucent.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * From Lollipop, it undoes the translucent flag and lays content out behind the status bar. It
     * then paints the bar either colorPrimaryDark or transparent, depending on useThemeColor. On
     * KitKat it falls back to the translucent flag, and below that it does nothing.
     */
    fun setTransparentStatusBar(
            activity: Activity,
            useThemeColor: Boolean
    ) {
        val window = activity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            val decorView = window.decorView
            val flags =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar without
            // the layout jumping when the bar changes.
            decorView.systemUiVisibility = flags
            // Required for statusBarColor below to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (useThemeColor) {
                activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimaryDark)
            } else {
                activity.window.statusBarColor = Color.TRANSPARENT
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    private fun initData() {

    }

    private fun screenMatch() {

    }
}
