/*
 * Sends printer address records to the server through QrPrintService and reports the outcome to an
 * IAddPrintView. addIp builds a new record stamped with DateUtil.getDate2() as its connect time,
 * and turns error code 402 (address already present) into a fixed toast. updateIp sends a map the
 * caller has built and closes the page on success.
 */
package com.dornevo.opPlatform.qr_print.presenter

import android.text.TextUtils
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.qr_print.QrPrintService
import com.dornevo.opPlatform.qr_print.iview.IAddPrintView

class AddPrintPresenter : BasePresenter<IAddPrintView>() {

    private val mQrPrintService: QrPrintService by lazy {
        mManager.obtainRetrofitService(QrPrintService::class.java)
    }

    fun addIp(ip: String, name: String) {
        val map: HashMap<String, String> = HashMap()
        // An empty name is left out of the request rather than sent blank, while the view still
        // receives it.
        if (!TextUtils.isEmpty(name)) map["ipName"] = name
        map["ipSite"] = ip
        map["ipConnectTime"] = DateUtil.getDate2()
        requestNetwork(mQrPrintService.addIpInfo(map), onSuccess = {
            mMvpView.addSuccess(ip, name)
        }, onError = { message: String, code: Int, _ ->
            // 402: the ip address has already been added
            if (code == 402) {
                mMvpView.showToast("ip地址已存在，请勿重复添加！")
            } else {
                mMvpView.showToast(message)
            }

        })
    }

    fun updateIp(map: HashMap<String, String>) {
        requestNetwork(mQrPrintService.editIpInfo(map), onSuccess = {
            mMvpView.finishPage()
        })
    }

}
