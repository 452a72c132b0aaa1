/*
 * Hosts the backlog list screen as a passive view for a presenter built from this activity and its
 * launching intent. Clicks, tab changes, pull-to-refresh, load-more, activity results and two
 * EventBus events are all forwarded to that presenter. In return the presenter drives the screen
 * through the view methods: it installs the list adapter, toggles refresh and load-more states,
 * sets titles and counters, and reads the launch extras. Every forwarded call uses a safe call on
 * the presenter, so an event that arrives before initPresenter has run is dropped.
 */
package com.dornevo.opPlatform.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.talrator.kotlin.extensions.getColorX
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.BacklogBadgeData
import com.dornevo.opPlatform.bean.FilterEvent
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.common.tools.CardUtils
import com.dornevo.opPlatform.service.presenter.constant.MyBacklogConstant
import com.dornevo.opPlatform.service.presenter.impl.workbench.backlog.MyBacklogNewPresenter
import com.dornevo.opPlatform.ui.activity.base.BaseFragmentActivity
import com.dornevo.opPlatform.ui.weight.MyToast
import com.dornevo.opPlatform.ui.weight.swipToLoad.OnLoadMoreListener
import com.dornevo.opPlatform.ui.weight.swipToLoad.OnRefreshListener
import kotlinx.android.synthetic.main.activity_my_backlog.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 我的待办
 */
class MyBacklogActivity : BaseFragmentActivity(), MyBacklogConstant.View{

    /**
     * Assigned only in initPresenter; it stays null until then, and any forwarded event in that
     * window does nothing.
     */
    private var presenter: MyBacklogConstant.Presenter? = null
    /**
     * Lazy, so the first show creates the toast; if no message was ever shown, the cancel in
     * onDestroy creates it just to cancel it.
     */
    private val  myToast:MyToast by lazy { MyToast(this) }

    override fun screenMatch() {

    }
    override fun onDestroy() {
        myToast.cancel()
        presenter?.onDestroy()
        // Pairs with the registration in initView so this destroyed activity stops receiving
        // refreshData and refreshDataByFilter events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    override fun initView() {
        EventBus.getDefault().register(this)
        CardUtils.setCardShadowColor(cardView, getColorX(
            R.color.color_DAE7FF_27
        ),getColorX(R.color.transparent));
    }
    override fun initData() {

    }
    override fun setListener() {
        image_back?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                presenter?.backClick()
            }
        })
        tv_filter?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                presenter?.filterClick()
            }
        })
        tab_title.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                presenter?.onTabSelected(tab)
            }

        })
        // A pull-to-refresh reloads both the list and the badge counts, the same two calls that
        // the refreshData event makes.
        swipe_order?.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh() {

                presenter?.onRefresh()
                presenter?.getBadge()
            }

        })
        swipe_order?.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore() {
                presenter?.onLoadMore()
            }

        })
    }

    override fun loadView(): Int {
        return R.layout.activity_my_backlog
    }

    override fun initPresenter() {
        presenter = MyBacklogNewPresenter(this,this,intent)
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_bg_f9f9f9)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the presenter handle the results of screens it opened through startAcForResult.
        presenter?.onActivityResult(requestCode, resultCode, data)
    }


    override fun finishPage() {
        finish()
    }

    override fun setPageTitle(str: String) {
        tv_title_name.setText(str)
    }

    /**
     * Returns the "count" extra cast to BacklogBadgeData; when that extra is absent it falls back
     * to a fresh object built with all six counts at 0.
     */
    override fun getCountBean(): BacklogBadgeData? {
        val bundle = intent.extras
        if (bundle?.get("count")!=null){
          return bundle.get("count") as BacklogBadgeData
        }
        return  BacklogBadgeData(0,0,0,0,0,0)
    }

    override fun getMenuBean(): MenuBean {
        val bundle = intent.extras
        // Reads the "data" extra and casts it straight to the non-null MenuBean return type.
        val menuBean = bundle?.get("data")
        return menuBean as MenuBean
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        swipe_target?.adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        swipe_target?.layoutManager = layoutManager
    }

    override fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        swipe_target?.addItemDecoration(itemDecoration)
    }

    override fun isLoadingMore(boolean: Boolean) {
        swipe_order?.setLoadingMore(boolean)
    }

    override fun isLoadMoreEnabled(boolean: Boolean) {
        swipe_order?.setLoadMoreEnabled(boolean)
    }

    override fun isNoMoreDataEnable(boolean: Boolean) {
        swipe_order?.setNoMoreDataEnabled(boolean)
    }

    override fun isRefreshing(boolean: Boolean) {
        swipe_order?.setRefreshing(boolean)
    }

    override fun isRefreshEnabled(boolean: Boolean) {
        swipe_order?.setRefreshEnabled(boolean)
    }

    override fun setFilterVisibility(visibility: Int) {
        tv_filter.visibility = visibility
    }

    override fun isRefreshing(): Boolean {
        // Reports false when the swipe layout is not present rather than querying it.
        return if (swipe_order==null)false else swipe_order.isRefreshing
    }

    override fun isLoadingMore(): Boolean {
        return if (swipe_order==null)false else swipe_order.isLoadingMore()
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {
        // Swaps the argument order to match startActivityForResult, which takes the intent first
        // and the request code second.
        startActivityForResult(intent,reqCode)
    }

    override fun showMsgToast(msg: String, duration: Int) {
        myToast.show(msg,duration)
    }

    override fun setOrderNoStr(str: String) {
        tv_order_num.setText(str)
    }

    override fun setMoreStr(str: String) {
        tv_more.setText(str)
    }

    override fun getTabLayoutView(): TabLayout {
        return tab_title
    }

    override fun setUrgeLayoutVisibility(visibility: Int) {
        cardView.visibility = visibility
    }
    override fun setUrgeCount(count: Int) {
        // Inserts the count into the notice text; for example, a count of 3 yields the sentence
        // with 3 between its two fixed parts.
        tv_urge_tips.text = "您收到"+count+"条催办通知，请尽快处理！"
    }

    /**
     * Receives EventBus posts tagged "refreshData"; the String payload is ignored and the list and
     * badges are reloaded.
     */
    @Subscriber(tag = "refreshData")
    fun refreshData(tag: String) {
        presenter?.onRefresh()
        presenter?.getBadge()
    }

    /**
     * 根据条件筛选
     */
    @Subscriber(tag = "refreshDataByFilter")
    fun reloadByFilter(filterEvent: FilterEvent) {
        // Acts only on filter events flagged isBacklog, passing their condition map to the
        // presenter; any event without that flag is ignored.
        if (filterEvent.isBacklog){
            presenter?.onRefreshByFilter(filterEvent.map)
        }
    }

}
