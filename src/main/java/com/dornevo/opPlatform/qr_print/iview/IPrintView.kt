/*
 * Single callback through which PrintPresenter hands over the most recently connected printer
 * record.
 */
package com.dornevo.opPlatform.qr_print.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.qr_print.bean.PrinterDataBean

interface IPrintView : MvpView {

    fun  setNetLastConnectInfo(bean: PrinterDataBean)
}
