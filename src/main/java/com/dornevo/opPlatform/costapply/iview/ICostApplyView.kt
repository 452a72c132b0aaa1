/*
 * MVP view contract for a cost application: one callback on successful submission, one on refusal
 * carrying a reason.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView

interface ICostApplyView : MvpView {

    /**
     * 提交成功
     */
    fun submitSuccess()

    /**
     * 拒绝
     * @param reason String
     */
    fun refuse(reason:String)
}
