/*
 * MVP view contract with one callback fired when adding a plan succeeds.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView

interface IInputPlanSubmitView : MvpView {
    /**
     * 录入成功
     */
    fun addPlanSuccess()
}
