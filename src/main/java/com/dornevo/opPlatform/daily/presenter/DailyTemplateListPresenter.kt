/*
 * Drives the daily-report template list. On construction it sets the title, a linear layout
 * manager and the adapter, then refreshes. A refresh resets the paging state, clears the adapter
 * to a new empty list and requests all templates. A successful response replaces the adapter data.
 * The add button and item taps both open activities under the same request code, so returning with
 * the create-template result code reloads the list in either case.
 */
package com.dornevo.opPlatform.daily.presenter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.daily.DailyManageService
import com.dornevo.opPlatform.daily.bean.DailyTemplateInfo
import com.dornevo.opPlatform.daily.ui.activity.DailyTemplateCreateActivity
import com.dornevo.opPlatform.daily.ui.activity.DailyTemplateDetailActivity
import com.dornevo.opPlatform.daily.ui.adapter.DailyTemplateListAdapter
import com.dornevo.opPlatform.daily.ui.constant.DailyTemplateListConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

/**
 *
 * 日报模板列表 presenter
 *
 */
class DailyTemplateListPresenter(private val sView: DailyTemplateListConstant.View,
                                 override val activity: Activity)
    : BasePresenterImpl(activity), DailyTemplateListConstant.Presenter {

    /**
     * Replaced by a fresh empty list on every refresh, with the adapter pointed at the new
     * instance.
     */
    private var data: MutableList<DailyTemplateInfo> = mutableListOf()

    /**
     * Built on first access in start, with OnItemClick handling row taps.
     */
    private val adapter: DailyTemplateListAdapter by lazy {
        DailyTemplateListAdapter(data, OnItemClick())
    }

    private  val dailyManageService: DailyManageService =
            ServiceGenerator.createService(DailyManageService::class.java)

    /**
     * Reset to 1 on every refresh; the list request itself takes no page argument.
     */
    private var currentPage = 1

    init {
        this.start()
    }


    override fun start() {
        sView.setPageTitle("日报模板")
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(adapter)
        onRefresh()
    }

    private fun requestTemplateData(){
        // The first lambda handles request failure by stopping both indicators and logging; the
        // trailing lambda handles any response that arrives.
        requestNetwork(dailyManageService.getDailyTemplateList(),{
            currentPage = if (currentPage > 1) currentPage-- else 1
            sView.isRefreshing(false)
            sView.isLoadingMore(false)
            LogUtil.e(TConfig.ECHO,"请求模板列表失败：$it")
        }) {
            // Indicators stop before the code check, so they clear for both success and server
            // error codes.
            sView.isRefreshing(false)
            sView.isLoadingMore(false)
            if (it.code == 200){
                adapter.data = it.data
                adapter.notifyDataSetChanged()
            }else{
                sView.showMsgToast(if(it.msg.isNullOrBlank()) "请求模板列表失败"  else it.msg, Toast.LENGTH_SHORT)
            }
        }
    }

    override fun backClick() {
        sView.finishPage()
    }

    override fun addTemplateClick() {
        val intent = Intent(activity,DailyTemplateCreateActivity::class.java)
        activity.startActivityForResult(intent,PageReqCode.createDailyTemplateReqCode)
    }

    /**
     * Stale rows are cleared and redrawn before the request goes out, so the old list is not shown
     * while the request is in flight.
     */
    override fun onRefresh() {
        sView.isLoadingMore(false)
        sView.isLoadMoreEnabled(true)
        currentPage = 1
        data = mutableListOf()
        adapter.data = data
        adapter.notifyDataSetChanged()
        requestTemplateData()
    }

    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Only the create request code paired with the create result code triggers a reload; the
     * detail page returns that pair after a successful disable.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PageReqCode.createDailyTemplateReqCode && resultCode == PageResultCode.createDailyTemplateResCode){
            onRefresh()
        }
    }

    override fun onLoadMore() {
    }

    inner class OnItemClick : DailyTemplateListAdapter.OnClickCallback {
        /**
         * Passes the tapped template's id as "templateId", which the detail presenter reads with a
         * default of 0.
         */
        override fun onItemChecked(view: View, position: Int, b: DailyTemplateInfo) {
            val intent = Intent(activity, DailyTemplateDetailActivity::class.java)
            intent.putExtra("templateId",b.id)
            activity.startActivityForResult(intent,PageReqCode.createDailyTemplateReqCode)
        }
    }

}
