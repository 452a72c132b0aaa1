/*
 * Shows a to-do screen whose tabs come from the child menus of the MenuBean passed in the
 * launching intent, with each tab pairing a badge count with one backlog fragment. initView builds
 * tabList first, then creates the tabs and the pager from that same list, so tab index and page
 * index line up. Selecting a tab hides that tab's badge, switches the pager and broadcasts the
 * position over EventBus. An incoming "updateBadge" event sets the badge number on the last
 * selected tab and asks the presenter for the urge count, and urgeOrderCount then shows or hides
 * the card.
 */
package com.dornevo.opPlatform.order.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.talrator.merchant.library.mvp.view.adapters.FragmentAdapter
import cn.talrator.utils.app.QMUIDisplayHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.talrator.kotlin.extensions.getColorX
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.bean.BacklogBadgeData
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.bean.user.TabBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.CardUtils
import com.dornevo.opPlatform.common.tools.DensityUtil
import com.dornevo.opPlatform.databinding.ActivityMyBacklogNewBinding
import com.dornevo.opPlatform.delivery.fragment.DeliveryBacklogFragment
import com.dornevo.opPlatform.goods_receive.fragment.GoodsReceiveBacklogFragment
import com.dornevo.opPlatform.order.iview.IMyBacklogView
import com.dornevo.opPlatform.order.presenter.MyBacklogPresenter
import com.dornevo.opPlatform.repair.fragment.RepairBacklogFragment
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import q.rorbin.badgeview.QBadgeView

class MyBacklogActivity :
    BaseOpPlatformActivity<ActivityMyBacklogNewBinding, IMyBacklogView, MyBacklogPresenter>(),
    IMyBacklogView {
    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }
    /**
     * Last tab reported by the selection listener; stays null until a selection happens, and
     * updateBadge writes only to this tab.
     */
    private var currTab: TabLayout.Tab? = null
    /**
     * Starts at 0, so getTabView hides the first tab's badge before any selection is reported.
     */
    private var currentTabSelected = 0

    //应用程序缓存
    private val cacheG = CacheGet()

    @get:JvmName("getLoginUserId") // Context.getUserId() (hidden in the SDK) is visible in the android-all jar
    private val userId by lazy {
        //获取用户id
        cacheG.getCacheIntegerG(this, Config.configLoginSpName, Config.userId)
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityMyBacklogNewBinding {
        return ActivityMyBacklogNewBinding.inflate(inflater)
    }

    override fun createPresenter(): MyBacklogPresenter {
        return MyBacklogPresenter()
    }

    override fun initView() {
        CardUtils.setCardShadowColor(
            binding.cardView,
            getColorX(com.dornevo.opPlatform.order.R.color.color_DAE7FF_27),
            getColorX(R.color.transparent)
        )
        // Order matters: addTab and initViewPager both read tabList, so it must be filled first.
        makeTabData()
        addTab()
        initViewPager()
        //催办提示初始隐藏
        setUrgeLayoutVisibility(View.GONE)
    }

    override fun setListener() {
        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                currTab = tab
                if (tab != null) {
                    // updateTabBadge compares against this field, so it has to be set before that
                    // call.
                    currentTabSelected = tab.position
                    updateTabBadge()
                    binding.viewPager.setCurrentItem(tab.position, false)
                    //选中tab通知订单选中状态
                    EventBus.getDefault().post(tab.position, "updateOrderState")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun initViewPager() {
        // Walks tabList in the same order addTab used, so the fragment at index i belongs to tab
        // i.
        tabList.forEach {
            when (it.tabName) {
                "物品领用" -> fragmentList.add(GoodsReceiveBacklogFragment())
                "物品派发" -> fragmentList.add(DeliveryBacklogFragment())
                "故障报修" -> fragmentList.add(RepairBacklogFragment())
                "费用申请" -> ARouter.getInstance().build("/cost_apply/fragment/CostApplyBacklog").navigation()?.let {
                    fragmentList.add(it as Fragment)
                } ?: run {
                    fragmentList.add(Fragment())
                }
                null -> {}
            }
        }
        //初始化FragmentAdapter
        val adapter =
            FragmentAdapter(
                supportFragmentManager,
                fragmentList,
                tabList.map { it.tabName }
            )
        //关联ViewPage
        binding.viewPager.adapter = adapter
        // With at most four tabs, keeping three pages on each side means no page is destroyed
        // while switching tabs.
        binding.viewPager.offscreenPageLimit = 3
    }

    private fun updateTabBadge() {
        with(binding.tabTitle) {
            for (i in 0 until tabList.size) {
                // Expects the hierarchy built in getTabView: a FrameLayout whose first child is a
                // ViewGroup holding the QBadgeView at index 1. If that layout changes, these casts
                // throw ClassCastException.
                getTabAt(i)?.customView?.let {
                    if (it is FrameLayout) {
                        (((it.getChildAt(0) as ViewGroup).getChildAt(1)) as QBadgeView).let { badge ->
                            if (i == currentTabSelected)
                                // INVISIBLE rather than GONE, so the badge still takes up its
                                // space and the tab layout does not shift on selection.
                                badge.visibility = View.INVISIBLE
                            else
                                badge.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    private val fragmentList = ArrayList<Fragment>()

    override fun urgeOrderCount(count: Int) {
        // A count of zero or below hides the card, and its text is left unchanged.
        if (count > 0) {
            setUrgeCount(count)
            setUrgeLayoutVisibility(View.VISIBLE)
        } else {
            setUrgeLayoutVisibility(View.GONE)
        }
    }

    /**
     * Received only because useEventBus returns true.
     */
    @Subscriber(tag = "updateBadge")
    fun updateBadge(count: Int) {
        currTab?.let { it ->
            it.customView?.let {
                if (it is FrameLayout) {
                    (((it.getChildAt(0) as ViewGroup).getChildAt(1)) as QBadgeView).let {
                        // Only the current tab's badge changes. If no tab has been selected yet,
                        // only the urge count query below runs.
                        it.setBadgeNumber(count)
                    }
                }
            }
        }
        //更新催办数量查询
        mPresenter?.requestUrgeCount(userId)
    }

    /**
     * 催办tips显隐
     */
    private fun setUrgeLayoutVisibility (visibility: Int){
        binding.cardView.visibility = visibility
    }

    /**
     * 设置催办消息文字数量
     */
    private fun setUrgeCount(count: Int) {
        binding.tvUrgeTips.text = "您收到${count}条催办通知，请尽快处理！"
    }

    private fun getMenuBean(): MenuBean {
        // Precondition: the intent must carry a MenuBean under "data". If it is absent, the cast
        // of null to a non-null type throws.
        return intent.extras?.get("data") as MenuBean
    }

    private fun getCountBean(): BacklogBadgeData {
        // If no "count" extra is present, a BacklogBadgeData with all six fields set to zero is
        // used, so every badge starts at 0.
        return if (intent.extras?.get("count") != null) {
            intent.extras?.get("count") as BacklogBadgeData
        } else {
            BacklogBadgeData(
                0, 0, 0,
                0, 0, 0
            )
        }
    }

    private val tabList: MutableList<TabBean> = ArrayList()

    private fun makeTabData() {
        // Only children whose name matches one of the four literal labels become tabs, in menu
        // order. Other names and null names are skipped.
        val childList = getMenuBean().childList as MutableList<MenuBean>
        val countBean = getCountBean()
        childList.forEach {
            when (it.name) {
                "物品领用" -> tabList.add(TabBean(it.name, countBean.home_wply))
                "物品派发" -> tabList.add(TabBean(it.name, countBean.home_wppf))
                "故障报修" -> tabList.add(TabBean(it.name, countBean.home_gzbx))
                "费用申请" -> tabList.add(TabBean(it.name, countBean.home_fysq))
                null -> {}
            }
        }
    }

    //顶部Tab
    private fun addTab() {
        with(binding.tabTitle) {
            for (i in tabList.indices) {
                val newTab = newTab()
                // Passes the index so getTabView can hide the badge of the tab matching
                // currentTabSelected.
                newTab.customView = getTabView(tabList[i], i)
                addTab(newTab)
            }
        }
    }

    //自定义Tab视图
    private fun getTabView(
        b: TabBean, p: Int
    ): View? {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_new_order_layout, null)
        val badgeView = QBadgeView(this)
        // The badge attaches to the inflated tab's root view. updateTabBadge and updateBadge later
        // rely on the view tree this produces.
        val badge = badgeView.bindTarget(view.findViewById(com.dornevo.opPlatform.login.R.id.root))
        badge.setBadgeTextSize(7f, true)
        badge.setBadgeTextColor(ContextCompat.getColor(this, R.color.white))
        badge.setBadgeBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_order_status_text
            )
        )
        badge.setBadgeGravity(Gravity.END or Gravity.TOP)
        badge.setGravityOffset(4F, 1F, true)
        badge.setBadgePadding(2f, true)
        // A null count shows as 0.
        badge.setBadgeNumber(b.count ?: 0)
        if (p == currentTabSelected) {
            badgeView.visibility = View.INVISIBLE
        }
        badge.setShowShadow(false)
        val txt = view.findViewById<TextView>(R.id.tv_tab_text)
        //设置宽
        val lp = txt.layoutParams
        // Four tabs share the screen width minus 50dp. On a 1080px-wide screen where 50dp is
        // 150px, each tab text is (1080 − 150) / 4 = 232px after integer division.
        lp.width =
            (QMUIDisplayHelper.getScreenWidth(this) - DensityUtil.dip2px(this, 50f)) / 4
        txt.text = b.tabName
        return view
    }

    override fun getTitleName(): String {
        return "我的待办"
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
