/*
 * MVP view contract for changing a cost total: reports a refusal with its reason, or successful
 * submission.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView

interface IChangeCostTotalMoneyView : MvpView {
    /**
     * 拒绝
     * @param reason String
     */
    fun refuse(reason:String)

    /**
     * 提交成功
     */
    fun submitSuccess()
}
