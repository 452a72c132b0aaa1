/*
 * Hosts two cost-application forms, department cost and branch apportionment, as fragments stacked
 * in one container under a two-tab header. Picking a tab calls showIndex, which stores the index
 * in position and leaves only that fragment visible. The header's submit button then calls submit
 * on the fragment that position names. At startup, fragments restored from a previous instance are
 * removed, and then both fresh fragments are added.
 */
package com.dornevo.opPlatform.costapply.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.talrator.merchant.library.mvp.view.activities.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.common.tools.ScreenUtils
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.databinding.ActivityTabWithCornerContentAreaBinding
import com.dornevo.opPlatform.costapply.fragment.ApportionBankCostApplyFragment
import com.dornevo.opPlatform.costapply.fragment.DepartmentCostApplyFragment

class DepartmentCostApplyActivity : BaseActivity<ActivityTabWithCornerContentAreaBinding>() {
    /**
     * These fragments are built with the activity, so every recreation gets new instances, which
     * is why init clears the restored copies.
     */
    private val departmentFragment = DepartmentCostApplyFragment()
    private val bankFragment = ApportionBankCostApplyFragment()
    /**
     * 0 is the department form and 1 is the branch form, in the same order as fragments and the
     * tabs; the submit button reads it.
     */
    private var position = 0
    private val fragments: List<Fragment> =
        listOf(departmentFragment, bankFragment)

    override fun onCreateBinding(inflater: LayoutInflater) =
        ActivityTabWithCornerContentAreaBinding.inflate(inflater)

    override fun statusBarColor(): Int = R.color.color_F9F9F9

    override fun ready() {
        ScreenUtils.setCustomDensity(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.layoutTop.tvTitleName.text = "费用申请"
        binding.layoutTop.tvMore.text = "提交"
        binding.layoutTop.imageBack.throttleClick {
            finish()
        }
        binding.layoutTop.tvMore.throttleClick {
            if (position == 0) {
                departmentFragment.submit()
            } else {
                bankFragment.submit()
            }
        }
        // Tab order must match fragments order, because the selected tab's index goes straight
        // into showIndex as a list index.
        val tabTexts = arrayOf(
            "",
            ""
        )
        tabTexts[0] = "部门费用"
        tabTexts[1] = resources.getString(R.string.cost_apportion_branch)
        for (tabText in tabTexts) {
            val tab = binding.tabTitle.newTab()
            tab.customView = getTabView(tabText)
            binding.tabTitle.addTab(tab)
        }
        // After recreation, the FragmentManager puts the old fragments back into frame_content;
        // without removing them, the two new ones would be added on top, leaving four overlapping
        // forms.
        if (savedInstanceState != null) {
            val transaction = supportFragmentManager.beginTransaction()
            for (restored in supportFragmentManager.fragments) {
                if (restored.id == R.id.frame_content) {
                    transaction.remove(restored)
                }
            }
            transaction.commit()
        }
        for (fragment in fragments) {
            supportFragmentManager.beginTransaction().add(R.id.frame_content, fragment).commit()
        }
        // Starts on the department form, matching the first tab, which TabLayout selects by
        // default.
        showIndex(0)
        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Inside run, position is the Tab's own index, not the activity field; tapping the
                // second tab passes 1.
                tab?.run {
                    showIndex(position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun showIndex(position: Int) {
        this.position = position
        // Every fragment is hidden before the chosen one is shown, so exactly one stays visible
        // whatever the previous state was.
        for (fragment in fragments) {
            supportFragmentManager.beginTransaction().hide(fragment).commit()
        }
        if (!fragments[position].isVisible) {
            supportFragmentManager.beginTransaction().show(fragments[position]).commit()
        }
    }

    private fun getTabView(tabText: String): View {
        val tabView = LayoutInflater.from(this).inflate(R.layout.tab_cost_apply_layout, null)
        val tvTabText = tabView.findViewById<TextView>(R.id.tv_tab_text)
        tvTabText.text = tabText
        // The background is picked by comparing text: the department label gets the left-edge
        // selector and every other tab the right one, so renaming that tab in init without
        // updating this string would give both tabs the right style.
        if (tabText == "部门费用") {
            tvTabText.setBackgroundResource(R.drawable.tab_cost_apply_bg_left_selector)
        } else {
            tvTabText.setBackgroundResource(R.drawable.tab_cost_apply_bg_right_selector)
        }
        return tabView
    }

}
