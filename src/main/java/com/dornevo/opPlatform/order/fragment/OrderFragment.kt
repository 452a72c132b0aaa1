/*
 * Builds the work-order screen from a menu entry passed in arguments: one title tab and one
 * ViewPager page for each child menu item, plus a fixed row of three status tabs. setUpTabs runs
 * from init or from a later setArguments call once the view exists, and only when titles is
 * non-empty. Selecting a title tab switches the page, and selecting either tab row posts the
 * current status number, 1 to 3, on the default EventBus under the tag "updateOrderState". The
 * more button opens an export dialog that is built on first use and reused.
 */
package com.dornevo.opPlatform.order.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import cn.talrator.merchant.library.mvp.view.adapters.FragmentAdapter
import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DensityUtil
import com.dornevo.opPlatform.common.tools.margin
import com.dornevo.opPlatform.delivery.fragment.DeliveryOrderFragment
import com.dornevo.opPlatform.goods_receive.fragment.GoodsReceiveOrderFragment
import com.dornevo.opPlatform.order.R
import com.dornevo.opPlatform.order.databinding.FragmentOrderBinding
import com.dornevo.opPlatform.order.view.OrderExportDialog
import com.yuyh.library.imgsel.utils.DisplayUtils

import org.simple.eventbus.EventBus

/** 工单管理界面*/
class OrderFragment : BaseFragment<FragmentOrderBinding>() {

    /**
     * Created on the first tap of the more button and reused on later taps.
     */
    private var exportDialog : OrderExportDialog? = null

    /**
     * Child menu entries from the "data" argument; their order fixes both the title tabs and the
     * pages, so index i in one matches index i in the other.
     */
    private var titles : List<MenuBean> = mutableListOf()
    /**
     * The tab position plus one is the state number posted, so 未完成 is 1, 已完成 is 2 and 已中止 is 3.
     */
    private val statusList = listOf(
        "未完成",
        "已完成",
        "已中止",
    )

    /**
     * Filled by initViewPager with exactly one page for each entry of titles, so adapter positions
     * line up with tab positions.
     */
    private val fragmentList = ArrayList<Fragment>()

    /**
     * Starts at 1, matching the first status tab.
     */
    private var currentState = 1

    /**
     * Read from the shared cache on first use, which needs an attached activity; the value 2 picks
     * the second status tab layout.
     */
    private val styleType by lazy {
        CacheGet().getCacheIntegerG(
            requireActivity(),
            Config.configSPName,
            Config.styleType
        )
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // Pushes the top bar down by the status bar height; the cast needs the parent to be a
        // ConstraintLayout.
        binding.layoutTop.layoutParams.run {
            (this as ConstraintLayout.LayoutParams).setMargins(0, DisplayUtils.getStatusBarHeight(act), 0, 0)
        }
        setUpTabs()
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args?.run {

            // Needs a "data" MenuBean whose childList is not null, because the cast to MutableList
            // does not accept null.
            titles = getParcelable<MenuBean>("data")?.childList as MutableList<MenuBean>
        }
        // Arguments handed in after the view exists (home does so once the menu call answers) set
        // the tabs up now; before that, init does it.
        if (view != null) setUpTabs()
    }

    /**
     * setListener comes last, so the first tab that each TabLayout selects on its own while tabs
     * are added is chosen before any listener exists, and nothing is posted.
     */
    private fun setUpTabs() {
        if (titles.isNotEmpty()) {
            addTab()
            addStatusTab()
            initViewPager()
            setListener()
        }
    }

    /** 生成ViewPager */
    private fun initViewPager() {

        titles.forEach {
            // A menu entry with a null or unknown name gets an empty page, keeping tabs aligned.
            when (it.name) {
                "故障报修" -> {
                    (ARouter.getInstance().build("/repair/fragment/RepairOrder").navigation() as Fragment?)?.run {
                        fragmentList.add(this)
                    } ?: run {
                        fragmentList.add(Fragment())
                    }
                }
                "物品派发" -> {
                    fragmentList.add(DeliveryOrderFragment())
                }
                "物品领用" -> {
                    fragmentList.add(GoodsReceiveOrderFragment())
                }
                "费用申请" -> {
                    var canModify = false
                    // A null mark becomes "" and fails the check; canModify turns true only if
                    // this entry's authList holds order_fysq_upd_sub.
                    if (it.mark ?: "" == "order_fysq") {
                        it.authList?.forEach { au ->
                            if (au.value == "order_fysq_upd_sub") {
                                canModify = true
                            }
                        }
                    }
                    (ARouter.getInstance().build("/cost_apply/fragment/CostApplyOrder").withBoolean("canModify", canModify).navigation() as Fragment?)?.run {
                        fragmentList.add(this)
                    } ?: run {
                        fragmentList.add(Fragment())
                    }

                }
                else -> {
                    fragmentList.add(Fragment())
                }

            }
        }

        // Titles come from the same list, so tab i, page i and title i all refer to one menu
        // entry.
        val adapter = FragmentAdapter(childFragmentManager, fragmentList, titles.map { it.name })
        binding.viewPager.adapter = adapter
        // Up to three pages on each side of the shown one stay alive.
        binding.viewPager.offscreenPageLimit = 3 //预加载页面
    }

    private fun setListener() {
        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    // Switches the page without animation, then posts the current state number
                    // again.
                    binding.viewPager.setCurrentItem(this.position, false)

                    //通知当前工单
                    currentPosition(currentState)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding.tabStatus.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    // Position 0 to 2 maps to state 1 to 3; tapping 已中止 at position 2 posts 3.
                    currentState = this.position+1

                    currentPosition(currentState)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding.tvMore.throttleClick {
            if (exportDialog == null){
                exportDialog = OrderExportDialog(act)
            }
            exportDialog?.show()
        }
    }

    private fun addTab() {
        val tabTitle = binding.tabTitle
        if (styleType == 2) {
            tabTitle.setBackgroundColor(Color.TRANSPARENT)
        } else {
            tabTitle.setBackgroundColor(Color.TRANSPARENT)
        }

        // Each tab gets a custom view that holds the menu name; a null name shows as empty text.
        titles.forEach {
            tabTitle.newTab().let { tab ->
                tab.customView = getTabView(it.name ?: "")
                tabTitle.addTab(tab)
            }
        }

        // Runs after every tab is added and gives each one a selector background and 4 dp margins
        // on both sides, converted to pixels for the screen density.
        for (i in 0 until tabTitle.tabCount) {
            tabTitle.getTabAt(i)?.view?.let { tabView ->
                if (styleType == 2) {
                    tabView.setBackgroundResource(R.drawable.tab_entry_plan_bg_selector2)
                } else {
                    tabView.setBackgroundResource(R.drawable.tab_entry_plan_bg_selector2)
                }

                val left = DensityUtil.dip2px(requireContext(), 4f)
                val right = DensityUtil.dip2px(requireContext(), 4f)
                tabView.margin(leftMargin = left, rightMargin = right)
            }
        }
    }

    private fun getTabView(text: String): View? {
        val inflate = LayoutInflater.from(act)
        val inflateLayout = if (styleType == 2) com.dornevo.opPlatform.R.layout.tab_new_order_layout else com.dornevo.opPlatform.R.layout.tab_new_order_layout
        val view = inflate.inflate(inflateLayout, null)
        val tv = view.findViewById<TextView>(com.dornevo.opPlatform.R.id.tv_tab_text)

        tv.text = text
        return view
    }


    /** 生成状态选择tab */
    private fun addStatusTab(){
        val tabTitle = binding.tabStatus
        statusList.forEach {
            tabTitle.newTab().let { tab ->
                tab.customView = getStatusTabView(it)
                tabTitle.addTab(tab)
            }
        }
    }

    /** 设置状态tab样式 */
    private fun getStatusTabView(text: String): View? {
        val inflate = LayoutInflater.from(activity)
        // A styleType of 2 uses this module's second status layout; any other value uses the
        // shared layout.
        val inflateLayout = if (styleType == 2) R.layout.tab_new_order_status_layout2 else com.dornevo.opPlatform.R.layout.tab_new_order_status_layout
        val view = inflate.inflate(inflateLayout, null)
        val tv = view.findViewById<TextView>(com.dornevo.opPlatform.R.id.tv_tab_text)

        tv.text = text
        return view
    }

    /**
     * Sends the state number to every subscriber on the default EventBus for the
     * "updateOrderState" tag.
     */
    private fun currentPosition(state: Int) {
        EventBus.getDefault().post(state, "updateOrderState")
    }
}
