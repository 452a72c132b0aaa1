/*
 * Paged list view of InspectTaskBean items that also receives a start time through startSuccess.
 */
package com.dornevo.opPlatform.asset_inspect.iview

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.asset_inspect.bean.InspectTaskBean

/**
 * 巡检任务
 */
interface InspectTaskView : BaseListMvpView<InspectTaskBean> {

    fun startSuccess(startTime: String)
}
