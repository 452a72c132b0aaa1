/*
 * Hosts the operating-record list screen as the View half of OperatingRecordPresenter, which
 * receives this activity as both its view and its activity. Pull-to-refresh and load-more gestures
 * on the swipe_order layout are forwarded to the presenter. The presenter in turn can set the
 * layout's refreshing and loading flags, the list adapter and layout manager, the title and toasts
 * through the setters here. Each setter looks its view up again by id instead of caching it.
 */
package com.dornevo.opPlatform.personnelManagement.ui.activity

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.personnelManagement.persenter.OperatingRecordPresenter
import com.dornevo.opPlatform.personnelManagement.ui.constant.OperatingRecordConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.weight.swipToLoad.OnLoadMoreListener
import com.dornevo.opPlatform.ui.weight.swipToLoad.OnRefreshListener
import com.dornevo.opPlatform.ui.weight.swipToLoad.SwipeToLoadLayout

class OperatingRecordActivity : BaseActivity(), OperatingRecordConstant.View {
    /**
     * Null until initPresenter runs; the swipe listeners use safe calls, so a gesture that arrives
     * before then does nothing.
     */
    private var presenter: OperatingRecordConstant.Presenter? = null

    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener {
            finish()
        }
        // The safe call skips attaching the listener when the layout has no swipe_order view.
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                presenter?.onRefresh()
            }
        })
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                presenter?.onLoadMore()
            }
        })
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun loadView(): Int {
        return R.layout.activity_operating_record
    }

    override fun screenMatch() {
    }

    override fun initPresenter() {
        presenter = OperatingRecordPresenter(this,this)
    }

    override fun setPageTitle(str: String) {
        findViewById<TextView>(R.id.tv_title_name).text = str
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.swipe_target).adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.swipe_target).layoutManager = layoutManager
    }

    /**
     * Lets the presenter end or start the load-more animation, for example once a page of records
     * has arrived.
     */
    override fun isLoadingMore(enable: Boolean) {
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.isLoadingMore = enable
    }

    /**
     * Reports false rather than failing when the swipe layout cannot be found; isRefreshing()
     * behaves the same way.
     */
    override fun isLoadingMore(): Boolean {
        return findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.isLoadingMore ?: false
    }

    /**
     * Turning this off stops the layout from offering further load-more gestures until it is
     * enabled again.
     */
    override fun isLoadMoreEnabled(enable: Boolean) {
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.isLoadMoreEnabled = enable
    }

    override fun isRefreshing(enable: Boolean) {
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.isRefreshing = enable
    }

    override fun isRefreshing(): Boolean {
        return findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.isRefreshing ?: false
    }

    override fun isRefreshEnabled(enable: Boolean) {
        findViewById<SwipeToLoadLayout>(R.id.swipe_order)?.isRefreshEnabled = enable
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }


}
