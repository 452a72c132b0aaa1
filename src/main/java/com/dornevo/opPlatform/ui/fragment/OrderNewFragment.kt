/*
 * Runs an order list screen as a passive view: every user action (the filter and more buttons, the
 * two tab rows, pull-to-refresh and load-more) goes to a presenter built in initPresenter. The
 * presenter then drives the list, tabs, labels and loading indicators back through the View
 * interface methods. Each of those methods finds its widget through requireView(), so the
 * presenter may only call them while the fragment's view exists. Filter results come in over the
 * EventBus, which is registered in initView and unregistered in onDestroy.
 */
package com.dornevo.opPlatform.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.FilterEvent
import com.dornevo.opPlatform.service.presenter.constant.OrderNewFragmentConstant
import com.dornevo.opPlatform.service.presenter.impl.home.OrderNewFragmentPresenter
import com.dornevo.opPlatform.ui.fragment.base.BaseFragment
import com.dornevo.opPlatform.ui.weight.MyToast
import com.dornevo.opPlatform.ui.weight.swipToLoad.OnLoadMoreListener
import com.dornevo.opPlatform.ui.weight.swipToLoad.OnRefreshListener
import com.dornevo.opPlatform.ui.weight.swipToLoad.SwipeToLoadLayout
import com.yuyh.library.imgsel.utils.DisplayUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/****
 *
 * 订单列表
 *
 */
class OrderNewFragment : BaseFragment(), OrderNewFragmentConstant.View {

    /**
     * Stays null until initPresenter runs, and stays null if no activity is attached then. Every
     * call goes through ?., so actions that arrive before that point are dropped silently.
     */
    private var presenter: OrderNewFragmentConstant.Presenter? = null
    /**
     * Built on first show or cancel, and requireActivity() throws if the fragment is not attached
     * at that moment.
     */
    private val myToast: MyToast by lazy {
        MyToast(requireActivity())
    }

    /**
     * The bundle is stored by super and passed to the presenter. If this runs before initPresenter,
     * the presenter receives the stored arguments once its listeners are set.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // Only has an effect once the presenter exists. Because setListener forwards arguments as
        // well, the presenter can receive the same bundle twice.
        presenter?.setArguments(args)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_order_new
    }


    override fun onFragmentVisibleChange(isVisible: Boolean) {

    }


    override fun onDestroy() {
        // Teardown runs toast, then presenter, then bus, all before super. This way no pending
        // toast, presenter work or bus event outlives the fragment.
        myToast.cancel()
        // 销毁
        presenter?.onDestroy()
        // Pairs with the register call in initView. Without it the bus would keep delivering
        // filter events to a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    override fun initView(view: View) {
        val topLayout = requireView().findViewById<ConstraintLayout>(R.id.layout_top)
        val mLayoutParams = topLayout.layoutParams as ConstraintLayout.LayoutParams
        // Adds top margin equal to the status bar height so the top bar does not sit under it. The
        // cast above requires the top layout's parent to be a ConstraintLayout.
        mLayoutParams.setMargins(0, DisplayUtils.getStatusBarHeight(activity), 0, 0)
        // Registered once the view is set up, so reloadByFilter can reach the presenter from here
        // until onDestroy.
        EventBus.getDefault().register(this)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    override fun initPresenter() {
        activity?.apply {
            // Inside apply, this refers to the activity, so the presenter receives both the view
            // interface and the hosting activity.
            presenter = OrderNewFragmentPresenter(this@OrderNewFragment, this)
        }
    }

    override fun setListener() {

        //筛选按钮
        val tvFilter = requireView().findViewById<TextView>(R.id.tv_filter)
        tvFilter?.setOnClickListener {
            presenter?.filterClick()
        }

        val tvMore = requireView().findViewById<TextView>(R.id.tv_more)
        tvMore?.setOnClickListener {
            presenter?.moreClick()
        }

        //订单类型tab
        val tabTitle = requireView().findViewById<TabLayout>(R.id.tab_title)
        tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only a change of selection reaches the presenter. Tapping the tab that is
                // already selected does nothing.
                presenter?.onModelTabSelected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })


        //状态tab
        val tabStatus = requireView().findViewById<TabLayout>(R.id.tab_status)
        tabStatus.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The status row works the same way as the model row: only newly selected tabs
                // trigger the presenter.
                presenter?.onStatusTabSelected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

        //刷新监听
        requireView().findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                // Pull-down on the order list asks the presenter to reload from the start.
                presenter?.onRefresh()
            }
        })


        //加载
        requireView().findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                presenter?.onLoadMore()
            }
        })
        // Passes the stored bundle after all listeners exist, so the presenter can react to it
        // with the UI fully wired.
        arguments?.let { presenter?.setArguments(it) }
    }


    override fun setMoreStr(str: String) {
        val tvMore = requireView().findViewById<TextView>(R.id.tv_more)
        tvMore.text = str
    }


    /**
     * Passing null detaches the current adapter from the list.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        val swipeTarget = requireView().findViewById<RecyclerView>(R.id.swipe_target)
        swipeTarget?.adapter = adapter
    }


    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        val swipeTarget = requireView().findViewById<RecyclerView>(R.id.swipe_target)
        swipeTarget?.layoutManager = layoutManager
    }

    override fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        val swipeTarget = requireView().findViewById<RecyclerView>(R.id.swipe_target)
        swipeTarget?.addItemDecoration(itemDecoration)
    }


    /**
     * Overloaded: this version takes a flag and sets the footer state. The version without
     * arguments reads that state.
     */
    override fun isLoadingMore(enable: Boolean) {
        val swipeOrder = requireView().findViewById<SwipeToLoadLayout>(R.id.swipe_order)
        swipeOrder?.setLoadingMore(enable)
    }

    override fun isLoadMoreEnabled(enable: Boolean) {
        val swipeOrder = requireView().findViewById<SwipeToLoadLayout>(R.id.swipe_order)
        swipeOrder?.setLoadMoreEnabled(enable)
    }



    override fun isNoMoreDataEnable(enable: Boolean) {
        val swipeOrder = requireView().findViewById<SwipeToLoadLayout>(R.id.swipe_order)
        swipeOrder?.setNoMoreDataEnabled(enable)
    }


    override fun isRefreshing(enable: Boolean) {
        val swipeOrder = requireView().findViewById<SwipeToLoadLayout>(R.id.swipe_order)
        swipeOrder?.setRefreshing(enable)
    }


    override fun isRefreshEnabled(enable: Boolean) {
        val swipeOrder = requireView().findViewById<SwipeToLoadLayout>(R.id.swipe_order)
        swipeOrder?.setRefreshEnabled(enable)
    }

    override fun setFilterVisibility(visibility: Int) {
        val tvFilter = requireView().findViewById<TextView>(R.id.tv_filter)
        tvFilter.visibility = visibility
    }

    override fun isRefreshing(): Boolean {
        val swipeOrder = requireView().findViewById<SwipeToLoadLayout>(R.id.swipe_order)
        // Reports false when the swipe layout is not found, so the presenter treats a missing
        // layout as idle.
        return swipeOrder?.isRefreshing ?: false
    }


    override fun isLoadingMore(): Boolean {
        val swipeOrder = requireView().findViewById<SwipeToLoadLayout>(R.id.swipe_order)
        return swipeOrder?.isLoadingMore ?: false
    }


    override fun startAcForResult(reqCode: Int, intent: Intent) {
        // Started from the fragment rather than the activity, so the result is routed back to this
        // fragment.
        startActivityForResult(intent, reqCode)
    }


    /**
     * Public entry point that lets the host trigger a reload without using the pull gesture.
     */
    fun refreshData() {
        presenter?.refreshData()
    }


    fun backClick() {
        presenter?.backClick()
    }

    override fun showMsgToast(msg: String, duration: Int) {
        myToast.show(msg, duration)
    }


    override fun setOrderNoStr(str: String) {
        val tvOrderNum = requireView().findViewById<TextView>(R.id.tv_order_num)
        tvOrderNum.text = str
    }

    /**
     * Hands the tab row to the presenter so it can fill and select the tabs itself.
     */
    override fun getModelTabLayoutView(): TabLayout {
        return requireView().findViewById<TabLayout>(R.id.tab_title)

    }

    override fun getStatusTabLayoutView(): TabLayout {
        return requireView().findViewById<TabLayout>(R.id.tab_status)
    }


    @Subscriber(tag = "refreshDataByFilter")
    fun reloadByFilter(filterEvent: FilterEvent) {
        // An empty map means the filter was reset, so a plain refresh runs with no conditions. A
        // non-empty map with isBacklog true matches neither branch and is ignored.
        if (filterEvent.map.isEmpty()) {
            //重置filter
            presenter?.onRefresh()
        } else if (!filterEvent.isBacklog) {
            // For example, a non-empty map with isBacklog false reloads the list using exactly
            // those filter entries.
            presenter?.onRefreshByFilter(filterEvent.map)
        }
    }


}
