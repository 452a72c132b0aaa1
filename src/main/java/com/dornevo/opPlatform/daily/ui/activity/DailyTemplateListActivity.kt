/*
 * Hosts a paged list of daily templates as the view half of a view/presenter pair, with
 * DailyTemplateListPresenter built from this activity in both arguments. The list sits inside a
 * SwipeToLoadLayout: pull-to-refresh and load-more gestures, back and add-template clicks, and
 * activity results are all forwarded to the presenter. The presenter supplies the RecyclerView's
 * adapter and layout manager and drives the swipe layout's refreshing and loading-more flags, its
 * load-more switch and delayed resets through the View methods. The activity holds no list state
 * itself; every flag read or written goes straight to the swipe layout.
 */
package com.dornevo.opPlatform.daily.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.presenter.DailyTemplateListPresenter
import com.dornevo.opPlatform.daily.ui.constant.DailyTemplateListConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.weight.swipToLoad.OnLoadMoreListener
import com.dornevo.opPlatform.ui.weight.swipToLoad.OnRefreshListener
import com.dornevo.opPlatform.ui.weight.swipToLoad.SwipeToLoadLayout

class DailyTemplateListActivity : BaseActivity(), DailyTemplateListConstant.View{

    /**
     * Null until initPresenter runs; the listeners use safe calls, so clicks or gestures before
     * that are dropped.
     */
    var presenter: DailyTemplateListConstant.Presenter? = null

    override fun initView() {

    }

    override fun loadView(): Int {
        return R.layout.activity_daily_template_list
    }

    override fun initData() {
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                presenter?.backClick()
            }
        })
        findViewById<ImageView>(R.id.image_add_template).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                presenter?.addTemplateClick()
            }
        })
        // The gesture listeners only notify the presenter; nothing in this class clears the
        // spinners except View methods such as isRefreshing, showRefreshUI, showLoadMoreUI or
        // resetLoadMoreView.
        findViewById<SwipeToLoadLayout>(R.id.swipe_template_list).setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh() {
                presenter?.onRefresh()
            }
        })

        findViewById<SwipeToLoadLayout>(R.id.swipe_template_list).setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore() {
                presenter?.onLoadMore()
            }
        })
    }

    override fun initPresenter() {
        presenter = DailyTemplateListPresenter(this,this)
    }

    override fun screenMatch() {
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
    }

    override fun finishPage() {
        finish()
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        // Unlike the detail screen, no layout manager is set here; setLayoutManager must also be
        // called, or the RecyclerView lays out no items.
        findViewById<RecyclerView>(R.id.swipe_target).adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.swipe_target).layoutManager = layoutManager
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {
        startActivityForResult(intent,reqCode)
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this,msg,duration).show()
    }

    override fun showRefreshUI(duration: Int) {
        // The flag is cleared on the swipe layout's message queue after duration milliseconds,
        // e.g. 800 keeps the refresh indicator visible for another 800 ms before it hides.
        findViewById<SwipeToLoadLayout>(R.id.swipe_template_list).postDelayed(object :Runnable{
            override fun run() {
                findViewById<SwipeToLoadLayout>(R.id.swipe_template_list).isRefreshing = false
            }
        },duration.toLong())
    }

    override fun showLoadMoreUI(duration: Int) {
        // Same delayed reset as showRefreshUI, but for the loading-more flag.
        findViewById<SwipeToLoadLayout>(R.id.swipe_template_list).postDelayed(object :Runnable{
            override fun run() {
                findViewById<SwipeToLoadLayout>(R.id.swipe_template_list).isLoadingMore = false
            }
        },duration.toLong())
    }

    /**
     * This property and the same-named functions below all read or write the swipe layout's flags
     * directly; neither caches a value.
     */
    override var isLoadingMore: Boolean
        get() = findViewById<SwipeToLoadLayout>(R.id.swipe_template_list).isLoadingMore
        set(enable) {
            findViewById<SwipeToLoadLayout>(R.id.swipe_template_list).isLoadingMore = enable
        }
    override var isRefreshing: Boolean
        get() = findViewById<SwipeToLoadLayout>(R.id.swipe_template_list).isRefreshing
        set(enable) {
            findViewById<SwipeToLoadLayout>(R.id.swipe_template_list).isRefreshing = enable
        }
    override fun isLoadingMore(enable: Boolean) {
        findViewById<SwipeToLoadLayout>(R.id.swipe_template_list)?.apply {
            isLoadingMore = enable
        }
    }

    /**
     * Only toggles the load-more switch; it does not end a load already in progress, which
     * resetLoadMoreView does.
     */
    override fun isLoadMoreEnabled(enable: Boolean) {
        findViewById<SwipeToLoadLayout>(R.id.swipe_template_list)?.apply {
            setLoadMoreEnabled(enable)
        }
    }

    override fun isRefreshing(enable: Boolean) {
        findViewById<SwipeToLoadLayout>(R.id.swipe_template_list)?.apply {
            isRefreshing = enable
        }
    }

    override fun resetLoadMoreView() {
        // The pending load is ended first, then load-more is re-enabled so the next page can be
        // requested.
        findViewById<SwipeToLoadLayout>(R.id.swipe_template_list).isLoadingMore = false
        findViewById<SwipeToLoadLayout>(R.id.swipe_template_list).setLoadMoreEnabled(true)
    }
}
