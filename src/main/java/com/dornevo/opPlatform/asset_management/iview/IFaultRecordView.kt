/*
 * Paged-list screen contract for fault repair, typed on asset change records.
 */
package com.dornevo.opPlatform.asset_management.iview

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.asset_management.bean.AssetChangeRecord

interface IFaultRecordView : BaseListMvpView<AssetChangeRecord> {
}
