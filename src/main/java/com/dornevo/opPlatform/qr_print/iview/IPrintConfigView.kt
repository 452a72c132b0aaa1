/*
 * Callbacks that PrintConfigPresenter drives: it passes the fetched printer list, confirms a
 * deletion and closes the page.
 */
package com.dornevo.opPlatform.qr_print.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.qr_print.bean.PrinterDataBean

interface IPrintConfigView : MvpView {

    fun  setAddOrList(dataList:MutableList<PrinterDataBean>?)

    fun  delListSuccess()

    fun  finishPage()
}
