/*
 * Loads and shows an organisation ranking for the period held by the view. start copies the view's
 * start and end times into its date labels, binds the adapter and fires one ranking request. On a
 * 200 response the organisation list replaces the adapter's data and the totals are filled from
 * the same ranking object; an empty list hides the totals group instead. The saved-state hooks
 * keep nothing, so the request is the only source of rows.
 */
package com.dornevo.opPlatform.daily.presenter

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dornevo.opPlatform.daily.DailyManageService
import com.dornevo.opPlatform.daily.bean.RankingListBean
import com.dornevo.opPlatform.daily.ui.adapter.BankStatisticsAdapter
import com.dornevo.opPlatform.daily.ui.constant.OrgRankingConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

/**
 *  description：机构排名
 */
class OrgRankingPresenter(val sView: OrgRankingConstant.View, override val activity: Activity) :
    BasePresenterImpl(activity), OrgRankingConstant.Presenter {

    /**
     * Replaced with a new list on each successful response; the adapter is handed each new list
     * through its data property.
     */
    private var dataList: List<RankingListBean> = arrayListOf()
    /**
     * Created once per presenter and reused for the request issued from start.
     */
    private val dailyManageService: DailyManageService =
        ServiceGenerator.createService(DailyManageService::class.java)

    /**
     * Built lazily on first access in start, so it wraps the empty initial list until a response
     * arrives.
     */
    private val dataAdapter: BankStatisticsAdapter by lazy {
        BankStatisticsAdapter(dataList)
    }

    init {
        this.start()
    }

    override fun start() {
        sView.setPageTitle("数据明细")
        sView.startDateStr = sView.startTime
        sView.endDateStr = sView.endTime
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(dataAdapter)
        this.getRankingData()
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}


    private fun getRankingData() {
        //网络数据获取
        val parameter = HashMap<String, String>()
        // dateType is always sent as "0". The other parameters are read from the view at request
        // time, so the view must hold them before init runs start.
        parameter["dateType"] = "0"
        parameter["startTime"] = sView.startTime
        parameter["endTime"] = sView.endTime
        parameter["temId"] = sView.tempId
        parameter["projectId"] = sView.projectId
        this@OrgRankingPresenter.requestNetwork(
            dailyManageService.getRankingData(parameter)
        ) {
            // For any other code the callback does nothing, so the previous list and totals stay
            // as they were.
            if (it.code == 200) {
                // A missing data, orgRank or orgList falls back to an empty list, which then takes
                // the hidden-group branch.
                dataList = it.data?.orgRank?.orgList ?: ArrayList()
                dataAdapter.data = dataList
                dataAdapter.notifyDataSetChanged()
                if (dataList.size == 0) {
                    sView.setGroupVisibility(View.GONE)
                } else {
                    // A missing total shows as "/" and a missing unit as blank, so a totalNum of
                    // 12 with no unit reads "12 ", and no totalNum with unit u reads "/ u".
                    sView.setCurrentTotalStr("${it.data?.orgRank?.totalNum ?: "/"} ${it.data?.orgRank?.unit ?: ""}")
                    // When unit2 is null or empty, the second-unit text is blanked entirely rather
                    // than showing "/".
                    sView.setCurrentTotalMoneyStr(
                        if (TextUtils.isEmpty(it.data?.orgRank?.unit2)) {
                            ""
                        } else {
                            "${it.data?.orgRank?.totalNum2 ?: "/"} ${it.data?.orgRank?.unit2 ?: ""}"
                        }
                    )
                    sView.setAddTotalStr("${it.data?.orgRank?.totalSum ?: "/"} ${it.data?.orgRank?.unit ?: ""}")
                    sView.setAddTotalMoneyStr(
                        if (TextUtils.isEmpty(it.data?.orgRank?.unit2)) {
                            ""
                        } else {
                            "${it.data?.orgRank?.totalSum2 ?: "/"} ${it.data?.orgRank?.unit2 ?: ""}"
                        }
                    )
                }
            }
        }
    }
}
