/*
 * Callbacks through which AddPrintPresenter reports a saved address or closes the page.
 */
package com.dornevo.opPlatform.qr_print.iview

import cn.talrator.merchant.library.mvp.view.MvpView

interface IAddPrintView : MvpView {

    fun  addSuccess(ip:String,name:String)

    fun  finishPage()

}
