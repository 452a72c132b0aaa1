/*
 * Hosts two plan-entry pages, both EntryCostPlanFragment instances created with arguments 1 and 2,
 * in one container behind a two-tab header. Each page is first looked up by tag, so after
 * recreation the restored instances are reused instead of duplicated. Picking a tab calls
 * showIndex, which stores position and leaves only that page visible; the header's next button
 * calls nextStep on that page. An addPlanSuccess event closes the activity.
 */
package com.dornevo.opPlatform.costapply.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cn.talrator.merchant.library.mvp.view.activities.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.common.tools.ScreenUtils
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.databinding.ActivityEntryPlanBinding
import com.dornevo.opPlatform.costapply.fragment.EntryCostPlanFragment
import org.simple.eventbus.Subscriber

class EntryPlanActivity : BaseActivity<ActivityEntryPlanBinding>() {

    /**
     * Lazy, so the tag lookup runs on first use in init rather than at construction, before
     * restored fragments exist.
     */
    private val departmentFragment by lazy {
        // This tag must equal "entry_plan_" plus the fragment's index in fragments, because the
        // add loop builds tags that way; the department page is index 0.
        supportFragmentManager.findFragmentByTag("entry_plan_0") as? EntryCostPlanFragment
            ?: EntryCostPlanFragment.getInstance(1)
    }
    private val bankFragment by lazy {
        supportFragmentManager.findFragmentByTag("entry_plan_1") as? EntryCostPlanFragment
            ?: EntryCostPlanFragment.getInstance(2)
    }
    private var position = 0
    private val fragments: List<EntryCostPlanFragment> by lazy {
        listOf(departmentFragment, bankFragment)
    }

    override fun onCreateBinding(inflater: LayoutInflater) =
        ActivityEntryPlanBinding.inflate(inflater)

    override fun statusBarColor(): Int = R.color.color_F9F9F9

    override fun ready() {
        ScreenUtils.setCustomDensity(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.layoutTop.tvTitleName.text = "录入计划"
        binding.layoutTop.tvMore.text = "下一步"
        binding.layoutTop.imageBack.throttleClick {
            finish()
        }
        binding.layoutTop.tvMore.throttleClick {
            // 0 is the department plan and 1 is the branch plan.
            fragments[position].nextStep()
        }
        val tabTexts = arrayOf(
            "",
            ""
        )
        tabTexts[0] = "部门计划"
        tabTexts[1] = resources.getString(R.string.cost_branch_plan)
        for (tabText in tabTexts) {
            val tab = binding.tabTitle.newTab()
            tab.customView = getTabView(tabText)
            binding.tabTitle.addTab(tab)
        }
        for (fragment in fragments) {
            // A restored fragment is already added, and adding it again would throw
            // IllegalStateException.
            if (!fragment.isAdded) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.frame_content, fragment, "entry_plan_" + fragments.indexOf(fragment)).commit()
            }
        }
        showIndex(0)
        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    // Here position is the Tab's index, not the activity field.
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
        // Hiding all pages before showing the chosen one keeps exactly one page visible.
        for (fragment in fragments) {
            supportFragmentManager.beginTransaction().hide(fragment).commit()
        }
        if (!fragments[position].isVisible) {
            supportFragmentManager.beginTransaction().show(fragments[position]).commit()
        }
    }

    private fun getTabView(tabText: String): View {
        val tabView = LayoutInflater.from(this).inflate(R.layout.tab_entry_plan_layout, null)
        val tvTabText = tabView.findViewById<TextView>(R.id.tv_tab_text)
        tvTabText.text = tabText
        return tabView
    }

    /**
     * Any event posted with tag addPlanSuccess closes this screen, and the string payload is not
     * read.
     */
    @Subscriber(tag = "addPlanSuccess")
    fun back(str: String) {
        finish()
    }

    /**
     * Returning true opts this activity into the event bus that delivers addPlanSuccess to back.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
