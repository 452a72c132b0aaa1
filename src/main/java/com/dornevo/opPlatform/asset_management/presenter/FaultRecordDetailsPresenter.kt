/*
 * Presenter for the fault repair detail screen; it adds no behaviour to its base.
 */
package com.dornevo.opPlatform.asset_management.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_management.iview.IFaultRecordDetailsView

class FaultRecordDetailsPresenter : BasePresenter<IFaultRecordDetailsView>(){
}
