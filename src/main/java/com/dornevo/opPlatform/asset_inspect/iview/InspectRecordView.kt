/*
 * Paged list view of InspectRecordBean records, plus a callback carrying an integer batch-handle
 * error count.
 */
package com.dornevo.opPlatform.asset_inspect.iview

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.asset_inspect.bean.InspectRecordBean

/**
 * 巡检记录界面
 */
interface InspectRecordView : BaseListMvpView<InspectRecordBean> {

    fun handleErrorCount(batchHandleErrorCount: Int)
}
