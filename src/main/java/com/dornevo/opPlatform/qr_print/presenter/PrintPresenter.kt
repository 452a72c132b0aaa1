/*
 * Fetches the last connected printer record from the server and hands it to an IPrintView; the
 * service is created on first use, and no onError is passed here.
 */
package com.dornevo.opPlatform.qr_print.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.qr_print.QrPrintService
import com.dornevo.opPlatform.qr_print.iview.IPrintView

class PrintPresenter : BasePresenter<IPrintView>() {

    private val mQrPrintService: QrPrintService by lazy {
        mManager.obtainRetrofitService(QrPrintService::class.java)
    }

    fun getLastConnect() {
        requestNetwork(mQrPrintService.getFindLastIp(),
            onSuccess = {
                mMvpView.setNetLastConnectInfo(it)
            })
    }

}
