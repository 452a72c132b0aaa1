/*
 * EvaluatePresenter calls evaluateSuccess with the server message after a submission.
 */
package com.dornevo.opPlatform.repair.ivew

import cn.talrator.merchant.library.mvp.view.MvpView

interface IEvaluateView : MvpView {
    fun evaluateSuccess(msg:String)
}
