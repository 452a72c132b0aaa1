/*
 * View contract for a ReceiveDataBean list, adding callbacks for a successful urge and a
 * successful withdrawal.
 */
package com.dornevo.opPlatform.goods_receive.ivew

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.bean.res.ReceiveDataBean

interface IGoodsReceiveOrderView : BaseListMvpView<ReceiveDataBean> {

    /** 催单成功*/
    fun urgeSuccess()

    /**撤回收货单成功*/
    fun withdrawSuccess()
}
