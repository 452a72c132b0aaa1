/*
 * List view over DistributeResData, plus one callback signalling that an operation succeeded.
 */
package com.dornevo.opPlatform.delivery.iview

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.bean.res.DistributeResData

interface IDeliveryBacklogView : BaseListMvpView<DistributeResData>{
    fun operateSuccess()
}
