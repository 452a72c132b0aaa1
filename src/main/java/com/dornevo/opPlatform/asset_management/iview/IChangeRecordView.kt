/*
 * Contract for a screen that shows a paged list of asset change records.
 */
package com.dornevo.opPlatform.asset_management.iview

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.asset_management.bean.AssetChangeRecord

interface IChangeRecordView : BaseListMvpView<AssetChangeRecord> {
}
