/*
 * InputMaintenanceBillPresenter calls commitBillSuccess with the server message once a bill is
 * committed.
 */
package com.dornevo.opPlatform.repair.ivew

import cn.talrator.merchant.library.mvp.view.MvpView

interface IInputMaintenanceBillView : MvpView {
    fun commitBillSuccess(msg:String)
}
