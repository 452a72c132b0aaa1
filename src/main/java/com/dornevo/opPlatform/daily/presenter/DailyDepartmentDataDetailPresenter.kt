/*
 * Loads and shows data detail for one project. Template id, project id, selected time and project
 * name are read lazily from the launching Intent. Construction runs start(), which sets the
 * titles, binds the adapter and sends one detail request. A 200 response replaces the adapter's
 * rows and shows a one- or two-line total, and any other response shows a toast.
 */
package com.dornevo.opPlatform.daily.presenter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast

import com.dornevo.opPlatform.daily.DailyManageService
import com.dornevo.opPlatform.daily.bean.ListDetailBean
import com.dornevo.opPlatform.daily.ui.adapter.DailyDepartmentDataDetailAdapter
import com.dornevo.opPlatform.daily.ui.constant.DailyDataDetailConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

import java.util.ArrayList
import java.util.HashMap

/**
 * 数据明细
 */
class DailyDepartmentDataDetailPresenter
constructor(private val sView: DailyDataDetailConstant.View, override val activity: Activity, private val intent: Intent)
    : BasePresenterImpl(activity), DailyDataDetailConstant.Presenter {
    // The adapter is first built over this empty list; later responses assign a new list to
    // adapter.data instead.
    private var data: List<ListDetailBean> = ArrayList()
    private val adapter by lazy { DailyDepartmentDataDetailAdapter(data) }

    private val dailyManageService = ServiceGenerator.createService(DailyManageService::class.java)

    private val templateId by lazy {
        // Missing extras default to 0 here and to an empty string for the string extras below.
        intent.getIntExtra("temId", 0)
    }
    private val projectId by lazy {
        intent.getIntExtra("projectId", 0)
    }
    private val selTime by lazy {
        intent.getStringExtra("selTime") ?: ""
    }
    private val projectName by lazy {
        intent.getStringExtra("projectName") ?: ""
    }

    // Declared after every field, so the service and the lazy values are ready when start() sends
    // the request.
    init {
        start()
    }


    override fun start() {
        sView.setPageTitle("数据明细")
        sView.setSubmitBtnStr("确认")
        sView.setProjectName(projectName)
        sView.setAdapter(adapter)
        requestDataDetail()
    }

    private fun requestDataDetail() {
        val paramsMap = HashMap<String, String>()
        paramsMap["temId"] = templateId.toString()
        paramsMap["selTime"] = selTime
        paramsMap["projectId"] = projectId.toString()
        requestNetwork(
            dailyManageService.getDailyDataDetail(paramsMap),
            onNext = {
                it.run {
                    // Only code 200 counts as success; a null or other code goes to the toast
                    // branch.
                    if (code != null && code == 200) {
                        // A null list becomes an empty list, which clears the rows on screen.
                        adapter.data = data?.list ?: ArrayList()
                        adapter.notifyDataSetChanged()
                        data?.sum?.also { sum ->
                            if (TextUtils.isEmpty(sum.unit2)) {
                                sView.setDataTotal("${sum.numFormat} ${sum.unit}")
                            } else {
                                sView.setDataTotal("${sum.numFormat} ${sum.unit}\n${sum.numFormat2} ${sum.unit2}")
                            }
                        }
                    } else {
                        // A null or blank server message is replaced with a fixed failure text.
                        sView.showMsgToast(if (msg.isNullOrBlank()) "获取数据明细失败" else msg!!,Toast.LENGTH_SHORT)
                    }
                }
            }
        )
    }

    override fun checkViewAvailable(): Boolean = sView != null && activity != null

    override fun backClick() {
        sView.finishPage()
    }

    override fun submitClick() {
    }
}
