package com.dornevo.opPlatform.asset_inspect.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.asset_inspect.bean.InspectRecordBean

/**
 * 巡检记录详情
 */
interface InspectRecordDetailsView : MvpView {

    /**
     * 巡检记录详情
     */
    fun inspectRecordDetails(details: InspectRecordBean?)
}
