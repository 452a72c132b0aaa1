/*
 * List view over DistributeResData, with separate success callbacks for urging and for
 * withdrawing.
 */
package com.dornevo.opPlatform.delivery.iview

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.bean.res.DistributeResData

interface IDeliveryOrderView:BaseListMvpView<DistributeResData> {
    fun urgeSuccess()
    fun withdrawSuccess()
}
