package com.dornevo.opPlatform.asset_inspect.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.asset_inspect.bean.InspectAnalyseBean
import com.dornevo.opPlatform.asset_inspect.bean.TodayProgressBean

/**
 * 设备巡检分析
 */
interface InspectAnalyseView : MvpView {

    /**
     * Delivers the analysis summary, or null when the request failed.
     */
    fun inspectAnalyse(trendsInfo: InspectAnalyseBean?)

    /**
     * 巡检进度
     */
    fun setAdapterData(trendsInfo: List<TodayProgressBean>?)
}
