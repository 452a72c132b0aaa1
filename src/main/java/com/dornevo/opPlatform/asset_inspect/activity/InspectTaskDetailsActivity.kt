/*
 * Shows one inspection task, identified by the "taskId" intent extra, as a header plus a tabbed
 * pager, and offers a floating action image whose role depends on task state and user role.
 * initData asks the presenter for the task, and the presenter answers through taskDetails.
 * taskDetails stores the bean in the view model, fills the header, picks the action icon and
 * rebuilds the tabs. Tab and pager listeners keep the two in step. An inspector starts a task
 * through startInspectTask, answered by startSuccess, and then opens the scan screen. EventBus
 * tags "refreshData" and "refreshTab" reload the screen or update a tab count, and onDestroy posts
 * "refreshData" once the task was started or scanned.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.talrator.merchant.library.mvp.view.adapters.FragmentStateAdapter
import cn.talrator.utils.routerUtils.RouterCommonUtils

import com.google.android.material.tabs.TabLayout
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.talrator.kotlin.extensions.visible
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.bean.InspectTaskBean
import com.dornevo.opPlatform.asset_inspect.databinding.ActivityInspectTaskDetailsBinding
import com.dornevo.opPlatform.asset_inspect.fragment.InspectDeviceInfoFragment
import com.dornevo.opPlatform.asset_inspect.fragment.InspectRecordFragment
import com.dornevo.opPlatform.asset_inspect.fragment.InspectTaskInfoFragment
import com.dornevo.opPlatform.asset_inspect.iview.InspectTaskDetailsView
import com.dornevo.opPlatform.asset_inspect.presenter.InspectTaskDetailsPresenter
import com.dornevo.opPlatform.asset_inspect.view.TaskStartTipsDialog
import com.dornevo.opPlatform.asset_inspect.view.TipsDialog
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.zl.weilu.saber.api.Saber
import com.zl.weilu.saber.viewmodel.InspectTaskBeanViewModel

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class InspectTaskDetailsActivity : BaseOpPlatformActivity<ActivityInspectTaskDetailsBinding, InspectTaskDetailsView, InspectTaskDetailsPresenter>(), InspectTaskDetailsView {
    /**
     * Read by the tab listener, the image click and startSuccess; any read before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: InspectTaskBeanViewModel
    /**
     * Null when the launching intent lacks the extra; initData then never calls the presenter, so
     * the loading state stays up.
     */
    private val taskId: String? by lazy { intent.getStringExtra("taskId") }
    /**
     * Both role flags are read once from cache and can both be true; the image click then follows
     * the inspector branch.
     */
    val inspectPerson by lazy { CacheGet().getCacheBooleanG(this, Config.configLoginSpName, "inspect_person_app", false) }
    val inspectManager by lazy { CacheGet().getCacheBooleanG(this, Config.configLoginSpName, "inspect_manager_app", false) }
    /**
     * Set by startSuccess and toScanActivity, so onDestroy knows to ask other subscribers to
     * reload.
     */
    private var isRefresh = false

    override fun onCreateBinding(inflater: LayoutInflater) = ActivityInspectTaskDetailsBinding.inflate(inflater)
    override fun createPresenter() = InspectTaskDetailsPresenter()
    override fun getTitleName() = "任务信息"
    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTitle

    /**
     * Does not call super, so no view or fragment state goes into the bundle; pages are rebuilt
     * from fresh data instead.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun useEventBus() = true

    override fun initView() {
        Saber.bind(this)
        // With at most three tabs, a limit of two keeps every page fragment alive while swiping.
        binding.viewPager.offscreenPageLimit = 2
        binding.stateLayout.setBackgroundColor(getColorX(R.color.color_F9F9F9))
    }

    override fun setListener() {
        binding.layoutTitle.tvMore.throttleClick {
            val intent = Intent()
            intent.putExtra("taskId", taskId)
            intent.setClass(this@InspectTaskDetailsActivity, InspectAnalyseActivity::class.java)
            startActivity(intent)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Selecting the tab fires onTabSelected, which sets the pager to the page it is
                // already on, so the two listeners do not loop.
                binding.tabLayout.setScrollPosition(position, 0F, true)
                binding.tabLayout.getTabAt(position)?.select()
            }

        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Matches the sizes getStatusTabView gives tab 0, which is selected first.
                if (tab?.customView is ConstraintLayout) {
                    val tabText = (tab.customView as ConstraintLayout).findViewById<TextView>(R.id.tv_tab_text)
                    val tabNum = (tab.customView as ConstraintLayout).findViewById<TextView>(R.id.tv_tab_num)
                    tabText.textSize = 18F
                    tabNum.textSize = 14F
                }
                // The image shows only on the first tab, for states 1 or 2, and only for a user
                // with a role. Before details load the bean is null and the image is left as it
                // is.
                mViewModel.inspectTaskBeanValue?.apply {
                    if (taskState == 1 || taskState == 2) {
                        if (inspectPerson || inspectManager) {
                            binding.image.visible(tab!!.position == 0)
                        } else {
                            binding.image.setGone()
                        }
                    } else {
                        binding.image.setGone()
                    }
                }
                binding.viewPager.setCurrentItem(tab!!.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView is ConstraintLayout) {
                    val tabText = (tab.customView as ConstraintLayout).findViewById<TextView>(R.id.tv_tab_text)
                    val tabNum = (tab.customView as ConstraintLayout).findViewById<TextView>(R.id.tv_tab_num)
                    tabText.textSize = 14F
                    tabNum.textSize = 12F
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // The inspector branch is checked before the manager branch.
        binding.image.throttleClick {
            if (inspectPerson) {
                mViewModel.inspectTaskBeanValue.apply {
                    // State 1 means the planned start has not been reached, so the user must
                    // confirm. Inside apply, taskId and planStartTime are the bean's own fields. A
                    // successful start comes back through startSuccess.
                    if (taskState == 1) {
                        TipsDialog(
                            this@InspectTaskDetailsActivity,
                            "还未到达任务开始时间，确定要提前启动任务吗?"
                        ).setOnSubmitCallback {
                            mPresenter?.startInspectTask(taskId.nullSafe, planStartTime.nullSafe)
                        }.show()
                    } else {
                        toScanActivity()
                    }
                }
            } else if (inspectManager) {
                // Retargets the activity's own intent, so the create screen gets the same extras,
                // taskId among them.
                intent?.apply {
                    setClass(this@InspectTaskDetailsActivity, CreateInspectTaskActivity::class.java)
                    startActivity(this)
                } ?: kotlin.run {
                    startActivity(Intent(this@InspectTaskDetailsActivity, CreateInspectTaskActivity::class.java))
                }

            }
        }
    }

    override fun initData() {
        // Stays in loading until taskDetails sets success or empty.
        binding.stateLayout.setLoadingState()
        taskId?.apply {
            mPresenter?.getTaskDetails(this)
        }
    }

    /**
     * Presenter callback. A null bean shows the empty state and leaves the tabs and header
     * untouched.
     */
    override fun taskDetails(details: InspectTaskBean?) {
        details?.apply {
            if (taskState == 2 || taskState == 3) {
                binding.layoutTitle.tvMore.text = "巡检分析"
            }
            // Inspectors get the start icon in state 1 and the scan icon in state 2; managers get
            // the edit icon in either state.
            if (taskState == 1 || taskState == 2) {
                binding.image.setVisible()
                if (inspectPerson) {
                    if (taskState == 1) {
                        binding.image.setImageResource(R.drawable.icon_inspect_start)
                    } else {
                        binding.image.setImageResource(R.drawable.icon_inspect_scan)
                    }
                } else if (inspectManager) {
                    binding.image.setImageResource(R.drawable.icon_inspect_edit)
                } else {
                    binding.image.setGone()
                }
            } else {
                binding.image.setGone()
            }

            mViewModel.inspectTaskBeanValue
            // Later clicks and tab changes read the task from here.
            mViewModel.postInspectTaskBean(this)
            // Runs on every load, including each "refreshData" event, so the tabs always match the
            // latest state.
            initTab(this)
            binding.tvPersonnelName.text = "发布人：$createUserName"
            binding.tvOrderTime.text = createTime
            // The bean's taskId, not the intent extra.
            binding.tvOrderNo.text = taskId
            binding.tvOrderStatus.text = taskStateName
            binding.stateLayout.setSuccessState()
        } ?: binding.stateLayout.setEmptyState()
    }

    /**
     * Builds three parallel lists indexed by tab position. State 1 gives info and pending devices.
     * States 2 or 4 give info, pending devices and records. Any other state, such as 3, gives info
     * and records. The info tab's count is -1, so no number shows.
     */
    private fun initTab(details: InspectTaskBean) {
        val tabList: ArrayList<String> = arrayListOf("任务信息")
        val fragmentList: ArrayList<Fragment> = arrayListOf(
            InspectTaskInfoFragment()
        )
        val countList: ArrayList<Int> = arrayListOf(-1)
        val taskId = details.taskId.nullSafe
        when {
            details.taskState == 1 -> {
                tabList.add("待检设备")
                countList.add(details.noStateCount)
                fragmentList.add(
                    InspectDeviceInfoFragment.getInstance(taskId)
                )
            }
            details.taskState == 2 || details.taskState == 4 -> {
                tabList.add("待检设备")
                tabList.add("巡检记录")
                fragmentList.add(
                    InspectDeviceInfoFragment.getInstance(taskId)
                )
                fragmentList.add(
                    InspectRecordFragment.getInstance(taskId)
                )
                countList.add(details.noStateCount)
                countList.add(details.yesStateCount)
            }
            else -> {
                tabList.add("巡检记录")
                countList.add(details.yesStateCount)
                fragmentList.add(
                    InspectRecordFragment.getInstance(taskId)
                )
            }

        }
        // Clearing first stops a reload from duplicating tabs. The first tab added to an empty
        // layout becomes selected, which runs onTabSelected for position 0.
        binding.tabLayout.removeAllTabs()
        for (position in 0 until tabList.size) {
            val tab: TabLayout.Tab = binding.tabLayout.newTab()
            tab.customView = getStatusTabView(tabList[position], countList[position], position)
            binding.tabLayout.addTab(tab)
        }
        // A new adapter replaces the old pages on each reload.
        binding.viewPager.adapter = FragmentStateAdapter(
            supportFragmentManager,
            fragmentList,
            tabList
        )
    }

    /**
     * Builds a custom tab view with a title and an optional count.
     */
    private fun getStatusTabView(tabText: String, num: Int, position: Int): View {
        val tabView: View = LayoutInflater.from(this).inflate(R.layout.tab_layout2, null)
        val tv1: TextView = tabView.findViewById(R.id.tv_tab_text)
        val tv2: TextView = tabView.findViewById(R.id.tv_tab_num)
        tv1.text = tabText
        // Only positive counts show, so 5 becomes "(5)", while 0 or -1 leaves the count blank.
        if (num > 0) {
            tv2.text = "($num)"
        }
        // Tab 0 starts selected, so it gets the enlarged sizes used by onTabSelected.
        if (position == 0) {
            tv1.textSize = 18F
            tv2.textSize = 14F
        }
        return tabView
    }

    /**
     * Updates the screen locally instead of reloading. Setting taskState to 2 sends the next image
     * click straight to scanning, and the dialog offers to scan at once.
     */
    override fun startSuccess(startTime: String) {
        binding.image.setImageResource(R.drawable.icon_inspect_scan)
        binding.tvOrderStatus.text = "进行中"
        mViewModel.inspectTaskBeanValue.taskState = 2
        isRefresh = true
        TaskStartTipsDialog(this, startTime).setOnStartCallback {
            toScanActivity()
        }.show()
    }

    /**
     * Opens the scan screen by router path, with the inspect flag and the intent's taskId, and
     * marks the screen for refresh.
     */
    fun toScanActivity() {
        isRefresh = true
        RouterCommonUtils.getARouter("/assetManagementModule/activity/scan")
            .withBoolean("isInspect", true)
            .withString("taskId", taskId)
            .navigation()
    }

    /**
     * Rebuilds the whole screen, tabs included, whatever the payload.
     */
    @Subscriber(tag = "refreshData")
    fun refreshData(tag: String) {
        initData()
    }

    /**
     * Puts the given text verbatim into the count view of the tab selected now; other tabs keep
     * their counts.
     */
    @Subscriber(tag = "refreshTab")
    fun refreshTab(tabText: String) {
        val position = binding.tabLayout.selectedTabPosition
        if (binding.tabLayout.getTabAt(position)?.customView is ConstraintLayout) {
            val tabNum = (binding.tabLayout.getTabAt(position)!!.customView as ConstraintLayout).findViewById<TextView>(R.id.tv_tab_num)
            tabNum.text = tabText
        }
    }

    /**
     * Posting "refreshData" after a start or scan lets other subscribers reload the changed task.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isRefresh) {
            EventBus.getDefault().post("", "refreshData")
        }
    }
}
