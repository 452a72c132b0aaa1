/*
 * Shows the storage record list, a RecyclerView inside a SwipeToLoadLayout under a status
 * TabLayout, and leaves all data work to StorageRecordPresenter. setListener wires
 * pull-to-refresh, load-more, tab selection and the tv_more button to presenter calls. The
 * presenter then drives the swipe layout through the paired is… setters and getters and fills the
 * list through setAdapter and setLayoutManager. The presenter is created in initPresenter and
 * released in onDestroy.
 */
package com.dornevo.opPlatform.goods_management.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.goods_management.presenter.StorageRecordPresenter
import com.dornevo.opPlatform.service.presenter.constant.StorageRecordConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.weight.swipToLoad.OnLoadMoreListener
import com.dornevo.opPlatform.ui.weight.swipToLoad.OnRefreshListener
import com.dornevo.opPlatform.ui.weight.swipToLoad.SwipeToLoadLayout

class StorageRecordActivity : BaseActivity(), StorageRecordConstant.View{

    /**
     * Created in initPresenter; every callback calls it with ?., so a call made before that point
     * does nothing.
     */
    private var presenter: StorageRecordPresenter? = null

    override fun initData() {

    }

    override fun initView() {
    }

    override fun initPresenter() {
        presenter = StorageRecordPresenter(this, this)
    }

    override fun loadView(): Int {
        return R.layout.activity_storage_record
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.image_back_icon).setOnClickListener{
            finish()
        }
        // swipe_order is looked up with ?. here and in every swipe method below. If the layout
        // lacks it, these calls do nothing and the getters return false.
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh() {
                presenter?.onRefresh()
            }
        })
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore() {
                presenter?.onLoadMore()
            }
        })
        findViewById<TabLayout>(R.id.tab_status).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only selection matters: tapping the current tab again or leaving a tab triggers no
            // presenter call.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                presenter?.onStatusTabSelected(tab)
            }
        })

        // The presenter sets this button's text through setMoreStr, and a click starts the
        // presenter's mail export.
        findViewById<TextView>(R.id.tv_more).setOnClickListener{
            presenter?.exportToMail()
        }
    }

    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
    }

    override fun setMoreStr(str: String) {
        findViewById<TextView>(R.id.tv_more).text = str
    }

    override fun screenMatch() {

    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.swipe_target).adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.swipe_target).layoutManager = layoutManager
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    /**
     * The setter and getter overloads share one name, and each maps straight onto the matching
     * SwipeToLoadLayout property.
     */
    override fun isLoadingMore(enable: Boolean) {
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.isLoadingMore = enable
    }

    override fun isLoadingMore(): Boolean {
        // Returns false when the layout is missing, so callers read it as not loading.
        return findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.isLoadingMore ?: false
    }

    override fun isLoadMoreEnabled(enable: Boolean) {
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.setLoadMoreEnabled(enable)
    }

    override fun isNoMoreData(enable: Boolean) {
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.setNoMoreData(enable)
    }

    override fun isNoMoreDataEnable(enable: Boolean) {
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.setNoMoreDataEnabled(enable)
    }

    override fun isRefreshing(enable: Boolean) {
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.isRefreshing = enable
    }

    override fun isRefreshing(): Boolean {
        return findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.isRefreshing ?: false
    }

    override fun isRefreshEnabled(enable: Boolean) {
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.setRefreshEnabled(enable)
    }

    /**
     * Gives the presenter the tab view whose selections later arrive in onStatusTabSelected.
     */
    override fun getStatusTabLayoutView(): TabLayout {
        return findViewById<TabLayout>(R.id.tab_status)
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }
}
