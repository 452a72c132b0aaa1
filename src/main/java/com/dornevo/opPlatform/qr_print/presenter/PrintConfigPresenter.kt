/*
 * Loads, deletes and edits stored printer addresses for an IPrintConfigView through
 * QrPrintService, with every result going back through view callbacks.
 */
package com.dornevo.opPlatform.qr_print.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.qr_print.QrPrintService
import com.dornevo.opPlatform.qr_print.iview.IPrintConfigView

class PrintConfigPresenter : BasePresenter<IPrintConfigView>() {

    private val mQrPrintService: QrPrintService by lazy {
        mManager.obtainRetrofitService(QrPrintService::class.java)
    }

    fun getIpListData() {
        requestNetwork(mQrPrintService.getIpList(),
            onSuccess = {
                mMvpView.setAddOrList(it)
            })
    }

    /**
     * After a successful delete it notifies the view, then reloads the list, so the view gets the
     * remaining entries through setAddOrList.
     */
    fun delIpInfo(idsList: MutableList<String>) {
        requestNetwork(mQrPrintService.delIpInfo(idsList), onSuccess = {
            mMvpView.delListSuccess()
            getIpListData()
        })
    }

    fun updateIp(map: HashMap<String, String>) {
        requestNetwork(mQrPrintService.editIpInfo(map), onSuccess = {
            mMvpView.finishPage()
        })
    }
}
