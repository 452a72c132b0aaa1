/*
 * Backlog view contract that receives the urge order count fetched by MyBacklogPresenter.
 */
package com.dornevo.opPlatform.order.iview

import cn.talrator.merchant.library.mvp.view.MvpView

interface IMyBacklogView : MvpView{
    fun urgeOrderCount(count:Int)

}
