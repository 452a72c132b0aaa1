/*
 * Shows an asset's operation records as swipeable pages under a tab strip, with one record
 * fragment per tab, each given the instcCode from the launching intent. A page listener and a tab
 * listener keep the two in step: swiping selects the matching tab, and tapping a tab moves the
 * pager. Selected tab text is drawn at size 18 and the others at 14. A third fault-record page is
 * added only when a string resource holds a set value.
 */
package com.dornevo.opPlatform.asset_management.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.talrator.merchant.library.mvp.view.activities.BaseActivity
import cn.talrator.merchant.library.mvp.view.adapters.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.databinding.ActivityAssetOperationRecordBinding
import com.dornevo.opPlatform.asset_management.fragment.ChangeRecordFragment
import com.dornevo.opPlatform.asset_management.fragment.FaultRecordFragment
import com.dornevo.opPlatform.asset_management.fragment.InspectRecordFragment
import com.dornevo.opPlatform.common.tools.ScreenUtils

/**
 * 固定资产操作记录页面
 */
class FixedAssetOperationRecordActivity : BaseActivity<ActivityAssetOperationRecordBinding>() {
    override fun onCreateBinding(inflater: LayoutInflater): ActivityAssetOperationRecordBinding {
        return ActivityAssetOperationRecordBinding.inflate(inflater)
    }

    override fun statusBarColor(): Int = R.color.color_F9F9F9
    override fun ready() {
        ScreenUtils.setCustomDensity(this)

    }

    override fun init(savedInstanceState: Bundle?) {
        binding.layoutTitle.tvTitleName.text = "操作记录"
        binding.layoutTitle.imageBack.throttleClick { finish() }
        //滑动监听和TabLayout绑定
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Fires after a swipe settles on a new page. Selecting the tab here runs
            // onTabSelected, which sets the pager to the page it is already on, so the two
            // listeners do not bounce back and forth.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.setScrollPosition(position, 0F, true)
                binding.tabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The text is resized only when the tab's custom view is a ConstraintLayout; other
                // tabs are left as they are.
                if (tab?.customView is ConstraintLayout) {
                    val tabText = (tab.customView as ConstraintLayout).findViewById<TextView>(R.id.tv_tab_text)
                    tabText.textSize = 18f
                }

                // Smooth scroll is off, so tapping a distant tab jumps straight to its page
                // instead of sliding past the pages in between.
                binding.viewPager.setCurrentItem(tab!!.position, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView is ConstraintLayout) {
                    val tabText = (tab.customView as ConstraintLayout).findViewById<TextView>(R.id.tv_tab_text)
                    tabText.textSize = 14f
                }
            }
        })
        val instcCode = intent.getStringExtra("instcCode").nullSafe

        // Titles and fragments are filled in the same order, so index i of titles labels fragment
        // i when both reach the adapter.
        val titles: MutableList<String> = arrayListOf("巡检记录", "变更记录")

        val fragments: MutableList<Fragment> = arrayListOf<Fragment>(
            InspectRecordFragment.getInstance(instcCode),
            ChangeRecordFragment.getInstance(instcCode)
        )

        // The third tab depends on this resource value, so there are two or three tabs, and any
        // code that uses positions must allow for both counts.
        if (getString(R.string.inspect_report_failure) == "生成故障记录") {
            titles.add("故障记录")
            fragments.add(FaultRecordFragment.getInstance(instcCode))
        }

        // Clears any existing tabs so the strip holds exactly one tab per title.
        binding.tabLayout.removeAllTabs()

        titles.forEachIndexed { index, title ->
            binding.tabLayout.newTab().apply {
                customView = getStatusTabView(title, index)
            }.let { binding.tabLayout.addTab(it) }
        }

        val fragmentAdapter = FragmentStateAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = fragmentAdapter
        // There are at most three pages, so a limit of 2 keeps every other page loaded alongside
        // the one shown.
        binding.viewPager.offscreenPageLimit = 2
    }

    //视图
    private fun getStatusTabView(title: String, index: Int): View {
        val tabView = LayoutInflater.from(this).inflate(R.layout.asset_tab_layout, null)
        val tvTab = tabView.findViewById<TextView>(R.id.tv_tab_text)
        tvTab.text = title
        // The first tab starts at the selected size because position 0 is the page shown when the
        // pager opens.
        if (index == 0) {
            tvTab.textSize = 18f
        }
        return tabView
    }
}
