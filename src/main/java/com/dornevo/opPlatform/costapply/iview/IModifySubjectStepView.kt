/*
 * MVP view contract with a single success callback for a submitted step.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView

interface IModifySubjectStepView : MvpView {
    /**
     * 提交成功
     */
    fun success()
}
