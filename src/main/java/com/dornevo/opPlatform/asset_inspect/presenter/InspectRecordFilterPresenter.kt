/*
 * Binds a presenter to the record filter view and holds only the lazily created service, with no
 * request methods declared.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.iview.InspectRecordFilterView

class InspectRecordFilterPresenter : BasePresenter<InspectRecordFilterView>() {
    private val mAssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }
}
