/*
 * View contract for a ReceiveDataBean list that also reports a completed operation.
 */
package com.dornevo.opPlatform.goods_receive.ivew

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.bean.res.ReceiveDataBean

interface IGoodsReceiveBacklogView : BaseListMvpView<ReceiveDataBean>{

    fun operateSuccess()
}
