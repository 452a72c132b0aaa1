package com.dornevo.opPlatform.asset_management.iview

import cn.talrator.merchant.library.mvp.view.MvpView

/**
 * 故障维修-详情
 */
interface IFaultRecordDetailsView : MvpView {
}
