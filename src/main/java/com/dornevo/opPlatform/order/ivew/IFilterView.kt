/*
 * View contract for screens receiving one typed filter response.
 */
package com.dornevo.opPlatform.order.ivew

import cn.talrator.merchant.library.mvp.view.MvpView

interface IFilterView<T>:MvpView{
     fun reqSuccess(resBean:T)
}
